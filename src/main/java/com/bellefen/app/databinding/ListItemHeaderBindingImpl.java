/*
 * Puts the header label into the single title text view. setLabel stores the label, sets bit 0x1
 * in mDirtyFlags, notifies property id 117 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings copies and clears the flags under the lock, then writes the label when
 * either bit is set.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemHeaderBindingImpl extends ListItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemHeaderBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Only one slot is mapped: the root text view, which is also homeHeaderTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.homeHeaderTitle.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, so a null label is written even if setLabel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 117 is the only accepted id; any other id returns false.
        if (117 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label = mLabel;
        // The mask 0x3 covers a label change (0x1) and invalidateAll (0x2). Example: setLabel
        // right after construction leaves 0x3, so a single rebind writes the label once.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.homeHeaderTitle, Label);
        }
    }
}
