/*
 * Pushes a roll count into three views: the count text, the expand icon's visibility and the alpha
 * of the count row. setRollsCount stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the
 * object lock, derives the text, visibility and alpha from the count, and applies them. The dirty
 * word is the shared mutable state, so it is read and written inside synchronized blocks.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellefen.app.R;

public class ArticleViewRollsBindingImpl extends ArticleViewRollsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed here, so
        // mapBindings locates those views through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addRollButton, 4);
        sViewsWithIds.put(R.id.listWrapper, 5);
        sViewsWithIds.put(R.id.rollsList, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ArticleViewRollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ArticleViewRollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tags that were used to locate the bound views.
        this.expandRollsIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rollsCountView.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones start value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything as stale, and executeBindings tests the mask 0x3, so this
                // bit alone forces a full recompute.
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
        // Only id 156 is handled. Any other id leaves the binding untouched and returns false.
        if (156 == variableId) {
            // A variable that is not an Integer makes this cast throw ClassCastException.
            setRollsCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRollsCount(@Nullable java.lang.Integer RollsCount) {
        this.mRollsCount = RollsCount;
        synchronized(this) {
            // Bit 0x1 records that the count changed since the last pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 156, then schedules executeBindings.
        notifyPropertyChanged(156);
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
            // Snapshot and clear the flags under the lock, so a setRollsCount that runs during
            // this pass re-marks them for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rollsCount = mRollsCount;
        boolean oneRoll = false;
        int iconVisibility = 0;
        float countAlpha = 0f;
        java.lang.String pluralText = null;
        java.lang.String countText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // a null count unboxes to 0
            int count = ViewDataBinding.safeUnbox(rollsCount);
            // A count of 0 dims the row to alpha 0.5 and hides the icon. Any other value,
            // negatives included, gives alpha 1.0 and VISIBLE.
            boolean noRolls = count == 0;
            oneRoll = count == 1;
            if (noRolls) {
                dirtyFlags |= 0xa0L;
            }
            else {
                dirtyFlags |= 0x50L;
            }
            // Bit 0x8 marks the single-roll case, and 0x4 marks that the plural string has to be
            // built.
            if (oneRoll) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            countAlpha = noRolls ? 0.5f : 1.0f;
            iconVisibility = noRolls ? View.GONE : View.VISIBLE;
        }
        // Runs only when the count is not 1. For example, 3 gives "3 rolls" and 0 gives "0 rolls".
        if ((dirtyFlags & 0x4L) != 0) {
            pluralText = rollsCount + " rolls";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A count of 1 yields the fixed "1 roll"; every other count uses the plural string
            // built above.
            countText = oneRoll ? "1 roll" : pluralText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.expandRollsIcon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, countText);
            // View.setAlpha is available only from API 11, hence the guard.
            if(getBuildSdkInt() >= 11) {

                this.rollsCountView.setAlpha(countAlpha);
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites this before any bind
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
