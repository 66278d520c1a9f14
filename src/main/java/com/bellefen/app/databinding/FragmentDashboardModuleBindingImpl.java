/*
 * Concrete binding for the dashboard module layout. The constructor maps the view tree into an
 * eleven-slot array, passes six views to the base and keeps the root, an inner LinearLayout and a
 * TextView for itself. It also wraps the two included layouts with DividerBinding and
 * SpacerBinding when they are present. mDirtyFlags uses two bits: setPageId sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then copies
 * mPageId into the TextView when either bit is set.
 */
package com.bellefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentDashboardModuleBindingImpl extends FragmentDashboardModuleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have ids but no binding expressions to their array slots, 5 through
        // 10, so mapBindings can place them by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterButton, 5);
        sViewsWithIds.put(R.id.leftButton, 6);
        sViewsWithIds.put(R.id.rightButton, 7);
        sViewsWithIds.put(R.id.noItemsFoundText, 8);
        sViewsWithIds.put(R.id.loadingText, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eleven slots: 0 is the root, 1 the inner LinearLayout, 2 the page TextView, 3 and 4 the
        // included layout roots, and 5 to 10 the views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: loadingText comes from slot 9,
        // noItemsFoundText from slot 8, and rightButton from slot 7 but is passed last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object includedLayout;
        includedLayout = bindings[4];
        // An included layout's slot can be null, so a binding is created only when its root was
        // found.
        this.mboundView01 = (includedLayout != null) ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) includedLayout) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object includedLayout0;
        includedLayout0 = bindings[3];
        this.mboundView11 = (includedLayout0 != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) includedLayout0) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless here because 0x2 already forces the
                // text update that 0x1 would.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 144 is the generated id of the pageId variable
        if (144 == variableId) {
            setPageId((java.lang.String) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageId(@Nullable java.lang.String PageId) {
        this.mPageId = PageId;
        synchronized(this) {
            // OR keeps any bit already pending; for example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the property first, then a rebind is scheduled so the TextView
        // picks up the new value.
        notifyPropertyChanged(144);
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
            mDirtyFlags = 0;
        }
        java.lang.String pageId = mPageId;
        // 0x3 tests both bits; for example, after only setPageId the flags are 0x1 and 0x1 & 0x3
        // is non-zero, so the text is set, while a pass with flags 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pageId);
        }
    }
}
