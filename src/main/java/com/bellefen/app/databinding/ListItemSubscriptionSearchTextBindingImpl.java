/*
 * Pushes one nullable String label into the textLabel of the single-line search row. setLabel
 * stores the value, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 to force a full
 * refresh. executeBindings takes and clears the mask under the lock and writes the text when
 * either bit is set. mDirtyFlags is shared between setters and executeBindings, guarded by
 * synchronizing on this.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSubscriptionSearchTextBindingImpl extends ListItemSubscriptionSearchTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1L keeps hasPendingBindings true until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemSubscriptionSearchTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root listItem and index 1 is textLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemSubscriptionSearchTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.listItem.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so textLabel is written even if setLabel is never called, with
        // null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 on its own is enough to refresh, because the only test in executeBindings uses
            // 0x3, which covers both bits.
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
        // Any id other than 117 returns false; a non-String value for 117 throws
        // ClassCastException.
        if (117 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setLabel that arrives during binding leave bit 0x1
            // set for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        // Example: after setLabel alone the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the new
        // label is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, label);
        }
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
