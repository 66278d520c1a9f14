/*
 * Binds five nullable strings to the text views of a list detail row, and also exposes a
 * RecyclerView that it places by id. Each setter stores a value, sets one dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, then calls setText only on
 * views whose bit, or the invalidate-all bit 0x20, is set. The RecyclerView is handed to the
 * superclass and is never written by this class.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemGameGeekListDetailBindingImpl extends ListItemGameGeekListDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers R.id.recyclerView for slot 9 of the ten-slot array, so mapBindings can place
        // that view by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 9);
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

    public ListItemGameGeekListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine for the row views and one for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemGameGeekListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives, in order, the root from slot 0, numItems from slot 6, numThumbs
        // from slot 5 and the RecyclerView from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Each text view has its tag set to null once it is held in a field.
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // A view in slot 7 or 8 is wrapped in its own binding only if present; an empty slot
        // leaves the field null.
        this.squareBullet = bindings[7] != null ? SquareBulletBinding.bind((android.view.View) bindings[7]) : null;
        this.spacer = bindings[8] != null ? SpacerBinding.bind((android.view.View) bindings[8]) : null;
        this.textView4 = (android.widget.TextView) bindings[3];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[4];
        this.textView5.setTag(null);
        this.numItems.setTag(null);
        this.numThumbs.setTag(null);
        setRootTag(root);
        // Must come last: it sets 0x20 so the first pass fills all five text views even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any older bits, since 0x20 alone satisfies every mask.
            mDirtyFlags = 0x20L;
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
        // Dispatches on the same ids that the setters pass to notifyPropertyChanged: 42, 195, 199,
        // 9 and 114. Any other id returns false and changes nothing.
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
        // Storing the field before ORing in the bit lets the next pass read the new value. The
        // four setters below keep this order, then notify listeners and request a rebind.
        this.mDateTimeText = DateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // A setter that runs concurrently either lands in this snapshot or leaves its bit set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTimeText = mDateTimeText;
        java.lang.String thumbCountText = mThumbCountText;
        java.lang.String title = mTitle;
        java.lang.String author = mAuthor;
        java.lang.String itemCountText = mItemCountText;

        // After invalidateAll, dirtyFlags is 0x20, and 0x20 ANDed with each mask (0x24, 0x28,
        // 0x21, 0x30, 0x22) is nonzero, so all five views are written. After setAuthor alone, only
        // 0x8 & 0x28 is nonzero.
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
            // numItems and numThumbs are the superclass fields filled from slots 6 and 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numItems, itemCountText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, thumbCountText);
        }
    }

    /**
     * No observable fields were registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
