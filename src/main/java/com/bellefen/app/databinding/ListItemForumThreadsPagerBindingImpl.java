/*
 * Finds the views of the forum threads pager layout and fills the base class references; no values
 * flow into the views. The constructor maps 22 slots: slot 0 is the root, pagerView, and slots 1
 * to 21 come from sViewsWithIds by view id. There are no variables and no observed fields, so a
 * binding pass only clears the dirty bit that invalidateAll sets.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemForumThreadsPagerBindingImpl extends ListItemForumThreadsPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so mapBindings fills the array from view ids alone.
        sIncludes = null;
        // These slot numbers must match the indexes read in the private constructor. For example,
        // pager1 is slot 14 and is passed as the sixth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bellefen.app.R.id.statusLabel1, 1);
        sViewsWithIds.put(com.bellefen.app.R.id.statusLabel2, 2);
        sViewsWithIds.put(com.bellefen.app.R.id.pageInputView, 3);
        sViewsWithIds.put(com.bellefen.app.R.id.pageInputText, 4);
        sViewsWithIds.put(com.bellefen.app.R.id.pageInputButton, 5);
        sViewsWithIds.put(com.bellefen.app.R.id.pagerList, 6);
        sViewsWithIds.put(com.bellefen.app.R.id.separator1, 7);
        sViewsWithIds.put(com.bellefen.app.R.id.separator2, 8);
        sViewsWithIds.put(com.bellefen.app.R.id.separator3, 9);
        sViewsWithIds.put(com.bellefen.app.R.id.separator4, 10);
        sViewsWithIds.put(com.bellefen.app.R.id.separator5, 11);
        sViewsWithIds.put(com.bellefen.app.R.id.separator6, 12);
        sViewsWithIds.put(com.bellefen.app.R.id.activeMarker, 13);
        sViewsWithIds.put(com.bellefen.app.R.id.pager1, 14);
        sViewsWithIds.put(com.bellefen.app.R.id.pager2, 15);
        sViewsWithIds.put(com.bellefen.app.R.id.pager3, 16);
        sViewsWithIds.put(com.bellefen.app.R.id.pager4, 17);
        sViewsWithIds.put(com.bellefen.app.R.id.pager5, 18);
        sViewsWithIds.put(com.bellefen.app.R.id.pager6, 19);
        sViewsWithIds.put(com.bellefen.app.R.id.pager7, 20);
        sViewsWithIds.put(com.bellefen.app.R.id.bottomDivider, 21);
    }

    /**
     * Collects the root's views into 22 slots, one more than the largest id slot (21), and passes
     * them on.
     */
    public ListItemForumThreadsPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ListItemForumThreadsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing is observed. Slot 0, the root, becomes
        // pagerView.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[21]
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[19]
                , (android.widget.Button) bindings[20]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.pagerView.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single 0x1 bit, so hasPendingBindings reports work until the next pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while that bit has not yet been cleared by executeBindings.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so every change callback reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only zeroes the flags, under the same lock the
     * other methods use.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
