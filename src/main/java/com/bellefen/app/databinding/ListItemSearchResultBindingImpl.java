/*
 * Binds a search-result row: a label (Spanned) goes into textLabel, and a category string goes
 * into a second TextView that is hidden when the category is null or empty. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 marks the label, 0x2 the
 * category and 0x4 a full refresh, so each view update checks its own bit together with 0x4.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSearchResultBindingImpl extends ListItemSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into an array: index 0 is the row, 1
        // the label and 2 the category view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the layout used to mark each view for lookup, now that the views are held
        // in fields.
        this.listItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set. This call replaces it with only the
        // full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone makes executeBindings refresh both
                // views, so pending per-field bits add nothing.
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
        // The ids match those the setters pass to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException from the cast, and an unknown id returns false without
        // touching any state.
        if (117 == variableId) {
            setLabel((android.text.Spanned) variable);
        }
        else if (23 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable android.text.Spanned Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x1 marks the label. The lock pairs with executeBindings, which reads and clears
            // the bits in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // marks a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned Label = mLabel;
        java.lang.String category = mCategory;
        int categoryViewVISIBLEViewGONE = 0;
        boolean categoryNull = false;
        boolean categoryEmpty = false;
        boolean categoryNullOrEmpty = true;

        // 0x6 is the category bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {
                // read category == null
                categoryNull = (category) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (categoryNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        // 0x20 records that category is non-null, and it gates the length read
                        // below, so length() is never reached on null.
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // read category.length() == 0
                categoryEmpty = (((category) != (null)) ? category.length() : 0) == 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // read (category == null) ? (true) : (category.length() == 0)
                if (!categoryNull) {
                    // Example: category "" gives categoryNull false, sets 0x20, and gives
                    // categoryEmpty true, so categoryNullOrEmpty is true. Category "Books" has
                    // length 5, giving false. A null category keeps the initial true.
                    categoryNullOrEmpty = categoryEmpty;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (categoryNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // hidden when the category is null or empty
                if (categoryNullOrEmpty) {
                    // 8 is View.GONE, so the view takes no space; otherwise the initial 0,
                    // View.VISIBLE, stays.
                    categoryViewVISIBLEViewGONE = 8;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(categoryViewVISIBLEViewGONE);
            // Visibility and text are updated on the same bits, so a hidden view still holds the
            // null or empty category.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, category);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the label bit or full refresh, so a change to the category alone leaves the
            // label untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, Label);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
