/*
 * Abstract base for the game detail header's binding. It exposes the header's buttons, image,
 * progress bar, overlay and flexbox as public final fields, along with two nested bindings for the
 * fan and subscribe buttons and the bound BoardGame. The static inflate and bind factories all
 * resolve to R.layout.game_detail_header through ViewDataBinding's helpers, which construct the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component.
 * Subclasses implement setItem and write mItem, which getItem reads back.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class GameDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Button buyButton;
    @NonNull
    public final Button buyButtonSmall;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout collectionItemsView;
    /**
     * A nested binding for an included layout rather than a view, so callers reach its views and
     * setters through it.
     */
    @NonNull
    public final ButtonFanBinding fanButton;
    @NonNull
    public final ImageView gameImageView;
    @NonNull
    public final ProgressBar headerImageProgressBar;
    @NonNull
    public final Button logPlayButton;
    @NonNull
    public final Button logPlayButtonLeft;
    @NonNull
    public final Button logPlayButtonRight;
    @NonNull
    public final View overlay;
    @NonNull
    public final Button pledgeButton;
    @NonNull
    public final ButtonSubscribeBinding subscribeButton;
    @Bindable
    protected BoardGame mItem;

    /**
     * Only stores references; _localFieldCount tells the base class how many observed fields the
     * subclass tracks, and GameDetailHeaderBindingImpl passes 1.
     */
    protected GameDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buyButton, Button buyButtonSmall, com.google.android.flexbox.FlexboxLayout collectionItemsView, ButtonFanBinding fanButton, ImageView gameImageView, ProgressBar headerImageProgressBar, Button logPlayButton, Button logPlayButtonLeft, Button logPlayButtonRight, View overlay, Button pledgeButton, ButtonSubscribeBinding subscribeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.buyButtonSmall = buyButtonSmall;
        this.collectionItemsView = collectionItemsView;
        this.fanButton = fanButton;
        this.gameImageView = gameImageView;
        this.headerImageProgressBar = headerImageProgressBar;
        this.logPlayButton = logPlayButton;
        this.logPlayButtonLeft = logPlayButtonLeft;
        this.logPlayButtonRight = logPlayButtonRight;
        this.overlay = overlay;
        this.pledgeButton = pledgeButton;
        this.subscribeButton = subscribeButton;
    }

    public abstract void setItem(@Nullable BoardGame item);

    /**
     * Returns the last value passed to setItem, or null if none was set yet.
     */
    public BoardGame getItem() {
        return mItem;
    }

    @NonNull
    public static GameDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id maps to a binding class derived from this one.
        return (GameDetailHeaderBinding) inflateInternal(inflater, R.layout.game_detail_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the view to a
        // container itself.
        return (GameDetailHeaderBinding) inflateInternal(inflater, R.layout.game_detail_header, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated from game_detail_header instead of inflating a new
     * one.
     */
    public static GameDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDetailHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GameDetailHeaderBinding) bind(bindingComponent, view, R.layout.game_detail_header);
    }
}
