/*
 * Binds the forum row layout, whose root is a LinearLayout, to two nullable String variables,
 * label and value. inflate creates a new view tree and bind wraps an existing one. Both return the
 * concrete subclass, whose setters store the string and request a rebind. Getters read the stored
 * fields directly and return null until the matching setter runs.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemForumRowBinding extends ViewDataBinding {
    /**
     * Root view of the row, assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout listItem;
    @Bindable
    protected String mLabel;

    /**
     * Holds the text last passed to setValue; only the subclass setter writes it.
     */
    @Bindable
    protected String mValue;

    protected ListItemForumRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
    }

    public abstract void setLabel(@Nullable String label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * Implementations must mark value dirty so that the next rebind updates its TextView.
     */
    public abstract void setValue(@Nullable String value);
    @Nullable
    public String getValue() {
        return mValue;
    }

    @NonNull
    public static ListItemForumRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as well as returned.
        return ViewDataBinding.<ListItemForumRowBinding>inflateInternal(inflater, R.layout.list_item_forum_row, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemForumRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not applied and the view is returned
        // detached.
        return ViewDataBinding.<ListItemForumRowBinding>inflateInternal(inflater, R.layout.list_item_forum_row, null, false, component);
    }

    @NonNull
    public static ListItemForumRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a view inflated from list_item_forum_row.
        return (ListItemForumRowBinding)bind(component, view, R.layout.list_item_forum_row);
    }
}
