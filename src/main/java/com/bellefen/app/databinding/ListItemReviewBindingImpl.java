/*
 * Pushes seven review values into a review row and keeps its included user header in step. Each
 * setter records its own dirty bit, and executeBindings snapshots the bits, updates only the views
 * whose bit or the invalidate-all bit 0x100 is set, then runs the header's pending bindings. The
 * header binding is linked in the constructor, invalidated and checked for pending work alongside
 * this one, and given the same lifecycle owner. Its changes arrive through onFieldChange as local
 * field 0.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemReviewBindingImpl extends ListItemReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. The header_user_detail include sits inside the view at
        // index 1, and its binding goes in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"header_user_detail"},
            new int[] {13},
            new int[] {com.bellefen.app.R.layout.header_user_detail});
        // No views are looked up by id. Every slot is filled from the layout's tagged views and
        // the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView41;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView71;

    public ListItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header binding handled in onFieldChange.
        // The root is slot 0, the comment count is slot 9 and the thumb count is slot 8.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.bellefen.app.databinding.HeaderUserDetailBinding) bindings[13]
            );
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slots 11 and 12 hold included bullet and spacer views that may be absent, leaving these
        // fields null.
        this.mboundView41 = (bindings[11] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (bindings[12] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[12]) : null;
        this.numComments.setTag(null);
        this.numThumbs.setTag(null);
        // Links the header binding to this one, so the header is refreshed as part of this
        // binding's passes through executeBindingsOn below.
        setContainedBinding(this.userDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. Every mask tested in executeBindings includes
                // 0x100, so each view is rewritten on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated too, because its own dirty flags are kept separately from
        // these.
        userDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts as pending here, since the header is bound from this
        // binding's pass.
        if (userDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each known variable id to its setter. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (110 == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setAuthorAndReviewCount((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setCommentCountText((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setDateTimeText((java.lang.String) variable);
        }
        else if (195 == variableId) {
            setThumbCountText((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(@Nullable Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            // The bit layout is 0x2 isVideo, 0x4 author line, 0x8 comments, 0x10 date, 0x20
            // thumbs, 0x40 title and 0x80 language. Each setter sets only its own bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setAuthorAndReviewCount(@Nullable String AuthorAndReviewCount) {
        this.mAuthorAndReviewCount = AuthorAndReviewCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCommentCountText(@Nullable String CommentCountText) {
        this.mCommentCountText = CommentCountText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setDateTimeText(@Nullable String DateTimeText) {
        this.mDateTimeText = DateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setThumbCountText(@Nullable String ThumbCountText) {
        this.mThumbCountText = ThumbCountText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        userDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is watched. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserDetail((com.bellefen.app.databinding.HeaderUserDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDetail(com.bellefen.app.databinding.HeaderUserDetailBinding UserDetail, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which makes the library request a rebind.
            // Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter racing with this pass adds
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVideo = mIsVideo;
        java.lang.String authorAndReviewCount = mAuthorAndReviewCount;
        java.lang.String commentCountText = mCommentCountText;
        java.lang.String dateTimeText = mDateTimeText;
        java.lang.String thumbCountText = mThumbCountText;
        java.lang.String title = mTitle;
        java.lang.String language = mLanguage;
        int videoIconVisibility = 0;
        boolean isVideoUnboxed = false;

        // Runs when isVideo changed or all is invalid. A null isVideo unboxes to false, so the
        // icon is GONE; only true makes it VISIBLE.
        if ((dirtyFlags & 0x102L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isVideo)
                isVideoUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isVideo);
            if((dirtyFlags & 0x102L) != 0) {
                if(isVideoUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isVideo) ? View.VISIBLE : View.GONE
                videoIconVisibility = (isVideoUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each mask pairs one setter's bit with 0x100; for example, 0x180 means language changed
        // or all is invalid. Setting only the title therefore leaves the language text untouched.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, language);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView2.setVisibility(videoIconVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, authorAndReviewCount);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dateTimeText);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, commentCountText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, thumbCountText);
        }
        // The header's avatar-only mode is constant, so it is set only on a full invalidate,
        // including the first pass after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.userDetail.setAvatarOnly(true);
        }
        // Runs the header's own pending bindings after this row's views are updated.
        executeBindingsOn(userDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
