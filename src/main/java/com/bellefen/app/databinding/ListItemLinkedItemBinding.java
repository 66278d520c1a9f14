/*
 * Base binding for a linked item row: it keeps references to the game image, the row layout, a
 * rating label and a text view, plus four bindable values (a BoardGame, a LinkedItem, a rating
 * background drawable and rating text). Static factories inflate R.layout.list_item_linked_item or
 * bind an existing view and return it typed as this class, and the concrete binding supplies the
 * four setters.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;
import com.bellefen.app.data.LinkedItem;

public abstract class ListItemLinkedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gameImageView;
    @NonNull
    public final LinearLayout gameItemView;
    @NonNull
    public final TextView ratingHex;
    @NonNull
    public final TextView textView;

    /**
     * These fields start null, and the getters below return whatever reference was last stored in
     * them.
     */
    @Bindable
    protected BoardGame mItem;
    @Bindable
    protected LinkedItem mLinkedItem;
    @Bindable
    protected Drawable mRatingBackground;
    @Bindable
    protected String mRatingText;

    protected ListItemLinkedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView gameImageView
        , LinearLayout gameItemView
        , TextView ratingHex
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImageView = gameImageView;
        this.gameItemView = gameItemView;
        this.ratingHex = ratingHex;
        this.textView = textView;
    }
    /**
     * Each setter is abstract so that the concrete binding decides which dirty bit and property id
     * it raises.
     */
    public abstract void setItem(@Nullable BoardGame Item);
    public abstract void setRatingText(@Nullable String RatingText);
    public abstract void setRatingBackground(@Nullable Drawable RatingBackground);
    public abstract void setLinkedItem(@Nullable LinkedItem LinkedItem);

    @Nullable
    public BoardGame getItem() {
        return mItem;
    }
    @Nullable
    public String getRatingText() {
        return mRatingText;
    }
    @Nullable
    public Drawable getRatingBackground() {
        return mRatingBackground;
    }
    @Nullable
    public LinkedItem getLinkedItem() {
        return mLinkedItem;
    }

    @NonNull
    public static ListItemLinkedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Omitting the component falls back to DataBindingUtil's default component, while the
        // deprecated overloads take it explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLinkedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemLinkedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_linked_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLinkedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemLinkedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is not attached and gets no parent layout
        // parameters until it is added.
        return (ListItemLinkedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_linked_item, null, false, component);
    }
    @NonNull
    public static ListItemLinkedItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLinkedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view instead of inflating again, and the layout id identifies
        // which binding to build.
        return (ListItemLinkedItemBinding)bind(component, view, com.bellefen.app.R.layout.list_item_linked_item);
    }
}
