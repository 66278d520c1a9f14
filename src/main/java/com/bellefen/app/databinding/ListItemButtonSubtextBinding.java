/*
 * Declares the views and bindable strings of a row with a button, a progress bar and a subtext,
 * and offers static factories that inflate or bind that row's layout. Each overload without a
 * component passes the default binding component to its deprecated twin, which does the actual
 * inflate or bind. The setters are abstract, and the subclass implements them by storing each
 * value and applying it to the views.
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

import com.bellefen.app.R;

public abstract class ListItemButtonSubtextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @Bindable
    protected String mButtonText;

    @Bindable
    protected String mSubtext;

    /**
     * The views arrive already cast from the bindings array and are stored in final fields, so
     * they are fixed once the binding is built.
     */
    protected ListItemButtonSubtextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button
        , android.widget.ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
    }

    public abstract void setButtonText(@Nullable String ButtonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setSubtext(@Nullable String Subtext);

    @Nullable
    public String getSubtext() {
        return mSubtext;
    }

    @NonNull
    public static ListItemButtonSubtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemButtonSubtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemButtonSubtextBinding>inflateInternal(inflater, R.layout.list_item_button_subtext, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemButtonSubtextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemButtonSubtextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated row unattached, and the
        // caller must add it to a parent.
        return ViewDataBinding.<ListItemButtonSubtextBinding>inflateInternal(inflater, R.layout.list_item_button_subtext, null, false, component);
    }

    @NonNull
    public static ListItemButtonSubtextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemButtonSubtextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds using this row's layout id and casts the result to this type.
        return (ListItemButtonSubtextBinding)bind(component, view, R.layout.list_item_button_subtext);
    }
}
