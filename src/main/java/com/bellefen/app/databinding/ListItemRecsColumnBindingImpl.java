/*
 * Ties the two nested item bindings to this column binding, which has no values of its own.
 * Invalidation, the pending-binding check, the lifecycle owner and execution are each passed on to
 * the top item and then the bottom item. Local field 0 is the bottom item and local field 1 is the
 * top item. A change reported by either child with fieldId 0 sets that child's bit in mDirtyFlags.
 */
package com.bellefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemRecsColumnBindingImpl extends ListItemRecsColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include entry under slot 0 places the two item layouts in slots 1 and 2,
        // and the separator takes slot 3 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_recs_item", "list_item_recs_item"},
            new int[] {1, 2},
            new int[] {com.bellefen.app.R.layout.list_item_recs_item,
                com.bellefen.app.R.layout.list_item_recs_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomItemSeparator, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemRecsColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemRecsColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the two tracked child fields; slot 2 is the bottom item and slot 1 the top
        // item, passed in the base constructor's order.
        super(bindingComponent, root, 2
            , (com.bellefen.app.databinding.ListItemRecsItemBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (com.bellefen.app.databinding.ListItemRecsItemBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each nested binding with this one, so their views are bound as part of this
        // binding.
        setContainedBinding(this.bottomItem);
        setContainedBinding(this.topItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // After the column's own flags are reset, each child is fully invalidated as well, so both
        // items rebind on the next pass.
        topItem.invalidateAll();
        bottomItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child still has bindings to run, checking
        // the top item before the bottom one.
        if (topItem.hasPendingBindings()) {
            return true;
        }
        if (bottomItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and reports true, storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        topItem.setLifecycleOwner(lifecycleOwner);
        bottomItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers follow the local field order: 0 for the bottom item and 1 for the top
        // item.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomItem((com.bellefen.app.databinding.ListItemRecsItemBinding) object, fieldId);
            case 1 :
                return onChangeTopItem((com.bellefen.app.databinding.ListItemRecsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomItem(com.bellefen.app.databinding.ListItemRecsItemBinding BottomItem, int fieldId) {
        // Only fieldId 0 sets the bottom bit 0x1 and returns true; any other field change is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopItem(com.bellefen.app.databinding.ListItemRecsItemBinding TopItem, int fieldId) {
        // Only fieldId 0 sets the top bit 0x2 and returns true; any other field change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because whichever bit was set, the pass simply
        // runs both children's bindings, top first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topItem);
        executeBindingsOn(bottomItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomItem
        flag 1 (0x2L): topItem
        flag 2 (0x4L): null
    flag mapping end*/
}
