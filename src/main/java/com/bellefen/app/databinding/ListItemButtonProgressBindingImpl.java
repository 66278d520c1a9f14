/*
 * Binds one nullable label to a row holding a button and a progress bar, and hides the button when
 * the label is null or empty. setButtonText stores the label, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock, then applies
 * visibility and text. invalidateAll runs at the end of construction and sets a refresh bit, so
 * the first pass applies the label even if no setter ran.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemButtonProgressBindingImpl extends ListItemButtonProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar has no binding expression, so it is found by id and stored in slot 2 of
        // the three-slot bindings array.
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a changed label and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemButtonProgressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemButtonProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells callers this layout has no such variable.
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
            // Reading and zeroing the bits under one lock means a setter that runs at the same
            // time leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        int buttonVisible = 0;
        boolean buttonTextIsNull = false;
        boolean textAndroidXDatabindingAdaptersStringUtilsIsEmptyButtonText = false;

        // Mask 0x3 accepts either bit: after only setButtonText the snapshot is 0x1, and 0x1 & 0x3
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // the button is hidden when it has no text
            buttonTextIsNull = buttonText == null;
            // The null test comes first, so length() is never called on a null label.
            textAndroidXDatabindingAdaptersStringUtilsIsEmptyButtonText = buttonTextIsNull || buttonText.length() == 0;
            buttonVisible = textAndroidXDatabindingAdaptersStringUtilsIsEmptyButtonText ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setVisibility(buttonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered with the base class, so nothing is observed.
        return false;
    }
}
