/*
 * Declares the binding for the game_detail_info_boxes layout. The layout gathers one text info box
 * and eight stats info boxes, plus a horizontal scroll view and a scroll indicator button, all
 * tied to one bindable BoardGame item. Each box field is the child binding of a nested layout, so
 * it is driven through that child's own setters, such as setTitle or setStats. The static inflate
 * and bind overloads follow the text-box binding: forms without a component forward to deprecated
 * forms that use DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class GameDetailInfoBoxesBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Child binding of the nested text box; its title, text and hideButton go through this child's
     * own setters.
     */
    @NonNull
    public final com.bellefen.app.databinding.GameDetailInfoBoxTextBinding aboutInfoBox;
    /**
     * The eight stats boxes share one binding type. Each shows a title, an optional subheader, up
     * to four key and value pairs and a button, filled from an InfoBoxStats.
     */
    @NonNull
    public final com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding ageInfoBox;
    @NonNull
    public final com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding alternateNamesInfoBox;
    @NonNull
    public final com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding classificationInfoBox;
    @NonNull
    public final com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding honorsInfoBox;
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;
    @NonNull
    public final com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding languageInfoBox;
    @NonNull
    public final com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding playersInfoBox;
    @NonNull
    public final android.widget.Button scrollableIndicatorButton;
    @NonNull
    public final com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding timeInfoBox;
    @NonNull
    public final com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding typeInfoBox;
    /**
     * Holds the BoardGame stored through the subclass's setItem; getItem returns it, or null if
     * none has been stored.
     */
    @Bindable
    protected com.bellefen.app.data.BoardGame mItem;

    /**
     * The arguments must arrive in the order the subclass passes them. Eight of them share the
     * GameDetailInfoBoxStatsBinding type, so swapping two would still compile but put boxes in the
     * wrong fields.
     */
    protected GameDetailInfoBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bellefen.app.databinding.GameDetailInfoBoxTextBinding aboutInfoBox
        , com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding ageInfoBox
        , com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding alternateNamesInfoBox
        , com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding classificationInfoBox
        , com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding honorsInfoBox
        , android.widget.HorizontalScrollView horizontalScrollView
        , com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding languageInfoBox
        , com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding playersInfoBox
        , android.widget.Button scrollableIndicatorButton
        , com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding timeInfoBox
        , com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding typeInfoBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutInfoBox = aboutInfoBox;
        this.ageInfoBox = ageInfoBox;
        this.alternateNamesInfoBox = alternateNamesInfoBox;
        this.classificationInfoBox = classificationInfoBox;
        this.honorsInfoBox = honorsInfoBox;
        this.horizontalScrollView = horizontalScrollView;
        this.languageInfoBox = languageInfoBox;
        this.playersInfoBox = playersInfoBox;
        this.scrollableIndicatorButton = scrollableIndicatorButton;
        this.timeInfoBox = timeInfoBox;
        this.typeInfoBox = typeInfoBox;
    }
    public abstract void setItem(@Nullable com.bellefen.app.data.BoardGame Item);
    @Nullable
    public com.bellefen.app.data.BoardGame getItem() {
        return mItem;
    }
    /**
     * Uses DataBindingUtil's default component; root and attachToRoot follow the LayoutInflater
     * rules.
     */
    @NonNull
    public static GameDetailInfoBoxesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameDetailInfoBoxesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<GameDetailInfoBoxesBinding>inflateInternal(inflater, com.bellefen.app.R.layout.game_detail_info_boxes, root, attachToRoot, component);
    }
    @NonNull
    public static GameDetailInfoBoxesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameDetailInfoBoxesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the root view itself.
        return androidx.databinding.ViewDataBinding.<GameDetailInfoBoxesBinding>inflateInternal(inflater, com.bellefen.app.R.layout.game_detail_info_boxes, null, false, component);
    }
    @NonNull
    public static GameDetailInfoBoxesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameDetailInfoBoxesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing root view of game_detail_info_boxes and casts the result to this type.
        return (GameDetailInfoBoxesBinding)bind(component, view, com.bellefen.app.R.layout.game_detail_info_boxes);
    }
}
