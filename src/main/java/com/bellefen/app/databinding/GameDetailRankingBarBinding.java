/*
 * Declares the typed handle for the game_detail_ranking_bar layout. It holds seven bindable
 * variables (the game item, overall and personal rating text, their background drawables, and two
 * rank-info objects) and exposes five views as final fields. The getters return the protected
 * fields directly, while the matching setters are abstract and left to a concrete subclass. The
 * static inflate and bind overloads all resolve the layout through the library and cast the result
 * to this type; those without a component argument use DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;
import com.bellefen.app.data.RankDisplayInfo;

public abstract class GameDetailRankingBarBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BoardGame mItem;
    @Bindable
    protected String mRatingText;
    @Bindable
    protected String mMyRatingText;
    @Bindable
    protected RankDisplayInfo mFirstRankInfo;
    @Bindable
    protected RankDisplayInfo mSecondRankInfo;
    @Bindable
    protected android.graphics.drawable.Drawable mRatingBackground;
    @Bindable
    protected android.graphics.drawable.Drawable mMyRatingBackground;
    /**
     * The view fields are final and assigned only in the constructor, so they stay fixed for the
     * life of the binding.
     */
    public final Button addRatingButton;
    public final LinearLayout commentsView;
    public final TextView myRatingHex;
    public final TextView ratingHex;
    public final LinearLayout ratingsView;

    public BoardGame getItem() {
        return mItem;
    }
    public String getRatingText() {
        return mRatingText;
    }
    public String getMyRatingText() {
        return mMyRatingText;
    }
    public Drawable getRatingBackground() {
        return mRatingBackground;
    }
    public Drawable getMyRatingBackground() {
        return mMyRatingBackground;
    }
    public RankDisplayInfo getFirstRankInfo() {
        return mFirstRankInfo;
    }
    public RankDisplayInfo getSecondRankInfo() {
        return mSecondRankInfo;
    }

    /**
     * Arguments are taken by position. Swapping two of the same type, such as ratingHex and
     * myRatingHex or the two LinearLayouts, would still compile but wire up the wrong views.
     */
    protected GameDetailRankingBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addRatingButton
        , LinearLayout commentsView
        , TextView myRatingHex
        , TextView ratingHex
        , LinearLayout ratingsView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRatingButton = addRatingButton;
        this.commentsView = commentsView;
        this.myRatingHex = myRatingHex;
        this.ratingHex = ratingHex;
        this.ratingsView = ratingsView;
    }
    public abstract void setItem(@Nullable BoardGame Item);
    public abstract void setRatingText(@Nullable String RatingText);
    public abstract void setMyRatingText(@Nullable String MyRatingText);
    public abstract void setFirstRankInfo(@Nullable RankDisplayInfo FirstRankInfo);
    public abstract void setSecondRankInfo(@Nullable RankDisplayInfo SecondRankInfo);
    public abstract void setRatingBackground(@Nullable android.graphics.drawable.Drawable RatingBackground);
    public abstract void setMyRatingBackground(@Nullable android.graphics.drawable.Drawable MyRatingBackground);

    // Static Methods
    public static GameDetailRankingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so a component registered there applies
        // to every binding inflated this way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameDetailRankingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GameDetailRankingBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.game_detail_ranking_bar, root, attachToRoot, bindingComponent);
    }
    public static GameDetailRankingBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameDetailRankingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the inflated view is not added to any
        // parent.
        return (GameDetailRankingBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.game_detail_ranking_bar, null, false, bindingComponent);
    }
    public static GameDetailRankingBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameDetailRankingBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by the layout id and casts it to this type.
        return (GameDetailRankingBarBinding)bind(bindingComponent, view, R.layout.game_detail_ranking_bar);
    }
}
