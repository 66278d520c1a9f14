/*
 * Binds an entity detail screen: a scroll view of linear sections that hold 25 included child
 * bindings (a header, info boxes, thirteen link rows, five section headers, sliders, community
 * rows and news rows) plus a text view for the entity's ID. Three variables are stored by setters:
 * an Entity item, a hasRecommendations flag and a wideScreen flag. Each setter sets its own bit in
 * a shared dirty mask and schedules a rebind. executeBindings snapshots and clears that mask,
 * pushes only the values whose bits are set into the children and views, and then runs every
 * child's own pending bindings. Children report their changes through onFieldChange, which marks
 * per-child bits. The constructor ends with invalidateAll so that the first pass also sets the
 * constant header texts and link-row subtypes.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.data.EntitySubType;
import com.bellefen.app.data.EntityType;

/**
 * Layout of the dirty mask: bits 0 to 24 (0x1 to 0x1000000) each belong to one child binding, as
 * assigned in onFieldChange. 0x2000000 is item, 0x4000000 is hasRecommendations and 0x8000000 is
 * wideScreen. 0x10000000 is the bit invalidateAll sets, and it is part of every mask
 * executeBindings tests, so it forces every block to run. The field starts as all ones until the
 * constructor's invalidateAll replaces it.
 */
public class FragmentEntityDetailBindingImpl extends FragmentEntityDetailBinding  {

