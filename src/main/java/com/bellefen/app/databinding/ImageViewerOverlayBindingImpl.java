package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.bellefen.app.R;

/**
 * The overlay of the full-screen image viewer. Shows the image id, license name, gallery name, post date and, with showThingLink, the link arrow.
 */
public class ImageViewerOverlayBindingImpl extends ImageViewerOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, new String[]{"button_thumb", "button_tip"}, new int[]{41, 42}, new int[]{R.layout.button_thumb, R.layout.button_tip});
        sIncludes.setIncludes(3, new String[]{"thumbs_and_tips_details_fragment"}, new int[]{40}, new int[]{R.layout.thumbs_and_tips_details_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBoxView, 8);
        sViewsWithIds.put(R.id.actionButtonsLarge, 9);
        sViewsWithIds.put(R.id.addCommentButton, 10);
        sViewsWithIds.put(R.id.buttons, 11);
        sViewsWithIds.put(R.id.closeButton, 12);
        sViewsWithIds.put(R.id.commentsButton, 13);
        sViewsWithIds.put(R.id.commentsView, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.detailBoxView, 16);
        sViewsWithIds.put(R.id.expandIcon, 17);
        sViewsWithIds.put(R.id.expandIcon2, 18);
        sViewsWithIds.put(R.id.headerText, 19);
        sViewsWithIds.put(R.id.imageDetailsView, 20);
        sViewsWithIds.put(R.id.imageLicenseView, 21);
        sViewsWithIds.put(R.id.loadingText, 22);
        sViewsWithIds.put(R.id.miniImageSlider, 23);
        sViewsWithIds.put(R.id.noCommentsView, 24);
        sViewsWithIds.put(R.id.numThumbs, 25);
        sViewsWithIds.put(R.id.numTips, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.shareButton, 28);
        sViewsWithIds.put(R.id.subNextButton, 29);
        sViewsWithIds.put(R.id.subheaderText, 30);
        sViewsWithIds.put(R.id.subscribeButton, 31);
        sViewsWithIds.put(R.id.titleBarView, 32);
        sViewsWithIds.put(R.id.titleView, 33);
        sViewsWithIds.put(R.id.topInsetView, 34);
        sViewsWithIds.put(R.id.userFullName, 35);
        sViewsWithIds.put(R.id.userIcon, 36);
        sViewsWithIds.put(R.id.userUsername, 37);
        sViewsWithIds.put(R.id.userView, 38);
        sViewsWithIds.put(R.id.userWebIcon, 39);
    }

    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ImageViewerOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ImageViewerOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (ThumbsAndTipsDetailsFragmentBinding) bindings[40]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[28]
                , bindings[29] != null ? ButtonSubNextBorderedBinding.bind((View) bindings[29]) : null
                , (android.widget.TextView) bindings[30]
                , bindings[31] != null ? ButtonSubscribeBinding.bind((View) bindings[31]) : null
                , (ButtonThumbBinding) bindings[41]
                , (ButtonTipBinding) bindings[42]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (android.view.View) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.LinearLayout) bindings[38]
                , (android.webkit.WebView) bindings[39]
        );
        setContainedBinding(this.imageThumbsTipsDetailsView);
        setContainedBinding(this.thumbButton);
        setContainedBinding(this.tipButton);
        this.actionButtonsSmall.setTag(null);
        this.imageIdView.setTag(null);
        this.infoBoxView.setTag(null);
        this.rootItem.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        imageThumbsTipsDetailsView.invalidateAll();
        thumbButton.invalidateAll();
        tipButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageThumbsTipsDetailsView.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setImageId((java.lang.String) variable);
        } else if (122 == variableId) {
            setLicense((com.bellefen.app.data.License) variable);
        } else if (71 == variableId) {
            setGalleryName((java.lang.String) variable);
        } else if (171 == variableId) {
            setShowThingLink((java.lang.Boolean) variable);
        } else if (149 == variableId) {
            setPostDateTimeText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageId(@Nullable java.lang.String ImageId) {
        this.mImageId = ImageId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLicense(@Nullable com.bellefen.app.data.License License) {
        this.mLicense = License;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setGalleryName(@Nullable java.lang.String GalleryName) {
        this.mGalleryName = GalleryName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setShowThingLink(@Nullable java.lang.Boolean ShowThingLink) {
        this.mShowThingLink = ShowThingLink;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setPostDateTimeText(@Nullable java.lang.String PostDateTimeText) {
        this.mPostDateTimeText = PostDateTimeText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageThumbsTipsDetailsView.setLifecycleOwner(lifecycleOwner);
        thumbButton.setLifecycleOwner(lifecycleOwner);
        tipButton.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        java.lang.String imageId = mImageId;
        com.bellefen.app.data.License license = mLicense;
        java.lang.String galleryName = mGalleryName;
        java.lang.Boolean showThingLink = mShowThingLink;
        java.lang.String postDateTimeText = mPostDateTimeText;
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageIdView, imageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, license != null ? license.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, galleryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, postDateTimeText);
            this.mboundView7.setVisibility(Boolean.TRUE.equals(showThingLink) ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(imageThumbsTipsDetailsView);
        executeBindingsOn(thumbButton);
        executeBindingsOn(tipButton);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
