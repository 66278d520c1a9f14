/*
 * Implements the hero item binding: the caption, header and title setters store the value, raise a
 * dirty bit and request a rebind, and executeBindings applies only the changed values to three
 * text views. The caption also controls its own view's visibility. mDirtyFlags uses 0x1 for
 * caption, 0x2 for header, 0x4 for title and 0x10 for a full refresh, and the constructor calls
 * invalidateAll so the first pass writes all three views.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class HomeHeroItemBindingImpl extends HomeHeroItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, at slot 4; the constructor takes slots 0 to 3 as the
        // item container and the header, title and caption text views.
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeHeroItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are allocated, matching indexes 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeHeroItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 22, 83, 199 and 115 route to the caption, header, title and item id setters; any
        // other id returns false.
        if (22 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setItemId((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable java.lang.String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setItemId(@Nullable java.lang.Long ItemId) {
        // Only the field changes: no bit is raised, no rebind is requested, and executeBindings
        // reads no item id, so no view changes.
        this.mItemId = ItemId;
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
            // Taking and clearing the bits under the lock lets a setter called during the view
            // updates leave its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        java.lang.String header = mHeader;
        java.lang.String title = mTitle;
        int captionVisibility = 0;

        // Example: setCaption("") makes the flags 0x1, so this block picks GONE, the 0x12 and 0x14
        // blocks are skipped, and the last block hides the caption view and sets its text to
        // empty.
        if ((dirtyFlags & 0x11L) != 0) {
            // the caption is hidden when it is missing or empty
            boolean captionEmpty = caption == null || caption.length() == 0;
            captionVisibility = captionEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, header);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setVisibility(captionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, caption);
        }
    }
}
