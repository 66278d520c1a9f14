/*
 * Implements the web links binding, which has no variables and observes no fields. The constructor
 * maps eight slots, and its invalidateAll sets bit 0x1 and asks for a rebind. executeBindings only
 * clears that bit and writes nothing to any view, so this class exists to hold the view references
 * and the optional divider binding.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class FragmentWebLinksBindingImpl extends FragmentWebLinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id go into binding slots 2 to 7; slot 0 is the root LinearLayout
        // and slot 1 is the divider.
        sViewsWithIds.put(R.id.filterButton1, 2);
        sViewsWithIds.put(R.id.filterButton2, 3);
        sViewsWithIds.put(R.id.resultText, 4);
        sViewsWithIds.put(R.id.noItemsFoundText, 5);
        sViewsWithIds.put(R.id.loadingText, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentWebLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWebLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The divider binding stays null if slot 1 holds no view.
        this.mboundView0 = (bindings[1] != null) ? DividerBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts a first rebind pass, which only clears the bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses.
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
        // With nothing bound, a pass only clears the bits so that hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
