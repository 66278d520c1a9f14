/*
 * Renders a header string and a video's title into the two TextViews of list_item_video, and hides
 * the header view only when the header is exactly the empty string. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose masks they
 * hit. The constructor maps the views and then calls invalidateAll, so the first pass writes every
 * bound view.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.model.VideoModel;

public class ListItemVideoBindingImpl extends ListItemVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // thumbnailView has an id but no binding tag, so it is placed by id into slot 3 of the
        // four-slot bindings array; the tagged views fill slots 0 to 2.
        sViewsWithIds.put(R.id.thumbnailView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, once that view is held in a
        // field.
        this.itemView.setTag(null);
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
                // Assigns rather than ORs: the 0x4 bit belongs to both the 0x5 and 0x6 masks in
                // executeBindings, so this one bit refreshes the header view and the title view
                // together.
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
        // These ids are the ones the setters pass to notifyPropertyChanged. Any other id stores
        // nothing and returns false, and a value of the wrong type fails at the cast.
        if (83 == variableId) {
            setHeader((String) variable);
        }
        else if (211 == variableId) {
            setVideo((VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and reset
            // mDirtyFlags, so it cannot be lost between that read and that reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setVideo(@Nullable VideoModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Because the flags are zeroed inside the lock, a setter called during this pass sets
            // a fresh bit and triggers another pass instead of being swallowed.
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        int headerMboundView1AndroidStringVisibleAndroidStringGoneHeaderEmptyString = 0;
        com.bellefen.app.model.VideoModel video = mVideo;
        java.lang.String videoTitle = null;

        // Compares from the literal side, so a null header gives false and the view stays visible
        // with no text. For example, "" hides mboundView1 with GONE, while null or "Top picks"
        // keeps it VISIBLE.
        boolean headerEmptyString = ("").equals(header);

        if((dirtyFlags & 0x5L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {
                if(headerEmptyString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        headerMboundView1AndroidStringVisibleAndroidStringGoneHeaderEmptyString = ((headerEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null video leaves videoTitle null, so mboundView2 is given null text.
                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(headerMboundView1AndroidStringVisibleAndroidStringGoneHeaderEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, header);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): video
        flag 2 (0x4L): null
        flag 3 (0x8L): header == "" is false
        flag 4 (0x10L): header == "" is true
    flag mapping end*/
}
