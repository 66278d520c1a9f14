/*
 * Turns a GeekBayItem into text for one row: the title, the currency symbol joined to the current
 * price, and an ends-in line with the time left. setItem stores the item, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears these
 * bits. When either bit is set, it reads the item's getters, picks the price colour from
 * endingSoon, and writes all three texts plus the colour.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemGeekBayBindingImpl extends ListItemGeekBayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so no view is placed by id and no layout is included.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public ListItemGeekBayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title view, the price view and the ends-in view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemGeekBayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root row and slot 1 the title view; slots 2 and 3 are kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.listItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Without this call, no pass would run until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 113 is accepted, and a value that is not a GeekBayItem fails the cast.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.GeekBayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bellefen.app.data.GeekBayItem Item) {
        // The item is stored before bit 0x1 is set, so the next pass reads it. Null is accepted;
        // executeBindings shows how it renders.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a later setItem sets bit 0x1 again and
            // triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellefen.app.data.GeekBayItem item = mItem;
        java.lang.String itemTimeLeftTimeLeft = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCurrencySymbol = null;
        java.lang.String itemCurrencySymbolItemCurrentPrice = null;
        java.lang.String endsInText = null;
        // These defaults stand when the item is null: not ending soon, so the price uses the
        // categoryLabel colour.
        boolean itemEndingSoon = false;
        java.lang.String itemCurrentPrice = null;
        int priceTextColor = 0;

        // 0x3 covers both setItem (0x1) and invalidateAll (0x2). Every value below is rebuilt
        // together because all of them derive from the one item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.timeLeft
                itemTimeLeftTimeLeft = item.getTimeLeft();
                // read item.title
                itemTitle = item.getTitle();
                // read item.endingSoon
                itemEndingSoon = item.endingSoon();
                // read item.currencySymbol
                itemCurrencySymbol = item.getCurrencySymbol();
                // read item.currentPrice
                itemCurrentPrice = item.getCurrentPrice();
            }
            // Records only in the local copy which colour branch was taken: 0x8 for ending soon,
            // 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEndingSoon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // String concatenation turns null into the text "null". A null item or null time left
            // gives "Ends in: null", and a null symbol and price give "nullnull". As an example,
            // symbol "$" and price "12.50" give "$12.50".
            endsInText = "Ends in: " + itemTimeLeftTimeLeft;
            // the price is shown in red when the auction ends soon
            priceTextColor = getColorFromResource(this.mboundView2, itemEndingSoon ? R.color.red : R.color.categoryLabel);
            itemCurrencySymbolItemCurrentPrice = itemCurrencySymbol + itemCurrentPrice;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The colour and all three texts are written under the same 0x3 test that rebuilt the
            // values, so they always change together.
            this.mboundView2.setTextColor(priceTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCurrencySymbolItemCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, endsInText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
    }

    /**
     * No observable fields were registered, so no field change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
