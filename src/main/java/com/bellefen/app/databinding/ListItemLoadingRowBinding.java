/*
 * Declares the binding type for the loading-row layout, holding the row container and its progress
 * bar. Its static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.list_item_loading_row. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemLoadingRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout listItem;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected ListItemLoadingRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout listItem
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.progressBar = progressBar;
    }
    @NonNull
    public static ListItemLoadingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLoadingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemLoadingRowBinding>inflateInternal(inflater, R.layout.list_item_loading_row, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLoadingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLoadingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached, with a null root and attachToRoot
        // false.
        return ViewDataBinding.<ListItemLoadingRowBinding>inflateInternal(inflater, R.layout.list_item_loading_row, null, false, component);
    }
    public static ListItemLoadingRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLoadingRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view came from
        // list_item_loading_row.
        return (ListItemLoadingRowBinding)bind(component, view, R.layout.list_item_loading_row);
    }
}
