/*
 * Declares the views and the single bindable GeekBayItem for the list_item_geek_bay row, and
 * leaves setItem to a subclass that turns the item into text. The static inflate and bind
 * factories create or attach an instance. getItem returns the stored item, which is null until
 * setItem runs.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemGeekBayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout listItem;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Protected so the subclass setter can assign it before scheduling a rebind.
     */
    @Bindable
    protected com.bellefen.app.data.GeekBayItem mItem;

    /**
     * The root LinearLayout and one TextView are passed up by the subclass; any other row views
     * stay private to it.
     */
    protected ListItemGeekBayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout listItem
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.textView = textView;
    }
    public abstract void setItem(@Nullable com.bellefen.app.data.GeekBayItem Item);
    @Nullable
    public com.bellefen.app.data.GeekBayItem getItem() {
        return mItem;
    }
    /**
     * Uses the default component, with the given parent supplying layout parameters.
     */
    @NonNull
    public static ListItemGeekBayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekBayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemGeekBayBinding>inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_bay, root, attachToRoot, component);
    }
    /**
     * Detached inflation: there is no parent and no attachment.
     */
    @NonNull
    public static ListItemGeekBayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekBayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemGeekBayBinding>inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_bay, null, false, component);
    }
    @NonNull
    public static ListItemGeekBayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekBayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the binding that the base lookup returns for this view and layout id.
        return (ListItemGeekBayBinding)bind(component, view, com.bellefen.app.R.layout.list_item_geek_bay);
    }
}
