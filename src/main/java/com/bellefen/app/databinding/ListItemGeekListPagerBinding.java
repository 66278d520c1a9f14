/*
 * Exposes the nine views of list_item_geek_list_pager: the list, add and previous/next page
 * buttons, a page dropdown made of a container, an icon and a label, a status label and the root
 * container. The layout declares no bindable variables, so the binding is only a typed holder for
 * these views. The static inflate and bind methods create or attach it, either with
 * DataBindingUtil's default component or with one passed in.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemGeekListPagerBinding extends ViewDataBinding {

    /**
     * Every view field is public and final, assigned once in the constructor, so callers can
     * attach listeners or change text directly.
     */
    public final android.widget.Button addItemButton;
    public final android.widget.LinearLayout listItem;
    public final android.widget.Button listItemButton;
    public final android.widget.Button nextPageButton;
    /**
     * The dropdown is a container whose icon and label are also exposed separately, so each can be
     * updated without a lookup inside the container.
     */
    public final android.widget.LinearLayout pageDropdown;
    public final android.widget.ImageView pageDropdownIcon;
    public final android.widget.TextView pageDropdownLabel;
    public final android.widget.Button prevPageButton;
    public final android.widget.TextView statusLabel;
    /**
     * The order of the parameters must match what the subclass passes from its slot array. A
     * swapped pair of the same type, such as two Buttons, would compile but wire the wrong view.
     */
    protected ListItemGeekListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addItemButton
        , android.widget.LinearLayout listItem
        , android.widget.Button listItemButton
        , android.widget.Button nextPageButton
        , android.widget.LinearLayout pageDropdown
        , android.widget.ImageView pageDropdownIcon
        , android.widget.TextView pageDropdownLabel
        , android.widget.Button prevPageButton
        , android.widget.TextView statusLabel
        ) {
        // The base constructor runs first, so the binding is registered with its root before the
        // view fields are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemButton = addItemButton;
        this.listItem = listItem;
        this.listItemButton = listItemButton;
        this.nextPageButton = nextPageButton;
        this.pageDropdown = pageDropdown;
        this.pageDropdownIcon = pageDropdownIcon;
        this.pageDropdownLabel = pageDropdownLabel;
        this.prevPageButton = prevPageButton;
        this.statusLabel = statusLabel;
    }
    @NonNull
    public static ListItemGeekListPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The pager layout id decides which binding type inflateInternal returns. The cast relies
        // on that.
        return (ListItemGeekListPagerBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_list_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGeekListPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view tree with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the caller must add the returned root to a parent itself.
        return (ListItemGeekListPagerBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_list_pager, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemGeekListPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the base class with the pager layout id and casts the result to this type.
        return (ListItemGeekListPagerBinding)bind(bindingComponent, view, com.bellefen.app.R.layout.list_item_geek_list_pager);
    }
}
