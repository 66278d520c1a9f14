/*
 * Implements the video slider binding, which has no variables of its own and includes
 * list_item_video twice as nested bindings videoItem1 and videoItem2. The constructor gets both
 * nested bindings from mapBindings at slots 1 and 2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, so the parent and its
 * includes refresh together. A change reported by a child arrives in onFieldChange and sets that
 * child's dirty bit.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class GameDetailVideoSliderBindingImpl extends GameDetailVideoSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the two list_item_video includes at 1 and 2, and
        // noVideosFoundText at 3. setIncludes(0, ...) places both includes directly under the root
        // at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_video", "list_item_video"},
            new int[] {1, 2},
            new int[] {com.bellefen.app.R.layout.list_item_video, com.bellefen.app.R.layout.list_item_video});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noVideosFoundText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GameDetailVideoSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, matching the indexes used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameDetailVideoSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: onFieldChange maps local field 0 to videoItem2 and local field 1 to
        // videoItem1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.bellefen.app.databinding.ListItemVideoBinding) bindings[1]
            , (com.bellefen.app.databinding.ListItemVideoBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included binding.
        setContainedBinding(this.videoItem1);
        setContainedBinding(this.videoItem2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting its own full-refresh bit, invalidateAll marks both included
                // bindings so they rebind their views too.
                mDirtyFlags = 0x4L;
        }
        videoItem1.invalidateAll();
        videoItem2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (videoItem1.hasPendingBindings()) {
            return true;
        }
        if (videoItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bindings use the same lifecycle owner as this one.
        videoItem1.setLifecycleOwner(lifecycleOwner);
        videoItem2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoItem2((com.bellefen.app.databinding.ListItemVideoBinding) object, fieldId);
            case 1 :
                return onChangeVideoItem1((com.bellefen.app.databinding.ListItemVideoBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the included binding
    private boolean onChangeVideoItem2(com.bellefen.app.databinding.ListItemVideoBinding VideoItem2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Mirrors onChangeVideoItem2 for videoItem1, setting bit 0x2 instead of 0x1.
     */
    private boolean onChangeVideoItem1(com.bellefen.app.databinding.ListItemVideoBinding VideoItem1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because this layout binds nothing itself; the
        // real work is running each included binding's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(videoItem1);
        executeBindingsOn(videoItem2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItem2
        flag 1 (0x2L): videoItem1
        flag 2 (0x4L): null
    flag mapping end*/
}
