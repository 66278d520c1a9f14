/*
 * Declares the binding for a forum list header row in list_item_forum_header. It holds two view
 * references and two bindable values, a label and a collapsed flag, each with an abstract setter
 * and a getter for the stored field. Static inflate and bind methods create or attach a binding
 * for that layout.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemForumHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerItem;
    @NonNull
    public final TextView homeHeaderTitle;

    /**
     * collapsed is a boxed Boolean. getCollapsed returns null before any setter call and after
     * setCollapsed(null).
     */
    @Bindable
    protected Boolean mCollapsed;

    @Bindable
    protected String mLabel;

    /**
     * The two views are stored in parameter order. headerItem and homeHeaderTitle must come from
     * the inflated header layout.
     */
    protected ListItemForumHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerItem, TextView homeHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerItem = headerItem;
        this.homeHeaderTitle = homeHeaderTitle;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setCollapsed(@Nullable Boolean collapsed);

    @Nullable
    public Boolean getCollapsed() {
        return mCollapsed;
    }

    @NonNull
    public static ListItemForumHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root-taking overloads end here. inflateInternal inflates the header layout and adds it
     * to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ListItemForumHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemForumHeaderBinding>inflateInternal(inflater, R.layout.list_item_forum_header, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemForumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemForumHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemForumHeaderBinding>inflateInternal(inflater, R.layout.list_item_forum_header, null, false, component);
    }

    @NonNull
    public static ListItemForumHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated list_item_forum_header. The result of the lookup is
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static ListItemForumHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemForumHeaderBinding)bind(component, view, R.layout.list_item_forum_header);
    }
}
