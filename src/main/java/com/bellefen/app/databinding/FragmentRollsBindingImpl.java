/*
 * Concrete binding for the rolls layout that turns the isGeekListRolls variable into the text of a
 * TextView that has no field of its own in the base class. setIsGeekListRolls stores the value,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes the flags and clears them under the lock. If either bit was set, it builds the sentence
 * and writes it to that TextView. The dirty flags are touched only inside synchronized(this)
 * blocks.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentRollsBindingImpl extends FragmentRollsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed: they
        // hold the root LinearLayout and the TextView mboundView1, which are placed in the array
        // without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusLabel, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.prevPageButton, 4);
        sViewsWithIds.put(R.id.pageDropdown, 5);
        sViewsWithIds.put(R.id.pageDropdownLabel, 6);
        sViewsWithIds.put(R.id.pageDropdownIcon, 7);
        sViewsWithIds.put(R.id.nextPageButton, 8);
        sViewsWithIds.put(R.id.noRollsFoundMessage, 9);
        sViewsWithIds.put(R.id.howToAddRollsText, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentRollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the two unlisted views plus the ten ids above, which fills indices
        // 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the map above. For example, howToAddRollsText is put at 10
        // and read from bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Only these two views are kept privately. mboundView1 is the one whose text
        // executeBindings sets.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag and falls inside the 0x3 mask in executeBindings.
                // So a full invalidation recomputes the text even if isGeekListRolls was never
                // set.
                mDirtyFlags = 0x2L;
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
        // 102 is the generated binding id of isGeekListRolls
        if (102 == variableId) {
            setIsGeekListRolls((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGeekListRolls(@Nullable java.lang.Boolean IsGeekListRolls) {
        this.mIsGeekListRolls = IsGeekListRolls;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 102 is the same id that setVariable handles, so property listeners hear of the change.
        // The rebind is only requested here; the text changes when executeBindings runs.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a setter that runs
            // after this point marks them dirty again and gets its own pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGeekListRolls = mIsGeekListRolls;
        java.lang.String noDiceRollsText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox maps null to false, so an unset variable gives the Thread wording.
                    boolean isGeekListRollsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isGeekListRolls);
                if (isGeekListRollsBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            // For example, true gives "This GeekList has no dice rolls.", while false or null
            // gives "This Thread has no dice rolls.".
            noDiceRollsText = "This ".concat(isGeekListRollsBoolean ? "GeekList" : "Thread") + " has no dice rolls.";
        }
        // This uses the same mask as above, so the text is written exactly when it was recomputed.
        // When neither bit is set, the TextView keeps its previous text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noDiceRollsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGeekListRolls
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(isGeekListRolls) is false
        flag 3 (0x8L): safeUnbox(isGeekListRolls) is true
    flag mapping end*/
}
