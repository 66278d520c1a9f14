/*
 * Concrete binding for the current-image mini item. It finds the layout's views with mapBindings,
 * hands them to the abstract parent, and keeps pending work in one dirty-flag word guarded by the
 * instance lock. invalidateAll sets one flag and requests a rebind, and executeBindings only
 * clears the flags, because no view takes a value from imageId. setVariable routes a single
 * variable id to setImageId and rejects every other id.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemMiniImageCurrentViewBindingImpl extends ListItemMiniImageCurrentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so numbering
        // starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPadding, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.rightPadding, 3);
    }

    public ListItemMiniImageCurrentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMiniImageCurrentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: leftPadding is slot 1, yet imageView, in slot 2, is
        // the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root's own tag is cleared before setRootTag stores this binding on the root.
        this.imageItemView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value, so the first pass of executeBindings still
        // runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, the one with no variable behind it. That is enough for
                // hasPendingBindings to report true.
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
        // Any other id leaves all state unchanged and returns false, so the caller learns that
        // this layout has no such variable.
        if (95 == variableId) {
            setImageId((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageId(@Nullable Long ImageId) {
        // Only stores the value. No dirty flag is set and no rebind is requested, which matches
        // executeBindings ignoring imageId.
        this.mImageId = ImageId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageId
        flag 1 (0x2L): null
    flag mapping end*/
}
