/*
 * Binds a row of three views to a label string, a value string and a nullable Boolean. Each setter
 * stores its value, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * later copies only the changed values into the views. The constructor maps five view slots, binds
 * the optional spacer include and calls invalidateAll, so the first pass writes every view. The
 * dirty bits are the only state that the setters and the binding pass share, and
 * synchronized(this) guards them.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDataRowBindingImpl extends ListItemDataRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemDataRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slots 0 to 3 hold the row's views, and slot 4 is
        // read as the spacer view, which may be null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDataRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings read to locate this view.
        this.listItem.setTag(null);
        // the included spacer layout is only bound when present
        this.mboundView0 = (bindings[4] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[4]) : null;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        // Forces the first pass: the 0x8 bit that invalidateAll sets is part of every mask in
        // executeBindings, so all three views get written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough: the 0xc, 0xa and 0x9
                // masks all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change; that method
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, and each id equals the one its setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (117 == variableId) {
            setLabel((String) variable);
        }
        else if (206 == variableId) {
            setValue((String) variable);
        }
        else if (112 == variableId) {
            setIsWebLink((Boolean) variable);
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
            // Bit 0x1 marks the label; executeBindings tests it with mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setIsWebLink(@Nullable Boolean IsWebLink) {
        this.mIsWebLink = IsWebLink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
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
        java.lang.String value = mValue;
        java.lang.Boolean isWebLink = mIsWebLink;
        int isWebLinkViewVISIBLEViewGONE = 0;
        boolean isWebLinkSafeUnbox = false;

        // Mask 0xc covers isWebLink (0x4) and invalidate-all (0x8). safeUnbox turns a null Boolean
        // into false, so null hides the image just as false does.
        if ((dirtyFlags & 0xcL) != 0) {
            isWebLinkSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isWebLink);
            if((dirtyFlags & 0xcL) != 0) {
                if(isWebLinkSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isWebLink ? View.VISIBLE : View.GONE
                isWebLinkViewVISIBLEViewGONE = ((isWebLinkSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is written only when isWebLink or invalidate-all changed; otherwise the
            // image keeps its last state.
            this.mboundView2.setVisibility(isWebLinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: after only setValue, dirtyFlags is 0x2. Then 0x2 & 0xc and 0x2 & 0x9 are
            // both 0, so this is the only view updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): value
        flag 2 (0x4L): isWebLink
        flag 3 (0x8L): null
        flag 4 (0x10L): isWebLink ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isWebLink ? View.VISIBLE : View.GONE
    flag mapping end*/
}
