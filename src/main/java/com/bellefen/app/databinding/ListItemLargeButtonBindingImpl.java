/*
 * Binds the large button item: the button text is written into the Button and also decides whether
 * the whole root LinearLayout is shown, hiding the item when the text is null or empty. Bit 0x1
 * marks new text and 0x2 a full refresh, while bits 0x4 to 0x20 record, in the local flag copy,
 * which branch each test took.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemLargeButtonBindingImpl extends ListItemLargeButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, the two mapping slots hold the root layout at 0 and the button at
        // 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemLargeButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemLargeButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        // The base class has no public field for the root, so it is kept here for the visibility
        // update.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh-all bit 0x2 lies inside every 0x3 check, so the first pass both sets
                // the text and fixes visibility.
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
        // Id 21 matches the property id that setButtonText reports, and other ids return false.
        if (21 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        boolean buttonTextIsNull = false;
        boolean buttonTextIsEmpty = false;
        boolean buttonTextNullOrEmpty = false;
        int buttonTextVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // read buttonText == null
                buttonTextIsNull = (buttonText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonTextIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the length is only read when the text is not null
        if ((dirtyFlags & 0x4L) != 0) {

                // read buttonText.empty
                buttonTextIsEmpty = ((buttonText) != (null) ? buttonText.length() : 0) == 0;
        }
        // Worked cases: null sets 0x8, skips the length read and gives GONE; "" sets 0x4, measures
        // length 0 and gives GONE; "Join" sets 0x4, measures 4 and gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (buttonText == null) ? true : (buttonText.empty)
                buttonTextNullOrEmpty = (buttonTextIsNull) ? (true) : (buttonTextIsEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonTextNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // hide the whole item when there is no button text
                buttonTextVisibility = (buttonTextNullOrEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is applied even when the root is being hidden, so the Button always holds
            // the latest value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
            this.mboundView0.setVisibility(buttonTextVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so field change callbacks have nothing to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
