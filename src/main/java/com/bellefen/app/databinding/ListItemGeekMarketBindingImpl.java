/*
 * Writes a GeekMarketItem's condition, price with currency symbol, list date and display name into
 * the market row's text views. setItem, or setVariable with id 113, stores the item, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later snapshots
 * and clears those bits under the lock; if either bit is set it reads the item once and pushes the
 * values to the views. The flag WebView and the included spacer are kept as references but are not
 * written here.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekMarketItem;

public class ListItemGeekMarketBindingImpl extends ListItemGeekMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the WebView is located by id, at slot 7, which is why mapBindings is given eight
        // slots.
        sViewsWithIds.put(R.id.flagWebView, 7);
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The start value of -1 keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Null when slot 6 held no view, because then no SpacerBinding is created.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemGeekMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemGeekMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the item is read directly. Changes inside an item already
        // set are not seen until setItem or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.conditionText.setTag(null);
        this.listItem.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Wraps the spacer view in its own binding only if the layout produced one.
        this.mboundView21 = bindings[6] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 113 is the item property; any other id returns false.
        if (113 == variableId) {
            setItem((GeekMarketItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GeekMarketItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 113 at once, but the views themselves change only in the next
        // executeBindings.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A setItem that runs during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCurrencySymbolItemPriceStringMboundView3AndroidStringMoneyItemCurrencySymbolItemPrice = null;
        java.lang.String itemListDateText = null;
        java.lang.String itemPrettyCondition = null;
        com.bellefen.app.data.GeekMarketItem item = mItem;
        java.lang.String itemCurrencySymbol = null;
        java.lang.String itemPrice = null;
        java.lang.String itemDisplayName = null;

        // 0x3 covers both the item bit and the full-invalidation bit. Example: symbol "$" with
        // price "12.50" gives "$12.50", joined with no separator, while a null item gives null
        // rather than a joined string.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, and each text view is given null.
                if (item != null) {
                    // read item.listDateText()
                    itemListDateText = item.listDateText();
                    // read item.prettyCondition
                    itemPrettyCondition = item.getPrettyCondition();
                    // read item.displayName()
                    itemDisplayName = item.displayName();
                    // read item.currencySymbol
                    itemCurrencySymbol = item.getCurrencySymbol();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read (item.currencySymbol) + (item.price)
                itemCurrencySymbolItemPriceStringMboundView3AndroidStringMoneyItemCurrencySymbolItemPrice = item != null ? (itemCurrencySymbol) + (itemPrice) : null;
        }
        // Uses the same mask as the read block, so the views are written exactly when the values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, itemPrettyCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCurrencySymbolItemPriceStringMboundView3AndroidStringMoneyItemCurrencySymbolItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemListDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemDisplayName);
        }
    }
}
