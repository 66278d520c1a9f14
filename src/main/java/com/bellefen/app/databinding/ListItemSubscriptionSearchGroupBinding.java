/*
 * Declares the public surface of the search-group row: three views and two bindable strings, with
 * abstract setters that a subclass turns into view updates. The static inflate and bind helpers
 * all end in inflateInternal or bind with the list_item_subscription_search_group layout. They
 * fill in the default binding component from DataBindingUtil when the caller passes none.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemSubscriptionSearchGroupBinding extends ViewDataBinding {
    public final TextView countLabel;
    public final LinearLayout listItem;
    public final TextView textLabel;

    /**
     * Returns the last value stored by setLabel, or null before any call; reading it does not
     * touch the view.
     */
    public String getLabel() {
        return mLabel;
    }

    public abstract void setLabel(String label);

    public String getCountString() {
        return mCountString;
    }

    public abstract void setCountString(String countString);

    /**
     * Takes views the subclass has already located and only stores them. localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    protected ListItemSubscriptionSearchGroupBinding(Object bindingComponent, View root, int localFieldCount,
                                                     TextView countLabel, LinearLayout listItem, TextView textLabel) {
        super(bindingComponent, root, localFieldCount);
        this.countLabel = countLabel;
        this.listItem = listItem;
        this.textLabel = textLabel;
    }

    @Bindable
    protected String mLabel;
    @Bindable
    protected String mCountString;

    /**
     * attachToRoot has the usual LayoutInflater meaning: when true, the new row is added to root.
     */
    public static ListItemSubscriptionSearchGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSubscriptionSearchGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                 boolean attachToRoot, Object component) {
        return (ListItemSubscriptionSearchGroupBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_subscription_search_group, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ListItemSubscriptionSearchGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSubscriptionSearchGroupBinding inflate(LayoutInflater inflater, Object component) {
        return (ListItemSubscriptionSearchGroupBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_subscription_search_group, null, false, component);
    }

    public static ListItemSubscriptionSearchGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a list_item_subscription_search_group layout for the cast to
     * hold.
     */
    @Deprecated
    public static ListItemSubscriptionSearchGroupBinding bind(View view, Object component) {
        return (ListItemSubscriptionSearchGroupBinding)bind(component, view, R.layout.list_item_subscription_search_group);
    }
}
