/*
 * Declares the binding for the centred poll header row. It has the same shape as
 * ListItemPollHeaderBinding but is tied to the list_item_poll_header_centered layout: a label
 * TextView and a bindable label string whose setter the implementation supplies. Each static
 * inflate and bind overload resolves through that layout id and uses DataBindingUtil's default
 * component unless one is passed.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemPollHeaderCenteredBinding extends ViewDataBinding {

    public final TextView textLabel;
    /**
     * Value from the last setLabel call, returned unchanged by getLabel; may be null.
     */
    @Nullable
    @Bindable
    protected String mLabel;

    protected ListItemPollHeaderCenteredBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView textLabel) {
        super(bindingComponent, root, localFieldCount);
        this.textLabel = textLabel;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * Left abstract so the implementation can flag the label dirty and request a rebind.
     */
    public abstract void setLabel(@Nullable String Label);
    @NonNull
    public static ListItemPollHeaderCenteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPollHeaderCenteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the library mapping list_item_poll_header_centered to a subclass of
        // this type.
        return (ListItemPollHeaderCenteredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_poll_header_centered, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemPollHeaderCenteredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPollHeaderCenteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached, so the caller decides where the returned root goes.
        return (ListItemPollHeaderCenteredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_poll_header_centered, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemPollHeaderCenteredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPollHeaderCenteredBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to be the root of a list_item_poll_header_centered layout for this cast to
        // hold.
        return (ListItemPollHeaderCenteredBinding) bind(bindingComponent, view, R.layout.list_item_poll_header_centered);
    }
}
