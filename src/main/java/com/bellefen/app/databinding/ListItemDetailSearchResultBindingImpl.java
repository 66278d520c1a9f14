/*
 * Implements the search result binding. setLabel and setSubtitle store their value, set a dirty
 * bit under the lock and request a rebind. executeBindings then updates the label text and the
 * subtitle's text and visibility, and it hides the subtitle view when the subtitle is null or
 * empty. setResultId only stores the id and touches no view. The constructor locates four view
 * slots and runs invalidateAll, so the first pass writes both texts.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDetailSearchResultBindingImpl extends ListItemDetailSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView has an id but no binding expression, so this map tells mapBindings to place it
        // in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellefen.app.R.id.imageView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemDetailSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root list item, 1 and 2 are the bound text views and 3 is the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDetailSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both the 0xa and 0xc masks, so this one bit re-runs every
                // write.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter notifies; unknown ids return false.
        if (154 == variableId) {
            setResultId((Long) variable);
        }
        else if (117 == variableId) {
            setLabel((android.text.Spanned) variable);
        }
        else if (191 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultId(@Nullable Long ResultId) {
        // Only stores the id: no dirty bit, notifyPropertyChanged or rebind follows, so
        // getResultId reflects the new value but no view does.
        this.mResultId = ResultId;
    }
    @Override
    public void setLabel(@Nullable android.text.Spanned Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x2 marks the label, which executeBindings reads through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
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
        android.text.Spanned label = mLabel;
        java.lang.String subtitle = mSubtitle;
        boolean isSubtitleNullOrEmpty = true;
        int subtitleViewGONEViewVISIBLE = 0;
        boolean isSubtitleEmpty = false;
        boolean isSubtitleNull = false;

        // Mask 0xc is subtitle (0x4) or invalidate-all (0x8); when neither changed, the subtitle's
        // visibility and text are left as they were.
        if ((dirtyFlags & 0xcL) != 0) {

                // read subtitle == null
                isSubtitleNull = (subtitle) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(isSubtitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Bit 0x40 is set above only when subtitle is non-null, so the length check runs only for
        // a real string.
        if ((dirtyFlags & 0x40L) != 0) {

                // read subtitle.length()
                isSubtitleEmpty = ((subtitle != null) ? subtitle.length() : 0) == 0;
        }

        // Worked cases: null gives isSubtitleNull true and so true; "" gives length 0 and so true;
        // "abc" gives false. A true result hides the view.
        if ((dirtyFlags & 0xcL) != 0) {

                // read subtitle == null ? true : isSubtitleEmpty
                isSubtitleNullOrEmpty = ((isSubtitleNull) ? (true) : (isSubtitleEmpty));
            if((dirtyFlags & 0xcL) != 0) {
                if(isSubtitleNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isSubtitleNullOrEmpty ? View.GONE : View.VISIBLE
                subtitleViewGONEViewVISIBLE = ((isSubtitleNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Writes the label when setLabel or invalidateAll ran; setText takes a CharSequence,
            // so the Spanned keeps its spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is set before the text, and a null or empty subtitle is still written, so
            // the hidden view keeps no old text.
            this.mboundView2.setVisibility(subtitleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): label
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
        flag 4 (0x10L): subtitle is null or empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): subtitle is null or empty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): subtitle == null ? true : subtitle is empty
        flag 7 (0x80L): subtitle == null ? true : subtitle is empty
    flag mapping end*/
}
