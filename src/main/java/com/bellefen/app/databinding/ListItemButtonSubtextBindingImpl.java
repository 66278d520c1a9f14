/*
 * Binds a button label and a subtext string to a row with a button, a text view and a progress
 * bar. Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the object lock and updates only the views whose bits are set.
 * invalidateAll is called last in the constructor and sets a third bit, which makes the first pass
 * update both views.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemButtonSubtextBindingImpl extends ListItemButtonSubtextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar has no binding expression, so it is found by id and stored in slot 3 of
        // the four-slot bindings array.
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 is the button label, 0x2 the subtext and 0x4 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemButtonSubtextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemButtonSubtextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to set both views, since neither setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 21 and 190 go to the two setters. Any other id returns false, and a non-String value
        // fails the cast.
        if (21 == variableId) {
            setButtonText((String) variable);
        }
        else if (190 == variableId) {
            setSubtext((String) variable);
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
    public void setSubtext(@Nullable String Subtext) {
        this.mSubtext = Subtext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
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
        java.lang.String subtext = mSubtext;
        int buttonVisible = 0;
        boolean buttonTextIsNull = false;
        boolean textAndroidXDatabindingAdaptersStringUtilsIsEmptyButtonText = false;

        // Mask 0x5 means label or refresh. After only setSubtext the snapshot is 0x2, 0x2 & 0x5 is
        // zero, and the button is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // the button is hidden when it has no text
            buttonTextIsNull = buttonText == null;
            // A null label short-circuits before length() is read; both null and "" give GONE.
            textAndroidXDatabindingAdaptersStringUtilsIsEmptyButtonText = buttonTextIsNull || buttonText.length() == 0;
            buttonVisible = textAndroidXDatabindingAdaptersStringUtilsIsEmptyButtonText ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setVisibility(buttonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        // Mask 0x6 means subtext or refresh, so a snapshot of 0x2 passes the new subtext, null
        // included, to the text view.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered with the base class, so there is no field change to
        // handle.
        return false;
    }
}
