/*
 * Declares the search-result row: four views, two Spanned values (label and breadcrumb) and a
 * count string. Each value has a getter that returns the stored field and an abstract setter that
 * a subclass implements. The static helpers inflate or bind the list_item_subscription_search_item
 * layout and cast the result to this type. They use the default binding component unless the
 * caller supplies one.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemSubscriptionSearchItemBinding extends ViewDataBinding {
    public final TextView countLabel;
    public final LinearLayout listItem;
    public final TextView subLabel;
    public final TextView textLabel;

    /**
     * Returns the stored Spanned object itself; Spanned keeps any styling spans attached to the
     * text.
     */
    public Spanned getLabel() {
        return mLabel;
    }

    public abstract void setLabel(Spanned label);

    public Spanned getBreadcrumb() {
        return mBreadcrumb;
    }

    public abstract void setBreadcrumb(Spanned breadcrumb);

    public String getCountString() {
        return mCountString;
    }

    public abstract void setCountString(String countString);

    /**
     * Stores the four views the subclass has already located; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ListItemSubscriptionSearchItemBinding(Object bindingComponent, View root, int localFieldCount,
                                                    TextView countLabel, LinearLayout listItem, TextView subLabel,
                                                    TextView textLabel) {
        super(bindingComponent, root, localFieldCount);
        this.countLabel = countLabel;
        this.listItem = listItem;
        this.subLabel = subLabel;
        this.textLabel = textLabel;
    }

    @Bindable
    protected Spanned mLabel;
    @Bindable
    protected Spanned mBreadcrumb;
    @Bindable
    protected String mCountString;

    /**
     * attachToRoot has the usual LayoutInflater meaning: when true, the inflated row is added to
     * root.
     */
    public static ListItemSubscriptionSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSubscriptionSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                boolean attachToRoot, Object component) {
        return (ListItemSubscriptionSearchItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_subscription_search_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are applied and the
     * caller adds the root view.
     */
    public static ListItemSubscriptionSearchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSubscriptionSearchItemBinding inflate(LayoutInflater inflater, Object component) {
        return (ListItemSubscriptionSearchItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_subscription_search_item, null, false, component);
    }

    public static ListItemSubscriptionSearchItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a list_item_subscription_search_item layout for the cast to
     * this type to hold.
     */
    @Deprecated
    public static ListItemSubscriptionSearchItemBinding bind(View view, Object component) {
        return (ListItemSubscriptionSearchItemBinding)bind(component, view, R.layout.list_item_subscription_search_item);
    }
}
