/*
 * Base binding for the label list item: it keeps the single title TextView and the bindable label
 * string. Its static factories either inflate R.layout.list_item_label or attach to an existing
 * view, and each returns the binding typed as this class.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView homeHeaderTitle;

    @Bindable
    protected String mLabel;

    protected ListItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView homeHeaderTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeHeaderTitle = homeHeaderTitle;
    }
    /**
     * The concrete binding stores the value and schedules the view update. getLabel only returns
     * what was last stored in mLabel, which is null until a value is set.
     */
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component, and attachToRoot
        // true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_label, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_label, null, false, component);
    }
    @NonNull
    public static ListItemLabelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one, and the layout id tells
        // the library which binding class to build for it.
        return (ListItemLabelBinding)bind(component, view, com.bellefen.app.R.layout.list_item_label);
    }
}
