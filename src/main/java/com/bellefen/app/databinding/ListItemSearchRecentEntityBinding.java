/*
 * Declares the binding for a recent-search entity row: an included entity image binding, the row's
 * LinearLayout and a TextView, plus one bindable Entity. Subclasses implement setItem to store the
 * entity and schedule a rebind. Every static inflate and bind overload resolves to
 * R.layout.list_item_search_recent_entity and casts the result to this type. Overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class ListItemSearchRecentEntityBinding extends ViewDataBinding {

    /**
     * A nested binding; ListItemSearchRecentEntityBindingImpl gives it the same Entity and runs
     * its bindings as part of the row's pass.
     */
    @NonNull
    public final EntityImageViewBinding entityImageView;
    @NonNull
    public final LinearLayout entityItemView;
    /**
     * ListItemSearchRecentEntityBindingImpl fills this view with the entity's name.
     */
    @NonNull
    public final TextView textView;
    /**
     * Null until setItem runs; getItem returns it unchanged.
     */
    @Bindable
    protected Entity mItem;

    /**
     * ListItemSearchRecentEntityBindingImpl passes a local field count of 1 so that changes in
     * entityImageView are watched.
     */
    protected ListItemSearchRecentEntityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EntityImageViewBinding entityImageView,
            LinearLayout entityItemView,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entityImageView = entityImageView;
        this.entityItemView = entityItemView;
        this.textView = textView;
    }

    @Nullable
    public Entity getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Entity item);

    @NonNull
    public static ListItemSearchRecentEntityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSearchRecentEntityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; a binding of another
        // class fails the cast.
        return (ListItemSearchRecentEntityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_recent_entity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemSearchRecentEntityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSearchRecentEntityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the view unattached.
        return (ListItemSearchRecentEntityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search_recent_entity, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemSearchRecentEntityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSearchRecentEntityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one.
        return (ListItemSearchRecentEntityBinding) bind(bindingComponent, view, R.layout.list_item_search_recent_entity);
    }
}
