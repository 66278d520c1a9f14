/*
 * Implements the fan items list binding for a layout with no variables. The constructor maps the
 * inflated tree into a seven-slot array, hands five slots to the parent, keeps the root and an
 * optional divider binding, and schedules one binding pass. Because nothing is bound, that pass
 * only clears the dirty flag, and setVariable ignores its input.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class FragmentFanItemsListBindingImpl extends FragmentFanItemsListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the array that mapBindings fills; slot 0 holds
        // the root, and slot 1 is not mapped by ID here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterButton1, 2);
        sViewsWithIds.put(R.id.statusText, 3);
        sViewsWithIds.put(R.id.loadingText, 4);
        sViewsWithIds.put(R.id.noResultsText, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    private final DividerBinding mboundView0;
    private final LinearLayout linearLayout;

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true from construction until
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    public FragmentFanItemsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFanItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 2 is
        // filterButton1, 4 is loadingText, 5 is noResultsText, 6 is recyclerView, then 3 is
        // statusText, matching the ID map above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // the included divider layout may be absent
        Object divider = bindings[1];
        // When the slot is null, mboundView0 stays null, so any later use must check it first.
        this.mboundView0 = divider != null ? DividerBinding.bind((View) divider) : null;
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        // Attaches this binding to root so the library can find it again from the view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass is scheduled as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock, so a reset here and a check in
        // hasPendingBindings cannot interleave.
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
                // Returns true for every variableId and discards the value, since this layout has
                // no variables to store.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change: zero local fields were registered in the constructor, so nothing
        // is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