    /**
     * Tells mapBindings which included layouts sit inside which parent views and which slots of
     * the 33-slot bindings array receive their bindings. It is shared by all instances and built
     * once in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no id-to-slot table and fills slots only from tagged views and the
     * includes registered below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 must match the slot count passed to mapBindings. Every slot index used in the include
        // tables and the constructor must stay below it, and the highest one used is 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Includes inside the view in slot 1. The three arrays are read by position, so the layout
        // name, target slot and layout id at the same index belong together. Here the eight
        // layouts land in slots 8 to 11 and 25 to 28. The section header layout appears three
        // times with three separate slots, giving three distinct header bindings.
        sIncludes.setIncludes(1, 
            new String[] {"entity_detail_header", "entity_detail_info_boxes", "list_item_section_header", "game_detail_recommendations", "list_item_section_header", "game_detail_image_slider", "list_item_section_header", "game_detail_video_slider"},
            new int[] {8, 9, 10, 11, 25, 26, 27, 28},
            new int[] {com.bellefen.app.R.layout.entity_detail_header, com.bellefen.app.R.layout.entity_detail_info_boxes, com.bellefen.app.R.layout.list_item_section_header, com.bellefen.app.R.layout.game_detail_recommendations, com.bellefen.app.R.layout.list_item_section_header, com.bellefen.app.R.layout.game_detail_image_slider, com.bellefen.app.R.layout.list_item_section_header, com.bellefen.app.R.layout.game_detail_video_slider});
        // The view in slot 2 holds thirteen copies of the same link-row layout in slots 12 to 24.
        // Each slot yields its own binding, and the private constructor hands each one to a
        // different link-row field.
        sIncludes.setIncludes(2, 
            new String[] {"list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row", "list_item_entity_link_row"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
            new int[] {com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row, com.bellefen.app.R.layout.list_item_entity_link_row});
        // The view in slot 4 receives a section header in slot 29 and the community block in slot
        // 30.
        sIncludes.setIncludes(4, 
            new String[] {"list_item_section_header", "game_detail_community"},
            new int[] {29, 30},
            new int[] {com.bellefen.app.R.layout.list_item_section_header, com.bellefen.app.R.layout.game_detail_community});
        // The view in slot 5 receives a section header in slot 31 and the news-and-links block in
        // slot 32.
        sIncludes.setIncludes(5, 
            new String[] {"list_item_section_header", "game_detail_news_and_links"},
            new int[] {31, 32},
            new int[] {com.bellefen.app.R.layout.list_item_section_header, com.bellefen.app.R.layout.game_detail_news_and_links});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bound from the view in slot 7 through DividerBinding.bind rather than through the include
     * tables. It stays null when that slot is empty.
     */
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView11;
    /**
     * The only layout whose orientation executeBindings changes, driven by wideScreen.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and returns the 33-slot array of views and included
     * bindings. The private constructor then distributes that array into fields.
     */
    public FragmentEntityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here are fixed by sIncludes and by the layout's tags, so a change to the layout
     * must keep both in step with these indices.
     */
    private FragmentEntityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of observed local fields and matches the cases 0 to 24 in
        // onFieldChange. Each cast assigns a slot's content to a superclass field in the
        // superclass's parameter order. A slot whose content does not match its cast throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 25
            , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[29]
            , (com.bellefen.app.databinding.GameDetailCommunityBinding) bindings[30]
            , (com.bellefen.app.databinding.GameDetailRecommendationsBinding) bindings[11]
            , (com.bellefen.app.databinding.EntityDetailHeaderBinding) bindings[8]
            , (com.bellefen.app.databinding.GameDetailImageSliderBinding) bindings[26]
            , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[25]
            , (com.bellefen.app.databinding.EntityDetailInfoBoxesBinding) bindings[9]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[24]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[23]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[14]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[12]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[15]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[18]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[16]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[20]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[22]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[21]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[17]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[13]
            , (com.bellefen.app.databinding.ListItemEntityLinkRowBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[31]
            , (com.bellefen.app.databinding.GameDetailNewsAndLinksBinding) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.bellefen.app.databinding.GameDetailVideoSliderBinding) bindings[28]
            , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[27]
            );
        // Registers this binding as the container of each included binding, so each child's change
        // notifications come back through onFieldChange.
        setContainedBinding(this.communityHeader);
        setContainedBinding(this.communityRows);
        setContainedBinding(this.gamesSliderView);
        setContainedBinding(this.headerView);
        setContainedBinding(this.imageSliderView);
        setContainedBinding(this.imagesHeader);
        setContainedBinding(this.infoBoxesView);
        setContainedBinding(this.linkedAsAccessoryartistRow);
        setContainedBinding(this.linkedAsAccessorydesignerRow);
        setContainedBinding(this.linkedAsArtistRow);
        setContainedBinding(this.linkedAsDesignerRow);
        setContainedBinding(this.linkedAsDeveloperRow);
        setContainedBinding(this.linkedAsEditorRow);
        setContainedBinding(this.linkedAsGraphicdesignerRow);
        setContainedBinding(this.linkedAsInsertdesignerRow);
        setContainedBinding(this.linkedAsIssueartistRow);
        setContainedBinding(this.linkedAsIssueauthorRow);
        setContainedBinding(this.linkedAsSculptorRow);
        setContainedBinding(this.linkedAsSolodesignerRow);
        setContainedBinding(this.linkedAsWriterRow);
        // Clears the tag mapBindings used to locate each directly held view, so that view's tag is
        // free once binding is set up.
        this.linkedItemsRows.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 7 may be empty, and the null check keeps DividerBinding.bind from being called
        // without a view.
        this.mboundView11 = bindings[7] != null ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.newAndLinksHeader);
        setContainedBinding(this.newsAndLinksRows);
        this.objectIdView.setTag(null);
        setContainedBinding(this.topGamesHeader);
        this.verticalScrollView.setTag(null);
        setContainedBinding(this.videoSliderView);
        setContainedBinding(this.videosHeader);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Called last because it calls invalidateAll on every child field, which must all be
        // assigned by now. It sets the force bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so pending bits are dropped. No work is skipped,
                // because 0x10000000 is included in every mask that executeBindings tests.
                mDirtyFlags = 0x10000000L;
        }
        // Every child is invalidated as well, so each one recomputes all of its own expressions
        // when executeBindingsOn runs it at the end of the next pass.
        headerView.invalidateAll();
        infoBoxesView.invalidateAll();
        topGamesHeader.invalidateAll();
        gamesSliderView.invalidateAll();
        linkedAsDesignerRow.invalidateAll();
        linkedAsSolodesignerRow.invalidateAll();
        linkedAsArtistRow.invalidateAll();
        linkedAsDeveloperRow.invalidateAll();
        linkedAsGraphicdesignerRow.invalidateAll();
        linkedAsSculptorRow.invalidateAll();
        linkedAsEditorRow.invalidateAll();
        linkedAsWriterRow.invalidateAll();
        linkedAsInsertdesignerRow.invalidateAll();
        linkedAsIssueauthorRow.invalidateAll();
        linkedAsIssueartistRow.invalidateAll();
        linkedAsAccessorydesignerRow.invalidateAll();
        linkedAsAccessoryartistRow.invalidateAll();
        imagesHeader.invalidateAll();
        imageSliderView.invalidateAll();
        videosHeader.invalidateAll();
        videoSliderView.invalidateAll();
        communityHeader.invalidateAll();
        communityRows.invalidateAll();
        newAndLinksHeader.invalidateAll();
        newsAndLinksRows.invalidateAll();
        // Schedules executeBindings rather than running it here, so several invalidations or
        // setter calls before the pass are merged into one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock, and the lock is released before the children are
        // queried. A nonzero mask means a setter, invalidateAll or child change is waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order executeBindings runs them, and the first child
        // with pending work ends the check with true.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (infoBoxesView.hasPendingBindings()) {
            return true;
        }
        if (topGamesHeader.hasPendingBindings()) {
            return true;
        }
        if (gamesSliderView.hasPendingBindings()) {
            return true;
        }
        if (linkedAsDesignerRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsSolodesignerRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsArtistRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsDeveloperRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsGraphicdesignerRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsSculptorRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsEditorRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsWriterRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsInsertdesignerRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsIssueauthorRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsIssueartistRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsAccessorydesignerRow.hasPendingBindings()) {
            return true;
        }
        if (linkedAsAccessoryartistRow.hasPendingBindings()) {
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
        if (communityHeader.hasPendingBindings()) {
            return true;
        }
        if (communityRows.hasPendingBindings()) {
            return true;
        }
        if (newAndLinksHeader.hasPendingBindings()) {
            return true;
        }
        if (newsAndLinksRows.hasPendingBindings()) {
            return true;
        }
        // Reached only when this mask is zero and none of the 25 children has pending bindings.
        return false;
    }

    /**
     * Ids 113, 81 and 216 are the same property ids the three setters pass to
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable was not
     * taken. A value of the wrong type throws ClassCastException, while null passes the cast and
     * is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setItem((com.bellefen.app.data.Entity) variable);
        }
        else if (81 == variableId) {
            setHasRecommendations((Boolean) variable);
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
     * The field is written outside the lock and its bit is set inside it. Example: setItem(x)
     * followed by setWideScreen(true) before the pass leaves the mask at 0x2000000 | 0x8000000 =
     * 0xA000000, so one pass handles both values.
     */
    @Override
    public void setItem(@Nullable com.bellefen.app.data.Entity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies observers registered on this binding for property id 113. The following
        // requestRebind then schedules the pass that pushes the item into the children.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Same pattern as setItem, using bit 0x4000000 and property id 81. Only the link-row block in
     * executeBindings reads this value.
     */
    @Override
    public void setHasRecommendations(@Nullable Boolean HasRecommendations) {
        this.mHasRecommendations = HasRecommendations;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Same pattern as setItem, using bit 0x8000000 and property id 216. Only the orientation of
     * mboundView3 depends on it.
     */
    @Override
    public void setWideScreen(@Nullable Boolean WideScreen) {
        this.mWideScreen = WideScreen;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    /**
     * The owner is passed down to each of the 25 included bindings, so any lifecycle-aware
     * observation inside them follows the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        infoBoxesView.setLifecycleOwner(lifecycleOwner);
        topGamesHeader.setLifecycleOwner(lifecycleOwner);
        gamesSliderView.setLifecycleOwner(lifecycleOwner);
        linkedAsDesignerRow.setLifecycleOwner(lifecycleOwner);
        linkedAsSolodesignerRow.setLifecycleOwner(lifecycleOwner);
        linkedAsArtistRow.setLifecycleOwner(lifecycleOwner);
        linkedAsDeveloperRow.setLifecycleOwner(lifecycleOwner);
        linkedAsGraphicdesignerRow.setLifecycleOwner(lifecycleOwner);
        linkedAsSculptorRow.setLifecycleOwner(lifecycleOwner);
        linkedAsEditorRow.setLifecycleOwner(lifecycleOwner);
        linkedAsWriterRow.setLifecycleOwner(lifecycleOwner);
        linkedAsInsertdesignerRow.setLifecycleOwner(lifecycleOwner);
        linkedAsIssueauthorRow.setLifecycleOwner(lifecycleOwner);
        linkedAsIssueartistRow.setLifecycleOwner(lifecycleOwner);
        linkedAsAccessorydesignerRow.setLifecycleOwner(lifecycleOwner);
        linkedAsAccessoryartistRow.setLifecycleOwner(lifecycleOwner);
        imagesHeader.setLifecycleOwner(lifecycleOwner);
        imageSliderView.setLifecycleOwner(lifecycleOwner);
        videosHeader.setLifecycleOwner(lifecycleOwner);
        videoSliderView.setLifecycleOwner(lifecycleOwner);
        communityHeader.setLifecycleOwner(lifecycleOwner);
        communityRows.setLifecycleOwner(lifecycleOwner);
        newAndLinksHeader.setLifecycleOwner(lifecycleOwner);
        newsAndLinksRows.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId identifies which child sent the change, in the same 0 to 24 numbering as the
     * dirty bits. A true result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinkedAsInsertdesignerRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 1 :
                return onChangeLinkedAsIssueauthorRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 2 :
                return onChangeVideoSliderView((com.bellefen.app.databinding.GameDetailVideoSliderBinding) object, fieldId);
            case 3 :
                return onChangeVideosHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 4 :
                return onChangeCommunityRows((com.bellefen.app.databinding.GameDetailCommunityBinding) object, fieldId);
            case 5 :
                return onChangeImagesHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 6 :
                return onChangeLinkedAsGraphicdesignerRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 7 :
                return onChangeLinkedAsAccessoryartistRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 8 :
                return onChangeImageSliderView((com.bellefen.app.databinding.GameDetailImageSliderBinding) object, fieldId);
            case 9 :
                return onChangeLinkedAsEditorRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 10 :
                return onChangeLinkedAsSculptorRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 11 :
                return onChangeHeaderView((com.bellefen.app.databinding.EntityDetailHeaderBinding) object, fieldId);
            case 12 :
                return onChangeCommunityHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 13 :
                return onChangeLinkedAsArtistRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 14 :
                return onChangeTopGamesHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 15 :
                return onChangeInfoBoxesView((com.bellefen.app.databinding.EntityDetailInfoBoxesBinding) object, fieldId);
            case 16 :
                return onChangeGamesSliderView((com.bellefen.app.databinding.GameDetailRecommendationsBinding) object, fieldId);
            case 17 :
                return onChangeLinkedAsDesignerRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 18 :
                return onChangeLinkedAsAccessorydesignerRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 19 :
                return onChangeLinkedAsDeveloperRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 20 :
                return onChangeNewAndLinksHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 21 :
                return onChangeLinkedAsIssueartistRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 22 :
                return onChangeNewsAndLinksRows((com.bellefen.app.databinding.GameDetailNewsAndLinksBinding) object, fieldId);
            case 23 :
                return onChangeLinkedAsWriterRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
            case 24 :
                return onChangeLinkedAsSolodesignerRow((com.bellefen.app.databinding.ListItemEntityLinkRowBinding) object, fieldId);
        }
        // Any localFieldId outside 0 to 24 is ignored and causes no rebind.
        return false;
    }
    /**
     * Every handler has this shape: fieldId 0 means the whole child changed and sets bit 1 <<
     * localFieldId. For example, case 11 for headerView sets 0x800. Any other fieldId returns
     * false and triggers nothing.
     */
    private boolean onChangeLinkedAsInsertdesignerRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsInsertdesignerRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsIssueauthorRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsIssueauthorRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSliderView(com.bellefen.app.databinding.GameDetailVideoSliderBinding VideoSliderView, int fieldId) {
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
    private boolean onChangeImagesHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding ImagesHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsGraphicdesignerRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsGraphicdesignerRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsAccessoryartistRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsAccessoryartistRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSliderView(com.bellefen.app.databinding.GameDetailImageSliderBinding ImageSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsEditorRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsEditorRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsSculptorRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsSculptorRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.bellefen.app.databinding.EntityDetailHeaderBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding CommunityHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsArtistRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsArtistRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopGamesHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding TopGamesHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBoxesView(com.bellefen.app.databinding.EntityDetailInfoBoxesBinding InfoBoxesView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGamesSliderView(com.bellefen.app.databinding.GameDetailRecommendationsBinding GamesSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsDesignerRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsDesignerRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsAccessorydesignerRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsAccessorydesignerRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsDeveloperRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsDeveloperRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewAndLinksHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding NewAndLinksHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsIssueartistRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsIssueartistRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsAndLinksRows(com.bellefen.app.databinding.GameDetailNewsAndLinksBinding NewsAndLinksRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedAsWriterRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsWriterRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last child bit is 0x1000000 = 1 << 24, and the item bit 0x2000000 follows it directly.
     * The child and variable bits therefore share one long without overlapping.
     */
    private boolean onChangeLinkedAsSolodesignerRow(com.bellefen.app.databinding.ListItemEntityLinkRowBinding LinkedAsSolodesignerRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that the setters, invalidateAll and child changes schedule. Each block
     * pushes values only when its mask overlaps the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the mask cleared under the lock. A setter call during this
        // pass therefore sets a bit in the cleared mask and causes a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived local is computed and consumed under the same mask, so a block whose bits
        // are clear never passes these defaults to a view.
        java.lang.Integer countBlogs = null;
        java.lang.String allNames = null;
        int objectId = 0;
        boolean wideScreenSafe = false;
        com.bellefen.app.data.EntityType entityType = null;
        java.lang.String stringAllNames = null;
        java.lang.String descriptionRendered = null;
        java.lang.Integer countPodcasts = null;
        java.lang.String boxesString = null;
        java.lang.String itemDescriptionRenderedItemEntityTypeCom = null;
        java.lang.Integer countNews = null;
        java.lang.String stringCountBlogs = null;
        // The three variables are read once into locals after the lock is released, so the whole
        // pass uses one consistent set of values.
        com.bellefen.app.data.Entity item = mItem;
        boolean itemEntityTypeEnumsEntityTypePerson = false;
        java.lang.Integer countWebLinks = null;
        java.lang.Boolean hasRecommendations = mHasRecommendations;
        java.lang.String stringCountPodcasts = null;
        java.lang.String stringCountWebLinks = null;
        java.lang.Boolean wideScreen = mWideScreen;
        java.lang.String itemDescriptionRendered = null;
        int wideScreenSafeBooleanTypeWide = 0;
        java.lang.String stringCountNews = null;

        // Runs when the item bit or the force bit is set.
        if ((dirtyFlags & 0x12000000L) != 0) {

                // With a null item every item-derived local keeps its default: the person test is
                // false, objectId is 0 and the ID text becomes "BGG Company ID: 0". Each count
                // becomes the string "null" through Java string concatenation. Example: a person
                // with objectId 1234 and 5 blogs yields "BGG Person ID: 1234" and "5".
                if (item != null) {
                    // read item.getEntityType()
                    entityType = item.getEntityType();
                    // read item.getObjectId()
                    objectId = item.getObjectId();
                    // read item.getDescriptionRendered()
                    descriptionRendered = item.getDescriptionRendered();
                    // read item.getCountBlogs()
                    countBlogs = item.getCountBlogs();
                    // read item.getCountNews()
                    countNews = item.getCountNews();
                    // read item.getCountPodcasts()
                    countPodcasts = item.getCountPodcasts();
                    // read item.allNames()
                    allNames = item.allNames();
                    // read item.getCountWebLinks()
                    countWebLinks = item.getCountWebLinks();
                }

            // read itemEntityType == EntityType.person
            itemEntityTypeEnumsEntityTypePerson = (entityType) == (EntityType.person);
            if((dirtyFlags & 0x12000000L) != 0) {
                if(itemEntityTypeEnumsEntityTypePerson) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // read itemEntityType == EntityType.person ? "BGG Person ID: " : "BGG Company ID: "
            boxesString = (itemEntityTypeEnumsEntityTypePerson) ? "BGG Person ID: " : "BGG Company ID: ";
            // read item.allNames()
            stringAllNames = allNames;
            // read "" + item.getCountBlogs()
            stringCountBlogs = ("" + countBlogs);
            // read "" + item.getCountNews()
            stringCountNews = ("" + countNews);
            // read "" + item.getCountPodcasts()
            stringCountPodcasts = ("" + countPodcasts);
            // read item.getDescriptionRendered()
            itemDescriptionRendered = descriptionRendered;
            // read "" + item.getCountWebLinks()
            stringCountWebLinks = ("" + countWebLinks);
            // read (itemEntityType == EntityType.person ? "BGG Person ID: " : "BGG Company ID: ") + item.getObjectId()
            itemDescriptionRenderedItemEntityTypeCom = boxesString + objectId;
        }
        // safeUnbox turns a null wideScreen into false, so an unset flag gives vertical
        // orientation.
        if ((dirtyFlags & 0x18000000L) != 0) {


                // read ViewDataBinding.safeUnbox(wideScreen)
                wideScreenSafe = ViewDataBinding.safeUnbox(wideScreen);
            if((dirtyFlags & 0x18000000L) != 0) {
                if(wideScreenSafe) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // horizontal orientation (0) on wide screens, vertical (1) otherwise
            wideScreenSafeBooleanTypeWide = wideScreenSafe ? 0 : 1;
        }
        // Runs only when the force bit is set, in effect after invalidateAll, because these texts
        // and subtypes are constants that do not depend on any variable. Each of the thirteen link
        // rows gets a distinct EntitySubType, so the same row layout shows a different link
        // category. topGamesHeader gets no text here.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read "Community"
                communityHeader.setHeader("Community");
                // read "See All"
                imagesHeader.setButton("See All");
                // read "Images"
                imagesHeader.setHeader("Images");
                // read EntitySubType.accessoryArtist
                linkedAsAccessoryartistRow.setEntitySubType(EntitySubType.accessoryArtist);
                // read EntitySubType.accessoryDesigner
                linkedAsAccessorydesignerRow.setEntitySubType(EntitySubType.accessoryDesigner);
                // read EntitySubType.artist
                linkedAsArtistRow.setEntitySubType(EntitySubType.artist);
                // read EntitySubType.designer
                linkedAsDesignerRow.setEntitySubType(EntitySubType.designer);
                // read EntitySubType.developer
                linkedAsDeveloperRow.setEntitySubType(EntitySubType.developer);
                // read EntitySubType.editor
                linkedAsEditorRow.setEntitySubType(EntitySubType.editor);
                // read EntitySubType.graphicdesigner
                linkedAsGraphicdesignerRow.setEntitySubType(EntitySubType.graphicdesigner);
                // read EntitySubType.insertdesigner
                linkedAsInsertdesignerRow.setEntitySubType(EntitySubType.insertdesigner);
                // read EntitySubType.issueartist
                linkedAsIssueartistRow.setEntitySubType(EntitySubType.issueartist);
                // read EntitySubType.issueauthor
                linkedAsIssueauthorRow.setEntitySubType(EntitySubType.issueauthor);
                // read EntitySubType.sculptor
                linkedAsSculptorRow.setEntitySubType(EntitySubType.sculptor);
                // read EntitySubType.solodesigner
                linkedAsSolodesignerRow.setEntitySubType(EntitySubType.solodesigner);
                // read EntitySubType.writer
                linkedAsWriterRow.setEntitySubType(EntitySubType.writer);
                // read "News & Links"
                newAndLinksHeader.setHeader("News & Links");
                // read "See All"
                videosHeader.setButton("See All");
                // read "Videos"
                videosHeader.setHeader("Videos");
        }
        // The same item goes to the header and to all thirteen link rows. The info boxes get the
        // names and the rendered description, and the news rows get the four counts as strings.
        // The ID text is set on objectIdView through TextViewBindingAdapter.
        if ((dirtyFlags & 0x12000000L) != 0) {

                // read item
                headerView.setItem(item);
                // read allNames
                infoBoxesView.setAllNames(stringAllNames);
                // read descriptionRendered
                infoBoxesView.setDescription(itemDescriptionRendered);
                // read item
                linkedAsAccessoryartistRow.setEntity(item);
                // read item
                linkedAsAccessorydesignerRow.setEntity(item);
                // read item
                linkedAsArtistRow.setEntity(item);
                // read item
                linkedAsDesignerRow.setEntity(item);
                // read item
                linkedAsDeveloperRow.setEntity(item);
                // read item
                linkedAsEditorRow.setEntity(item);
                // read item
                linkedAsGraphicdesignerRow.setEntity(item);
                // read item
                linkedAsInsertdesignerRow.setEntity(item);
                // read item
                linkedAsIssueartistRow.setEntity(item);
                // read item
                linkedAsIssueauthorRow.setEntity(item);
                // read item
                linkedAsSculptorRow.setEntity(item);
                // read item
                linkedAsSolodesignerRow.setEntity(item);
                // read item
                linkedAsWriterRow.setEntity(item);
                // read countBlogs
                newsAndLinksRows.setCountBlogs(stringCountBlogs);
                // read countNews
                newsAndLinksRows.setCountNews(stringCountNews);
                // read countPodcasts
                newsAndLinksRows.setCountPodcasts(stringCountPodcasts);
                // read countWebLinks
                newsAndLinksRows.setCountWebLinks(stringCountWebLinks);
                // read (itemEntityType == EntityType.person ? "BGG Person ID: " : "BGG Company ID: ") + (itemObjectId)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.objectIdView, itemDescriptionRenderedItemEntityTypeCom);
        }
        // hasRecommendations is passed on as a Boolean that may be null, and each row decides how
        // to treat null.
        if ((dirtyFlags & 0x14000000L) != 0) {

                // read hasRecommendations
                linkedAsAccessoryartistRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsAccessorydesignerRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsArtistRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsDesignerRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsDeveloperRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsEditorRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsGraphicdesignerRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsInsertdesignerRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsIssueartistRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsIssueauthorRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsSculptorRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsSolodesignerRow.setHasRecommendations(hasRecommendations);
                // read hasRecommendations
                linkedAsWriterRow.setHasRecommendations(hasRecommendations);
        }
        // The flag was turned into 0 or 1 above, and setOrientation reads 0 as horizontal and 1 as
        // vertical.
        if ((dirtyFlags & 0x18000000L) != 0) {

                // read ViewDataBinding.safeUnbox(wideScreen) ? HORIZONTAL : VERTICAL
                this.mboundView3.setOrientation(wideScreenSafeBooleanTypeWide);
        }
        // Each included binding runs its own pending bindings now, so values set above show in the
        // same pass. The child order matches the order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(headerView);
        executeBindingsOn(infoBoxesView);
        executeBindingsOn(topGamesHeader);
        executeBindingsOn(gamesSliderView);
        executeBindingsOn(linkedAsDesignerRow);
        executeBindingsOn(linkedAsSolodesignerRow);
        executeBindingsOn(linkedAsArtistRow);
        executeBindingsOn(linkedAsDeveloperRow);
        executeBindingsOn(linkedAsGraphicdesignerRow);
        executeBindingsOn(linkedAsSculptorRow);
        executeBindingsOn(linkedAsEditorRow);
        executeBindingsOn(linkedAsWriterRow);
        executeBindingsOn(linkedAsInsertdesignerRow);
        executeBindingsOn(linkedAsIssueauthorRow);
        executeBindingsOn(linkedAsIssueartistRow);
        executeBindingsOn(linkedAsAccessorydesignerRow);
        executeBindingsOn(linkedAsAccessoryartistRow);
        executeBindingsOn(imagesHeader);
        executeBindingsOn(imageSliderView);
        executeBindingsOn(videosHeader);
        executeBindingsOn(videoSliderView);
        executeBindingsOn(communityHeader);
        executeBindingsOn(communityRows);
        executeBindingsOn(newAndLinksHeader);
        executeBindingsOn(newsAndLinksRows);
    }
}
