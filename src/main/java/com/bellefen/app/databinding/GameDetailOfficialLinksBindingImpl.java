/*
 * Shows or hides the two link rows and fills their text, all from a single BoardGame item. setItem
 * stores the item, sets bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings treats either bit the same way and recomputes everything from the item. A row is
 * visible only when its URL from the item is non-null, and one companion view follows each row's
 * visibility. No observable fields are registered, so onFieldChange always returns false.
 */
package com.bellefen.app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameDetailOfficialLinksBindingImpl extends GameDetailOfficialLinksBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.bellefen.app.databinding.SpacerBinding mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.view.View mboundView3;
    private final com.bellefen.app.databinding.SpacerBinding mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView6;

    public GameDetailOfficialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0-6 hold views of the layout, with 1 and 4 being the rows passed to the base
        // class, and 7 and 8 hold the spacer views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameDetailOfficialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The spacer is bound only when its view was found; otherwise the field stays null. The
        // same applies to slot 8 below.
        this.mboundView1 = bindings[7] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = bindings[8] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.officialLinkPreorderRow.setTag(null);
        this.officialLinkRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone. Because executeBindings tests 0x3, this forces the full
                // recomputation even when no item has been set.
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
        // Id 113 is the only variable accepted, and the cast throws ClassCastException for a
        // non-BoardGame value.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bellefen.app.data.BoardGame Item) {
        // Stores the item before marking bit 0, so the pass started by the bit reads the new item;
        // id 113 is announced to observers.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one item even if setItem runs in the meantime.
        com.bellefen.app.data.BoardGame item = mItem;
        java.lang.String orderUrlLabelString = null;
        java.lang.String itemOrderUrlLabel = null;
        boolean orderUrlLabelBoolean = false;
        Uri websiteUrl = null;
        boolean websiteUrlString = false;
        int officialLinkPreorderRowViewVISIBLEViewGONE = 0;
        int officialLinkRowViewVISIBLEViewGONE = 0;
        Uri orderUrl = null;
        boolean orderUrlString = false;
        java.lang.String itemWebsiteTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item nothing is read, so both URLs and the label stay null. Both rows
            // are then hidden, and the label text becomes an empty string.
            if (item != null) {
                // read item.validOrderUrl()
                orderUrl = item.validOrderUrl();
                // read item.orderUrlLabel()
                itemOrderUrlLabel = item.orderUrlLabel();
                // read item.getWebsiteTitle()
                itemWebsiteTitle = item.getWebsiteTitle();
                // read item.websiteUrl()
                websiteUrl = item.websiteUrl();
            }


            // read item.validOrderUrl() != null
            orderUrlString = (orderUrl) != (null);
            // read item.orderUrlLabel() == null
            orderUrlLabelBoolean = (itemOrderUrlLabel) == (null);
            // read item.websiteUrl() != null
            websiteUrlString = (websiteUrl) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderUrlString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderUrlLabelBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (websiteUrlString) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read item.validOrderUrl() != null ? View.VISIBLE : View.GONE
            officialLinkPreorderRowViewVISIBLEViewGONE = ((orderUrlString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.websiteUrl() != null ? View.VISIBLE : View.GONE
            officialLinkRowViewVISIBLEViewGONE = ((websiteUrlString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each row shares its visibility with one companion view. For example, an item whose
        // validOrderUrl is non-null but whose websiteUrl is null shows officialLinkPreorderRow and
        // mboundView6, and hides officialLinkRow and mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setVisibility(officialLinkRowViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(officialLinkPreorderRowViewVISIBLEViewGONE);
            this.officialLinkPreorderRow.setVisibility(officialLinkPreorderRowViewVISIBLEViewGONE);
            this.officialLinkRow.setVisibility(officialLinkRowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null order label is replaced by an empty string before it reaches its TextView,
            // while the website title is passed through as it is.
            if ((orderUrlLabelBoolean)) {
                orderUrlLabelString = "";
            }
            else {
                orderUrlLabelString = itemOrderUrlLabel;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemWebsiteTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderUrlLabelString);
        }
    }
    // dirty flag: bit 0 item, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
