/*
 * Puts a title and a body text into two TextViews and shows or hides the full-description button.
 * Each setter stores its value, raises its own bit (0x1 for hideButton, 0x2 for title, 0x4 for
 * text) and asks for a rebind, while invalidateAll raises 0x8. executeBindings then takes and
 * clears the flags under the lock and writes only the views whose own bit, or 0x8, is set.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameDetailInfoBoxTextBindingImpl extends GameDetailInfoBoxTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
            private final android.widget.TextView mboundView1;
    @NonNull
            private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x8, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    public GameDetailInfoBoxTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 is the box, 1 the title view, 2 the text view and 3
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameDetailInfoBoxTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            );
        this.boxView.setTag(null);
        this.fullDescriptionButton.setTag(null);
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
            // Ids 90, 199 and 192 match the ids each setter passes to notifyPropertyChanged, and
            // any other id returns false. A value of the wrong type makes the cast throw.
            if (90 == variableId) {
                setHideButton((java.lang.Boolean) variable);
        }
        else if (199 == variableId) {
                setTitle((java.lang.String) variable);
        }
        else if (192 == variableId) {
                setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideButton(@Nullable java.lang.Boolean HideButton) {
        this.mHideButton = HideButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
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
        // Each field is read once, so the whole pass uses one consistent set of values.
        java.lang.Boolean hideButton = mHideButton;
        java.lang.String title = mTitle;
        java.lang.String text = mText;
        int hideButtonViewGONEViewVISIBLE = 0;

        // 0x9 means hideButton changed or a full rebind was requested, and 0xa and 0xc below do
        // the same for title and text. Example: if only setTitle ran since the last pass, the
        // flags hold 0x2, so only the title view is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(hideButton)) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(hideButton) ? View.GONE : View.VISIBLE
        hideButtonViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(hideButton)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        if ((dirtyFlags & 0x9L) != 0) {
            this.fullDescriptionButton.setVisibility(hideButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Title and text are passed as given, null included, with no empty-string fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
}
