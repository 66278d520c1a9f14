/*
 * Concrete binding for the community section. The constructor maps nine view slots, wires four
 * included list_item_data_row bindings and requests an initial rebind. mDirtyFlags, guarded by
 * this object's lock, records one bit per row plus one for the fixed labels. Row callbacks OR in
 * their bit, invalidateAll resets the set to the label bit, and executeBindings takes and clears
 * it. On a label pass it writes Files, Forums, GeekLists and Wiki with empty values, and every
 * pass then flushes all four rows.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class GameDetailCommunityBindingImpl extends GameDetailCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 contains the four includes at slots 3 to 6. Slot 1 is the in-depth reviews row,
        // slot 2 an optional spacer, and slots 7 and 8 the two review-count views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.list_item_data_row, R.layout.list_item_data_row, R.layout.list_item_data_row, R.layout.list_item_data_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inDepthTextReviewCountView, 7);
        sViewsWithIds.put(R.id.inDepthVideoReviewCountView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView1;

    public GameDetailCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameDetailCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include slots do not follow field order: slot 4 becomes filesRow and slot 3 becomes
        // forumsRow, while slots 5 and 6 become geekListsRow and wikiRow.
        super(bindingComponent, root, 4
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[4]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[3]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[6]
            );
        setContainedBinding(this.filesRow);
        setContainedBinding(this.forumsRow);
        setContainedBinding(this.geekListsRow);
        this.inDepthReviewsRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The spacer slot can be empty, in which case mboundView1 stays null.
        this.mboundView1 = (bindings[2] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[2]) : null;
        setContainedBinding(this.wikiRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x10 makes hasPendingBindings return true and makes the next
                // executeBindings run the label block.
                mDirtyFlags = 0x10L;
        }
        forumsRow.invalidateAll();
        filesRow.invalidateAll();
        geekListsRow.invalidateAll();
        wikiRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit, or if any of the four rows still has
        // pending work of its own. The checks run in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (forumsRow.hasPendingBindings()) {
            return true;
        }
        if (filesRow.hasPendingBindings()) {
            return true;
        }
        if (geekListsRow.hasPendingBindings()) {
            return true;
        }
        if (wikiRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        forumsRow.setLifecycleOwner(lifecycleOwner);
        filesRow.setLifecycleOwner(lifecycleOwner);
        geekListsRow.setLifecycleOwner(lifecycleOwner);
        wikiRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // IDs 0 to 3 dispatch to the wiki, GeekLists, forums and files handlers; any other ID is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWikiRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 1 :
                return onChangeGeekListsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 2 :
                return onChangeForumsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 3 :
                return onChangeFilesRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWikiRow(com.bellefen.app.databinding.ListItemDataRowBinding WikiRow, int fieldId) {
        // Only field 0 counts. For it, bit 0x1 is set and true is returned so that a rebind
        // follows, while any other field ID returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeekListsRow(com.bellefen.app.databinding.ListItemDataRowBinding GeekListsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForumsRow(com.bellefen.app.databinding.ListItemDataRowBinding ForumsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesRow(com.bellefen.app.databinding.ListItemDataRowBinding FilesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change made during this pass
            // sets bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a pass where only the forums row changed sees dirtyFlags 0x4, skips the labels
        // and just flushes the rows. A pass right after invalidateAll sees 0x10 and rewrites all
        // four labels.
        if ((dirtyFlags & 0x10L) != 0) {

            this.filesRow.setLabel("Files");
            this.filesRow.setValue("");
            this.forumsRow.setLabel("Forums");
            this.forumsRow.setValue("");
            this.geekListsRow.setLabel("GeekLists");
            this.geekListsRow.setValue("");
            this.wikiRow.setLabel("Wiki");
            this.wikiRow.setValue("");
        }
        // The rows are flushed on every pass whatever the flags, so changes inside a row are
        // applied even when this binding has no bit of its own set.
        executeBindingsOn(forumsRow);
        executeBindingsOn(filesRow);
        executeBindingsOn(geekListsRow);
        executeBindingsOn(wikiRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wikiRow
        flag 1 (0x2L): geekListsRow
        flag 2 (0x4L): forumsRow
        flag 3 (0x8L): filesRow
        flag 4 (0x10L): fixed row labels
    flag mapping end*/
}
