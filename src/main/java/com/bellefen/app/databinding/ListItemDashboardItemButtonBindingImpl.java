/*
 * Binds one string to a row holding a single button: the text goes onto the button, and the
 * surrounding LinearLayout is hidden with View.GONE when the text is null or empty. setButtonText,
 * or setVariable with the matching id, stores the value, marks a dirty bit and asks for a rebind.
 * executeBindings later takes the dirty bits under the lock, clears them, and writes the text and
 * the row visibility to the views. The constructor calls invalidateAll, so the first pass updates
 * both views even if no text was ever set.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemDashboardItemButtonBindingImpl extends ListItemDashboardItemButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemDashboardItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the root
        // LinearLayout and slot 1 the button, which the private constructor then casts to their
        // view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemDashboardItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone means rebind everything, and
                // executeBindings tests the mask 0x3, so this bit reaches the same work as a text
                // change (bit 0x1).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setter and executeBindings use, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and its value is cast to String, so any other type throws
        // ClassCastException. An unknown id returns false so the caller can tell nothing was set.
        if (21 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // ORed in, so an earlier full invalidate (0x2) survives until the next executeBindings
            // clears both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a count of 0, so a field
        // change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // buttonText
        java.lang.String ButtonText = mButtonText;
        // buttonText == null
        boolean ButtonTextJavaLangObjectNull = false;
        // buttonText.length
        int buttonTextLength = 0;
        // buttonText.length == 0
        boolean buttonTextLength0 = false;
        // buttonText == null || buttonText.length() == 0
        boolean buttonTextLength0JavaLangObjectNullButtonTextLength = false;
        // (buttonText == null || buttonText.length() == 0) ? 8 : 0
        int buttonTextLength0JavaLangObjectNull8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                ButtonTextJavaLangObjectNull = (ButtonText) == (null);
                // Bit 0x4 records the non-null branch and gates the length read below, so a null
                // text is never dereferenced; bit 0x8 records the null branch.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(ButtonTextJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // the length is only read when buttonText is not null
        if((dirtyFlags & 0x4L) != 0) {

                if (ButtonText != null) {
                    // read buttonText.length
                    buttonTextLength = ButtonText.length();
                }


                // For null text this block is skipped, so buttonTextLength0 stays false and the
                // null flag alone decides the result below.
                buttonTextLength0 = (buttonTextLength) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                buttonTextLength0JavaLangObjectNullButtonTextLength = ((ButtonTextJavaLangObjectNull) ? (true) : ((buttonTextLength0)));
                if ((dirtyFlags & 0x3L) != 0) {
                    if(buttonTextLength0JavaLangObjectNullButtonTextLength) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        // Worked values: null or "" gives 8 (View.GONE), hiding the whole row, while "Go" has
        // length 2 and gives 0 (View.VISIBLE).
        buttonTextLength0JavaLangObjectNull8 = ((buttonTextLength0JavaLangObjectNullButtonTextLength) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and row visibility are written together whenever bit 0x1 or 0x2 was set, so
            // after a pass they always reflect the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, ButtonText);
            this.mboundView0.setVisibility(buttonTextLength0JavaLangObjectNull8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
