/*
 * Concrete binding for fragment_collection. The constructor maps the root and three id views into
 * a four-slot array and passes them up. Then invalidateAll sets one dirty bit and requests a
 * rebind, which hasPendingBindings reports until executeBindings runs.
 */
package com.bellefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This layout declares no variables; the three views are found by id, so a binding pass only
 * clears the dirty flag.
 */
public class FragmentCollectionBindingImpl extends FragmentCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellefen.app.R.id.recyclerView, 1);
        sViewsWithIds.put(com.bellefen.app.R.id.statusText, 2);
        sViewsWithIds.put(com.bellefen.app.R.id.fab, 3);
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slot 0 is the root; slots 1 to 3 are the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 goes first because the base constructor takes the views in field-name order: fab,
        // recyclerView, statusText.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. It stays set until executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
