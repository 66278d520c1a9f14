/*
 * Fills a settings row: the label goes into textLabel, and the value goes into a second TextView
 * that is hidden when the value is null or empty. Each setter stores its value, sets a dirty bit
 * (0x1 value, 0x2 label) and requests a rebind, while 0x4 asks for a full refresh. executeBindings
 * takes and clears the bits under the lock, works out the value's visibility, then updates only
 * the views whose bit or 0x4 is set.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSettingsRowBindingImpl extends ListItemSettingsRowBinding  {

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

    public ListItemSettingsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 tagged views: 0 the row, 1 the label and 2 the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.listItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes both views refresh.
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
        // An unknown id returns false, and a non-String value throws from the cast.
        if (206 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (117 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // 0x1 marks the value, which controls both its text and its visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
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
            // Copies and resets the bits in one locked step, so a concurrent setter's bit survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String Value = mValue;
        java.lang.String Label = mLabel;
        int ValueViewVISIBLEViewGONE = 0;
        boolean ValueNull = false;
        boolean ValueEmpty = false;
        boolean ValueNullValueEmpty = true;

        // 0x5 is the value bit or full refresh.
        if ((dirtyFlags & 0x5L) != 0) {


                // read Value == null
                ValueNull = (Value) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(ValueNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        // 0x8 records a non-null value and gates the length read below, keeping
                        // length() off null.
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // read Value.length() == 0
                ValueEmpty = (((Value) != (null)) ? Value.length() : 0) == 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read (Value == null) ? (true) : (Value.length() == 0)
                if (!ValueNull) {
                    // Example: Value "" gives ValueNull false, sets 0x8, and makes ValueEmpty
                    // true, so the view is hidden. Value "Off" has length 3, giving false and a
                    // visible view. A null value keeps the initial true.
                    ValueNullValueEmpty = ValueEmpty;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ValueNullValueEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // hidden when the value is null or empty
                if (ValueNullValueEmpty) {
                    // 8 is View.GONE; otherwise the initial 0, View.VISIBLE, stays.
                    ValueViewVISIBLEViewGONE = 8;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(ValueViewVISIBLEViewGONE);
            // The hidden view still receives the null or empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Value);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the label bit or full refresh, so a change to the value alone leaves the
            // label as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, Label);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
