/*
 * Fills the comments-screen binding: the constructor maps fifteen view slots, wraps the included
 * divider and two spacers, and forces a first full bind. Setting the rating text or background
 * stores the value, raises a dirty bit, notifies listeners and requests a rebind. executeBindings
 * later snapshots and clears the bits under the lock, then updates only the views those bits
 * cover. The rating text decides visibility: when it is null or empty, the add-rating button and
 * not-rated label show and the rating hex view hides, and otherwise the reverse happens.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.R;

public class FragmentBoardGameCommentsBindingImpl extends FragmentBoardGameCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids here fill slots 8 to 14; slots 0 to 7 hold the two LinearLayouts, the three
        // views that the bindings update, and the included divider and spacers.
        sViewsWithIds.put(R.id.ratingFilterButton, 8);
        sViewsWithIds.put(R.id.commentFilterButton, 9);
        sViewsWithIds.put(R.id.statusFilterButton, 10);
        sViewsWithIds.put(R.id.resultText, 11);
        sViewsWithIds.put(R.id.geekBuddyAnalysisButton, 12);
        sViewsWithIds.put(R.id.myRatingLabel, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView11;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView12;

    public FragmentBoardGameCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBoardGameCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            );
        // Tags are cleared on the views taken from slots 0 to 4 once they are held in fields.
        this.addRatingButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included layout is wrapped only if its slot was filled, so these three fields may
        // be null.
        this.mboundView01 = (bindings[7] != null) ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[5] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView12 = (bindings[6] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[6]) : null;
        this.myRatingHex.setTag(null);
        this.myRatingNotRated.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first bind covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-stale bit; it matches both masks, 0x5 and 0x6, in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 and 133 are the same ids the setters below pass to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (134 == variableId) {
            setMyRatingText((String) variable);
        }
        else if (133 == variableId) {
            setMyRatingBackground((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyRatingText(@Nullable String MyRatingText) {
        this.mMyRatingText = MyRatingText;
        synchronized(this) {
            // Bit 0x1 limits the next bind to the views that depend on the text, and the bit is
            // set under the lock because executeBindings reads and clears the flags there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setMyRatingBackground(@Nullable Drawable MyRatingBackground) {
        this.mMyRatingBackground = MyRatingBackground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter call that lands during
        // the bind sets fresh bits and schedules another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myRatingText = mMyRatingText;
        android.graphics.drawable.Drawable myRatingBackground = mMyRatingBackground;
        boolean myRatingTextNull = false;
        boolean myRatingTextEmpty = false;
        boolean isMyRatingUnrated = true;
        int myRatingHexandroidVisibleVISIBLEMyRatingHexandroidVisibleGONE = 0;
        int addRatingButtonandroidVisibleVISIBLEAddRatingButtonandroidVisibleGONE = 0;

        // Runs when the text changed (0x1) or everything is stale (0x4); a non-null text sets the
        // local bit 0x20, so the length is read only in that case.
        if ((dirtyFlags & 0x5L) != 0) {

                // read myRatingText == null
                myRatingTextNull = myRatingText == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(myRatingTextNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // read myRatingText.length() == 0
                myRatingTextEmpty = ((myRatingText != null) ? (myRatingText.length()) : 0) == 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // the rating counts as unset when its text is null or empty
                isMyRatingUnrated = myRatingTextNull ? true : myRatingTextEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(isMyRatingUnrated) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // For example, the text "7.5" is neither null nor empty, so the hex view is
                // VISIBLE and the add button GONE; with "" or null, both values flip.
                myRatingHexandroidVisibleVISIBLEMyRatingHexandroidVisibleGONE = isMyRatingUnrated ? View.GONE : View.VISIBLE;
                addRatingButtonandroidVisibleVISIBLEAddRatingButtonandroidVisibleGONE = isMyRatingUnrated ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.addRatingButton.setVisibility(addRatingButtonandroidVisibleVISIBLEAddRatingButtonandroidVisibleGONE);
            this.myRatingHex.setVisibility(myRatingHexandroidVisibleVISIBLEMyRatingHexandroidVisibleGONE);
            TextViewBindingAdapter.setText(this.myRatingHex, myRatingText);
            // The not-rated label reuses the add button's visibility value, so the two always show
            // and hide together.
            this.myRatingNotRated.setVisibility(addRatingButtonandroidVisibleVISIBLEAddRatingButtonandroidVisibleGONE);
        }
        // A change to the background alone (0x2) repaints only this view, and a text change (0x1)
        // does not touch it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myRatingHex, myRatingBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
