/*
 * Implements the featured videos binding for a layout with no variables. The constructor maps the
 * tree into four slots, gives three of them to the parent and keeps slot 0 as the root
 * LinearLayout. It then schedules one binding pass, which only resets the dirty flag.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class FragmentFeaturedVideosBindingImpl extends FragmentFeaturedVideosBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots: noVideosFoundText is 1, loadingText 2 and recyclerView 3; slot 0
        // is the root, which gives the slot count of 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noVideosFoundText, 1);
        sViewsWithIds.put(R.id.loadingText, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private final LinearLayout linearLayout;

    /**
     * Non-zero from the start, so a binding pass counts as pending until executeBindings resets
     * it.
     */
    private long mDirtyFlags = -1;
    public FragmentFeaturedVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeaturedVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: slot 2 goes to loadingText and slot
        // 1 to noVideosFoundText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first pass is queued during
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that this write and the read in hasPendingBindings see a consistent flag
        // value.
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
                // Accepts any variableId and ignores the value, because this layout has none to
                // store.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is nothing to observe, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply to the views, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
