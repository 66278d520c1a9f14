/*
 * Binds a two-line ad row. setSponsorName and setDefaultPrice each store a string, set their own
 * dirty bit (0x2 for the name, 0x1 for the price) and request a rebind. executeBindings then
 * copies both strings into the text views at slots 1 and 2. The constructor finds the views,
 * clears their tags and calls invalidateAll, so the first bind runs with the values as they stand,
 * initially null.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.bellefen.app.R;

/**
 * Shows the sponsor name and the default price of a text ad.
 */
public class ListItemAdAmazonBindingImpl extends ListItemAdAmazonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all three slots are found without this table.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemAdAmazonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root adItemView at 0, the sponsor name text at 1 and the price text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemAdAmazonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.adItemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the two variable bits and inside the 0x7 mask, so a full invalidate
            // rewrites both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Unknown ids return false and change nothing; a value that is not a String throws
        // ClassCastException at the cast.
        if (43 == variableId) {
            setDefaultPrice((java.lang.String) variable);
        } else if (183 == variableId) {
            setSponsorName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDefaultPrice(@Nullable java.lang.String DefaultPrice) {
        this.mDefaultPrice = DefaultPrice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSponsorName(@Nullable java.lang.String SponsorName) {
        this.mSponsorName = SponsorName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String defaultPrice = mDefaultPrice;
        java.lang.String sponsorName = mSponsorName;
        // Either bit rewrites both views. After setSponsorName alone, dirtyFlags is 0x2 and 0x2 &
        // 0x7 is nonzero, so the price text is set again to its unchanged value. A null string is
        // passed to setText as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sponsorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, defaultPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
