/*
 * Declares a message row for a geek list, holding a bindable GeekListModel and the statusLabel
 * text view. The subclass's setGeekListModel is meant to trigger a rebind that refreshes the
 * label. The static inflate and bind methods create or attach the binding for
 * list_item_geek_list_message, with the default or a passed-in component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.model.GeekListModel;

public abstract class ListItemGeekListMessageBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass setter can write it. It stays null until setGeekListModel is
     * called.
     */
    @Bindable
    protected GeekListModel mGeekListModel;

    public final android.widget.TextView statusLabel;
    /**
     * statusLabel is the only view passed to the base type. Other views in the layout stay private
     * to the subclass.
     */
    protected ListItemGeekListMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statusLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLabel = statusLabel;
    }
    public abstract void setGeekListModel(@Nullable GeekListModel GeekListModel);
    /**
     * Returns whatever the subclass setter last stored, or null before the first call.
     */
    @Nullable
    public GeekListModel getGeekListModel() {
        return mGeekListModel;
    }
    @NonNull
    public static ListItemGeekListMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemGeekListMessageBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_list_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGeekListMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemGeekListMessageBinding)ViewDataBinding.inflateInternal(inflater, com.bellefen.app.R.layout.list_item_geek_list_message, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemGeekListMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The message layout id selects the binding type. The cast assumes the view was inflated
        // from that layout.
        return (ListItemGeekListMessageBinding)bind(bindingComponent, view, com.bellefen.app.R.layout.list_item_geek_list_message);
    }
}
