/*
 * Binds one InfoBoxStats object onto twenty views: a title, an optional subheader, up to four key
 * labels, up to four value rows (each a container, an icon and a text) and a button. setStats, or
 * setVariable with id 187, stores the object and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2, and both ask the base class to rebind. executeBindings later takes and clears those bits
 * under the lock and rewrites every view from the current object. Missing strings become empty
 * text, missing keys collapse with GONE, and missing values leave their row INVISIBLE.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Observes no fields, so a rebind depends only on the stored mStats reference and the bits in
 * mDirtyFlags.
 */
public class GameDetailInfoBoxStatsBindingImpl extends GameDetailInfoBoxStatsBinding  {

    /**
     * Both tables stay null, so mapBindings finds every view by its binding slot alone, with no
     * nested layouts and no id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
            private final android.widget.TextView mboundView1;
    /**
     * The number in each of these names is the view's slot in the array from mapBindings; for
     * example, mboundView10 is bindings[10], the container of the second value row.
     */
    @NonNull
            private final android.widget.LinearLayout mboundView10;
    @NonNull
            private final android.widget.ImageView mboundView11;
    @NonNull
            private final android.widget.TextView mboundView12;
    @NonNull
            private final android.widget.LinearLayout mboundView13;
    @NonNull
            private final android.widget.ImageView mboundView14;
    @NonNull
            private final android.widget.TextView mboundView15;
    @NonNull
            private final android.widget.LinearLayout mboundView16;
    @NonNull
            private final android.widget.ImageView mboundView17;
    @NonNull
            private final android.widget.TextView mboundView18;
    @NonNull
            private final android.widget.TextView mboundView2;
    @NonNull
            private final android.widget.TextView mboundView3;
    @NonNull
            private final android.widget.TextView mboundView5;
    @NonNull
            private final android.widget.TextView mboundView6;
    @NonNull
            private final android.widget.LinearLayout mboundView7;
    @NonNull
            private final android.widget.ImageView mboundView8;
    @NonNull
            private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs. Bit 0x1 means stats changed and 0x2 means rebind everything;
     * executeBindings reacts to either through the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and returns an array of 20 slots, one per bound
     * view, which the private constructor unpacks.
     */
    public GameDetailInfoBoxStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 4 and 19 go to the superclass as boxView, valueText2 and viewButton, and the rest
     * become the private mboundView fields. Each cast must match the view type at that slot, or
     * construction throws ClassCastException.
     */
    private GameDetailInfoBoxStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[19]
            );
        // The tags are cleared once each view's slot is known, and setRootTag then ties the root
        // view to this binding.
        this.boxView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.valueText2.setTag(null);
        this.viewButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setStats is never called.
        // With no stats, that pass hides the subheader, the keys and the icons, and leaves every
        // value row invisible.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, which drops a pending 0x1. This does no harm,
     * because 0x2 alone already makes executeBindings read stats again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while either bit (stats changed or full invalidation) still waits for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 187, the id that setStats reports through notifyPropertyChanged, is accepted. Any
     * other id returns false and leaves the binding untouched, and a value of the wrong type makes
     * the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (187 == variableId) {
                setStats((com.bellefen.app.data.InfoBoxStats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStats(@Nullable com.bellefen.app.data.InfoBoxStats Stats) {
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringsGetButtonTitle = null;
        java.lang.String stringsGetSubHeader = null;
        java.lang.String stringsGetValue4 = null;
        java.lang.String stringsGetValue2 = null;
        java.lang.String stringsGetKey2 = null;
        boolean stringsGetValueIconVisible = false;
        java.lang.String stringsGetKey4 = null;
        int stringsGetMaxLinesForKeys = 0;
        // Read once into a local, so every view in this pass comes from the same object even if
        // mStats is replaced in the meantime.
        com.bellefen.app.data.InfoBoxStats stats = mStats;
        java.lang.String stringsGetTitle = null;
        java.lang.String stringsGetValue3 = null;
        java.lang.String stringsGetValue1 = null;
        java.lang.String stringsGetKey1 = null;
        java.lang.String stringsGetKey3 = null;
        int stringsSubHeaderViewGONEViewVISIBLE = 0;
        boolean stringsSubHeaderNull = false;
        int stringsGetValueIconVisibleViewVISIBLEViewGONE = 0;
        boolean stringsValue4Null = false;
        boolean stringsValue2Null = false;
        boolean stringsKey2Null = false;
        boolean stringsKey4Null = false;
        int stringsValue2ViewINVISIBLEViewVISIBLE = 0;
        int stringsKey2ViewGONEViewVISIBLE = 0;
        int stringsKey4ViewGONEViewVISIBLE = 0;
        boolean stringsValue3Null = false;
        boolean stringsValue1Null = false;
        boolean stringsKey1Null = false;
        boolean stringsKey3Null = false;
        int stringsValue3ViewINVISIBLEViewVISIBLE = 0;
        int stringsValue1ViewINVISIBLEViewVISIBLE = 0;
        int stringsKey1ViewGONEViewVISIBLE = 0;
        int stringsKey3ViewGONEViewVISIBLE = 0;
        int stringsValue4NullStringsSubHeaderNullViewINVISIBLEViewGONEViewVISIBLE = 0;
        java.lang.String stringsKey1Text = null;
        java.lang.String stringsKey3Text = null;
        java.lang.String stringsValue2Text = null;
        java.lang.String stringsKey2Text = null;
        java.lang.String stringsKey4Text = null;
        java.lang.String stringsValue3Text = null;
        java.lang.String stringsSubHeaderText = null;
        java.lang.String stringsValue4Text = null;
        java.lang.String stringsValue1Text = null;

        // Runs when stats changed or everything was invalidated. If stats is null, none of the
        // getters run, so every string stays null, the icon flag stays false and the key line
        // limit stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stats != null) {
                    // read stats.buttonTitle
                    stringsGetButtonTitle = stats.getButtonTitle();
                    // read stats.subHeader
                    stringsGetSubHeader = stats.getSubHeader();
                    // read stats.value4
                    stringsGetValue4 = stats.getValue4();
                    // read stats.value2
                    stringsGetValue2 = stats.getValue2();
                    // read stats.key2
                    stringsGetKey2 = stats.getKey2();
                    // read stats.valueIconVisible
                    stringsGetValueIconVisible = stats.getValueIconVisible();
                    // read stats.key4
                    stringsGetKey4 = stats.getKey4();
                    // read stats.maxLinesForKeys
                    stringsGetMaxLinesForKeys = stats.getMaxLinesForKeys();
                    // read stats.getTitle()
                    stringsGetTitle = stats.getTitle();
                    // read stats.getValue3()
                    stringsGetValue3 = stats.getValue3();
                    // read stats.getValue1()
                    stringsGetValue1 = stats.getValue1();
                    // read stats.getKey1()
                    stringsGetKey1 = stats.getKey1();
                    // read stats.getKey3()
                    stringsGetKey3 = stats.getKey3();
                }
                // The bits set here and in the blocks below change only the local copy and record
                // which side of each test was taken. The value4-null bit 0x2000000000 is the one
                // read again later, when the fourth row's visibility is chosen.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsGetValueIconVisible) {
                            dirtyFlags |= 0x8000000L;
                    } else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // Each null test drives both the empty-text fallback and the visibility of the
                // matching view.
                stringsSubHeaderNull = (stringsGetSubHeader) == (null);
                stringsValue4Null = (stringsGetValue4) == (null);
                stringsValue2Null = (stringsGetValue2) == (null);
                stringsKey2Null = (stringsGetKey2) == (null);
                // read stats.getValueIconVisible() ? View.VISIBLE : View.GONE
                stringsGetValueIconVisibleViewVISIBLEViewGONE = ((stringsGetValueIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stringsKey4Null = (stringsGetKey4) == (null);
                stringsValue3Null = (stringsGetValue3) == (null);
                stringsValue1Null = (stringsGetValue1) == (null);
                stringsKey1Null = (stringsGetKey1) == (null);
                stringsKey3Null = (stringsGetKey3) == (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsSubHeaderNull) {
                            dirtyFlags |= 0x2020L;
                    } else {
                            dirtyFlags |= 0x1010L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if(stringsSubHeaderNull) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsValue4Null) {
                            dirtyFlags |= 0x2080000000L;
                    } else {
                            dirtyFlags |= 0x1040000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsValue2Null) {
                            dirtyFlags |= 0x20020000L;
                    } else {
                            dirtyFlags |= 0x10010000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsKey2Null) {
                            dirtyFlags |= 0x200000800L;
                    } else {
                            dirtyFlags |= 0x100000400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsKey4Null) {
                            dirtyFlags |= 0x208000L;
                    } else {
                            dirtyFlags |= 0x104000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsValue3Null) {
                            dirtyFlags |= 0x8000800000L;
                    } else {
                            dirtyFlags |= 0x4000400000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsValue1Null) {
                            dirtyFlags |= 0x20800000000L;
                    } else {
                            dirtyFlags |= 0x10400000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsKey1Null) {
                            dirtyFlags |= 0x2000008L;
                    } else {
                            dirtyFlags |= 0x1000004L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stringsKey3Null) {
                            dirtyFlags |= 0x280L;
                    } else {
                            dirtyFlags |= 0x140L;
                    }
                }
                // read stats.getSubHeader() == null ? View.GONE : View.VISIBLE
                stringsSubHeaderViewGONEViewVISIBLE = ((stringsSubHeaderNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read stats.getValue2() == null ? View.INVISIBLE : View.VISIBLE
                stringsValue2ViewINVISIBLEViewVISIBLE = ((stringsValue2Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read stats.getKey2() == null ? View.GONE : View.VISIBLE
                stringsKey2ViewGONEViewVISIBLE = ((stringsKey2Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read stats.getKey4() == null ? View.GONE : View.VISIBLE
                stringsKey4ViewGONEViewVISIBLE = ((stringsKey4Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read stats.getValue3() == null ? View.INVISIBLE : View.VISIBLE
                stringsValue3ViewINVISIBLEViewVISIBLE = ((stringsValue3Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read stats.getValue1() == null ? View.INVISIBLE : View.VISIBLE
                stringsValue1ViewINVISIBLEViewVISIBLE = ((stringsValue1Null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read stats.getKey1() == null ? View.GONE : View.VISIBLE
                stringsKey1ViewGONEViewVISIBLE = ((stringsKey1Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read stats.getKey3() == null ? View.GONE : View.VISIBLE
                stringsKey3ViewGONEViewVISIBLE = ((stringsKey3Null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Title and button title are not in this fallback list, so they reach setText as read,
        // possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
                // missing texts are shown as empty strings
                stringsKey1Text = ((stringsKey1Null) ? ("") : (stringsGetKey1));
                stringsKey3Text = ((stringsKey3Null) ? ("") : (stringsGetKey3));
                stringsValue2Text = ((stringsValue2Null) ? ("") : (stringsGetValue2));
                stringsKey2Text = ((stringsKey2Null) ? ("") : (stringsGetKey2));
                stringsKey4Text = ((stringsKey4Null) ? ("") : (stringsGetKey4));
                stringsValue3Text = ((stringsValue3Null) ? ("") : (stringsGetValue3));
                stringsSubHeaderText = ((stringsSubHeaderNull) ? ("") : (stringsGetSubHeader));
                stringsValue4Text = ((stringsValue4Null) ? ("") : (stringsGetValue4));
                stringsValue1Text = ((stringsValue1Null) ? ("") : (stringsGetValue1));

                // read stats.getValue4() == null ? (stats.getSubHeader() == null ? View.INVISIBLE : View.GONE) : View.VISIBLE
                stringsValue4NullStringsSubHeaderNullViewINVISIBLEViewGONEViewVISIBLE = (stringsValue4Null) ? (((dirtyFlags & 0x2000000000L) != 0) ? ((stringsSubHeaderNull) ? (android.view.View.INVISIBLE) : (android.view.View.GONE)) : (android.view.View.VISIBLE)) : (android.view.View.VISIBLE);
        }
        // Every view is written on each pass, whichever of the two bits was set. key1 to key4 go
        // to mboundView3, valueText2, mboundView5 and mboundView6, and value1 to value4 each drive
        // a row of container, icon and text in slots 7-9, 10-12, 13-15 and 16-18.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringsGetTitle);
            // A missing value2 makes its row INVISIBLE, so the row keeps its space, and its text
            // is set to an empty string.
            this.mboundView10.setVisibility(stringsValue2ViewINVISIBLEViewVISIBLE);
            // All four value icons share one switch: valueIconVisible true gives VISIBLE and false
            // gives GONE, whether or not the row's own value is present.
            this.mboundView11.setVisibility(stringsGetValueIconVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringsValue2Text);
            this.mboundView13.setVisibility(stringsValue3ViewINVISIBLEViewVISIBLE);
            this.mboundView14.setVisibility(stringsGetValueIconVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringsValue3Text);
            // The fourth row follows a different rule. If value4 is present, the row is VISIBLE.
            // If value4 is null, the test on 0x2000000000 is true, because the value4-null branch
            // set that bit. The row is then INVISIBLE when the subheader is also null and GONE
            // when a subheader exists. Example: subHeader "S" with value4 null gives GONE.
            this.mboundView16.setVisibility(stringsValue4NullStringsSubHeaderNullViewINVISIBLEViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(stringsGetValueIconVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringsValue4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringsSubHeaderText);
            // When the subheader is null, it is GONE and takes no space, and its text was already
            // set to an empty string.
            this.mboundView2.setVisibility(stringsSubHeaderViewGONEViewVISIBLE);
            // Example: key1 "Players" with maxLinesForKeys 2 gives a visible label capped at two
            // lines, while key1 null gives empty text and GONE. With stats null, the limit passed
            // is 0.
            this.mboundView3.setMaxLines(stringsGetMaxLinesForKeys);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringsKey1Text);
            this.mboundView3.setVisibility(stringsKey1ViewGONEViewVISIBLE);
            this.mboundView5.setMaxLines(stringsGetMaxLinesForKeys);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringsKey3Text);
            this.mboundView5.setVisibility(stringsKey3ViewGONEViewVISIBLE);
            this.mboundView6.setMaxLines(stringsGetMaxLinesForKeys);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringsKey4Text);
            this.mboundView6.setVisibility(stringsKey4ViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(stringsValue1ViewINVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(stringsGetValueIconVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringsValue1Text);
            this.valueText2.setMaxLines(stringsGetMaxLinesForKeys);
            // valueText2 is the view in slot 4 and receives key2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText2, stringsKey2Text);
            this.valueText2.setVisibility(stringsKey2ViewGONEViewVISIBLE);
            // The button gets the raw buttonTitle; nothing in this method changes the button's
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewButton, stringsGetButtonTitle);
        }
    }
}
