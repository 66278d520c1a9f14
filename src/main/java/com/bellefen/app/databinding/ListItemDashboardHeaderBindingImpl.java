/*
 * Concrete header-row binding that maps the header layout's views into four slots, keeps one title
 * variable and writes it to the title TextView. setTitle sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings snapshots and clears the flags under the lock, then sets the text when
 * either bit is present. mDirtyFlags starts with every bit set, so hasPendingBindings is true
 * until the first pass runs.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemDashboardHeaderBindingImpl extends ListItemDashboardHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the view with id editButton so that mapBindings places it in slot 3 by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editButton, 3);
    }
    // views
    @Nullable
    private final SpacerBinding mboundView0;

    public ListItemDashboardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the header container, 1 the title, 2 the included spacer, 3 the edit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDashboardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.headerItem.setTag(null);
        this.homeHeaderTitle.setTag(null);
        // Slot 2 may be empty, which leaves mboundView0 null.
        Object spacer = bindings[2];
        this.mboundView0 = spacer != null ? SpacerBinding.bind((View) spacer) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 199, the title, belongs to this layout; any other id returns false.
        if (199 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        // Title is the only bound value, so one test for 0x3 (title changed or full rebind) covers
        // the only write. A null title is passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeHeaderTitle, Title);
        }
    }

    /**
     * No observed fields exist, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
