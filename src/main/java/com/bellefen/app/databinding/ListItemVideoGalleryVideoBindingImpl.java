/*
 * Pushes seven text values into the gallery row's views and hides the duration group when the
 * duration text is null or empty. Each text setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, notifies listeners by variable id and requests a rebind;
 * setVideoId only stores. executeBindings snapshots and clears the bits, derives the duration
 * visibility through helper bits, and then updates each view whose mask includes a changed bit or
 * the full-refresh bit 0x100. The constructor resolves the binding slots into fields before
 * invalidateAll schedules the first full pass.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemVideoGalleryVideoBindingImpl extends ListItemVideoGalleryVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // gridContainer and thumbnailView carry ids but no binding tags, so they take slots 13 and
        // 14 of the fifteen-slot array.
        sViewsWithIds.put(R.id.gridContainer, 13);
        sViewsWithIds.put(R.id.thumbnailView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ListItemVideoGalleryVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemVideoGalleryVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must line up with the superclass parameter order: 10 captionView, 8
        // categoryLabel, 13 gridContainer, 7 infoLayout, 5 numComments, 4 numThumbs, 3
        // reactionsLayout, 14 thumbnailView, and 0 for the root videoItemView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.captionView.setTag(null);
        this.categoryLabel.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // included layouts are bound from their root views when present
        this.mboundView3 = (bindings[11] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[11]) : null;
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // As with slot 11, this spacer binding is null when its slot is empty, so any code using
        // either spacer field must test for null first.
        this.mboundView7 = (bindings[12] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[12]) : null;
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.numComments.setTag(null);
        this.numThumbs.setTag(null);
        this.reactionsLayout.setTag(null);
        this.videoItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask in executeBindings (0x102, 0x108, 0x180, 0x110,
                // 0x101, 0x140, 0x120), so this single bit makes the next pass rewrite all seven
                // text views and the duration visibility.
                mDirtyFlags = 0x100L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; id 213 reaches
        // setVideoId and still returns true. Unknown ids return false and store nothing.
        if (148 == variableId) {
            setPostDateText((String) variable);
        }
        else if (52 == variableId) {
            setDurationText((String) variable);
        }
        else if (213 == variableId) {
            setVideoId((Long) variable);
        }
        else if (22 == variableId) {
            setCaption((Spanned) variable);
        }
        else if (120 == variableId) {
            setLanguageText((String) variable);
        }
        else if (142 == variableId) {
            setNumRecommendText((String) variable);
        }
        else if (141 == variableId) {
            setNumCommentsText((String) variable);
        }
        else if (24 == variableId) {
            setCategoryText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostDateText(@Nullable String PostDateText) {
        this.mPostDateText = PostDateText;
        synchronized(this) {
            // Setting only 0x1 limits the next pass to mboundView9, the one view under mask 0x101.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setDurationText(@Nullable String DurationText) {
        this.mDurationText = DurationText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setVideoId(@Nullable Long VideoId) {
        // Only stores the id. It sets no dirty bit, sends no notification and requests no rebind,
        // and executeBindings never reads mVideoId, so no view changes when the id is set.
        this.mVideoId = VideoId;
    }
    public void setCaption(@Nullable Spanned Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setLanguageText(@Nullable String LanguageText) {
        this.mLanguageText = LanguageText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setNumRecommendText(@Nullable String NumRecommendText) {
        this.mNumRecommendText = NumRecommendText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setNumCommentsText(@Nullable String NumCommentsText) {
        this.mNumCommentsText = NumCommentsText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setCategoryText(@Nullable String CategoryText) {
        this.mCategoryText = CategoryText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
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
            // Because the flags are zeroed inside the lock, a setter that runs during this pass
            // sets a fresh bit for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String postDateText = mPostDateText;
        java.lang.String durationText = mDurationText;
        android.text.Spanned caption = mCaption;
        java.lang.String languageText = mLanguageText;
        java.lang.String numRecommendText = mNumRecommendText;
        java.lang.String numCommentsText = mNumCommentsText;
        java.lang.String categoryText = mCategoryText;
        boolean durationTextMboundView1AndroidStringVisibleAndroidStringGoneDurationTextLengthEQInt0 = false;
        int durationTextMboundView1AndroidStringVisibleAndroidStringGoneDurationTextLengthEQInt0Android = 0;
        int durationTextLength = 0;
        boolean durationTextJavaLangObjectNull = false;
        boolean durationTextNullOrEmpty = false;

        // Runs when durationText changed (0x2) or on a full refresh (0x100). The null result is
        // recorded as 0x1000 or 0x800 in the local flags, so the length check below runs only for
        // non-null text.
        if((dirtyFlags & 0x102L) != 0) {

            // read durationText == null
            durationTextJavaLangObjectNull = (durationText) == (null);
            if(durationTextJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // The length is read only for non-null text; for null, the length result stays false and
        // the null test alone decides the outcome.
        if ((dirtyFlags & 0x800L) != 0) {
            if (durationText != null) {
                // read durationText.length()
                durationTextLength = durationText.length();
            }

            // read durationText.length() == 0
            durationTextMboundView1AndroidStringVisibleAndroidStringGoneDurationTextLengthEQInt0 = (durationTextLength) == (0);
        }
        if((dirtyFlags & 0x102L) != 0) {

            // Worked cases: null takes the first branch and gives GONE; "" has length 0 and gives
            // GONE; "4:12" has length 4 and gives VISIBLE. The 0x400 or 0x200 bit set next only
            // records this outcome.
            durationTextNullOrEmpty = ((durationTextJavaLangObjectNull) ? (true) : (durationTextMboundView1AndroidStringVisibleAndroidStringGoneDurationTextLengthEQInt0));
            if (durationTextNullOrEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            durationTextMboundView1AndroidStringVisibleAndroidStringGoneDurationTextLengthEQInt0Android = ((durationTextNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, categoryText);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Visibility goes to the LinearLayout in slot 1 and the text to the TextView in slot
            // 2, under the same mask, so the two always change in the same pass.
            this.mboundView1.setVisibility(durationTextMboundView1AndroidStringVisibleAndroidStringGoneDurationTextLengthEQInt0Android);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, durationText);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, languageText);
        }
        // For example, setPostDateText sets only 0x1, which among all the masks here matches just
        // 0x101, so mboundView9 is the one view rewritten.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, postDateText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, numCommentsText);
        }
        // numThumbs displays numRecommendText and is driven by bit 0x20 from setNumRecommendText.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, numRecommendText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDateText
        flag 1 (0x2L): durationText
        flag 2 (0x4L): videoId
        flag 3 (0x8L): caption
        flag 4 (0x10L): languageText
        flag 5 (0x20L): numRecommendText
        flag 6 (0x40L): numCommentsText
        flag 7 (0x80L): categoryText
        flag 8 (0x100L): null
        flag 9 (0x200L): durationText null or empty is false
        flag 10 (0x400L): durationText null or empty is true
        flag 11 (0x800L): durationText == null is false
        flag 12 (0x1000L): durationText == null is true
    flag mapping end*/
}
