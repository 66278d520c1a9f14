/*
 * Concrete binding for the forum search layout that finds its 24 views once and keeps a single
 * dirty flag for the binding framework. The public constructor runs mapBindings over the inflated
 * tree using the id-to-slot table from the static block. The private constructor then casts each
 * slot to its view type and passes the views to the FragmentForumSearchBinding constructor in slot
 * order. There are no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings update no views, and the flag only moves between pending and clear.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class FragmentForumSearchBindingImpl extends FragmentForumSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings has no included bindings to create.
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index cast in the private constructor. For example,
        // recyclerView is put at 12 and is read back as bindings[12], the twelfth view argument.
        sViewsWithIds.put(R.id.authorEditText, 1);
        sViewsWithIds.put(R.id.clearSearchInButton, 2);
        sViewsWithIds.put(R.id.clearSelectedUserButton, 3);
        sViewsWithIds.put(R.id.formatDropdown, 4);
        sViewsWithIds.put(R.id.nextPageButton, 5);
        sViewsWithIds.put(R.id.pageBrowser, 6);
        sViewsWithIds.put(R.id.pageDropdown, 7);
        sViewsWithIds.put(R.id.pageDropdownIcon, 8);
        sViewsWithIds.put(R.id.pageDropdownLabel, 9);
        sViewsWithIds.put(R.id.prevPageButton, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.resultHeader, 13);
        sViewsWithIds.put(R.id.scopeDropdown, 14);
        sViewsWithIds.put(R.id.searchInForumRow, 15);
        sViewsWithIds.put(R.id.searchInRow, 16);
        sViewsWithIds.put(R.id.searchInText, 17);
        sViewsWithIds.put(R.id.searchObjectText, 18);
        sViewsWithIds.put(R.id.selectedUserRow, 19);
        sViewsWithIds.put(R.id.selectedUserText, 20);
        sViewsWithIds.put(R.id.sortDropdown, 21);
        sViewsWithIds.put(R.id.statusLabel, 22);
        sViewsWithIds.put(R.id.userRecyclerView, 23);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero means a rebind is pending. It starts with every bit set, and the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentForumSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot, 23, so every id in the table has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentForumSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // Slot 0 holds the root, so this cast throws ClassCastException unless the layout root is
        // a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock: here, in hasPendingBindings
        // and in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the id and value are ignored and true is returned for any call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all this binding does, so hasPendingBindings stays false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
