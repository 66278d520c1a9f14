/*
 * Concrete binding for the linked items layout. The public constructor has the base class map the
 * view tree into a ten-slot array, with sViewsWithIds naming the slot each id'd view fills. The
 * private constructor then passes those slots to the parent's fields. No variables are stored, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentLinkedItemsBindingImpl extends FragmentLinkedItemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterButton1, 2);
        sViewsWithIds.put(R.id.filterButton2, 3);
        sViewsWithIds.put(R.id.filterButton3, 4);
        sViewsWithIds.put(R.id.filterButton4, 5);
        sViewsWithIds.put(R.id.resultText, 6);
        sViewsWithIds.put(R.id.noImagesFoundText, 7);
        sViewsWithIds.put(R.id.loadingText, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView1;

    public FragmentLinkedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLinkedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot numbers in sViewsWithIds, not field order. For example,
        // loadingText maps to 8, so bindings[8] fills the loadingText position, while resultText
        // comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The divider slot may be empty, in which case mboundView1 stays null instead of throwing.
        this.mboundView1 = bindings[1] != null ? com.bellefen.app.databinding.DividerBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind runs after the synchronized block
        // ends.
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
        // Reports true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without updating any view, so after a rebind hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
