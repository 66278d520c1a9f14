/*
 * Concrete binding for the buy-a-copy section. At construction it maps the layout's views into a
 * nine-slot array, wires the two included data rows as contained bindings and schedules a first
 * rebind. Change tracking runs through mDirtyFlags, a bit set guarded by this object's lock: row
 * callbacks and invalidateAll set bits, and executeBindings takes and clears them in one locked
 * step. The first pass after invalidateAll writes the fixed row labels and empty values, and every
 * pass then flushes both rows' own pending bindings.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class GameDetailBuycopyBindingImpl extends GameDetailBuycopyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains two includes of list_item_data_row stored at slots 3 and 4.
        // Slot 1 holds geekBayRow, slot 2 an optional spacer, and slots 5 to 8 the views found by
        // the IDs below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_data_row", "list_item_data_row"},
            new int[] {3, 4},
            new int[] {R.layout.list_item_data_row, R.layout.list_item_data_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storesBlock, 5);
        sViewsWithIds.put(R.id.affiliateAdsRecyclerView, 6);
        sViewsWithIds.put(R.id.geekBayCountListingView, 7);
        sViewsWithIds.put(R.id.geekBayFromPriceView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView1;

    public GameDetailBuycopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameDetailBuycopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[3]
            , (com.bellefen.app.databinding.ListItemDataRowBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.geekBayRow.setTag(null);
        // Marking the rows as contained bindings ties them to this binding, so their rebinds are
        // coordinated with it.
        setContainedBinding(this.geekMarketRow);
        setContainedBinding(this.geekTradeRow);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be empty, so the spacer binding is built only when that view exists and
        // otherwise stays null.
        this.mboundView1 = (bindings[2] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending row bits with only the label
                // bit; the rows themselves are invalidated on the next lines.
                mDirtyFlags = 0x8L;
        }
        geekMarketRow.invalidateAll();
        geekTradeRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (geekMarketRow.hasPendingBindings()) {
            return true;
        }
        if (geekTradeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable ID is accepted, and it is routed to setItem. Any other ID changes
        // nothing and returns false, so the caller knows it was not handled.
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
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        geekMarketRow.setLifecycleOwner(lifecycleOwner);
        geekTradeRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeekMarketRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
            case 1 :
                return onChangeGeekTradeRow((com.bellefen.app.databinding.ListItemDataRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeekMarketRow(com.bellefen.app.databinding.ListItemDataRowBinding GeekMarketRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field ID 0 from the row sets its bit and returns true; any other field
                    // ID returns false and marks nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeekTradeRow(com.bellefen.app.databinding.ListItemDataRowBinding GeekTradeRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Example: right after construction mDirtyFlags is 0x8, so this block runs, setting
            // GeekMarket and GeekTrade with empty values and marking GeekTrade as a web link.
            // Later passes that carry only 0x1 or 0x2 skip it.
            this.geekMarketRow.setLabel("GeekMarket");
            this.geekMarketRow.setValue("");
            this.geekTradeRow.setLabel("GeekTrade");
            this.geekTradeRow.setValue("");
            this.geekTradeRow.setIsWebLink(true);
        }
        executeBindingsOn(geekMarketRow);
        executeBindingsOn(geekTradeRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): geekMarketRow
        flag 1 (0x2L): geekTradeRow
        flag 3 (0x8L): fixed row labels
    flag mapping end*/
}
