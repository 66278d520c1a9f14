/*
 * Binds a BoardGame to a layout holding one text info box and eight stats info boxes, plus a
 * scroll button and a horizontal scroll view. Construction maps the inflated view tree into 13
 * slots, registers the nine child bindings as contained bindings and marks everything dirty.
 * setItem and child change callbacks set bits in mDirtyFlags under the instance lock.
 * executeBindings later takes and clears those bits, pushes item-derived text, stats and
 * visibility into the children, then runs each child's pending bindings. The alternate-names and
 * honors boxes are hidden when their lists are null or empty.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

/**
 * The child binding fields such as aboutInfoBox, and mItem, are not declared here and come from
 * GameDetailInfoBoxesBinding, which this class fills in through its constructor and reads back in
 * executeBindings.
 */
public class GameDetailInfoBoxesBindingImpl extends GameDetailInfoBoxesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count passed to mapBindings: slots 0 and 1 hold the two
        // LinearLayouts, 2 to 10 the included boxes, and 11 and 12 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The includes sit inside the view in slot 1. The names, slot indexes and layout ids are
        // parallel arrays, so entry k of each describes one include: slot 2 is the only text box
        // and slots 3 to 10 are stats boxes.
        sIncludes.setIncludes(1, 
            new String[] {"game_detail_info_box_text", "game_detail_info_box_stats", "game_detail_info_box_stats", "game_detail_info_box_stats", "game_detail_info_box_stats", "game_detail_info_box_stats", "game_detail_info_box_stats", "game_detail_info_box_stats", "game_detail_info_box_stats"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.game_detail_info_box_text, R.layout.game_detail_info_box_stats,
                R.layout.game_detail_info_box_stats, R.layout.game_detail_info_box_stats,
                R.layout.game_detail_info_box_stats, R.layout.game_detail_info_box_stats,
                R.layout.game_detail_info_box_stats, R.layout.game_detail_info_box_stats,
                R.layout.game_detail_info_box_stats});
        // These views have ids but no bindings; mapping them to slots 11 and 12 lets the
        // constructor cast them straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollableIndicatorButton, 11);
        sViewsWithIds.put(R.id.horizontalScrollView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 view, the parent into which sIncludes places all nine info boxes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public GameDetailInfoBoxesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 13-slot array that the private constructor
        // then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GameDetailInfoBoxesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, one per included child, matching
        // localFieldId cases 0 to 8 in onFieldChange. Arguments follow the parent constructor's
        // parameter order, not slot order, and all stats boxes share one type, so a swapped
        // argument would still compile and cast but bind the wrong box.
        super(bindingComponent, root, 9
            , (com.bellefen.app.databinding.GameDetailInfoBoxTextBinding) bindings[2]
            , (com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) bindings[5]
            , (com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) bindings[6]
            , (com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) bindings[9]
            , (com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) bindings[7]
            , (com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) bindings[3]
            , (android.widget.Button) bindings[11]
            , (com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) bindings[4]
            , (com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) bindings[8]
            );
        // Registers each child with this binding as its container, so the child is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.aboutInfoBox);
        setContainedBinding(this.ageInfoBox);
        setContainedBinding(this.alternateNamesInfoBox);
        setContainedBinding(this.classificationInfoBox);
        setContainedBinding(this.honorsInfoBox);
        setContainedBinding(this.languageInfoBox);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.playersInfoBox);
        setContainedBinding(this.timeInfoBox);
        setContainedBinding(this.typeInfoBox);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the title and pushes null-item
        // values (null stats, both optional boxes GONE) even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending item or child bits are replaced, which is enough
                // because 0x400 alone passes every 0x400 and 0x600 test in executeBindings.
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so its own next pass rebinds fully; requestRebind then
        // schedules this binding.
        aboutInfoBox.invalidateAll();
        playersInfoBox.invalidateAll();
        timeInfoBox.invalidateAll();
        ageInfoBox.invalidateAll();
        alternateNamesInfoBox.invalidateAll();
        languageInfoBox.invalidateAll();
        typeInfoBox.invalidateAll();
        classificationInfoBox.invalidateAll();
        honorsInfoBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; children are then asked one by one outside it,
            // and the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutInfoBox.hasPendingBindings()) {
            return true;
        }
        if (playersInfoBox.hasPendingBindings()) {
            return true;
        }
        if (timeInfoBox.hasPendingBindings()) {
            return true;
        }
        if (ageInfoBox.hasPendingBindings()) {
            return true;
        }
        if (alternateNamesInfoBox.hasPendingBindings()) {
            return true;
        }
        if (languageInfoBox.hasPendingBindings()) {
            return true;
        }
        if (typeInfoBox.hasPendingBindings()) {
            return true;
        }
        if (classificationInfoBox.hasPendingBindings()) {
            return true;
        }
        if (honorsInfoBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so a caller setting variables by id can tell this layout has
        // no such variable.
        boolean variableSet = true;
        // 113 is the variable id of item
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.BoardGame Item) {
        // The field is written before bit 0x200 is set, so the pass that sees the bit reads this
        // item; that bit makes executeBindings re-read every item getter.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent is set first, then each of the nine children gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        aboutInfoBox.setLifecycleOwner(lifecycleOwner);
        playersInfoBox.setLifecycleOwner(lifecycleOwner);
        timeInfoBox.setLifecycleOwner(lifecycleOwner);
        ageInfoBox.setLifecycleOwner(lifecycleOwner);
        alternateNamesInfoBox.setLifecycleOwner(lifecycleOwner);
        languageInfoBox.setLifecycleOwner(lifecycleOwner);
        typeInfoBox.setLifecycleOwner(lifecycleOwner);
        classificationInfoBox.setLifecycleOwner(lifecycleOwner);
        honorsInfoBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the bit order in the flag mapping: 0 language, 1 type, 2 honors, 3
        // alternate names, 4 players, 5 age, 6 about, 7 time, 8 classification; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLanguageInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) object, fieldId);
            case 1 :
                return onChangeTypeInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) object, fieldId);
            case 2 :
                return onChangeHonorsInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) object, fieldId);
            case 3 :
                return onChangeAlternateNamesInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) object, fieldId);
            case 4 :
                return onChangePlayersInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) object, fieldId);
            case 5 :
                return onChangeAgeInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) object, fieldId);
            case 6 :
                return onChangeAboutInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxTextBinding) object, fieldId);
            case 7 :
                return onChangeTimeInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) object, fieldId);
            case 8 :
                return onChangeClassificationInfoBox((com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding LanguageInfoBox, int fieldId) {
        // Only fieldId 0 sets this child's bit; other ids leave the flags alone and return false.
        // executeBindings tests none of the bits 0x1 to 0x100, so they are cleared on the next
        // pass without rewriting item values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding TypeInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHonorsInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding HonorsInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlternateNamesInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding AlternateNamesInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayersInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding PlayersInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgeInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding AgeInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxTextBinding AboutInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding TimeInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other children; 0x100 is the highest child bit, just below the item bit
     * 0x200.
     */
    private boolean onChangeClassificationInfoBox(com.bellefen.app.databinding.GameDetailInfoBoxStatsBinding ClassificationInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setItem during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the children receive when the item is null.
        com.bellefen.app.data.InfoBoxStats languageInfoBoxStats = null;
        boolean itemHonorsNull = false;
        boolean honorsEmpty = false;
        com.bellefen.app.data.InfoBoxStats typeInfoBoxStats = null;
        java.lang.String itemShortDescription = null;
        com.bellefen.app.data.InfoBoxStats honorsInfoBoxStats = null;
        com.bellefen.app.data.InfoBoxStats alternateNamesInfoBoxStats = null;
        int alternateNamesEmptyVisibility = 0;
        com.bellefen.app.data.InfoBoxStats ageInfoBoxStats = null;
        java.util.List<com.bellefen.app.data.LinkInfo> itemHonors = null;
        int honorsEmptyVisibility = 0;
        java.util.List<java.lang.String> itemAlternateNames = null;
        com.bellefen.app.data.InfoBoxStats playersInfoBoxStats = null;
        com.bellefen.app.data.InfoBoxStats classificationInfoBoxStats = null;
        com.bellefen.app.data.InfoBoxStats timeInfoBoxStats = null;

        // The item is read once into a local, so every getter in this pass reads the same object
        // even if setItem runs meanwhile.
        com.bellefen.app.data.BoardGame item1 = mItem;

        // 0x600 means item changed (0x200) or invalidate all (0x400); either one recomputes every
        // item-derived value.
        if ((dirtyFlags & 0x600L) != 0) {

                // With a null item every stats value and both lists stay null, and the steps below
                // treat the null lists as empty.
                if (item1 != null) {
                    // read Item.typeStats()
                    typeInfoBoxStats = item1.typeStats();
                    // read Item.shortDescription
                    itemShortDescription = item1.getShortDescription();
                    // read Item.languageStats()
                    languageInfoBoxStats = item1.languageStats();
                    // read Item.classificationStats()
                    classificationInfoBoxStats = item1.classificationStats();
                    // read Item.honors
                    itemHonors = item1.getHonors();
                    // read Item.honorsStats()
                    honorsInfoBoxStats = item1.honorsStats();
                    // read Item.alternateNameStats()
                    alternateNamesInfoBoxStats = item1.alternateNameStats();
                    // read Item.ageStats()
                    ageInfoBoxStats = item1.ageStats();
                    // read Item.playerStats()
                    playersInfoBoxStats = item1.playerStats();
                    // read Item.alternateNames
                    itemAlternateNames = item1.getAlternateNames();
                    // read Item.timeStats()
                    timeInfoBoxStats = item1.timeStats();
                }

                // read Item.honors == null
                itemHonorsNull = (itemHonors)==(null);
                // These condition bits live only in the local dirtyFlags and are never written
                // back to mDirtyFlags; 0x2000 decides whether the honors size is read below.
                if((dirtyFlags & 0x600L) != 0) {
                    if(itemHonorsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read Item.alternateNames.size() == 0
                boolean alternateNamesEmpty = ((itemAlternateNames != null) ? (itemAlternateNames.size()) : (0)) == (0);
                // A null list counts as size 0: a null or empty list sets 0x1000 and gives GONE,
                // while a list of 3 names sets 0x800 and gives VISIBLE.
                if((dirtyFlags & 0x600L) != 0) {
                    if(alternateNamesEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read Item.alternateNames.size() == 0 ? View.GONE : View.VISIBLE
                alternateNamesEmptyVisibility = (alternateNamesEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // Only reached when honors is non-null, so honorsEmpty stays false for a null list; that
        // case is decided by itemHonorsNull instead.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read Item.honors.size() == 0
                honorsEmpty = ((itemHonors != null) ? (itemHonors.size()) : (0)) == (0);
        }
        if ((dirtyFlags & 0x600L) != 0) {

                // read Item.honors == null || Item.honors.size() == 0
                boolean honorsNullOrEmpty = (itemHonorsNull) ? (true) : (honorsEmpty);
                // Null honors gives true and GONE; an empty list gives honorsEmpty true and GONE;
                // a list of two entries gives false and VISIBLE. Bits 0x8000 and 0x10000 are not
                // read again in this method.
                if(honorsNullOrEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read (Item.honors == null || Item.honors.size() == 0) ? View.GONE : View.VISIBLE
                honorsEmptyVisibility = (honorsNullOrEmpty) ? (View.GONE) : (View.VISIBLE);
        }

        // The title depends only on a string resource, so it is set on invalidate all alone, not
        // on every item change.
        if ((dirtyFlags & 0x400L) != 0) {

            // read @string/title_about
            this.aboutInfoBox.setTitle(getRoot().getResources().getString(R.string.title_about));
        }
        // Same 0x600 test as the computing blocks, so these setters always receive values computed
        // in this pass.
        if ((dirtyFlags & 0x600L) != 0) {

            this.aboutInfoBox.setText(itemShortDescription);
            this.ageInfoBox.setStats(ageInfoBoxStats);
            // Visibility is set on the child's root view, hiding the whole box while its stats are
            // still passed in.
            this.alternateNamesInfoBox.getRoot().setVisibility(alternateNamesEmptyVisibility);
            this.alternateNamesInfoBox.setStats(alternateNamesInfoBoxStats);
            this.classificationInfoBox.setStats(classificationInfoBoxStats);
            this.honorsInfoBox.getRoot().setVisibility(honorsEmptyVisibility);
            this.honorsInfoBox.setStats(honorsInfoBoxStats);
            this.languageInfoBox.setStats(languageInfoBoxStats);
            this.playersInfoBox.setStats(playersInfoBoxStats);
            this.timeInfoBox.setStats(timeInfoBoxStats);
            this.typeInfoBox.setStats(typeInfoBoxStats);
        }
        // Runs each child's pending bindings now, so values set above reach the child views in
        // this same pass, in the same child order as invalidateAll.
        executeBindingsOn(aboutInfoBox);
        executeBindingsOn(playersInfoBox);
        executeBindingsOn(timeInfoBox);
        executeBindingsOn(ageInfoBox);
        executeBindingsOn(alternateNamesInfoBox);
        executeBindingsOn(languageInfoBox);
        executeBindingsOn(typeInfoBox);
        executeBindingsOn(classificationInfoBox);
        executeBindingsOn(honorsInfoBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageInfoBox
        flag 1 (0x2L): typeInfoBox
        flag 2 (0x4L): honorsInfoBox
        flag 3 (0x8L): alternateNamesInfoBox
        flag 4 (0x10L): playersInfoBox
        flag 5 (0x20L): ageInfoBox
        flag 6 (0x40L): aboutInfoBox
        flag 7 (0x80L): timeInfoBox
        flag 8 (0x100L): classificationInfoBox
        flag 9 (0x200L): item
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): !Item.alternateNames.size() == 0
        flag 12 (0x1000L): Item.alternateNames.size() == 0
        flag 13 (0x2000L): Item.honors != null
        flag 14 (0x4000L): Item.honors == null
        flag 15 (0x8000L): !(Item.honors == null || Item.honors.size() == 0)
        flag 16 (0x10000L): Item.honors == null || Item.honors.size() == 0
    flag mapping end*/
}
