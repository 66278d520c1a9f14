/*
 * Writes the search-group row's label and count strings into textLabel and countLabel. Each setter
 * stores its value, sets a dirty bit (0x1 label, 0x2 count) and requests a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the matching view. The constructor
 * calls invalidateAll, which sets bit 0x4; both view masks include that bit, so the first pass
 * writes both labels.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemSubscriptionSearchGroupBindingImpl extends ListItemSubscriptionSearchGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings finds all three views by their layout tags: slot 0 is
        // listItem, 1 is textLabel and 2 is countLabel.
        sViewsWithIds = null;
    }

    /**
     * All bits stay set until invalidateAll narrows them to 0x4, so hasPendingBindings is true
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public ListItemSubscriptionSearchGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemSubscriptionSearchGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                );
        this.countLabel.setTag(null);
        this.listItem.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Unknown ids return false so the caller knows the variable is not part of this layout; a
     * non-String value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (117 == variableId) {
            setLabel((String) variable);
        } else if (37 == variableId) {
            setCountString((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setCountString(String CountString) {
        this.mCountString = CountString;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Always returns false, because nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Example: after setLabel alone the flags are 0x1. 0x6 & 0x1 is zero, so countLabel is left
     * alone, while 0x5 & 0x1 is non-zero, so textLabel gets the new label. After invalidateAll the
     * flags are 0x4, which passes both tests.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        String countString = mCountString;

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.countLabel, countString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, label);
        }
    }
}
