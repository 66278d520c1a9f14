/*
 * Binds the user-collection layout to its views. mapBindings fills a 27-slot array, and the
 * private constructor casts 21 slots into the base class's fields. It keeps the two inner
 * LinearLayouts in slots 1 and 2 itself, and wraps slots 3 to 7 in nested Spacer and Divider
 * bindings when those views exist. The layout has no expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentUserCollectionBindingImpl extends FragmentUserCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids for slot 5 and slots 8 to 26. Slots 0 to 4, 6 and 7 have no entry here and are
        // filled without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentFiltersDivider, 5);
        sViewsWithIds.put(R.id.quickFilterButton, 8);
        sViewsWithIds.put(R.id.statusFilterButton, 9);
        sViewsWithIds.put(R.id.otherFilterButton, 10);
        sViewsWithIds.put(R.id.viewButton, 11);
        sViewsWithIds.put(R.id.currentFiltersBar, 12);
        sViewsWithIds.put(R.id.removeAllButton, 13);
        sViewsWithIds.put(R.id.currentFiltersView, 14);
        sViewsWithIds.put(R.id.listItem, 15);
        sViewsWithIds.put(R.id.statusLabel, 16);
        sViewsWithIds.put(R.id.statusLabelCentered, 17);
        sViewsWithIds.put(R.id.pageBrowser, 18);
        sViewsWithIds.put(R.id.prevPageButton, 19);
        sViewsWithIds.put(R.id.pageDropdown, 20);
        sViewsWithIds.put(R.id.pageDropdownLabel, 21);
        sViewsWithIds.put(R.id.pageDropdownIcon, 22);
        sViewsWithIds.put(R.id.nextPageButton, 23);
        sViewsWithIds.put(R.id.clearFiltersRow, 24);
        sViewsWithIds.put(R.id.clearFiltersButton, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final DividerBinding mboundView11;
    @Nullable
    private final DividerBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final SpacerBinding mboundView21;
    @Nullable
    private final SpacerBinding mboundView22;

    public FragmentUserCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, covering slots 0 through 26; the highest slot is recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentUserCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[12]
                , (bindings[5] != null) ? DividerBinding.bind((android.view.View) bindings[5]) : null
                , (com.google.android.flexbox.FlexboxLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.Button) bindings[23]
                , (android.widget.Button) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.Button) bindings[19]
                , (android.widget.Button) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.Button) bindings[11]
        );
        // Slots 1 and 2 have no id, so this class holds them privately and only clears their tags.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 6 and 7 are divider includes without ids, and slots 3 and 4 are spacer includes.
        // Each is wrapped only if mapBindings found a view for it.
        this.mboundView11 = (bindings[6] != null) ? DividerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView12 = (bindings[7] != null) ? DividerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[3] != null) ? SpacerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView22 = (bindings[4] != null) ? SpacerBinding.bind((android.view.View) bindings[4]) : null;
        // swipeContainer came from slot 0, the same root that is passed to setRootTag below.
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because a rebind has nothing to recompute.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no views are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
