/*
 * Typed handle for a board game list row. It holds final references to the image, position, rating
 * and text views of list_item_game, plus seven bindable values for an implementing class to apply.
 * Each value has an abstract setter and a getter that returns the stored protected field, which
 * stays null until a setter stores something. Static inflate and bind factories create or attach
 * the row through ViewDataBinding with the list_item_game layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class ListItemGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gameImageView;

    @NonNull
    public final LinearLayout gameItemPosition;

    @NonNull
    public final LinearLayout gameItemView;

    @NonNull
    public final ImageView positionChangeIcon;

    @NonNull
    public final TextView ratingHex;

    @NonNull
    public final TextView textView;

    @Bindable
    protected BoardGame mItem;

    /**
     * The switches are nullable Boolean wrappers, so null is a value distinct from false at this
     * level.
     */
    @Bindable
    protected Boolean mShowPosition;

    @Bindable
    protected Drawable mDeltaIcon;

    @Bindable
    protected String mRatingText;

    @Bindable
    protected Drawable mRatingBackground;

    @Bindable
    protected Boolean mShowNumVotes;

    @Bindable
    protected Boolean mShowFans;

    /**
     * Stores the view references found by the implementing class; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected ListItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gameImageView,
                                  LinearLayout gameItemPosition, LinearLayout gameItemView, ImageView positionChangeIcon,
                                  TextView ratingHex, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImageView = gameImageView;
        this.gameItemPosition = gameItemPosition;
        this.gameItemView = gameItemView;
        this.positionChangeIcon = positionChangeIcon;
        this.ratingHex = ratingHex;
        this.textView = textView;
    }

    /**
     * The abstract setters leave storage and rebinding to the implementation; the matching getters
     * only read the field.
     */
    public abstract void setItem(@Nullable BoardGame item);

    /**
     * Returns null until a setter has stored an item.
     */
    @Nullable
    public BoardGame getItem() {
        return mItem;
    }

    public abstract void setShowPosition(@Nullable Boolean showPosition);

    @Nullable
    public Boolean getShowPosition() {
        return mShowPosition;
    }

    public abstract void setDeltaIcon(@Nullable Drawable deltaIcon);

    @Nullable
    public Drawable getDeltaIcon() {
        return mDeltaIcon;
    }

    public abstract void setRatingText(@Nullable String ratingText);

    @Nullable
    public String getRatingText() {
        return mRatingText;
    }

    public abstract void setRatingBackground(@Nullable Drawable ratingBackground);

    @Nullable
    public Drawable getRatingBackground() {
        return mRatingBackground;
    }

    public abstract void setShowNumVotes(@Nullable Boolean showNumVotes);

    @Nullable
    public Boolean getShowNumVotes() {
        return mShowNumVotes;
    }

    public abstract void setShowFans(@Nullable Boolean showFans);

    @Nullable
    public Boolean getShowFans() {
        return mShowFans;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true the row is added to
     * root; with false it only takes root's layout parameters.
     */
    @NonNull
    public static ListItemGameBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGameBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        return ViewDataBinding.<ListItemGameBinding>inflateInternal(inflater,
                R.layout.list_item_game, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static ListItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGameBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<ListItemGameBinding>inflateInternal(inflater,
                R.layout.list_item_game, null, false, component);
    }

    /**
     * Wraps an already inflated list_item_game view using the default component.
     */
    @NonNull
    public static ListItemGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit component; the result of ViewDataBinding.bind is
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static ListItemGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemGameBinding) bind(component, view, R.layout.list_item_game);
    }
}
