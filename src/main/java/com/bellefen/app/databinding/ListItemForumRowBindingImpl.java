/*
 * Fills two TextViews of a forum row from label and value. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes those bits, clears them, and writes
 * only the TextViews whose bit or the full-refresh bit 0x4 is set. Every read and write of the
 * flags is synchronized, so a setter that runs during a rebind keeps its bit for the next pass.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemForumRowBindingImpl extends ListItemForumRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No include or id tables, so mapBindings locates all four slots by tag.
        sViewsWithIds = null;
    }
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The constructor's invalidateAll replaces this initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ListItemForumRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slots 1 and 2 are the TextViews, and slot 3 is the
        // spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemForumRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.listItem.setTag(null);
        Object temp_mboundView0 = (Object) bindings[3];
        this.mboundView0 = (temp_mboundView0 != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) temp_mboundView0) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Drops the lookup tag once the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass write both TextViews, even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so it refreshes both TextViews.
                mDirtyFlags = 0x4L;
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
        // Ids other than the two handled here give false, meaning the variable was not accepted.
        if (117 == variableId) {
            setLabel((String) variable);
        }
        else if (206 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same id that setVariable maps to value.
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // For example, after setValue alone the snapshot is 0x2. 0x2 & 0x5 is zero, so the label
        // TextView is skipped; 0x2 & 0x6 is nonzero, so the value TextView updates.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock lets a later setter's bit survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.String value = mValue;

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
}
