/*
 * Pushes label and value into two TextViews for the inset row. Each setter stores its string, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, and updates only the TextViews whose bit or the full-refresh bit 0x4 is set. The
 * constructor calls invalidateAll last, so the first pass fills both TextViews.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemForumInsetRowBindingImpl extends ListItemForumInsetRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include or id tables, every slot is found by mapBindings from view tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x4 before any
     * pass.
     */
    private long mDirtyFlags = -1L;
    public ListItemForumInsetRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the TextViews, and 3 is the spacer
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemForumInsetRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tag now that the view is held in a field.
        this.listItem.setTag(null);
        Object temp_mboundView0 = (Object) bindings[3];
        this.mboundView0 = (temp_mboundView0 != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) temp_mboundView0) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already makes executeBindings refresh
                // both TextViews.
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
        if (117 == variableId) {
            setLabel((String) variable);
        }
        else if (206 == variableId) {
            setValue((String) variable);
        }
        else {
            // An unknown id returns false, so callers can tell the variable is not part of this
            // layout.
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
        // Uses the same id that setVariable maps to label.
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // For example, after setLabel alone the snapshot is 0x1. 0x1 & 0x5 is nonzero, so the
        // first TextView updates; 0x1 & 0x6 is zero, so the second keeps its text.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset happen under one lock, so a setter that runs after this point
            // sets its bit again and gets another pass.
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
