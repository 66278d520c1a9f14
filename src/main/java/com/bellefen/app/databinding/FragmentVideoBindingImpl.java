/*
 * Binds the video detail screen. Five variables, set through their setters or through setVariable,
 * each set one dirty bit and ask for a rebind. executeBindings later takes a copy of the bits and
 * clears them, works out texts and one visibility from the variables, and writes only to views
 * whose bits are set. The three included layouts (user header, thumb button, tip button) are child
 * bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to them. Every read or write of mDirtyFlags is done under the instance lock.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 23 slots. The user header layout sits inside slot 3 at binding index 12,
        // and the thumb and tip layouts sit inside slot 4 at indices 13 and 14; these indices must
        // match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"header_user_detail"},
            new int[] {12},
            new int[] {R.layout.header_user_detail});
        sIncludes.setIncludes(4, 
            new String[] {"button_thumb", "button_tip"},
            new int[] {13, 14},
            new int[] {R.layout.button_thumb,
                R.layout.button_tip});
        // Views found by resource id go into binding slots 15 to 22, after the tagged slots 0 to
        // 11 and the included slots 12 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameImageView, 15);
        sViewsWithIds.put(R.id.thumbnailView, 16);
        sViewsWithIds.put(R.id.videoWebView, 17);
        sViewsWithIds.put(R.id.subscribeButton, 18);
        sViewsWithIds.put(R.id.commentsView, 19);
        sViewsWithIds.put(R.id.addCommentButton, 20);
        sViewsWithIds.put(R.id.descriptionWebView, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * This is null when slot 10 holds no view, because it is only bound when that view exists;
     * mboundView51 depends on slot 11 in the same way.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView51;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 23-entry array, guided by the two
        // static tables, and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observed field for each included child binding,
        // reported to onFieldChange as ids 0, 1 and 2; the order of the casts must follow the
        // superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.webkit.WebView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Button) bindings[18]
            , (com.bellefen.app.databinding.ButtonThumbBinding) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.bellefen.app.databinding.ButtonTipBinding) bindings[14]
            , (com.bellefen.app.databinding.HeaderUserDetailBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.webkit.WebView) bindings[17]
            );
        // Each bound view has its tag reset to null once it has been captured from the array.
        this.categoryLabel.setTag(null);
        this.gameInfoView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slots 10 and 11 are wrapped in SpacerBinding only when the view is present, and
        // otherwise stay null.
        this.mboundView41 = (bindings[10] != null) ? SpacerBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (bindings[11] != null) ? SpacerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.numComments.setTag(null);
        // Registers the three included bindings as children of this one, so their changes are
        // routed back through onFieldChange.
        setContainedBinding(this.thumbButton);
        setContainedBinding(this.tipButton);
        setContainedBinding(this.userDetail);
        this.verticalScrollView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass of executeBindings can reach every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x100 is the "invalidate all" bit, and every
                // mask tested in executeBindings (0x120, 0x180, 0x110, 0x140, 0x100, 0x108)
                // includes it, so each write runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        userDetail.invalidateAll();
        thumbButton.invalidateAll();
        tipButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has any dirty bit, or if any of the three children has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userDetail.hasPendingBindings()) {
            return true;
        }
        if (thumbButton.hasPendingBindings()) {
            return true;
        }
        if (tipButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id goes to one setter: 204 sets the user model, 119 the language and
        // duration text, 212 the video detail, 31 the comments count text and 72 the game name.
        // Any other id returns false and changes nothing.
        if (204 == variableId) {
            setUserModel((com.bellefen.app.model.UserModel) variable);
        }
        else if (119 == variableId) {
            setLanguageAndDurationText((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setVideoDetail((com.bellefen.app.data.VideoDetail) variable);
        }
        else if (31 == variableId) {
            setCommentsCountText((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setGameName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable com.bellefen.app.model.UserModel UserModel) {
        // The value is stored before its bit is set, so executeBindings finds it on the next pass.
        // Setting the same value again still marks it dirty and requests a rebind; the other four
        // setters follow the same pattern with their own bits.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public void setLanguageAndDurationText(@Nullable java.lang.String LanguageAndDurationText) {
        this.mLanguageAndDurationText = LanguageAndDurationText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setVideoDetail(@Nullable com.bellefen.app.data.VideoDetail VideoDetail) {
        this.mVideoDetail = VideoDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public void setCommentsCountText(@Nullable java.lang.String CommentsCountText) {
        this.mCommentsCountText = CommentsCountText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setGameName(@Nullable java.lang.String GameName) {
        this.mGameName = GameName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the same lifecycle owner to each included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        userDetail.setLifecycleOwner(lifecycleOwner);
        thumbButton.setLifecycleOwner(lifecycleOwner);
        tipButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 of each child sets its bit (0x1 thumb, 0x2 user header, 0x4 tip) and
        // returns true; other field ids and other local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeThumbButton((com.bellefen.app.databinding.ButtonThumbBinding) object, fieldId);
            case 1 :
                return onChangeUserDetail((com.bellefen.app.databinding.HeaderUserDetailBinding) object, fieldId);
            case 2 :
                return onChangeTipButton((com.bellefen.app.databinding.ButtonTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbButton(com.bellefen.app.databinding.ButtonThumbBinding thumbButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDetail(com.bellefen.app.databinding.HeaderUserDetailBinding userDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipButton(com.bellefen.app.databinding.ButtonTipBinding tipButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter called while the views
        // are being written marks a bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellefen.app.model.UserModel userModel = mUserModel;
        java.lang.String languageAndDurationText = mLanguageAndDurationText;
        com.bellefen.app.data.VideoDetail videoDetail = mVideoDetail;
        java.lang.String commentsCountText = mCommentsCountText;
        java.lang.String gameName = mGameName;
        java.lang.String stringGalleryStringVideoDetail = null;
        java.lang.String stringTitleVideoDetail = null;
        java.lang.String stringPostDateTimeTextVideoDetail = null;
        int ViewGONEGameNameNullTrue0 = 0;
        boolean valueTrue = false;

        // Mask 0x120 means videoDetail (0x20) changed or everything was invalidated (0x100). When
        // videoDetail is null the three strings stay null, and the category label, title and
        // header post text are set to null.
        if ((dirtyFlags & 0x120L) != 0) {



                if (videoDetail != null) {
                    // read videoDetail.galleryString()
                    stringGalleryStringVideoDetail = videoDetail.galleryString();
                    // read videoDetail.title
                    stringTitleVideoDetail = videoDetail.getTitle();
                    // read videoDetail.postDateTimeText()
                    stringPostDateTimeTextVideoDetail = videoDetail.postDateTimeText();
                }
        }
        // Mask 0x180 covers gameName (0x80) or invalidate all. For example, a null gameName gives
        // View.GONE and hides gameInfoView, while any non-null name, even an empty one, gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {



                // read (gameName) == (null)
                valueTrue = (gameName) == (null);
            // The branch bits 0x400 and 0x200 are only set in the local copy and are not tested
            // later in this method.
            if((dirtyFlags & 0x180L) != 0) {
                if(valueTrue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (gameName) == (null) ? View.GONE : View.VISIBLE
                ViewGONEGameNameNullTrue0 = ((valueTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, stringGalleryStringVideoDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringTitleVideoDetail);
            // The post date text is pushed into the included header binding rather than into a
            // view of this layout.
            this.userDetail.setPostAndEditedText(stringPostDateTimeTextVideoDetail);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.gameInfoView.setVisibility(ViewGONEGameNameNullTrue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameName);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, languageAndDurationText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, commentsCountText);
        }
        // Bit 0x100 is set only by invalidateAll or by the all-ones starting value, so the header
        // is marked as author only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.userDetail.setIsAuthor(true);
        }
        // Mask 0x108 passes the user model to the header when userModel (0x8) changed or on a full
        // rebind.
        if ((dirtyFlags & 0x108L) != 0) {

            this.userDetail.setUserModel(userModel);
        }
        // The children run after this binding's own writes, so values just pushed into the header
        // are applied in the same pass.
        executeBindingsOn(userDetail);
        executeBindingsOn(thumbButton);
        executeBindingsOn(tipButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbButton
        flag 1 (0x2L): userDetail
        flag 2 (0x4L): tipButton
        flag 3 (0x8L): userModel
        flag 4 (0x10L): languageAndDurationText
        flag 5 (0x20L): videoDetail
        flag 6 (0x40L): commentsCountText
        flag 7 (0x80L): gameName
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): gameName == null ? View.GONE : View.VISIBLE, false branch
        flag 10 (0x400L): gameName == null ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
