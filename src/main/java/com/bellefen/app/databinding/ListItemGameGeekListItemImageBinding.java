/*
 * Holds an image view and its ConstraintLayout root for the list_item_game_geek_list_item_image
 * layout, plus one bindable Long image id whose setter a subclass supplies. Instances come from
 * the static inflate or bind factories. getImageId returns whatever the subclass setter last
 * stored, or null before any call.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemGameGeekListItemImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listItem;
    /**
     * A boxed Long, so null means no image id has been set.
     */
    @Bindable
    protected java.lang.Long mImageId;

    /**
     * Both views come from the subclass's mapped slots and stay fixed for the life of the binding.
     */
    protected ListItemGameGeekListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout listItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listItem = listItem;
    }
    public abstract void setImageId(@Nullable java.lang.Long ImageId);
    @Nullable
    public java.lang.Long getImageId() {
        return mImageId;
    }
    /**
     * Forwards to the deprecated overload with the default component, which inflateInternal uses
     * to build the binding.
     */
    @NonNull
    public static ListItemGameGeekListItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGameGeekListItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemGameGeekListItemImageBinding>inflateInternal(inflater, com.bellefen.app.R.layout.list_item_game_geek_list_item_image, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the new root is created detached.
     */
    @NonNull
    public static ListItemGameGeekListItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGameGeekListItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemGameGeekListItemImageBinding>inflateInternal(inflater, com.bellefen.app.R.layout.list_item_game_geek_list_item_image, null, false, component);
    }
    @NonNull
    public static ListItemGameGeekListItemImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGameGeekListItemImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The binding found for the view is cast to this type.
        return (ListItemGameGeekListItemImageBinding)bind(component, view, com.bellefen.app.R.layout.list_item_game_geek_list_item_image);
    }
}
