/*
 * Base binding for the large button list item: it keeps the Button view and the bindable button
 * text. Its static factories inflate R.layout.list_item_large_button or bind an existing view,
 * casting the result to this type.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemLargeButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @Bindable
    protected String mButtonText;

    protected ListItemLargeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    /**
     * The concrete binding implements this by storing the text and requesting a rebind, and
     * getButtonText returns the stored value, which is null until set.
     */
    public abstract void setButtonText(@Nullable String ButtonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    @NonNull
    public static ListItemLargeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The two- and three-argument forms supply DataBindingUtil's default component. Passing
        // root with attachToRoot false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLargeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemLargeButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_large_button, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLargeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view stays unattached until the caller adds it to a
        // container.
        return (ListItemLargeButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_large_button, null, false, component);
    }
    @NonNull
    public static ListItemLargeButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLargeButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of creating a new one.
        return (ListItemLargeButtonBinding)bind(component, view, com.bellefen.app.R.layout.list_item_large_button);
    }
}
