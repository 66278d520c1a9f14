/*
 * Declares the binding for a hidden-user row: it exposes the row layout, the image view and the
 * unhide button, and holds bindable label, subtitle and user id values for a subclass to apply.
 * Static inflate and bind methods create or attach an instance for R.layout.list_item_hidden_user.
 * The overloads without a component pass the library's default one. Each abstract setter is paired
 * with a getter that returns the stored field.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemHiddenUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected String mLabel;
    @Bindable
    protected String mSubtitle;
    /**
     * Boxed, so the id is null until a value is assigned.
     */
    @Bindable
    protected Integer mUserId;
    @NonNull
    public final LinearLayout listItem;
    /**
     * Public, so the code that holds the binding can reach the button directly, for example to set
     * a click listener.
     */
    @NonNull
    public final Button unhideButton;

    protected ListItemHiddenUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout listItem, Button unhideButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listItem = listItem;
        this.unhideButton = unhideButton;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setUserId(@Nullable Integer UserId);

    @Nullable
    public Integer getUserId() {
        return mUserId;
    }

    @NonNull
    public static ListItemHiddenUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHiddenUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates to the library with the layout id; attachToRoot controls whether the new root
        // is added to root.
        return ViewDataBinding.<ListItemHiddenUserBinding>inflateInternal(inflater, R.layout.list_item_hidden_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemHiddenUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemHiddenUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Returns an unattached root that the caller must add to a parent itself.
        return ViewDataBinding.<ListItemHiddenUserBinding>inflateInternal(inflater, R.layout.list_item_hidden_user, null, false, bindingComponent);
    }

    public static ListItemHiddenUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemHiddenUserBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up the binding registered for list_item_hidden_user and casts it to this type.
        return (ListItemHiddenUserBinding)bind(bindingComponent, view, R.layout.list_item_hidden_user);
    }
}
