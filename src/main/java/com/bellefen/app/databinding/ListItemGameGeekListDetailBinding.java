/*
 * Declares the view fields and bindable string values of the list detail row, and leaves each
 * setter to a subclass that also schedules view updates. Callers get an instance from the static
 * inflate or bind factories, which tie it to the list_item_game_geek_list_detail layout, and then
 * push strings in through the setters. The getters only return the stored fields, which are null
 * until the matching setter runs.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemGameGeekListDetailBinding extends ViewDataBinding {
    /**
     * Each view is handed in by the subclass constructor and, being final, is never reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout listItem;
    @NonNull
    public final android.widget.TextView numItems;
    @NonNull
    public final android.widget.TextView numThumbs;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Protected so that subclass setters can assign these fields before scheduling a rebind.
     */
    @Bindable
    protected java.lang.String mAuthor;
    @Bindable
    protected java.lang.String mDateTimeText;
    @Bindable
    protected java.lang.String mItemCountText;
    @Bindable
    protected java.lang.String mThumbCountText;
    @Bindable
    protected java.lang.String mTitle;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks.
     */
    protected ListItemGameGeekListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout listItem
        , android.widget.TextView numItems
        , android.widget.TextView numThumbs
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.numItems = numItems;
        this.numThumbs = numThumbs;
        this.recyclerView = recyclerView;
    }
    /**
     * Abstract so the subclass can pair storing the value with its own dirty-bit and rebind step.
     */
    public abstract void setAuthor(@Nullable java.lang.String Author);
    @Nullable
    public java.lang.String getAuthor() {
        return mAuthor;
    }
    public abstract void setDateTimeText(@Nullable java.lang.String DateTimeText);
    @Nullable
    public java.lang.String getDateTimeText() {
        return mDateTimeText;
    }
    public abstract void setItemCountText(@Nullable java.lang.String ItemCountText);
    @Nullable
    public java.lang.String getItemCountText() {
        return mItemCountText;
    }
    public abstract void setThumbCountText(@Nullable java.lang.String ThumbCountText);
    @Nullable
    public java.lang.String getThumbCountText() {
        return mThumbCountText;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Uses the default binding component. The parent supplies layout parameters, and the new view
     * is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static ListItemGameGeekListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGameGeekListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding typed as this class.
        return ViewDataBinding.<ListItemGameGeekListDetailBinding>inflateInternal(inflater, com.bellefen.app.R.layout.list_item_game_geek_list_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is not attached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ListItemGameGeekListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGameGeekListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemGameGeekListDetailBinding>inflateInternal(inflater, com.bellefen.app.R.layout.list_item_game_geek_list_detail, null, false, component);
    }
    @NonNull
    public static ListItemGameGeekListDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGameGeekListDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up a binding for the view with this layout id and casts the result to this type.
        return (ListItemGameGeekListDetailBinding)bind(component, view, com.bellefen.app.R.layout.list_item_game_geek_list_detail);
    }
}
