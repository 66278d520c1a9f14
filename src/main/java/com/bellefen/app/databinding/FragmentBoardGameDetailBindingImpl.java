/*
 * Binds the board-game detail screen. The constructor takes a 33-slot array of mapped views and
 * included-layout bindings, keeps the plain containers it needs, and registers each included
 * binding as a child. State comes in through setItem and setWideScreen: each stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. Includes that report a whole-object change
 * set their own bits through onFieldChange. executeBindings then takes and clears the bits,
 * derives display strings from the game and a layout orientation from the wide-screen flag, and
 * pushes them to the views and includes before running each include's pending bindings. After
 * construction, every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.bellefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.bellefen.app.R;

/**
 * Concrete binding for the detail layout; the views and include bindings declared by
 * FragmentBoardGameDetailBinding are supplied to the parent from the mapped slot array.
 */
public class FragmentBoardGameDetailBindingImpl extends FragmentBoardGameDetailBinding {

    /**
     * Describes which layouts are included inside which container slots; its size of 33 matches
     * the slot count the public constructor passes to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that are found by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Container slot 1 holds thirteen includes in slots 12 through 24, in the same order as
        // the names and layout ids; the three arrays must stay equal in length and aligned,
        // because entry i of each describes the same include.
        sIncludes.setIncludes(
                1, new String[]{"game_detail_header", "game_detail_ranking_bar", "game_detail_linked_items", "game_detail_info_boxes", "game_detail_official_links", "list_item_section_header", "game_detail_credits_slider", "list_item_section_header", "game_detail_image_slider", "list_item_section_header", "game_detail_video_slider", "list_item_section_header", "game_detail_recommendations"},
                new int[]{12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
                new int[]{R.layout.game_detail_header, R.layout.game_detail_ranking_bar, R.layout.game_detail_linked_items, R.layout.game_detail_info_boxes, R.layout.game_detail_official_links, R.layout.list_item_section_header, R.layout.game_detail_credits_slider, R.layout.list_item_section_header, R.layout.game_detail_image_slider, R.layout.list_item_section_header, R.layout.game_detail_video_slider, R.layout.list_item_section_header, R.layout.game_detail_recommendations});
        // Slots 3, 4, 6 and 7 each hold a section header include followed by its rows include, in
        // slots 25–26, 27–28, 29–30 and 31–32; slot 3 is later cast to communitySection and slot 4
        // becomes mboundView4.
        sIncludes.setIncludes(
                3, new String[]{"list_item_section_header", "game_detail_community"},
                new int[]{25, 26},
                new int[]{R.layout.list_item_section_header, R.layout.game_detail_community});
        sIncludes.setIncludes(
                4, new String[]{"list_item_section_header", "game_detail_buycopy"},
                new int[]{27, 28},
                new int[]{R.layout.list_item_section_header, R.layout.game_detail_buycopy});
        sIncludes.setIncludes(
                6, new String[]{"list_item_section_header", "game_detail_more_of_this_game"},
                new int[]{29, 30},
                new int[]{R.layout.list_item_section_header, R.layout.game_detail_more_of_this_game});
        sIncludes.setIncludes(
                7, new String[]{"list_item_section_header", "game_detail_news_and_links"},
                new int[]{31, 32},
                new int[]{R.layout.list_item_section_header, R.layout.game_detail_news_and_links});
        // The two banner views land in slots 9 and 11, which the private constructor turns into
        // FragmentBannerBinding instances when present.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaderboardGameBanner, 9);
        sViewsWithIds.put(R.id.inlineGameBanner, 11);
    }

    /**
     * Bit set of pending work. Bits 0x1 to 0x100000 mark the 21 includes by local field id (0
     * gives 0x1, 20 gives 0x100000), 0x200000 marks a new item, 0x400000 a new wide-screen value
     * and 0x800000 a full rebind. It starts as all ones, but the constructor's invalidateAll
     * replaces it with 0x800000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Containers kept from slots 1, 4, 5, 6 and 7; of these only mboundView5 is touched again
     * after construction, when executeBindings sets its orientation.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Built from slot 10 by DividerBinding.bind, and left null when no view was mapped there.
     */
    private final com.bellefen.app.databinding.DividerBinding mboundView11;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    /**
     * Maps the hierarchy under root into a 33-slot array, using sIncludes for included layouts and
     * sViewsWithIds for id lookups, then hands the array to the private constructor.
     */
    public FragmentBoardGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Each field below is taken from a fixed slot index, so changing the include tables above
     * means updating these indexes too.
     */
    private FragmentBoardGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed up is the number of observed local fields, one per included binding,
        // matching cases 0 to 20 in onFieldChange. A slot holding the wrong type fails at its cast
        // with ClassCastException. Slots 9 and 11 are optional: with no view mapped there, the
        // banner binding is null rather than bound.
        super(bindingComponent, root, 21
                , (android.widget.LinearLayout) bindings[2]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[27]
                , (com.bellefen.app.databinding.GameDetailBuycopyBinding) bindings[28]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[25]
                , (com.bellefen.app.databinding.GameDetailCommunityBinding) bindings[26]
                , (android.widget.LinearLayout) bindings[3]
                , (com.bellefen.app.databinding.GameDetailCreditsSliderBinding) bindings[18]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[17]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[23]
                , (com.bellefen.app.databinding.GameDetailRecommendationsBinding) bindings[24]
                , (com.bellefen.app.databinding.GameDetailHeaderBinding) bindings[12]
                , (com.bellefen.app.databinding.GameDetailImageSliderBinding) bindings[20]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[19]
                , (com.bellefen.app.databinding.GameDetailInfoBoxesBinding) bindings[15]
                , bindings[11] != null ? com.bellefen.app.databinding.FragmentBannerBinding.bind((android.view.View) bindings[11]) : null
                , bindings[9] != null ? com.bellefen.app.databinding.FragmentBannerBinding.bind((android.view.View) bindings[9]) : null
                , (com.bellefen.app.databinding.GameDetailLinkedItemsBinding) bindings[14]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[29]
                , (com.bellefen.app.databinding.GameDetailMoreOfThisGameBinding) bindings[30]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[31]
                , (com.bellefen.app.databinding.GameDetailNewsAndLinksBinding) bindings[32]
                , (android.widget.TextView) bindings[8]
                , (com.bellefen.app.databinding.GameDetailOfficialLinksBinding) bindings[16]
                , (com.bellefen.app.databinding.GameDetailRankingBarBinding) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.bellefen.app.databinding.GameDetailVideoSliderBinding) bindings[22]
                , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[21]
        );
        // Views taken from slots have their tags cleared once mapping is done, while each include
        // is registered through setContainedBinding so it is tied to this binding as its
        // container.
        this.buyACopyAnchor.setTag(null);
        setContainedBinding(this.buyACopyHeader);
        setContainedBinding(this.buyCopyRows);
        setContainedBinding(this.communityHeader);
        setContainedBinding(this.communityRows);
        this.communitySection.setTag(null);
        setContainedBinding(this.creditSliderView);
        setContainedBinding(this.creditsHeader);
        setContainedBinding(this.fansAlsoLikeHeader);
        setContainedBinding(this.fansSliderView);
        setContainedBinding(this.headerView);
        setContainedBinding(this.imageSliderView);
        setContainedBinding(this.imagesHeader);
        setContainedBinding(this.infoBoxesView);
        setContainedBinding(this.linkedItemsView);
        // These containers are not passed to the parent, so this class assigns and keeps them
        // itself.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 10 may be empty, so the divider binding is only created when a view was mapped
        // there.
        Object temp_mboundView11 = bindings[10];
        this.mboundView11 = temp_mboundView11 != null ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) temp_mboundView11) : null;
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.moreOfThisGameHeader);
        setContainedBinding(this.moreOfThisGameRows);
        setContainedBinding(this.newAndLinksHeader);
        setContainedBinding(this.newsAndLinksRows);
        this.objectIdView.setTag(null);
        setContainedBinding(this.officialLinksView);
        setContainedBinding(this.rankingBarView);
        this.verticalScrollView.setTag(null);
        setContainedBinding(this.videoSliderView);
        setContainedBinding(this.videosHeader);
        // Marks root as belonging to this binding; invalidateAll then queues the first full bind
        // and calls into every include, which the super call has already supplied.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x800000 rather than ORing it in, so one
     * executeBindings pass covers the item, the wide-screen value and the fixed header texts
     * together, because both of its value masks contain that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Each include is invalidated as well, so its own next pass redraws everything.
        headerView.invalidateAll();
        rankingBarView.invalidateAll();
        linkedItemsView.invalidateAll();
        infoBoxesView.invalidateAll();
        officialLinksView.invalidateAll();
        creditsHeader.invalidateAll();
        creditSliderView.invalidateAll();
        imagesHeader.invalidateAll();
        imageSliderView.invalidateAll();
        videosHeader.invalidateAll();
        videoSliderView.invalidateAll();
        fansAlsoLikeHeader.invalidateAll();
        fansSliderView.invalidateAll();
        communityHeader.invalidateAll();
        communityRows.invalidateAll();
        buyACopyHeader.invalidateAll();
        buyCopyRows.invalidateAll();
        moreOfThisGameHeader.invalidateAll();
        moreOfThisGameRows.invalidateAll();
        newAndLinksHeader.invalidateAll();
        newsAndLinksRows.invalidateAll();
        // Requested after the includes are invalidated, so the coming pass sees their dirty state
        // as well as this binding's.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any bit set or any include still has pending work,
     * checking the includes in a fixed order. It returns false only when this binding and all 21
     * includes are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's own flags; it is released before any include is
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (rankingBarView.hasPendingBindings()) {
            return true;
        }
        if (linkedItemsView.hasPendingBindings()) {
            return true;
        }
        if (infoBoxesView.hasPendingBindings()) {
            return true;
        }
        if (officialLinksView.hasPendingBindings()) {
            return true;
        }
        if (creditsHeader.hasPendingBindings()) {
            return true;
        }
        if (creditSliderView.hasPendingBindings()) {
            return true;
        }
        if (imagesHeader.hasPendingBindings()) {
            return true;
        }
        if (imageSliderView.hasPendingBindings()) {
            return true;
        }
        if (videosHeader.hasPendingBindings()) {
            return true;
        }
        if (videoSliderView.hasPendingBindings()) {
            return true;
        }
        if (fansAlsoLikeHeader.hasPendingBindings()) {
            return true;
        }
        if (fansSliderView.hasPendingBindings()) {
            return true;
        }
        if (communityHeader.hasPendingBindings()) {
            return true;
        }
        if (communityRows.hasPendingBindings()) {
            return true;
        }
        if (buyACopyHeader.hasPendingBindings()) {
            return true;
        }
        if (buyCopyRows.hasPendingBindings()) {
            return true;
        }
        if (moreOfThisGameHeader.hasPendingBindings()) {
            return true;
        }
        if (moreOfThisGameRows.hasPendingBindings()) {
            return true;
        }
        if (newAndLinksHeader.hasPendingBindings()) {
            return true;
        }
        if (newsAndLinksRows.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 113 is the id setItem reports to notifyPropertyChanged and 216 is
     * the one setWideScreen reports. Any other id returns false, telling the caller this layout
     * has no such variable. A value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        }
        else if (216 == variableId) {
            setWideScreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the game, sets bit 0x200000, notifies observers of this property and asks for a
     * rebind. A null item is accepted and later yields default text in executeBindings.
     */
    @Override
    public void setItem(com.bellefen.app.data.BoardGame Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x400000; a null value is allowed and later unboxes to false, which
     * gives vertical orientation.
     */
    @Override
    public void setWideScreen(Boolean WideScreen) {
        this.mWideScreen = WideScreen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    /**
     * Passes the owner to this binding and then to each of the 21 includes, so their observers
     * follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        rankingBarView.setLifecycleOwner(lifecycleOwner);
        linkedItemsView.setLifecycleOwner(lifecycleOwner);
        infoBoxesView.setLifecycleOwner(lifecycleOwner);
        officialLinksView.setLifecycleOwner(lifecycleOwner);
        creditsHeader.setLifecycleOwner(lifecycleOwner);
        creditSliderView.setLifecycleOwner(lifecycleOwner);
        imagesHeader.setLifecycleOwner(lifecycleOwner);
        imageSliderView.setLifecycleOwner(lifecycleOwner);
        videosHeader.setLifecycleOwner(lifecycleOwner);
        videoSliderView.setLifecycleOwner(lifecycleOwner);
        fansAlsoLikeHeader.setLifecycleOwner(lifecycleOwner);
        fansSliderView.setLifecycleOwner(lifecycleOwner);
        communityHeader.setLifecycleOwner(lifecycleOwner);
        communityRows.setLifecycleOwner(lifecycleOwner);
        buyACopyHeader.setLifecycleOwner(lifecycleOwner);
        buyCopyRows.setLifecycleOwner(lifecycleOwner);
        moreOfThisGameHeader.setLifecycleOwner(lifecycleOwner);
        moreOfThisGameRows.setLifecycleOwner(lifecycleOwner);
        newAndLinksHeader.setLifecycleOwner(lifecycleOwner);
        newsAndLinksRows.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported by an observed include to its handler by the local field id under
     * which that include was registered; ids outside 0 to 20 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true, meaning the change needs a rebind, only when fieldId is 0,
        // which data binding uses for a change to the whole object.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoSliderView((com.bellefen.app.databinding.GameDetailVideoSliderBinding) object, fieldId);
            case 1 :
                return onChangeRankingBarView((com.bellefen.app.databinding.GameDetailRankingBarBinding) object, fieldId);
            case 2 :
                return onChangeOfficialLinksView((com.bellefen.app.databinding.GameDetailOfficialLinksBinding) object, fieldId);
            case 3 :
                return onChangeVideosHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 4 :
                return onChangeCommunityRows((com.bellefen.app.databinding.GameDetailCommunityBinding) object, fieldId);
            case 5 :
                return onChangeLinkedItemsView((com.bellefen.app.databinding.GameDetailLinkedItemsBinding) object, fieldId);
            case 6 :
                return onChangeImagesHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 7 :
                return onChangeImageSliderView((com.bellefen.app.databinding.GameDetailImageSliderBinding) object, fieldId);
            case 8 :
                return onChangeHeaderView((com.bellefen.app.databinding.GameDetailHeaderBinding) object, fieldId);
            case 9 :
                return onChangeCommunityHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 10 :
                return onChangeCreditsHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 11 :
                return onChangeBuyCopyRows((com.bellefen.app.databinding.GameDetailBuycopyBinding) object, fieldId);
            case 12 :
                return onChangeCreditSliderView((com.bellefen.app.databinding.GameDetailCreditsSliderBinding) object, fieldId);
            case 13 :
                return onChangeInfoBoxesView((com.bellefen.app.databinding.GameDetailInfoBoxesBinding) object, fieldId);
            case 14 :
                return onChangeBuyACopyHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 15 :
                return onChangeMoreOfThisGameHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 16 :
                return onChangeMoreOfThisGameRows((com.bellefen.app.databinding.GameDetailMoreOfThisGameBinding) object, fieldId);
            case 17 :
                return onChangeFansAlsoLikeHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 18 :
                return onChangeFansSliderView((com.bellefen.app.databinding.GameDetailRecommendationsBinding) object, fieldId);
            case 19 :
                return onChangeNewAndLinksHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 20 :
                return onChangeNewsAndLinksRows((com.bellefen.app.databinding.GameDetailNewsAndLinksBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for the video slider include. Every handler below follows the same pattern,
     * setting the bit for its case number in onFieldChange (case n sets 1 << n, so case 8 sets
     * 0x100). A change to one named property of the include returns false and sets nothing.
     */
    private boolean onChangeVideoSliderView(com.bellefen.app.databinding.GameDetailVideoSliderBinding VideoSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankingBarView(com.bellefen.app.databinding.GameDetailRankingBarBinding RankingBarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfficialLinksView(com.bellefen.app.databinding.GameDetailOfficialLinksBinding OfficialLinksView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideosHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding VideosHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityRows(com.bellefen.app.databinding.GameDetailCommunityBinding CommunityRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedItemsView(com.bellefen.app.databinding.GameDetailLinkedItemsBinding LinkedItemsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImagesHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding ImagesHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSliderView(com.bellefen.app.databinding.GameDetailImageSliderBinding ImageSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 8, bit 0x100, for the header include.
     */
    private boolean onChangeHeaderView(com.bellefen.app.databinding.GameDetailHeaderBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding CommunityHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditsHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding CreditsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyCopyRows(com.bellefen.app.databinding.GameDetailBuycopyBinding BuyCopyRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditSliderView(com.bellefen.app.databinding.GameDetailCreditsSliderBinding CreditSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBoxesView(com.bellefen.app.databinding.GameDetailInfoBoxesBinding InfoBoxesView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 14, bit 0x4000, for the buy-a-copy header include.
     */
    private boolean onChangeBuyACopyHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding BuyACopyHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreOfThisGameHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding MoreOfThisGameHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreOfThisGameRows(com.bellefen.app.databinding.GameDetailMoreOfThisGameBinding MoreOfThisGameRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansAlsoLikeHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding FansAlsoLikeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansSliderView(com.bellefen.app.databinding.GameDetailRecommendationsBinding FansSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewAndLinksHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding NewAndLinksHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last handler: case 20, bit 0x100000. The next bit up, 0x200000, belongs to setItem, so any
     * added include would collide with the item, wide-screen and full-rebind bits unless those
     * moved up.
     */
    private boolean onChangeNewsAndLinksRows(com.bellefen.app.databinding.GameDetailNewsAndLinksBinding NewsAndLinksRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It copies and clears the flags, computes values from
     * mItem and mWideScreen, writes them only for the bits that are set, then runs every include's
     * own pending bindings. None of the include bits 0x1 to 0x100000 is tested here; they only
     * make hasPendingBindings report true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass gets values from the
        // same item and flag.
        com.bellefen.app.data.BoardGame item = mItem;
        java.lang.Boolean isWideScreen = mWideScreen;
        // Defaults stand in when the item is null: bggId stays 0 and each count stays null.
        java.lang.String javaLangStringBlogsJavaLangObjectNull = null;
        java.lang.String javaLangStringBggItemIDJavaLangObjectItemGetBggId0 = null;
        int itemBggId = 0;
        java.lang.Integer itemCountBlogs = null;
        java.lang.Integer itemCountNews = null;
        java.lang.Integer itemCountPodcasts = null;
        java.lang.Integer itemCountWebLinks = null;
        java.lang.String javaLangStringNewsJavaLangObjectNull = null;
        java.lang.String javaLangStringPodcastsJavaLangObjectNull = null;
        java.lang.String javaLangStringWebLinksJavaLangObjectNull = null;

        // 0xa00000 is the item bit 0x200000 plus the full-rebind bit 0x800000, so these strings
        // are rebuilt on a new item or after invalidateAll.
        if ((dirtyFlags & 0xa00000L) != 0) {


            // With a null item the locals keep their defaults, so the label becomes "BGG Item ID:
            // 0" and each count string becomes "null", because Java string concatenation prints a
            // null Integer that way. A count of 7 gives "7".
            if (item != null) {
                // read item.bggId
                itemBggId = item.getBggId();
                // read item.countBlogs
                itemCountBlogs = item.getCountBlogs();
                // read item.countNews
                itemCountNews = item.getCountNews();
                // read item.countPodcasts
                itemCountPodcasts = item.getCountPodcasts();
                // read item.countWebLinks
                itemCountWebLinks = item.getCountWebLinks();
            }


            // read ("BGG Item ID: ") + (item.bggId)
            javaLangStringBggItemIDJavaLangObjectItemGetBggId0 = ("BGG Item ID: ") + (itemBggId);
            // read ("") + (item.countBlogs)
            javaLangStringBlogsJavaLangObjectNull = ("") + (itemCountBlogs);
            // read ("") + (item.countNews)
            javaLangStringNewsJavaLangObjectNull = ("") + (itemCountNews);
            // read ("") + (item.countPodcasts)
            javaLangStringPodcastsJavaLangObjectNull = ("") + (itemCountPodcasts);
            // read ("") + (item.countWebLinks)
            javaLangStringWebLinksJavaLangObjectNull = ("") + (itemCountWebLinks);
        }
        // These defaults, false and zero, stand when neither the wide-screen bit nor the
        // full-rebind bit is set, and in that case the orientation is not written below.
        boolean isWideScreenBoolean = false;
        int isWideScreenOrientation = 0;

        // 0xc00000 combines the wide-screen bit 0x400000 with the full-rebind bit. safeUnbox turns
        // a null Boolean into false, so true gives LinearLayout.HORIZONTAL and false or null gives
        // VERTICAL.
        if ((dirtyFlags & 0xc00000L) != 0) {

                // read isWideScreen
                isWideScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isWideScreen);
            // Records the chosen branch only in the local copy, 0x2000000 for wide and 0x1000000
            // for narrow; the local is not written back to mDirtyFlags.
            if((dirtyFlags & 0xc00000L) != 0) {
                if(isWideScreenBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read isWideScreen ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL
            isWideScreenOrientation = isWideScreenBoolean ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
        }
        // The buy-a-copy anchor and the container from slot 5 always switch orientation together,
        // from the same computed value.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.buyACopyAnchor.setOrientation(isWideScreenOrientation);
            this.mboundView5.setOrientation(isWideScreenOrientation);
        }
        // Fixed header and button texts are written only on the full-rebind bit, so they are set
        // after invalidateAll and not on later item or wide-screen changes.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.buyACopyHeader.setHeader("Buy a Copy");
            this.communityHeader.setHeader("Community");
            this.creditsHeader.setButton("See Full Credits");
            this.creditsHeader.setHeader("Credits");
            this.fansAlsoLikeHeader.setHeader("Fans Also Like");
            this.imagesHeader.setButton("See All");
            this.imagesHeader.setHeader("Images");
            this.moreOfThisGameHeader.setHeader("More of This Game");
            this.newAndLinksHeader.setHeader("News & Links");
            this.videosHeader.setButton("See All");
            this.videosHeader.setHeader("Videos");
        }
        // Only these includes receive the item; the image, video, recommendation and community
        // includes get no value here and are only executed below. The news-and-links include
        // receives the four count strings instead of the item.
        if ((dirtyFlags & 0xa00000L) != 0) {

            this.buyCopyRows.setItem(item);
            this.creditSliderView.setItem(item);
            this.headerView.setItem(item);
            this.infoBoxesView.setItem(item);
            this.linkedItemsView.setItem(item);
            this.moreOfThisGameRows.setItem(item);
            this.newsAndLinksRows.setCountBlogs(javaLangStringBlogsJavaLangObjectNull);
            this.newsAndLinksRows.setCountNews(javaLangStringNewsJavaLangObjectNull);
            this.newsAndLinksRows.setCountPodcasts(javaLangStringPodcastsJavaLangObjectNull);
            this.newsAndLinksRows.setCountWebLinks(javaLangStringWebLinksJavaLangObjectNull);
            // objectIdView is set through TextViewBindingAdapter.setText; with a null item it
            // still receives the zero-id label built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.objectIdView, javaLangStringBggItemIDJavaLangObjectItemGetBggId0);
            this.officialLinksView.setItem(item);
            this.rankingBarView.setItem(item);
        }
        // Runs each include's pending bindings after the values above have been pushed, so they
        // render with this pass's item and texts. All 21 are executed whichever bits were set.
        executeBindingsOn(headerView);
        executeBindingsOn(rankingBarView);
        executeBindingsOn(linkedItemsView);
        executeBindingsOn(infoBoxesView);
        executeBindingsOn(officialLinksView);
        executeBindingsOn(creditsHeader);
        executeBindingsOn(creditSliderView);
        executeBindingsOn(imagesHeader);
        executeBindingsOn(imageSliderView);
        executeBindingsOn(videosHeader);
        executeBindingsOn(videoSliderView);
        executeBindingsOn(fansAlsoLikeHeader);
        executeBindingsOn(fansSliderView);
        executeBindingsOn(communityHeader);
        executeBindingsOn(communityRows);
        executeBindingsOn(buyACopyHeader);
        executeBindingsOn(buyCopyRows);
        executeBindingsOn(moreOfThisGameHeader);
        executeBindingsOn(moreOfThisGameRows);
        executeBindingsOn(newAndLinksHeader);
        executeBindingsOn(newsAndLinksRows);
    }
}
