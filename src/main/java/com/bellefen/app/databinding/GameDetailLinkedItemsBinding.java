/*
 * Declares the binding type for the game_detail_linked_items layout: it exposes the
 * linkedItemsList container and a bindable BoardGame item, while setItem is left to a concrete
 * subclass. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with that layout id. The shorter overloads fill in DataBindingUtil.getDefaultComponent and
 * delegate to the deprecated overloads that take an explicit component.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class GameDetailLinkedItemsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linkedItemsList;
    @Bindable
    protected BoardGame mItem;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sizes its observed-field tracking
     * for the subclass.
     */
    protected GameDetailLinkedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linkedItemsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkedItemsList = linkedItemsList;
    }
    /**
     * Subclasses store the item and schedule a rebind; this class only keeps the field and its
     * getter.
     */
    public abstract void setItem(@Nullable BoardGame item);
    @Nullable
    public BoardGame getItem() {
        return mItem;
    }
    @NonNull
    public static GameDetailLinkedItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameDetailLinkedItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // binding created for that layout.
        return androidx.databinding.ViewDataBinding.<GameDetailLinkedItemsBinding>inflateInternal(inflater, R.layout.game_detail_linked_items, root, attachToRoot, component);
    }
    @NonNull
    public static GameDetailLinkedItemsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameDetailLinkedItemsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and the caller must add
        // it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<GameDetailLinkedItemsBinding>inflateInternal(inflater, R.layout.game_detail_linked_items, null, false, component);
    }
    public static GameDetailLinkedItemsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameDetailLinkedItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from this layout; the cast assumes bind returns
        // a binding for game_detail_linked_items.
        return (GameDetailLinkedItemsBinding)bind(component, view, R.layout.game_detail_linked_items);
    }
}
