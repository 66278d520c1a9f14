/*
 * Implements the forum header binding. It finds the header's views, records which of label and
 * collapsed have changed in a bit mask, and on each pass sets the title text and a chevron icon.
 * Setters store the value, set their bit under the lock, notify listeners and request a rebind.
 * executeBindings takes and clears the mask, then updates only the views whose bit, or the all-bit
 * 0x4, is set.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemForumHeaderBindingImpl extends ListItemForumHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes or id lookups are registered, so mapBindings fills all four slots from the
        // views' binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ListItemForumHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemForumHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.headerItem.setTag(null);
        this.homeHeaderTitle.setTag(null);
        // Slot 3 holds an included spacer layout. If that slot is empty, mboundView0 stays null.
        this.mboundView0 = (bindings[3] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bit. Both masks in executeBindings contain it, so the next pass
                // sets the title and the icon even if no setter has run.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and leaves state unchanged. A non-Boolean value passed with
        // the collapsed id fails the cast.
        if (117 == variableId) {
            setLabel((String) variable);
        }
        else if (25 == variableId) {
            setCollapsed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Example: setLabel("News") ORs in 0x1. On the next pass only the 0x5 test passes, so
            // the title changes and the icon is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setCollapsed(@Nullable Boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        java.lang.String label = mLabel;
        java.lang.Boolean collapsed = mCollapsed;
        android.graphics.drawable.Drawable collapsedImageView2AndroidDrawableChevronUpMboundView2AndroidDrawableChevronDown = null;

        // Example: setCollapsed(null) sets 0x2, so the 0x6 test passes. safeUnbox turns null into
        // false, and the up chevron is chosen. setCollapsed(true) picks the down chevron.
        if ((dirtyFlags & 0x6L) != 0) {

                // collapsed ? fa_chevron_down : fa_chevron_up
                collapsedImageView2AndroidDrawableChevronUpMboundView2AndroidDrawableChevronDown = ((boolean) androidx.databinding.ViewDataBinding.safeUnbox(collapsed)) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.fa_chevron_down) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.fa_chevron_up);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeHeaderTitle, label);
        }
        // This uses the same 0x6 test as the drawable step above, so the icon is only set in a
        // pass where that step has just chosen the drawable.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, collapsedImageView2AndroidDrawableChevronUpMboundView2AndroidDrawableChevronDown);
        }
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
