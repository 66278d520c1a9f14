/*
 * Declares the base for a hotness item binding: it exposes the game image view and item container
 * and keeps a BoardGame item, a delta icon, rating text and a rating background in bindable fields
 * read by the getters. The setters are abstract, so a subclass decides how each value reaches the
 * views. The static inflate and bind overloads all target the home_hotness_item layout, and those
 * without a component use DataBindingUtil's default one.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class HomeHotnessItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView gameImageView;
    @NonNull
    public final android.widget.LinearLayout gameItemView;
    // variables
    @Bindable
    protected com.bellefen.app.data.BoardGame mItem;
    @Bindable
    protected Drawable mDeltaIcon;
    @Bindable
    protected String mRatingText;
    @Bindable
    protected Drawable mRatingBackground;

    /**
     * The subclass supplies both views from its mapped layout, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected HomeHotnessItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView gameImageView
        , android.widget.LinearLayout gameItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImageView = gameImageView;
        this.gameItemView = gameItemView;
    }
    public abstract void setItem(@Nullable com.bellefen.app.data.BoardGame Item);
    @Nullable
    public com.bellefen.app.data.BoardGame getItem() {
        return mItem;
    }
    public abstract void setDeltaIcon(@Nullable Drawable DeltaIcon);
    @Nullable
    public Drawable getDeltaIcon() {
        return mDeltaIcon;
    }
    public abstract void setRatingText(@Nullable String RatingText);
    @Nullable
    public String getRatingText() {
        return mRatingText;
    }
    public abstract void setRatingBackground(@Nullable Drawable RatingBackground);
    @Nullable
    public Drawable getRatingBackground() {
        return mRatingBackground;
    }
    @NonNull
    public static HomeHotnessItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component, passing
        // root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHotnessItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<HomeHotnessItemBinding>inflateInternal(inflater, R.layout.home_hotness_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeHotnessItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHotnessItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null root and attachToRoot false, the binding's root view is added to no parent
        // and takes no layout parameters from one.
        return androidx.databinding.ViewDataBinding.<HomeHotnessItemBinding>inflateInternal(inflater, R.layout.home_hotness_item, null, false, component);
    }
    @NonNull
    public static HomeHotnessItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeHotnessItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The lookup uses the home_hotness_item layout id, and the result is cast to this type.
        return (HomeHotnessItemBinding)bind(component, view, R.layout.home_hotness_item);
    }
}
