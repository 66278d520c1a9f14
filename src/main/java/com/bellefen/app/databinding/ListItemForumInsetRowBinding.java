/*
 * Binds the inset forum row layout, whose root is a LinearLayout, to two nullable String
 * variables, label and value. The inflate methods build a new view tree, and the bind methods wrap
 * a view that is already inflated. Either way the object returned is the concrete subclass, whose
 * setters store the string and schedule a rebind. The getters only read the stored fields, so they
 * return null until the matching setter has run.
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

public abstract class ListItemForumInsetRowBinding extends ViewDataBinding {
    /**
     * Root of the row, set once in the constructor.
     */
    @NonNull
    public final LinearLayout listItem;
    /**
     * Holds the text last passed to setLabel; only the subclass setter writes it.
     */
    @Bindable
    protected String mLabel;

    @Bindable
    protected String mValue;

    protected ListItemForumInsetRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
    }

    /**
     * Implementations must store the value and mark it dirty so that the next rebind pushes it to
     * the view.
     */
    public abstract void setLabel(@Nullable String label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setValue(@Nullable String value);
    @Nullable
    public String getValue() {
        return mValue;
    }

    @NonNull
    public static ListItemForumInsetRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumInsetRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemForumInsetRowBinding>inflateInternal(inflater, R.layout.list_item_forum_inset_row, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemForumInsetRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumInsetRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and no parent
        // layout params are applied.
        return ViewDataBinding.<ListItemForumInsetRowBinding>inflateInternal(inflater, R.layout.list_item_forum_inset_row, null, false, component);
    }

    @NonNull
    public static ListItemForumInsetRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumInsetRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a view inflated from list_item_forum_inset_row.
        return (ListItemForumInsetRowBinding)bind(component, view, R.layout.list_item_forum_inset_row);
    }
}
