/*
 * Declares the typed holder for the board-game detail layout: a subclass passes in every section
 * it found, and each is kept as a public final field. Most fields are bindings of included
 * layouts, so a caller reaches a section's own views through that nested binding. A few fields are
 * plain views: the scroll container, two LinearLayouts and a text view. Two bindable values, the
 * game item and a wide-screen flag, are held in protected fields whose setters subclasses supply.
 * Inflation and binding all go through the data binding library with fragment_board_game_detail.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class FragmentBoardGameDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buyACopyAnchor;
    /**
     * Seven fields share the ListItemSectionHeaderBinding type, one per header, so each header
     * must be reached by its field name rather than by its type.
     */
    @NonNull
    public final ListItemSectionHeaderBinding buyACopyHeader;
    @NonNull
    public final GameDetailBuycopyBinding buyCopyRows;
    @NonNull
    public final ListItemSectionHeaderBinding communityHeader;
    @NonNull
    public final GameDetailCommunityBinding communityRows;
    @NonNull
    public final LinearLayout communitySection;
    @NonNull
    public final GameDetailCreditsSliderBinding creditSliderView;
    @NonNull
    public final ListItemSectionHeaderBinding creditsHeader;
    @NonNull
    public final ListItemSectionHeaderBinding fansAlsoLikeHeader;
    @NonNull
    public final GameDetailRecommendationsBinding fansSliderView;
    @NonNull
    public final GameDetailHeaderBinding headerView;
    @NonNull
    public final GameDetailImageSliderBinding imageSliderView;
    @NonNull
    public final ListItemSectionHeaderBinding imagesHeader;
    @NonNull
    public final GameDetailInfoBoxesBinding infoBoxesView;
    /**
     * There are two separate FragmentBannerBinding instances, one per field, even though they
     * share a binding type.
     */
    @NonNull
    public final FragmentBannerBinding inlineGameBanner;
    @NonNull
    public final FragmentBannerBinding leaderboardGameBanner;
    @NonNull
    public final GameDetailLinkedItemsBinding linkedItemsView;
    @NonNull
    public final ListItemSectionHeaderBinding moreOfThisGameHeader;
    @NonNull
    public final GameDetailMoreOfThisGameBinding moreOfThisGameRows;
    @NonNull
    public final ListItemSectionHeaderBinding newAndLinksHeader;
    @NonNull
    public final GameDetailNewsAndLinksBinding newsAndLinksRows;
    @NonNull
    public final TextView objectIdView;
    @NonNull
    public final GameDetailOfficialLinksBinding officialLinksView;
    @NonNull
    public final GameDetailRankingBarBinding rankingBarView;
    /**
     * This field is typed as NestedScrollView, so callers can scroll it directly without a cast.
     */
    @NonNull
    public final NestedScrollView verticalScrollView;
    @NonNull
    public final GameDetailVideoSliderBinding videoSliderView;
    @NonNull
    public final ListItemSectionHeaderBinding videosHeader;
    /**
     * Holds the last value given to setItem, and the getter returns it unchanged, including null.
     */
    @Bindable
    protected BoardGame mItem;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and code that reads it
     * must handle all three cases.
     */
    @Bindable
    protected Boolean mWideScreen;

    protected FragmentBoardGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buyACopyAnchor
        , ListItemSectionHeaderBinding buyACopyHeader
        , GameDetailBuycopyBinding buyCopyRows
        , ListItemSectionHeaderBinding communityHeader
        , GameDetailCommunityBinding communityRows
        , LinearLayout communitySection
        , GameDetailCreditsSliderBinding creditSliderView
        , ListItemSectionHeaderBinding creditsHeader
        , ListItemSectionHeaderBinding fansAlsoLikeHeader
        , GameDetailRecommendationsBinding fansSliderView
        , GameDetailHeaderBinding headerView
        , GameDetailImageSliderBinding imageSliderView
        , ListItemSectionHeaderBinding imagesHeader
        , GameDetailInfoBoxesBinding infoBoxesView
        , FragmentBannerBinding inlineGameBanner
        , FragmentBannerBinding leaderboardGameBanner
        , GameDetailLinkedItemsBinding linkedItemsView
        , ListItemSectionHeaderBinding moreOfThisGameHeader
        , GameDetailMoreOfThisGameBinding moreOfThisGameRows
        , ListItemSectionHeaderBinding newAndLinksHeader
        , GameDetailNewsAndLinksBinding newsAndLinksRows
        , TextView objectIdView
        , GameDetailOfficialLinksBinding officialLinksView
        , GameDetailRankingBarBinding rankingBarView
        , NestedScrollView verticalScrollView
        , GameDetailVideoSliderBinding videoSliderView
        , ListItemSectionHeaderBinding videosHeader
    ) {
        // The superclass receives the component, root and local field count, and then the fields
        // are assigned one to one in parameter order without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyACopyAnchor = buyACopyAnchor;
        this.buyACopyHeader = buyACopyHeader;
        this.buyCopyRows = buyCopyRows;
        this.communityHeader = communityHeader;
        this.communityRows = communityRows;
        this.communitySection = communitySection;
        this.creditSliderView = creditSliderView;
        this.creditsHeader = creditsHeader;
        this.fansAlsoLikeHeader = fansAlsoLikeHeader;
        this.fansSliderView = fansSliderView;
        this.headerView = headerView;
        this.imageSliderView = imageSliderView;
        this.imagesHeader = imagesHeader;
        this.infoBoxesView = infoBoxesView;
        this.inlineGameBanner = inlineGameBanner;
        this.leaderboardGameBanner = leaderboardGameBanner;
        this.linkedItemsView = linkedItemsView;
        this.moreOfThisGameHeader = moreOfThisGameHeader;
        this.moreOfThisGameRows = moreOfThisGameRows;
        this.newAndLinksHeader = newAndLinksHeader;
        this.newsAndLinksRows = newsAndLinksRows;
        this.objectIdView = objectIdView;
        this.officialLinksView = officialLinksView;
        this.rankingBarView = rankingBarView;
        this.verticalScrollView = verticalScrollView;
        this.videoSliderView = videoSliderView;
        this.videosHeader = videosHeader;
    }

    /**
     * This setter is left abstract, so each subclass decides how a new item is stored and applied.
     */
    public abstract void setItem(@Nullable BoardGame item);

    @Nullable
    public BoardGame getItem() {
        return mItem;
    }

    /**
     * Takes a nullable Boolean, so callers may pass null as well as a value.
     */
    public abstract void setWideScreen(@Nullable Boolean wideScreen);

    @Nullable
    public Boolean getWideScreen() {
        return mWideScreen;
    }

    @NonNull
    public static FragmentBoardGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the view is added to
        // root, and when it is false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBoardGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBoardGameDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_board_game_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBoardGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBoardGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBoardGameDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_board_game_detail, null, false, component);
    }
    /**
     * Intended for a view already inflated from this layout, because the layout id passed below is
     * what selects the binding class.
     */
    public static FragmentBoardGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBoardGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit component is handed to the library's bind along with the fixed layout id.
        return (FragmentBoardGameDetailBinding)bind(component, view, R.layout.fragment_board_game_detail);
    }
}
