/*
 * Concrete binding for the subscription editing layout, which declares no variables, so its single
 * dirty flag only tracks whether a rebind is pending. The constructor maps the tree into a
 * one-slot array whose root is the RecyclerView, clears that view's tag, marks everything dirty
 * and requests a rebind. executeBindings has no views to update and only clears the flags.
 */
package com.bellefen.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditSubscriptionBindingImpl extends FragmentEditSubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null tables mean no included layouts and no views placed by id instead of by binding
        // tag.
        sViewsWithIds = null;
    }

    /**
     * All bits set, so hasPendingBindings reports true until invalidateAll narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot because the root, cast to RecyclerView below, is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentEditSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Removing the tag after mapping frees it for application use.
        this.recyclerView.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; there is nothing to push into views.
            mDirtyFlags = 0;
        }
    }
}
