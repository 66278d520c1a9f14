/*
 * Builds a FragmentGeeklistsBinding from an inflated fragment_geeklists tree with a LinearLayout
 * root. mapBindings walks the tree into an eight-slot array using the ids in sViewsWithIds. The
 * private constructor casts slots 1 to 6 into the typed fields, wraps slot 7 with
 * SpacerBinding.bind and keeps slot 0 as the root. One dirty-flag long, guarded by the instance
 * lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class FragmentGeeklistsBindingImpl extends FragmentGeeklistsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryButton, 1);
        sViewsWithIds.put(R.id.clearFiltersButton, 2);
        sViewsWithIds.put(R.id.loadingText, 3);
        sViewsWithIds.put(R.id.mineBookmarkTabs, 4);
        sViewsWithIds.put(R.id.noListsFoundText, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        // The spacer is found through this id table like any other view, since sIncludes is null;
        // the constructor then turns it into a binding.
        sViewsWithIds.put(R.id.toolbarSpacer, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentGeeklistsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids, and every slot number above must stay below this
        // count to fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGeeklistsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, and the spacer slot becomes a SpacerBinding
        // when a view is found there.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (bindings[7] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[7]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root tag that the inflated layout carried for mapping, then marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier flag value is overwritten with 1, the only bit this binding uses.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing happen under one lock, and no view is updated because nothing is
        // bound to data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
