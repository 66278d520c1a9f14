/*
 * Binds the suggested-retail row. setListPrice stores the string, sets bit 0x1 and requests a
 * rebind, and executeBindings writes mListPrice into the text view at slot 1. The constructor
 * locates the root LinearLayout and the text view, clears their tags and calls invalidateAll (bit
 * 0x2) so the first bind runs. Listeners are notified with the BR.listPrice id, which is also the
 * only id setVariable accepts.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemAdSuggestedRetailBindingImpl extends ListItemAdSuggestedRetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id table below is empty rather than null, so no view is looked up by id; both slots
        // are found without it.
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound text view.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x2 before any bind.
     */
    private long mDirtyFlags = -1L;

    public ListItemAdSuggestedRetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots to match the two casts below; a view of a different type
        // throws ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemAdSuggestedRetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.listPrice returns false and leaves the price as it is.
        if (com.bellefen.app.BR.listPrice == variableId) {
            setListPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListPrice(@Nullable java.lang.String listPrice) {
        this.mListPrice = listPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bellefen.app.BR.listPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers the price bit and the invalidate bit, so either one resets the text. A null
        // price is passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mListPrice);
        }
    }
}
