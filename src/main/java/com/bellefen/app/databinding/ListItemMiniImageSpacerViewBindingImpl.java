/*
 * Concrete binding for the spacer mini item. mapBindings fills a two-slot array, with the root in
 * slot 0 and the padding view in slot 1, which the parent constructor receives. A lock-guarded
 * dirty-flag word records pending work: invalidateAll sets it, and executeBindings clears it
 * without touching any view. setVariable accepts only the id that maps to setImageId.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemMiniImageSpacerViewBindingImpl extends ListItemMiniImageSpacerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the padding view needs an id mapping; the root is always slot 0.
        sViewsWithIds.put(R.id.padding, 1);
    }

    public ListItemMiniImageSpacerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the padding view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMiniImageSpacerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.imageItemView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags, so one empty rebind pass is pending from the
        // start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is not tied to any variable; setting it only marks the binding as dirty.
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
        // An unmatched id returns false and changes nothing.
        if (95 == variableId) {
            setImageId((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageId(@Nullable Long ImageId) {
        // Stores the value only; it marks no flag and requests no rebind.
        this.mImageId = ImageId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flags are cleared, hasPendingBindings returns false until the next
            // invalidation.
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
