/*
 * Binds a home video row: duration, caption, title and the two reaction count strings are written
 * into their views. The duration's container is hidden when the duration is null or empty. Setters
 * store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings copies and clears
 * the bits under the lock and updates only views whose mask hits a set bit. Bit 0x40 is the
 * full-refresh bit and is part of every mask, so the constructor's invalidateAll makes the first
 * pass write all of them.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemHomeVideoBindingImpl extends ListItemHomeVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // gridContainer and thumbnailView have ids but no expressions. They take slots 9 and 10,
        // which gives the 11 slots mapped in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gridContainer, 9);
        sViewsWithIds.put(R.id.thumbnailView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Included spacer binding in slot 8. It is null when no view sits in that slot.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView8;
    // driven by dirty flags
    private long mDirtyFlags = -1L;

    public ListItemHomeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root videoItemView. Slots 1 and 2 hold the duration container and its
        // text, which are kept in private fields of this class only.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.captionView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = bindings[8] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[8]) : null;
        this.numComments.setTag(null);
        this.numThumbs.setTag(null);
        this.reactionsLayout.setTag(null);
        this.titleView.setTag(null);
        this.videoItemView.setTag(null);
        setRootTag(root);
        // Full refresh so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40. Every mask includes that bit, so no pending
                // change is dropped.
                mDirtyFlags = 0x40L;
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

    /**
     * An unknown id returns false and leaves state alone. A value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setDurationText((java.lang.String) variable);
        }
        else if (213 == variableId) {
            setVideoId((java.lang.Long) variable);
        }
        else if (22 == variableId) {
            setCaption((android.text.Spanned) variable);
        }
        else if (142 == variableId) {
            setNumRecommendText((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setNumCommentsText((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setTitle((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDurationText(@Nullable java.lang.String DurationText) {
        this.mDurationText = DurationText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Only stores the id. No bit is set, no property change is sent and no rebind is requested,
     * and executeBindings never reads it.
     */
    @Override
    public void setVideoId(@Nullable java.lang.Long VideoId) {
        this.mVideoId = VideoId;
    }
    @Override
    public void setCaption(@Nullable android.text.Spanned Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setNumRecommendText(@Nullable java.lang.String NumRecommendText) {
        this.mNumRecommendText = NumRecommendText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setNumCommentsText(@Nullable java.lang.String NumCommentsText) {
        this.mNumCommentsText = NumCommentsText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable android.text.Spanned Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    /**
     * Always returns false; with zero local fields passed to the constructor, no observed field
     * reports changes here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A setter that runs during this pass then
        // marks work for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String durationText = mDurationText;
        android.text.Spanned caption = mCaption;
        java.lang.String numRecommendText = mNumRecommendText;
        boolean durationTextJavaLangStringNull = false;
        boolean durationTextLengthInt0 = false;
        boolean durationTextNullOrEmpty = true;
        java.lang.String numCommentsText = mNumCommentsText;
        int durationTextNullOrEmptyViewGONEViewVISIBLE = 0;
        android.text.Spanned title = mTitle;

        // Decides the duration visibility in two stages. First it checks whether durationText is
        // null. Only for a non-null value (bit 0x200) is its length read, so length() is never
        // called on null.
        if ((dirtyFlags & 0x41L) != 0) {


                    // read durationText == null
                    durationTextJavaLangStringNull = (durationText) == (null);
            if ((dirtyFlags & 0x41L) != 0) {
                if (durationTextJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // the length is only read when durationText is not null
        if ((dirtyFlags & 0x200L) != 0) {

                // read durationText.length() == 0
                durationTextLengthInt0 = ((durationText != null) ? (durationText.length()) : (0)) == (0);
        }
        // Worked cases: null gives bit 0x400 and nullOrEmpty true, so GONE. An empty string gives
        // 0x200, length 0, true, so GONE. "3:15" gives length 4, false, so VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {

                // read durationText == null ? true : durationText.length() == 0
                durationTextNullOrEmpty = ((durationTextJavaLangStringNull) ? (true) : (durationTextLengthInt0));
            if ((dirtyFlags & 0x41L) != 0) {
                if (durationTextNullOrEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (durationText == null ? true : durationText.length() == 0) ? View.GONE : View.VISIBLE
                durationTextNullOrEmptyViewGONEViewVISIBLE = ((durationTextNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
        }
        // The container's visibility and the duration text share one mask, so both are refreshed
        // together whenever durationText changes or on a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setVisibility(durationTextNullOrEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, durationText);
        }
        // numCommentsText (bit 0x10) feeds numComments here; numRecommendText (bit 0x8) feeds
        // numThumbs in the next block.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, numCommentsText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, numRecommendText);
        }
        // Example: after only setTitle the bits are 0x20. Of all the masks, only 0x60 matches, so
        // just titleView is rewritten.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): durationText
        flag 1 (0x2L): videoId
        flag 2 (0x4L): caption
        flag 3 (0x8L): numRecommendText
        flag 4 (0x10L): numCommentsText
        flag 5 (0x20L): title
        flag 6 (0x40L): null
        flag 7 (0x80L): durationText is neither null nor empty
        flag 8 (0x100L): durationText is null or empty
        flag 9 (0x200L): durationText != null
        flag 10 (0x400L): durationText == null
    flag mapping end*/
}
