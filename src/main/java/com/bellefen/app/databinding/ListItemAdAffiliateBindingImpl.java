/*
 * Shows an AffiliateAdItem as two lines of text: the advertiser name, and a price line built from
 * an optional "from " prefix, the currency symbol and the price. setItem stores the item, sets bit
 * 0x1 in mDirtyFlags under a lock and requests a rebind. executeBindings takes and clears the mask
 * and rewrites both text views whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemAdAffiliateBindingImpl extends ListItemAdAffiliateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // advertiserImageView has only an id, so it is placed at slot 3; nothing in this class
        // sets its image.
        sViewsWithIds.put(R.id.advertiserImageView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemAdAffiliateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root item, 1 advertiser name, 2 price text, 3 advertiser image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAdAffiliateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.adItemView.setTag(null);
        this.advertiserName.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the mask and counts as a full rebind in the 0x3 tests below.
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
        // This is the only variable id accepted; any other id returns false.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.AffiliateAdItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.AffiliateAdItem Item) {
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setItem during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.bellefen.app.data.AffiliateAdItem item = mItem;
        boolean itemShowFrom = false;
        java.lang.String itemAdvertiserName = null;
        java.lang.String itemCurrencySymbolItemPrice = null;
        java.lang.String itemPrice = null;
        java.lang.String itemCurrencySymbol = null;
        java.lang.String itemPriceFromItemCurrencySymbolItemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the four values keep their defaults: showFrom is false and the
                // three strings are null.
                if (item != null) {
                    // read item.showFrom
                    itemShowFrom = item.getShowFrom();
                    // read item.currencySymbol
                    itemCurrencySymbol = item.getCurrencySymbol();
                    // read item.advertiserName
                    itemAdvertiserName = item.getAdvertiserName();
                    // read item.price
                    itemPrice = item.getPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowFrom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read showFrom ? "from " : "" + itemCurrencySymbol
                itemCurrencySymbolItemPrice = (((itemShowFrom) ? ("from ") : ("")) + (itemCurrencySymbol));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read showFrom ? "from " : "" + itemCurrencySymbol + itemPrice
                itemPriceFromItemCurrencySymbolItemPrice = ((itemCurrencySymbolItemPrice) + (itemPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advertiserName, itemAdvertiserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPriceFromItemCurrencySymbolItemPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside an AffiliateAdItem do not refresh the views;
        // setItem must be called again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
