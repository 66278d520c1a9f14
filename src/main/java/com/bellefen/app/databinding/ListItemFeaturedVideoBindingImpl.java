/*
 * Binds a featured-video row. The title, post date, submitter name and the post and thumb counts
 * come from the video. The show-details flag switches between a compact form that shows the post
 * date and a detailed form that shows the submitter, two icons and both counts. A sponsored marker
 * row appears only in the compact form and only for a sponsored video. The setters set bit 0x1
 * (video) or 0x2 (flag) under the lock, invalidateAll sets 0x4, and executeBindings recomputes
 * only what those bits reach, marking higher bits in its local copy to record which branch each
 * condition took.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.FeaturedVideo;

public class ListItemFeaturedVideoBindingImpl extends ListItemFeaturedVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no binding expression, so it is found by id and placed in
        // slot 12 rather than found by tag.
        sViewsWithIds.put(R.id.imageView, 12);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView41;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ListItemFeaturedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemFeaturedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this row tracks no observable object, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.itemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The spacer include, and the square-bullet include below, are bound only when their slot
        // holds a view. Otherwise the field stays null.
        this.mboundView21 = bindings[11] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = bindings[10] != null ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.numComments.setTag(null);
        this.numThumbs.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass computes and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask in executeBindings (0x5, 0x6 and 0x7), so this one
                // bit selects every write.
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
        // 211 and 174 are the ids that setVideo and setShowVideoDetails announce. Any other id
        // returns false.
        if (211 == variableId) {
            setVideo((FeaturedVideo) variable);
        }
        else if (174 == variableId) {
            setShowVideoDetails((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable FeaturedVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x1 reaches the text block (mask 0x5) and the sponsored block (mask 0x7), but
            // not the detail-visibility block (mask 0x6). A new video therefore keeps the current
            // show-details layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setShowVideoDetails(@Nullable Boolean showVideoDetails) {
        this.mShowVideoDetails = showVideoDetails;
        synchronized(this) {
            // Bit 0x2 reaches the visibility block (0x6) and the sponsored block (0x7), but not
            // the text block, so toggling details never re-reads the video's strings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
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
            // Taken and cleared under the lock, so a setter that runs mid-pass leaves a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // showVideoDetails
        java.lang.Boolean showVideoDetails = mShowVideoDetails;
        // video
        com.bellefen.app.data.FeaturedVideo video = mVideo;
        // video.getSponsored()
        boolean videoSponsored = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(showVideoDetails)
        boolean androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails = false;
        // video != null ? video.numThumbsString() : null
        java.lang.String videoNumThumbsString = null;
        // video.postDateString()
        java.lang.String videoPostDateString = null;
        // video.getTitle()
        java.lang.String videoTitle = null;
        // video != null ? video.postDateString() : null
        java.lang.String videoPostDateStringVideoPostDateStringNull = null;
        // video != null ? video.getSubmitterUserName() : null
        java.lang.String videoSubmitterUserNameVideoSubmitterUserNameNull = null;
        // showVideoDetails ? View.GONE : View.VISIBLE
        int showVideoDetailsViewGONEViewVISIBLE = 0;
        // video != null ? video.numPostsString() : null
        java.lang.String videoNumPostsStringVideoNumPostsStringNull = null;
        // video != null ? video.getTitle() : null
        java.lang.String videoTitleVideoTitleNull = null;
        // !showVideoDetails
        boolean androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails1 = false;
        // video.getSubmitterUserName()
        java.lang.String videoSubmitterUserName = null;
        // !showVideoDetails ? video.getSponsored() : false
        boolean videoSponsoredVideoSponsoredFalse = false;
        // video.numPostsString()
        java.lang.String videoNumPostsString = null;
        // video.numThumbsString()
        java.lang.String videoNumThumbsString1 = null;
        // showVideoDetails ? View.VISIBLE : View.GONE
        int showVideoDetailsViewVISIBLEViewGONE = 0;
        // (!showVideoDetails ? video.getSponsored() : false) ? View.VISIBLE : View.GONE
        int videoSponsoredVideoSponsoredFalseViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showVideoDetails)
                androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails = androidx.databinding.ViewDataBinding.safeUnbox(showVideoDetails);
            if ((dirtyFlags & 0x6L) != 0) {
                // Records in the local copy only which branch the two visibility ternaries took:
                // 0x400 and 0x100 when details are shown, 0x200 and 0x80 otherwise.
                if(androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read !showVideoDetails
                androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails1 = !androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails;
            if((dirtyFlags & 0x7L) != 0) {
                // Bit 0x10 marks that details are hidden, which is the only case in which the
                // sponsored value is read below. Bit 0x8 marks the other case.
                if(androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read showVideoDetails ? View.GONE : View.VISIBLE
                showVideoDetailsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read showVideoDetails ? View.VISIBLE : View.GONE
                showVideoDetailsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Skipped when details are shown or the video is null, which leaves videoSponsored false.
        if (((dirtyFlags & 0x10L) != 0) && (video != null)) {
                // read video.getSponsored()
                videoSponsored = video.getSponsored();
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read !showVideoDetails ? video.getSponsored() : false
                videoSponsoredVideoSponsoredFalse = ((androidxDatabindingViewDataBindingSafeUnboxShowVideoDetails1) ? (videoSponsored) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                // 0x40 and 0x20 record which visibility was chosen for the sponsored row. Like the
                // other derived bits, they are not written back to mDirtyFlags.
                if(videoSponsoredVideoSponsoredFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (!showVideoDetails ? video.getSponsored() : false) ? View.VISIBLE : View.GONE
                videoSponsoredVideoSponsoredFalseViewVISIBLEViewGONE = ((videoSponsoredVideoSponsoredFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null video leaves every string null, so all five text views are cleared.
                if (video != null) {
                    // read video.postDateString()
                    videoPostDateString = video.postDateString();
                    // read video.getSubmitterUserName()
                    videoSubmitterUserName = video.getSubmitterUserName();
                    // read video.getTitle()
                    videoTitle = video.getTitle();
                    // read video.numThumbsString()
                    videoNumThumbsString1 = video.numThumbsString();
                    // read video.numPostsString()
                    videoNumPostsString = video.numPostsString();
                }


                // read video != null ? video.postDateString() : null
                videoPostDateStringVideoPostDateStringNull = ((video) != null) ? (videoPostDateString) : (null);
                // read video != null ? video.getSubmitterUserName() : null
                videoSubmitterUserNameVideoSubmitterUserNameNull = ((video) != null) ? (videoSubmitterUserName) : (null);
                // read video != null ? video.numPostsString() : null
                videoNumPostsStringVideoNumPostsStringNull = ((video) != null) ? (videoNumPostsString) : (null);
                // read video != null ? video.getTitle() : null
                videoTitleVideoTitleNull = ((video) != null) ? (videoTitle) : (null);
                // read video != null ? video.numThumbsString() : null
                videoNumThumbsString = ((video) != null) ? (videoNumThumbsString1) : (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With the flag true, the post-date view becomes GONE and the submitter name, both
            // icons and both counts become VISIBLE. With false or null, each view gets the
            // opposite.
            this.mboundView3.setVisibility(showVideoDetailsViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(showVideoDetailsViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(showVideoDetailsViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(showVideoDetailsViewVISIBLEViewGONE);
            this.numComments.setVisibility(showVideoDetailsViewVISIBLEViewGONE);
            this.numThumbs.setVisibility(showVideoDetailsViewVISIBLEViewGONE);
        }
        // Texts are also written into views that are currently GONE, so a later details toggle
        // shows current values without reading the video again.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoTitleVideoTitleNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoPostDateStringVideoPostDateStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoSubmitterUserNameVideoSubmitterUserNameNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, videoNumPostsStringVideoNumPostsStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, videoNumThumbsString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses mask 0x7 because the sponsored row depends on both the flag and the video.
            this.mboundView4.setVisibility(videoSponsoredVideoSponsoredFalseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
