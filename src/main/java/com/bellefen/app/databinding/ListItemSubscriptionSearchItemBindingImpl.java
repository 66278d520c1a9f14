/*
 * Binds three nullable text values, a Spanned label, a Spanned breadcrumb and a String count, onto
 * the three TextViews of a search result row. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and clears
 * the whole mask under the lock and pushes only the values whose bit, or the full-refresh bit 0x8,
 * is set. mDirtyFlags is shared between the setters and executeBindings, and every access to it
 * synchronizes on this.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSubscriptionSearchItemBindingImpl extends ListItemSubscriptionSearchItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ListItemSubscriptionSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 views into an array by binding index; the null
        // sIncludes and sViewsWithIds mean there are no included layouts and no extra id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemSubscriptionSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange has nothing to report;
        // the casts follow the superclass parameter order (index 3 countLabel, 0 listItem, 2
        // subLabel, 1 textLabel).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Tags are cleared on each bound view once its reference is held.
        this.countLabel.setTag(null);
        this.listItem.setTag(null);
        this.subLabel.setTag(null);
        this.textLabel.setTag(null);
        // Records this binding on the root view, so a later lookup of the root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 is part of every mask tested in executeBindings
            // (0xc, 0xa and 0x9) and alone refreshes all three views.
            mDirtyFlags = 0x8L;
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
        // An unknown id returns false and changes nothing; a matched id with a value of the wrong
        // type throws ClassCastException at the cast.
        if (117 == variableId) {
            setLabel((android.text.Spanned) variable);
        }
        else if (18 == variableId) {
            setBreadcrumb((android.text.Spanned) variable);
        }
        else if (37 == variableId) {
            setCountString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable android.text.Spanned Label) {
        // Bit 0x1 falls under the 0x9 mask, so only textLabel is refreshed on the next pass.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setBreadcrumb(@Nullable android.text.Spanned Breadcrumb) {
        this.mBreadcrumb = Breadcrumb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCountString(@Nullable java.lang.String CountString) {
        this.mCountString = CountString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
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
            // Snapshotting and clearing under the lock means a setter that runs during binding
            // leaves a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned label = mLabel;
        android.text.Spanned breadcrumb = mBreadcrumb;
        java.lang.String countString = mCountString;
        // Example: after setCountString alone, dirtyFlags is 0x4, so 0x4 & 0xc is nonzero and only
        // countLabel is updated, while 0x4 & 0xa and 0x4 & 0x9 are zero.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, countString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subLabel, breadcrumb);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, label);
        }
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): breadcrumb
        flag 2 (0x4L): countString
        flag 3 (0x8L): null
    flag mapping end*/
}
