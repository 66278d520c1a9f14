/*
 * Declares the typed handle for the list_item_entity_link_row layout. It exposes one LinearLayout
 * and three bindable variables: an Entity, a Boolean recommendations flag and an EntitySubType.
 * Each variable has an abstract setter and a plain getter. Static inflate and bind factories
 * create or wrap the binding through the data binding library, and the shorter overloads pass the
 * default binding component.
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
import com.bellefen.app.data.Entity;
import com.bellefen.app.data.EntitySubType;

/**
 * The row root is the only view exposed here. The implementation holds the text views privately.
 */
public abstract class ListItemEntityLinkRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listItem;
    /**
     * The three variables are stored separately, and the implementation combines them to choose
     * the row's texts and visibility.
     */
    @Bindable
    protected Entity mEntity;
    /**
     * Boxed, so it can be null. The implementation unboxes null as false.
     */
    @Bindable
    protected Boolean mHasRecommendations;
    @Bindable
    protected EntitySubType mEntitySubType;

    protected ListItemEntityLinkRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
    }

    public abstract void setEntity(@Nullable Entity Entity);

    @Nullable
    public Entity getEntity() {
        return mEntity;
    }

    /**
     * The implementation stores the flag, sets its own dirty bit and requests a rebind.
     */
    public abstract void setHasRecommendations(@Nullable Boolean hasRecommendations);

    @Nullable
    public Boolean getHasRecommendations() {
        return mHasRecommendations;
    }

    public abstract void setEntitySubType(@Nullable EntitySubType entitySubType);

    @Nullable
    public EntitySubType getEntitySubType() {
        return mEntitySubType;
    }

    @NonNull
    public static ListItemEntityLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemEntityLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Loads list_item_entity_link_row and returns its binding, adding the root to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ListItemEntityLinkRowBinding>inflateInternal(inflater, R.layout.list_item_entity_link_row, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemEntityLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemEntityLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached.
        return ViewDataBinding.<ListItemEntityLinkRowBinding>inflateInternal(inflater, R.layout.list_item_entity_link_row, null, false, component);
    }

    @NonNull
    public static ListItemEntityLinkRowBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemEntityLinkRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemEntityLinkRowBinding)bind(component, view, R.layout.list_item_entity_link_row);
    }

}
