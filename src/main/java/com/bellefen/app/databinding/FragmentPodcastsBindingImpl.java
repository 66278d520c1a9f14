/*
 * Wires fragment_podcasts views into the fields of FragmentPodcastsBinding. The layout declares no
 * variables, so no values are ever bound. mapBindings fills a 6-slot array: slot 0 is the root
 * LinearLayout, slot 1 an included divider, and slots 2 to 5 the id views listed in sViewsWithIds.
 * A one-bit dirty flag is raised by invalidateAll at construction and dropped by executeBindings.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentPodcastsBindingImpl extends FragmentPodcastsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2 because slots 0 and 1 are taken by the root and the divider.
        sViewsWithIds.put(R.id.resultText, 2);
        sViewsWithIds.put(R.id.noItemsFoundText, 3);
        sViewsWithIds.put(R.id.loadingText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentPodcastsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the two untagged slots plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // mboundView0 holds the divider from slot 1, while mboundView01 is the root from slot 0.
        // The divider field stays null when no view is mapped to that slot.
        this.mboundView0 = (bindings[1] != null) ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag is all a bind pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
