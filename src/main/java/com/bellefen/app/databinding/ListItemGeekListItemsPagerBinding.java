/*
 * Exposes the four views of list_item_geek_list_items_pager: the add and sort buttons, a status
 * label and the container root. It declares no bindable variables, so instances only hold view
 * references. The static inflate and bind methods create or attach an instance for that layout
 * through ViewDataBinding, using either the default binding component or one passed in.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemGeekListItemsPagerBinding extends ViewDataBinding {

    public final android.widget.Button addItemButton;
    public final android.widget.LinearLayout listItem;
    public final android.widget.Button sortDropdown;
    public final android.widget.TextView statusLabel;
    /**
     * Keeps each view in the field of the same name. The fields are final, so they are set only
     * here.
     */
    protected ListItemGeekListItemsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addItemButton
        , android.widget.LinearLayout listItem
        , android.widget.Button sortDropdown
        , android.widget.TextView statusLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemButton = addItemButton;
        this.listItem = listItem;
        this.sortDropdown = sortDropdown;
        this.statusLabel = statusLabel;
    }
    @NonNull
    public static ListItemGeekListItemsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemGeekListItemsPagerBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_list_items_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGeekListItemsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated view is left detached and gets no container layout
        // parameters.
        return (ListItemGeekListItemsPagerBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_list_items_pager, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemGeekListItemsPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemsPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The pager layout id tells the base class which binding type to produce for the view.
        return (ListItemGeekListItemsPagerBinding)bind(bindingComponent, view, com.bellefen.app.R.layout.list_item_geek_list_items_pager);
    }
}
