/*
 * Shows the eight link counts of a BoardGame, each in its own included label/value row. setItem
 * stores the item, sets a dirty bit and schedules a rebind. The next executeBindings pass takes
 * the dirty bits once and writes the fixed labels only when the initial-bind bit is set. That pass
 * then turns each count into text, pushes it into its row, and runs each row's own pending
 * bindings. Dirty state lives in mDirtyFlags, guarded by this object's lock. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass on to the eight rows.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLinkedItemsListBindingImpl extends FragmentLinkedItemsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root scroll view, 1 the inner LinearLayout, and 2 through 9
        // the eight included list_item_data_row layouts, which setIncludes places under the view
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row", "list_item_data_row"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.bellefen.app.R.layout.list_item_data_row, com.bellefen.app.R.layout.list_item_data_row, com.bellefen.app.R.layout.list_item_data_row, com.bellefen.app.R.layout.list_item_data_row, com.bellefen.app.R.layout.list_item_data_row, com.bellefen.app.R.layout.list_item_data_row, com.bellefen.app.R.layout.list_item_data_row, com.bellefen.app.R.layout.list_item_data_row});
        // No view is looked up by id; every captured view comes from the include table and the
        // root.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // bits 0x1-0x80: included row bindings, 0x100: item, 0x200: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLinkedItemsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-element array, putting each view or
        // included binding at the slot index declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLinkedItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: accessories 2, contains 3, containedIn 4,
        // reimplementedBy 5, reimplements 6, expansionFor 7, integratesWith 8, videoGameAdaptation
        // 9. The 8 reserves one observed local field per row, matched by onFieldChange cases 0 to
        // 7.
        super(bindingComponent, root, 8
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[2]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[4]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[3]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[7]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[8]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[5]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[9]
            );
        // Each row is registered as a contained binding of this one, so the row is tied to this
        // parent binding.
        setContainedBinding(this.accessoriesRow);
        setContainedBinding(this.containedInRow);
        setContainedBinding(this.containsRow);
        setContainedBinding(this.expansionForRow);
        setContainedBinding(this.integratesWithRow);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tags that let mapBindings find bound views are cleared once the views are captured.
        this.mboundView1.setTag(null);
        setContainedBinding(this.reimplementedByRow);
        setContainedBinding(this.reimplementsRow);
        this.scrollView.setTag(null);
        setContainedBinding(this.videoGameAdaptationRow);
        // Storing the binding on the root lets a later lookup on the same view find this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x200 alone. The first pass
        // therefore writes labels, and because the value mask 0x300 includes 0x200, it also writes
        // values, which are empty while the item is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any row-change bits. The value block still
                // runs because its mask 0x300 contains 0x200.
                mDirtyFlags = 0x200L;
        }
        // Each row keeps its own dirty state apart from these flags, so each must be invalidated
        // separately.
        accessoriesRow.invalidateAll();
        containsRow.invalidateAll();
        containedInRow.invalidateAll();
        reimplementedByRow.invalidateAll();
        reimplementsRow.invalidateAll();
        expansionForRow.invalidateAll();
        integratesWithRow.invalidateAll();
        videoGameAdaptationRow.invalidateAll();
        // Schedules executeBindings rather than running it immediately, so several changes can be
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the row-change bits 0x1 to 0x80 that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags are checked first; then the rows are checked in order and the first
        // one with pending work returns true.
        if (accessoriesRow.hasPendingBindings()) {
            return true;
        }
        if (containsRow.hasPendingBindings()) {
            return true;
        }
        if (containedInRow.hasPendingBindings()) {
            return true;
        }
        if (reimplementedByRow.hasPendingBindings()) {
            return true;
        }
        if (reimplementsRow.hasPendingBindings()) {
            return true;
        }
        if (expansionForRow.hasPendingBindings()) {
            return true;
        }
        if (integratesWithRow.hasPendingBindings()) {
            return true;
        }
        if (videoGameAdaptationRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the only variable id accepted here, and it is routed to setItem; any other id
        // returns false so the caller can tell the variable was not applied.
        if (113 == variableId) {
            // A non-BoardGame value sent with this id fails the cast with ClassCastException.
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
            // 0x100 marks the item as changed; executeBindings tests it through the 0x300 mask.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners with 113, the same id setVariable routes to this setter.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every row gets the same lifecycle owner as this binding.
        accessoriesRow.setLifecycleOwner(lifecycleOwner);
        containsRow.setLifecycleOwner(lifecycleOwner);
        containedInRow.setLifecycleOwner(lifecycleOwner);
        reimplementedByRow.setLifecycleOwner(lifecycleOwner);
        reimplementsRow.setLifecycleOwner(lifecycleOwner);
        expansionForRow.setLifecycleOwner(lifecycleOwner);
        integratesWithRow.setLifecycleOwner(lifecycleOwner);
        videoGameAdaptationRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 map to rows in an order unrelated to the slot indices; each
        // handler ORs in one bit, from 0x1 for the expansion-for row to 0x80 for the contained-in
        // row.
        switch (localFieldId) {
            case 0 :
                return onChangeExpansionForRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 1 :
                return onChangeAccessoriesRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 2 :
                return onChangeContainsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 3 :
                return onChangeReimplementedByRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 4 :
                return onChangeIntegratesWithRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 5 :
                return onChangeReimplementsRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 6 :
                return onChangeVideoGameAdaptationRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 7 :
                return onChangeContainedInRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
        }
        // A local field id outside 0 to 7 reports no change.
        return false;
    }
    private boolean onChangeExpansionForRow(com.bellefen.app.databinding.ListItemDataRowBinding ExpansionForRow, int fieldId) {
        // Only fieldId 0 sets the row's bit and returns true; any other field id of the row is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccessoriesRow(com.bellefen.app.databinding.ListItemDataRowBinding AccessoriesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainsRow(com.bellefen.app.databinding.ListItemDataRowBinding ContainsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReimplementedByRow(com.bellefen.app.databinding.ListItemDataRowBinding ReimplementedByRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegratesWithRow(com.bellefen.app.databinding.ListItemDataRowBinding IntegratesWithRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReimplementsRow(com.bellefen.app.databinding.ListItemDataRowBinding ReimplementsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoGameAdaptationRow(com.bellefen.app.databinding.ListItemDataRowBinding VideoGameAdaptationRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainedInRow(com.bellefen.app.databinding.ListItemDataRowBinding ContainedInRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so bits set while this pass
            // runs stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so the whole pass uses one object even if setItem
        // runs meanwhile.
        com.bellefen.app.data.BoardGame item = mItem;
        java.lang.String valueCount2 = null;
        java.lang.String valueCount3 = null;
        java.lang.String valueCount4 = null;
        java.lang.String valueCount5 = null;
        java.lang.String valueCount6 = null;
        java.lang.String valueCount7 = null;
        java.lang.String valueCount8 = null;
        java.lang.String valueCount9 = null;
        java.lang.Integer countContains = null;
        java.lang.Integer countContainedIn1 = null;
        java.lang.Integer countVideoGames = null;
        java.lang.Integer countIntegratesWith = null;
        java.lang.Integer countAccessories = null;
        java.lang.Integer countExpands = null;
        java.lang.Integer countReimplements = null;
        java.lang.Integer countReimplementations = null;

        // The mask 0x300 means the item changed (0x100) or this is an initial bind (0x200);
        // row-change bits alone skip this work.
        if ((dirtyFlags & 0x300L) != 0) {


            // When the item is null every count stays null. Each value string is the empty string
            // for a null count, otherwise the count's decimal text: a count of 12 becomes "12",
            // and a null count becomes "".
            if (item != null) {
                // read item.countContains
                countContains = item.getCountContains();
                // read item.countContainedIn
                countContainedIn1 = item.getCountContainedIn();
                // read item.countVideoGames
                countVideoGames = item.getCountVideoGames();
                // read item.countReimplementations
                countReimplementations = item.getCountReimplementations();
                // read item.countIntegratesWith
                countIntegratesWith = item.getCountIntegratesWith();
                // read item.countAccessories
                countAccessories = item.getCountAccessories();
                // read item.countExpands
                countExpands = item.getCountExpands();
                // read item.countReimplements
                countReimplements = item.getCountReimplements();
            }


            // read item.countContains == null ? "" : ("") + item.countContains
            valueCount2 = ((countContains) == (null)) ? ("") : (("") + (countContains));
            // read item.countContainedIn == null ? "" : ("") + item.countContainedIn
            valueCount3 = ((countContainedIn1) == (null)) ? ("") : (("") + (countContainedIn1));
            // read item.countVideoGames == null ? "" : ("") + item.countVideoGames
            valueCount4 = ((countVideoGames) == (null)) ? ("") : (("") + (countVideoGames));
            // read item.countReimplementations == null ? "" : ("") + item.countReimplementations
            valueCount5 = ((countReimplementations) == (null)) ? ("") : (("") + (countReimplementations));
            // read item.countIntegratesWith == null ? "" : ("") + item.countIntegratesWith
            valueCount6 = ((countIntegratesWith) == (null)) ? ("") : (("") + (countIntegratesWith));
            // read item.countAccessories == null ? "" : ("") + item.countAccessories
            valueCount7 = ((countAccessories) == (null)) ? ("") : (("") + (countAccessories));
            // read item.countExpands == null ? "" : ("") + item.countExpands
            valueCount8 = ((countExpands) == (null)) ? ("") : (("") + (countExpands));
            // read item.countReimplements == null ? "" : ("") + item.countReimplements
            valueCount9 = ((countReimplements) == (null)) ? ("") : (("") + (countReimplements));
        }
        // Labels never change, so they are written only when 0x200 is set, on the first pass and
        // after invalidateAll, and not on later item changes.
        if ((dirtyFlags & 0x200L) != 0) {



            // read expansionForRow
            expansionForRow.setLabel("Expansion for");
            // read containsRow
            containsRow.setLabel("Contains");
            // read integratesWithRow
            integratesWithRow.setLabel("Integrates With");
            // read accessoriesRow
            accessoriesRow.setLabel("Accessories");
            // read containedInRow
            containedInRow.setLabel("Contained in");
            // read reimplementedByRow
            reimplementedByRow.setLabel("Reimplemented By");
            // read reimplementsRow
            reimplementsRow.setLabel("Reimplements");
            // read videoGameAdaptationRow
            videoGameAdaptationRow.setLabel("Video Game Adaptation");
        }
        // Each row takes the string built from its own count: accessoriesRow gets countAccessories
        // through valueCount7, and expansionForRow gets countExpands through valueCount8. The
        // slot-style names do not follow row order.
        if ((dirtyFlags & 0x300L) != 0) {



            accessoriesRow.setValue(valueCount7);
            containedInRow.setValue(valueCount3);
            containsRow.setValue(valueCount2);
            expansionForRow.setValue(valueCount8);
            integratesWithRow.setValue(valueCount6);
            reimplementedByRow.setValue(valueCount5);
            reimplementsRow.setValue(valueCount9);
            videoGameAdaptationRow.setValue(valueCount4);
        }
        // Each row's bindings run after its label and value are set here, so the new text appears
        // in this same pass.
        executeBindingsOn(accessoriesRow);
        executeBindingsOn(containsRow);
        executeBindingsOn(containedInRow);
        executeBindingsOn(reimplementedByRow);
        executeBindingsOn(reimplementsRow);
        executeBindingsOn(expansionForRow);
        executeBindingsOn(integratesWithRow);
        executeBindingsOn(videoGameAdaptationRow);
    }
}
