/*
 * Binds a single-button row. setButtonText stores the text, sets bit 0x1 and requests a rebind,
 * and executeBindings then sets the button's visibility and text from that value. The constructor
 * maps two slots, the root FrameLayout at 0 and the Button at 1, and clears their tags. It then
 * calls invalidateAll so the first bind runs; if no text has been set, that bind hides the button.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemButtonBindingImpl extends ListItemButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit above the text bit; both fall inside the 0x3 mask.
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
        // Only id 21 is accepted, the same id setButtonText notifies. Any other id returns false,
        // and a value that is not a String throws ClassCastException.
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
        int buttonVisible = 0;

        // Either the text bit or the invalidate bit reapplies both steps: null or "" gives GONE,
        // while "OK" gives VISIBLE with that text.
        if ((dirtyFlags & 0x3L) != 0) {
            // the button is hidden when it has no text
            buttonVisible = (buttonText == null || buttonText.length() == 0) ? View.GONE : View.VISIBLE;
            this.button.setVisibility(buttonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }

    /**
     * With a local field count of 0, no observable fields are registered, and this returns false
     * for every call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
