/*
 * Keeps five nullable strings (title, author, date-time text, item count text and thumb count
 * text) and copies each into its own TextView of a list row. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then calls setText only for views whose own bit, or the shared
 * invalidate-all bit 0x20, is set. The constructor ends with invalidateAll so that the first pass
 * writes every view.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the row; the parent class holds the bindable string fields and the
 * listItem, numItems and numThumbs views that are written here.
 */
public class ListItemGameGeekListBindingImpl extends ListItemGameGeekListBinding  {

    /**
     * Both tables are null, so mapBindings places no view by id and resolves no included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final SquareBulletBinding squareBullet;
    @Nullable
    private final SpacerBinding spacer;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's view tree into a nine-slot array and passes the array to the private
     * constructor.
     */
    public ListItemGameGeekListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemGameGeekListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, and the TextViews in slots 6 and 5 go to the
        // superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 7 and 8 may be null. When a slot is filled, its view is wrapped by
        // SquareBulletBinding.bind or SpacerBinding.bind; otherwise the field stays null.
        this.squareBullet = bindings[7] != null ? SquareBulletBinding.bind((android.view.View) bindings[7]) : null;
        this.spacer = bindings[8] != null ? SpacerBinding.bind((android.view.View) bindings[8]) : null;
        this.textView4 = (android.widget.TextView) bindings[3];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[4];
        this.textView5.setTag(null);
        this.numItems.setTag(null);
        this.numThumbs.setTag(null);
        // Links this binding to the root view. invalidateAll must follow so the first
        // executeBindings writes every text view even if no setter has run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone matches every mask in executeBindings.
            // For example, 0x20 & 0x24 is nonzero, so any older bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter or invalidateAll has run since the last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A known id given a non-String value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setDateTimeText((String) variable);
        }
        else if (195 == variableId) {
            setThumbCountText((String) variable);
        }
        else if (199 == variableId) {
            setTitle((String) variable);
        }
        else if (9 == variableId) {
            setAuthor((String) variable);
        }
        else if (114 == variableId) {
            setItemCountText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateTimeText(@Nullable String DateTimeText) {
        // The value is stored before bit 0x1 is set under the lock, so a pass that sees the bit
        // also reads the new value. Every setter below follows the same order with its own bit:
        // 0x2 thumb count, 0x4 title, 0x8 author, 0x10 item count.
        this.mDateTimeText = DateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id (42) that setVariable maps to this setter, then
        // schedules a rebind instead of writing the view now.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setThumbCountText(@Nullable String ThumbCountText) {
        this.mThumbCountText = ThumbCountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public void setAuthor(@Nullable String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setItemCountText(@Nullable String ItemCountText) {
        this.mItemCountText = ItemCountText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs after this
        // point sets a fresh bit and requests another pass, so its change is not lost. The fields
        // themselves are read after the lock is released.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTimeText = mDateTimeText;
        java.lang.String thumbCountText = mThumbCountText;
        java.lang.String title = mTitle;
        java.lang.String author = mAuthor;
        java.lang.String itemCountText = mItemCountText;

        // Each mask pairs one variable bit with 0x20. After setTitle alone, dirtyFlags is 0x4: 0x4
        // & 0x24 = 0x4, so mboundView1 is written, while 0x4 & 0x28 = 0 skips the author view.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, author);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, dateTimeText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numItems, itemCountText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, thumbCountText);
        }
    }

    /**
     * The binding was built with zero local observable fields, so there is no field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
