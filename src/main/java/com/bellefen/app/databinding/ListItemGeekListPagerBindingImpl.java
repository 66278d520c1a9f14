/*
 * Binds a pager row layout to an object that exposes its buttons, labels and page dropdown as
 * fields but has no bound variables, so a binding pass only clears the dirty flag. The public
 * constructor maps the view tree into a nine-slot array through sViewsWithIds. The private
 * constructor hands those slots to the superclass in its parameter order, and invalidateAll then
 * marks the row dirty so a rebind is scheduled.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemGeekListPagerBindingImpl extends ListItemGeekListPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusLabel, 1);
        sViewsWithIds.put(R.id.addItemButton, 2);
        sViewsWithIds.put(R.id.listItemButton, 3);
        sViewsWithIds.put(R.id.prevPageButton, 4);
        sViewsWithIds.put(R.id.pageDropdown, 5);
        sViewsWithIds.put(R.id.pageDropdownLabel, 6);
        sViewsWithIds.put(R.id.pageDropdownIcon, 7);
        sViewsWithIds.put(R.id.nextPageButton, 8);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ListItemGeekListPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemGeekListPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has no cases. Arguments follow the superclass parameter order, not slot
        // order, so slot 2 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag used to locate the root once the view has been captured.
        this.listItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets, and any nonzero value keeps
                // hasPendingBindings true.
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

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
