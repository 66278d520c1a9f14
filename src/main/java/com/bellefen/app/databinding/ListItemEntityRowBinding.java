/*
 * Declares the typed handle for the list_item_entity_row layout. It holds public final fields for
 * the included image binding, a LinearLayout row container and two text views, plus the Entity
 * variable that a subclass sets. Static inflate and bind factories create or wrap the binding
 * through the data binding library. The overloads without a component pass the default binding
 * component.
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
import com.bellefen.app.data.Entity;

/**
 * Its fields match those of the list_item_entity handle except the row container, which is a
 * LinearLayout here.
 */
public abstract class ListItemEntityRowBinding extends ViewDataBinding {
    @NonNull
    public final EntityImageViewBinding entityImageView;
    @NonNull
    public final LinearLayout entityItemView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView typeTextView;
    /**
     * A subclass writes this in setEntity, and getEntity returns it as stored.
     */
    @Bindable
    protected Entity mEntity;

    protected ListItemEntityRowBinding(Object _bindingComponent, View _root, int _localFieldCount, EntityImageViewBinding entityImageView, LinearLayout entityItemView, TextView nameTextView, TextView typeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entityImageView = entityImageView;
        this.entityItemView = entityItemView;
        this.nameTextView = nameTextView;
        this.typeTextView = typeTextView;
    }

    /**
     * The implementation stores the entity and schedules a rebind of the row.
     */
    public abstract void setEntity(@Nullable Entity Entity);

    @Nullable
    public Entity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ListItemEntityRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemEntityRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_entity_row. With attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ListItemEntityRowBinding>inflateInternal(inflater, R.layout.list_item_entity_row, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemEntityRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemEntityRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<ListItemEntityRowBinding>inflateInternal(inflater, R.layout.list_item_entity_row, null, false, component);
    }

    @NonNull
    public static ListItemEntityRowBinding bind(@NonNull View view) {
        // Wraps a view already inflated from list_item_entity_row instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemEntityRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemEntityRowBinding)bind(component, view, R.layout.list_item_entity_row);
    }

}
