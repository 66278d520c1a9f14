/*
 * Fills in the property-detail binding. It maps the inflated tree into 18 slots, with slots 7 to
 * 17 holding included layouts, and pushes the item, the wide-screen flag and the video count into
 * those children and a few views. Setters and child-change callbacks OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits under the lock, recomputes only
 * the values whose bits are set, applies them, and then runs each child's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to all eleven included bindings, so the
 * children stay in step with this one.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPropertyDetailBindingImpl extends FragmentPropertyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names a parent slot and then lists, in step, the layout names, the
        // slots their bindings take and their layout ids. For example, the container in slot 3
        // gets a section header in slot 14 and the community block in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"property_detail_header", "entity_detail_info_boxes", "list_item_section_header", "game_detail_recommendations", "list_item_section_header", "game_detail_image_slider", "list_item_data_row"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {com.bellefen.app.R.layout.property_detail_header, com.bellefen.app.R.layout.entity_detail_info_boxes, com.bellefen.app.R.layout.list_item_section_header, com.bellefen.app.R.layout.game_detail_recommendations, com.bellefen.app.R.layout.list_item_section_header, com.bellefen.app.R.layout.game_detail_image_slider, com.bellefen.app.R.layout.list_item_data_row});
        sIncludes.setIncludes(3, 
            new String[] {"list_item_section_header", "game_detail_community"},
            new int[] {14, 15},
            new int[] {com.bellefen.app.R.layout.list_item_section_header, com.bellefen.app.R.layout.game_detail_community});
        sIncludes.setIncludes(4, 
            new String[] {"list_item_section_header", "game_detail_news_and_links"},
            new int[] {16, 17},
            new int[] {com.bellefen.app.R.layout.list_item_section_header, com.bellefen.app.R.layout.game_detail_news_and_links});
        // No view is looked up through an id table in this binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentPropertyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 to 17, the highest index used in the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local fields, one per included binding, matching cases 0 to
        // 10 in onFieldChange. Slot 0, passed as the scroll view, is the root.
        super(bindingComponent, root, 11
            , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[14]
            , (com.bellefen.app.databinding.GameDetailCommunityBinding) bindings[15]
            , (com.bellefen.app.databinding.GameDetailRecommendationsBinding) bindings[10]
            , (com.bellefen.app.databinding.PropertyDetailHeaderBinding) bindings[7]
            , (com.bellefen.app.databinding.GameDetailImageSliderBinding) bindings[12]
            , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[11]
            , (com.bellefen.app.databinding.EntityDetailInfoBoxesBinding) bindings[8]
            , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[16]
            , (com.bellefen.app.databinding.GameDetailNewsAndLinksBinding) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.bellefen.app.databinding.ListItemSectionHeaderBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[13]
            );
        // Registering each included binding as contained makes this binding its parent, so a
        // child's rebind request is routed up through this one.
        setContainedBinding(this.communityHeader);
        setContainedBinding(this.communityRows);
        setContainedBinding(this.gamesSliderView);
        setContainedBinding(this.headerView);
        setContainedBinding(this.imageSliderView);
        setContainedBinding(this.imagesHeader);
        setContainedBinding(this.infoBoxesView);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker the view carried while the tree was being mapped.
        this.mboundView1.setTag(null);
        // Slot 6 may be empty, in which case the divider binding stays null.
        this.mboundView11 = bindings[6] != null ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.newAndLinksHeader);
        setContainedBinding(this.newsAndLinksRows);
        this.objectIdView.setTag(null);
        setContainedBinding(this.topGamesHeader);
        this.verticalScrollView.setTag(null);
        setContainedBinding(this.videosRow);
        // Tags the root with this binding, so a later lookup on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer has set every bit. It replaces those bits with 0x8000
        // alone and invalidates each child, so the first pass sets the fixed texts and all values
        // derived from the variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of each of the masks 0x8800, 0x9000, 0xc000 and 0x8000 tested in
                // executeBindings, so this one bit recomputes everything.
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated as well, because this binding's flags do not cover the
        // children's own values.
        headerView.invalidateAll();
        infoBoxesView.invalidateAll();
        topGamesHeader.invalidateAll();
        gamesSliderView.invalidateAll();
        imagesHeader.invalidateAll();
        imageSliderView.invalidateAll();
        videosRow.invalidateAll();
        communityHeader.invalidateAll();
        communityRows.invalidateAll();
        newAndLinksHeader.invalidateAll();
        newsAndLinksRows.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a child that has a value set but not yet
        // applied still makes this binding report pending work.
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
        if (imagesHeader.hasPendingBindings()) {
            return true;
        }
        if (imageSliderView.hasPendingBindings()) {
            return true;
        }
        if (videosRow.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter. For example, setVariable(39, 5) calls setCountVideos(5) and
        // returns true, while an id not listed changes nothing and returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.Property) variable);
        }
        else if (216 == variableId) {
            setWideScreen((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setHasRecommendations((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setCountVideos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.Property Item) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads the field later, on the rebind pass.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x800 feeds the 0x8800 mask, which rebuilds the id text, names and description
            // and hands the item to the header.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding hear about property 113 before the rebind is scheduled.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setWideScreen(@Nullable java.lang.Boolean WideScreen) {
        this.mWideScreen = WideScreen;
        synchronized(this) {
            // Bit 0x1000 feeds the 0x9000 mask, which sets the orientation of the container in
            // slot 2.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setHasRecommendations(@Nullable java.lang.Boolean HasRecommendations) {
        this.mHasRecommendations = HasRecommendations;
    }
    @Override
    public void setCountVideos(@Nullable java.lang.Integer CountVideos) {
        this.mCountVideos = CountVideos;
        synchronized(this) {
            // Bit 0x4000 feeds the 0xc000 mask, which rebuilds the value shown in the videos row.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so LiveData observation inside the children uses this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        infoBoxesView.setLifecycleOwner(lifecycleOwner);
        topGamesHeader.setLifecycleOwner(lifecycleOwner);
        gamesSliderView.setLifecycleOwner(lifecycleOwner);
        imagesHeader.setLifecycleOwner(lifecycleOwner);
        imageSliderView.setLifecycleOwner(lifecycleOwner);
        videosRow.setLifecycleOwner(lifecycleOwner);
        communityHeader.setLifecycleOwner(lifecycleOwner);
        communityRows.setLifecycleOwner(lifecycleOwner);
        newAndLinksHeader.setLifecycleOwner(lifecycleOwner);
        newsAndLinksRows.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's registration index, from 0 to 10; any other id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVideosRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 1 :
                return onChangeCommunityRows((com.bellefen.app.databinding.GameDetailCommunityBinding) object, fieldId);
            case 2 :
                return onChangeInfoBoxesView((com.bellefen.app.databinding.EntityDetailInfoBoxesBinding) object, fieldId);
            case 3 :
                return onChangeGamesSliderView((com.bellefen.app.databinding.GameDetailRecommendationsBinding) object, fieldId);
            case 4 :
                return onChangeImagesHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 5 :
                return onChangeImageSliderView((com.bellefen.app.databinding.GameDetailImageSliderBinding) object, fieldId);
            case 6 :
                return onChangeHeaderView((com.bellefen.app.databinding.PropertyDetailHeaderBinding) object, fieldId);
            case 7 :
                return onChangeCommunityHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 8 :
                return onChangeNewAndLinksHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 9 :
                return onChangeTopGamesHeader((com.bellefen.app.databinding.ListItemSectionHeaderBinding) object, fieldId);
            case 10 :
                return onChangeNewsAndLinksRows((com.bellefen.app.databinding.GameDetailNewsAndLinksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideosRow(com.bellefen.app.databinding.ListItemDataRowBinding VideosRow, int fieldId) {
        // Only fieldId 0, which data binding uses for a change to all properties, marks the bit; a
        // change to a single property of the child returns false. None of the bits 0x1 to 0x400 is
        // tested in executeBindings, so returning true only leads to a rebind pass, in which
        // executeBindingsOn runs the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityRows(com.bellefen.app.databinding.GameDetailCommunityBinding CommunityRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBoxesView(com.bellefen.app.databinding.EntityDetailInfoBoxesBinding InfoBoxesView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGamesSliderView(com.bellefen.app.databinding.GameDetailRecommendationsBinding GamesSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImagesHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding ImagesHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSliderView(com.bellefen.app.databinding.GameDetailImageSliderBinding ImageSliderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.bellefen.app.databinding.PropertyDetailHeaderBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding CommunityHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewAndLinksHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding NewAndLinksHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopGamesHeader(com.bellefen.app.databinding.ListItemSectionHeaderBinding TopGamesHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsAndLinksRows(com.bellefen.app.databinding.GameDetailNewsAndLinksBinding NewsAndLinksRows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a write made during the rest of this pass waits
        // for the next one.
        com.bellefen.app.data.Property item = mItem;
        java.lang.Boolean wideScreen = mWideScreen;
        java.lang.Integer countVideos = mCountVideos;
        // These defaults stand when the item is null or its bit is clear: object id 0 and null
        // strings.
        int itemObjectId = 0;
        java.lang.String itemAllNames = null;
        java.lang.String itemDescriptionRendered = null;
        java.lang.String objectIdText = null;
        boolean wideScreenUnboxed = false;
        int mboundView2Orientation = 0;
        boolean countVideosIsNull = false;
        java.lang.String countVideosString = null;
        java.lang.String videosRowValue = null;

        // 0x8800 is the item bit 0x800 or the full-refresh bit 0x8000.
        if ((dirtyFlags & 0x8800L) != 0) {

                if (item != null) {
                    itemObjectId = item.getObjectId();
                    itemAllNames = item.allNames();
                    itemDescriptionRendered = item.getDescriptionRendered();
                }

                // Built even when the item is null, in which case the text ends in 0.
                objectIdText = "BGG Property ID: " + itemObjectId;
        }
        if ((dirtyFlags & 0x9000L) != 0) {

                // safeUnbox turns null into false, so an unset wide-screen flag gives the vertical
                // layout.
                wideScreenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(wideScreen);

                if ((dirtyFlags & 0x9000L) != 0) {
                    if (wideScreenUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // side by side on wide screens, stacked otherwise
                mboundView2Orientation = ((wideScreenUnboxed) ? (android.widget.LinearLayout.HORIZONTAL) : (android.widget.LinearLayout.VERTICAL));
        }
        if ((dirtyFlags & 0xc000L) != 0) {

                // A null count sets bit 0x80000 and any number sets 0x40000; only 0x40000 builds
                // the string below.
                countVideosIsNull = (countVideos) == (null);

                if ((dirtyFlags & 0xc000L) != 0) {
                    if (countVideosIsNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                // Concatenation turns the boxed number into text, for example 12 into "12".
                countVideosString = "" + countVideos;
        }
        if ((dirtyFlags & 0xc000L) != 0) {

                // Picking the empty string here matters because concatenating null would display
                // the word null.
                videosRowValue = ((countVideosIsNull) ? ("") : (countVideosString));
        }
        // The section titles, the See All button text and the videos label are constants, so they
        // are pushed only on a full refresh.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.communityHeader.setHeader("Community");
            this.imagesHeader.setHeader("Images");
            this.imagesHeader.setButton("See All");
            this.newAndLinksHeader.setHeader("News & Links");
            this.videosRow.setLabel("Videos");
        }
        // The header, the info boxes and the id text view all take item-derived values in the same
        // pass, so they change together.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.headerView.setItem(item);
            this.infoBoxesView.setDescription(itemDescriptionRendered);
            this.infoBoxesView.setAllNames(itemAllNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.objectIdView, objectIdText);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.mboundView2.setOrientation(mboundView2Orientation);
        }
        // Both branches of the 0xc000 block leave a value ready: the empty string for null, or the
        // formatted count.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.videosRow.setValue(videosRowValue);
        }
        // Children run after their inputs were set above, so they apply this pass's values now
        // instead of on a later pass.
        executeBindingsOn(headerView);
        executeBindingsOn(infoBoxesView);
        executeBindingsOn(topGamesHeader);
        executeBindingsOn(gamesSliderView);
        executeBindingsOn(imagesHeader);
        executeBindingsOn(imageSliderView);
        executeBindingsOn(videosRow);
        executeBindingsOn(communityHeader);
        executeBindingsOn(communityRows);
        executeBindingsOn(newAndLinksHeader);
        executeBindingsOn(newsAndLinksRows);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videosRow
        flag 1 (0x2L): communityRows
        flag 2 (0x4L): infoBoxesView
        flag 3 (0x8L): gamesSliderView
        flag 4 (0x10L): imagesHeader
        flag 5 (0x20L): imageSliderView
        flag 6 (0x40L): headerView
        flag 7 (0x80L): communityHeader
        flag 8 (0x100L): newAndLinksHeader
        flag 9 (0x200L): topGamesHeader
        flag 10 (0x400L): newsAndLinksRows
        flag 11 (0x800L): item
        flag 12 (0x1000L): wideScreen
        flag 14 (0x4000L): countVideos
        flag 15 (0x8000L): null
        flag 16 (0x10000L): wideScreen ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL
        flag 17 (0x20000L): wideScreen ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL
        flag 18 (0x40000L): countVideos == null ? "" : "" + countVideos
        flag 19 (0x80000L): countVideos == null ? "" : "" + countVideos
    flag mapping end*/
}
