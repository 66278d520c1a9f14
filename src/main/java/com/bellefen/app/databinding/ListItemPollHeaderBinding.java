/*
 * Declares the binding for the poll header row: a public label TextView plus a bindable label
 * string whose setter the generated implementation supplies. The static inflate and bind overloads
 * either use DataBindingUtil's default component or take one explicitly. Each of them resolves
 * through the list_item_poll_header layout id, so the object returned is the binding class the
 * library maps to that layout.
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

public abstract class ListItemPollHeaderBinding extends ViewDataBinding {

    public final TextView textLabel;
    /**
     * Last value given to setLabel, returned as-is by getLabel; may be null.
     */
    @Nullable
    @Bindable
    protected String mLabel;

    protected ListItemPollHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView textLabel) {
        super(bindingComponent, root, localFieldCount);
        this.textLabel = textLabel;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * Abstract so the implementation can mark the label dirty and schedule a rebind as well as
     * storing it.
     */
    public abstract void setLabel(@Nullable String Label);
    @NonNull
    public static ListItemPollHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPollHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping list_item_poll_header to a subclass of this type.
        return (ListItemPollHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_poll_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemPollHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPollHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller must add the returned root to
        // a view group itself.
        return (ListItemPollHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_poll_header, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemPollHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPollHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated list_item_poll_header layout for the lookup and
        // cast to yield this class.
        return (ListItemPollHeaderBinding) bind(bindingComponent, view, R.layout.list_item_poll_header);
    }
}
