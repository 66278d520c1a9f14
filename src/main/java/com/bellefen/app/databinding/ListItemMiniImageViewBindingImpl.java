/*
 * Concrete binding for the plain mini image item. Its views are resolved through mapBindings into
 * four slots and passed to the abstract parent. One lock-guarded dirty-flag word tracks whether a
 * rebind is pending. invalidateAll raises a flag and requests a rebind, and executeBindings just
 * resets the flags, because no view takes a value from imageId. setVariable routes one id to
 * setImageId.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemMiniImageViewBindingImpl extends ListItemMiniImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.leftPadding, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.rightPadding, 3);
    }

    public ListItemMiniImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus leftPadding, imageView and rightPadding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMiniImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot: imageView from slot 2 comes before leftPadding from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root's tag is cleared before setRootTag stores this binding there.
        this.imageItemView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with one pending flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 1 leaves the imageId flag clear, yet still counts as pending.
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
        // Other ids return false without changing anything.
        if (95 == variableId) {
            setImageId((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageId(@Nullable Long ImageId) {
        // Stores the id only; no flag is set and no rebind is requested.
        this.mImageId = ImageId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is updated.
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
