/*
 * Implements the dashboard item binding with one variable. setTitle stores the title, sets dirty
 * bit 0x1 under the lock, notifies id 199 and requests a rebind. executeBindings then writes the
 * title into the text view held in slot 1. The constructor maps five view slots and calls
 * invalidateAll, so the title is written once even while it is still null.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemEditDashboardItemBindingImpl extends ListItemEditDashboardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id-only views go to fixed slots 2, 3 and 4, which the constructor then hands
        // to the parent.
        sViewsWithIds.put(com.bellefen.app.R.id.deleteButton, 2);
        sViewsWithIds.put(com.bellefen.app.R.id.itemCountDropdown, 3);
        sViewsWithIds.put(com.bellefen.app.R.id.dragHandle, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemEditDashboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemEditDashboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: delete button 2, drag handle 4,
        // dropdown 3, root 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the title's 0x1 it makes up mask
                // 0x3.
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
        // Only id 199 is accepted; any other id returns false.
        if (199 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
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
            // Copies and resets the flags under the lock, so a setTitle that runs during this pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: a new row starts with 0x2, and 0x2 & 0x3 is nonzero, so the title is passed to
        // the text view even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
