/*
 * Shows a SpotlightVideo's name and posting date in two TextViews of a list row. setVideo, or
 * setVariable with id 211, stores the video, sets dirty bit 0x1 and requests a rebind;
 * executeBindings reads both strings from the video and writes them together. The two image views
 * are located by id and exposed through the base type for other code to fill.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.SpotlightVideo;

public class ListItemSpotlightVideoBindingImpl extends ListItemSpotlightVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageContainer and imageView are found by their ids, so mapBindings is told to place
        // them in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 5);
        sViewsWithIds.put(R.id.imageView, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemSpotlightVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 and 3 the text views, 2 a container, 4 an optional bullet
        // view, 5 and 6 the id-mapped image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSpotlightVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 4 may be empty; then the bullet sub-binding is null instead of a failed bind.
        this.mboundView21 = bindings[4] != null ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it satisfies the 0x3 mask just as a video change
                // does.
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
        if (211 == variableId) {
            setVideo((com.bellefen.app.data.SpotlightVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable SpotlightVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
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
            // Clearing under the lock means a setVideo made during binding sets a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.bellefen.app.data.SpotlightVideo video = mVideo;
        java.lang.String videoName = null;
        java.lang.String videoDatePosted = null;

        // With a null video both strings stay null, so the name and date views are cleared rather
        // than left showing a previous video.
        if ((dirtyFlags & 0x3L) != 0) {
                if (video != null) {
                    // read video.name
                    videoName = video.getName();
                    // read video.publishedAtString()
                    videoDatePosted = video.publishedAtString();
                }
        }
        // Name and date always update together; there is no separate bit per field.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoDatePosted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
      flag mapping end*/
}
