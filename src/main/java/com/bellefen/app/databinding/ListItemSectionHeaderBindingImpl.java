/*
 * Fills a section header: header text goes into one TextView, button text onto the see-all button,
 * and a subtitle into a second TextView that is shown only when the subtitle is non-null. Each
 * setter stores its value, sets a dirty bit (0x1 header, 0x2 button, 0x4 subtitle) and requests a
 * rebind, while 0x8 means refresh everything. executeBindings swaps the bits out under the lock
 * and updates each view only if its own bit or 0x8 is set.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSectionHeaderBindingImpl extends ListItemSectionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 tagged views: 0 is the container, 1 the header text, 2 the subtitle and 3
        // the see-all button. That is why bindings[3] is passed first in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.buttonSeeAll.setTag(null);
        this.layout.setTag(null);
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
                // 0x8 alone covers all three views, since every check in executeBindings includes
                // it.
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
        // An unknown id returns false, and a non-String value throws from the cast.
        if (83 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setButton((java.lang.String) variable);
        }
        else if (191 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setButton(@Nullable java.lang.String Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // 0x4 marks the subtitle, which drives both its text and its visibility.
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
            // Taking and zeroing the bits in one locked step means a setter that runs while the
            // views update sets new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String Header = mHeader;
        java.lang.String Button = mButton;
        java.lang.String Subtitle = mSubtitle;
        int SubtitleViewVISIBLEViewGONE = 0;
        boolean SubtitleNull = false;

        // 0xc is the subtitle bit or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {


                // read Subtitle != null
                SubtitleNull = (Subtitle) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(SubtitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read Subtitle != null ? VISIBLE : GONE
                SubtitleViewVISIBLEViewGONE = SubtitleNull ? 0 : 8;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the button bit or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSeeAll, Button);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the header bit or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Header);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(SubtitleViewVISIBLEViewGONE);
            // Visibility is set before the text, and both use the same bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Subtitle);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
