/*
 * Declares the typed view holder for the board-game comments layout: a subclass passes in the ten
 * views it located, and they are kept as public final fields so callers reach them without
 * lookups. Two bindable values, the rating text and its background drawable, are held in protected
 * fields, and subclasses must supply their setters so that a change can schedule a rebind. The
 * static inflate and bind methods all go through the data binding library with
 * fragment_board_game_comments, and they use the default component when none is given.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentBoardGameCommentsBinding extends ViewDataBinding {

    @NonNull
    public final Button addRatingButton;
    @NonNull
    public final Button commentFilterButton;
    @NonNull
    public final Button geekBuddyAnalysisButton;
    @NonNull
    public final TextView myRatingHex;
    @NonNull
    public final TextView myRatingLabel;
    @NonNull
    public final TextView myRatingNotRated;
    @NonNull
    public final Button ratingFilterButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final Button statusFilterButton;
    /**
     * Holds the last value passed to setMyRatingText, and the getter returns it as-is, including
     * null.
     */
    @Bindable
    protected String mMyRatingText;
    @Bindable
    protected Drawable mMyRatingBackground;

    protected FragmentBoardGameCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addRatingButton
        , Button commentFilterButton
        , Button geekBuddyAnalysisButton
        , TextView myRatingHex
        , TextView myRatingLabel
        , TextView myRatingNotRated
        , Button ratingFilterButton
        , RecyclerView recyclerView
        , TextView resultText
        , Button statusFilterButton
    ) {
        // The superclass receives the component, root and local field count before the view fields
        // are assigned, and the views are stored here without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addRatingButton = addRatingButton;
        this.commentFilterButton = commentFilterButton;
        this.geekBuddyAnalysisButton = geekBuddyAnalysisButton;
        this.myRatingHex = myRatingHex;
        this.myRatingLabel = myRatingLabel;
        this.myRatingNotRated = myRatingNotRated;
        this.ratingFilterButton = ratingFilterButton;
        this.recyclerView = recyclerView;
        this.resultText = resultText;
        this.statusFilterButton = statusFilterButton;
    }

    public abstract void setMyRatingText(@Nullable String myRatingText);

    @Nullable
    public String getMyRatingText() {
        return mMyRatingText;
    }

    public abstract void setMyRatingBackground(@Nullable Drawable myRatingBackground);

    @Nullable
    public Drawable getMyRatingBackground() {
        return mMyRatingBackground;
    }

    @NonNull
    public static FragmentBoardGameCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBoardGameCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBoardGameCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_board_game_comments, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBoardGameCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBoardGameCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return (FragmentBoardGameCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_board_game_comments, null, false, component);
    }
    public static FragmentBoardGameCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBoardGameCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, and the layout id tells the library which binding
        // class to build for it.
        return (FragmentBoardGameCommentsBinding)bind(component, view, R.layout.fragment_board_game_comments);
    }
}
