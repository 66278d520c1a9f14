/*
 * Binds a BoardGame to six shared data rows, each given a label, a value and a web-link flag.
 * Expansions, Versions and Linked Items show counts from the game, while My Collection, Sleeves
 * and Community Tags get fixed empty values. invalidateAll sets bit 0x80, which writes the fixed
 * labels and the counts, while setItem sets 0x40, which refreshes only the counts. Invalidation,
 * pending checks, lifecycle owners and execution all pass from this binding to the six rows, so
 * rows are updated in the same pass as their parent.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class GameDetailMoreOfThisGameBindingImpl extends GameDetailMoreOfThisGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0 includes six list_item_data_row layouts placed in slots
        // 1 to 6, matching the 7 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.list_item_data_row,
                R.layout.list_item_data_row,
                R.layout.list_item_data_row,
                R.layout.list_item_data_row,
                R.layout.list_item_data_row,
                R.layout.list_item_data_row});
        // No view is looked up by id; the rows are reached through the includes alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GameDetailMoreOfThisGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameDetailMoreOfThisGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per row; the slots are not in field order (slot 6 is community
        // tags, 1 expansions, 4 linked items, 3 my collection, 5 sleeves, 2 versions), so
        // reordering them puts labels on the wrong rows.
        super(bindingComponent, root, 6
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[6]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[1]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[4]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[3]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[5]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[2]
            );
        // Registers this binding as the container of each row, so a rebind requested by a row is
        // routed through this binding.
        setContainedBinding(this.communityTagsRow);
        setContainedBinding(this.expansionsRow);
        setContainedBinding(this.linkedItemsRow);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.myCollectionRow);
        setContainedBinding(this.sleevesRow);
        setContainedBinding(this.versionsRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, not the item bit 0x40; the 0xc0 mask in executeBindings still
                // covers it, so counts are rewritten too.
                mDirtyFlags = 0x80L;
        }
        // Rows are invalidated as well, so their own views are rewritten when executeBindingsOn
        // runs them.
        expansionsRow.invalidateAll();
        versionsRow.invalidateAll();
        myCollectionRow.invalidateAll();
        linkedItemsRow.invalidateAll();
        sleevesRow.invalidateAll();
        communityTagsRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any single row makes the whole binding report pending.
        if (expansionsRow.hasPendingBindings()) {
            return true;
        }
        if (versionsRow.hasPendingBindings()) {
            return true;
        }
        if (myCollectionRow.hasPendingBindings()) {
            return true;
        }
        if (linkedItemsRow.hasPendingBindings()) {
            return true;
        }
        if (sleevesRow.hasPendingBindings()) {
            return true;
        }
        if (communityTagsRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id 113 as the item id used by setItem; any other id returns false.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.BoardGame Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x40 is the item bit in the flag mapping; it makes the counts be recomputed
            // without rewriting the labels.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        expansionsRow.setLifecycleOwner(lifecycleOwner);
        versionsRow.setLifecycleOwner(lifecycleOwner);
        myCollectionRow.setLifecycleOwner(lifecycleOwner);
        linkedItemsRow.setLifecycleOwner(lifecycleOwner);
        sleevesRow.setLifecycleOwner(lifecycleOwner);
        communityTagsRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 match bits 0x1 to 0x20 of the flag mapping; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyCollectionRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 1 :
                return onChangeLinkedItemsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 2 :
                return onChangeCommunityTagsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 3 :
                return onChangeExpansionsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 4 :
                return onChangeVersionsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 5 :
                return onChangeSleevesRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyCollectionRow(com.bellefen.app.databinding.ListItemDataRowBinding MyCollectionRow, int fieldId) {
        // Only fieldId 0 sets the row's bit and reports a change; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedItemsRow(com.bellefen.app.databinding.ListItemDataRowBinding LinkedItemsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityTagsRow(com.bellefen.app.databinding.ListItemDataRowBinding CommunityTagsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpansionsRow(com.bellefen.app.databinding.ListItemDataRowBinding ExpansionsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVersionsRow(com.bellefen.app.databinding.ListItemDataRowBinding VersionsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleevesRow(com.bellefen.app.databinding.ListItemDataRowBinding SleevesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setItem that arrives during the bind
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemCountExpansions = null;
        com.bellefen.app.data.BoardGame item = mItem;
        int itemCountLinkedItems = 0;
        java.lang.Integer itemCountVersions = null;
        java.lang.String javaLangStringItemCountLinkedItems = null;
        java.lang.String javaLangStringItemCountExpansions = null;
        java.lang.String javaLangStringItemCountVersions = null;


        // 0xc0 is the item bit 0x40 or the full-invalidation bit 0x80; either one recomputes the
        // three count strings.
        if ((dirtyFlags & 0xc0L) != 0) {



                // With a null item the linked count stays 0 and the expansions and versions
                // Integers stay null.
                if (item != null) {
                    // read item.countLinkedItems()
                    itemCountLinkedItems = item.countLinkedItems();
                    // read item.countExpansions
                    itemCountExpansions = item.getCountExpansions();
                    // read item.countVersions
                    itemCountVersions = item.getCountVersions();
                }


                // Example: countLinkedItems() of 4 gives "4", and a null item gives "0", because
                // the int is boxed before concatenation.
                javaLangStringItemCountLinkedItems = ("") + ((java.lang.Integer)(itemCountLinkedItems));
                javaLangStringItemCountExpansions = ("") + ((java.lang.Integer)(itemCountExpansions));
                javaLangStringItemCountVersions = ("") + ((java.lang.Integer)(itemCountVersions));
        }
        // Labels and the fixed values are constant, so they are written only on full invalidation,
        // not on each setItem.
        if ((dirtyFlags & 0x80L) != 0) {

            this.communityTagsRow.setLabel("Community Tags");
            this.communityTagsRow.setValue("");
            // Community Tags and Sleeves are marked as web links with an empty value; My
            // Collection gets an empty value and no web-link flag.
            this.communityTagsRow.setIsWebLink(true);
            this.expansionsRow.setLabel("Expansions");
            this.linkedItemsRow.setLabel("Linked Items");
            this.myCollectionRow.setLabel("My Collection");
            this.myCollectionRow.setValue("");
            this.sleevesRow.setLabel("Sleeves");
            this.sleevesRow.setValue("");
            this.sleevesRow.setIsWebLink(true);
            this.versionsRow.setLabel("Versions");
        }
        // Only the three counted rows get their value here; the other three keep the values set in
        // the block above.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.expansionsRow.setValue(javaLangStringItemCountExpansions);
            this.linkedItemsRow.setValue(javaLangStringItemCountLinkedItems);
            this.versionsRow.setValue(javaLangStringItemCountVersions);
        }
        // executeBindingsOn runs each row's pending bindings now, so the labels and values set
        // above appear in the same pass.
        executeBindingsOn(expansionsRow);
        executeBindingsOn(versionsRow);
        executeBindingsOn(myCollectionRow);
        executeBindingsOn(linkedItemsRow);
        executeBindingsOn(sleevesRow);
        executeBindingsOn(communityTagsRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCollectionRow
        flag 1 (0x2L): linkedItemsRow
        flag 2 (0x4L): communityTagsRow
        flag 3 (0x8L): expansionsRow
        flag 4 (0x10L): versionsRow
        flag 5 (0x20L): sleevesRow
        flag 6 (0x40L): item
        flag 7 (0x80L): null
    flag mapping end*/
}
