/*
 * Data-binding implementation for a thumb button layout with three bindable values. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and, if any bit is set, pushes the count text and the selected
 * state and alpha to the views. The synchronized dirty bits are the only state shared between the
 * setters and the binding pass.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.bellefen.app.R;

/**
 * Shows the thumb count and marks the button and icon selected while the user has thumbed.
 */
public class ButtonThumbBindingImpl extends ButtonThumbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only icon has an id; it goes in slot 2 of the three-slot array. Slot 0 is the root and
        // slot 1 the tagged count text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }


    public ButtonThumbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the layout tags used to locate these views, now that the fields hold them
        // directly.
        this.button.setTag(null);
        this.thumbCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full rebind. The other bits belong to thumbed (0x1), count text
            // (0x2) and compact view (0x4).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (196 == variableId) {
            setThumbed((java.lang.Boolean) variable);
        } else if (195 == variableId) {
            setThumbCountText((java.lang.String) variable);
        } else if (33 == variableId) {
            setCompactView((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThumbed(@Nullable java.lang.Boolean Thumbed) {
        this.mThumbed = Thumbed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setThumbCountText(@Nullable java.lang.String ThumbCountText) {
        this.mThumbCountText = ThumbCountText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setCompactView(@Nullable java.lang.Boolean CompactView) {
        this.mCompactView = CompactView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs after this point sets
            // its bit again and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean thumbed = mThumbed;
        java.lang.String thumbCountText = mThumbCountText;
        java.lang.Boolean compactView = mCompactView;
        // Mask 0xf covers all four bits, so a change to any one value rewrites all three views.
        if ((dirtyFlags & 0xfL) != 0) {
            // Null counts as not thumbed. For example, thumbed null gives selected false and icon
            // alpha 0.6, while thumbed true gives alpha 1.0.
            boolean isThumbed = Boolean.TRUE.equals(thumbed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thumbCountView, thumbCountText);
            this.button.setSelected(isThumbed);
            this.icon.setSelected(isThumbed);
            this.icon.setAlpha(isThumbed ? 1.0f : 0.6f);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
