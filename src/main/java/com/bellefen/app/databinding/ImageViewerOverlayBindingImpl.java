/*
 * Binds the image viewer overlay's views to five variables: gallery name, image id, thing-link
 * flag, post date text and license. It also drives three included bindings: the thumb button, the
 * tip button and the details fragment. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, derives
 * visibilities and texts, and writes only the views whose mask bits are set. Changes reported by
 * the included bindings arrive through onFieldChange and set their own bits. The constructor ends
 * with invalidateAll, so the first pass writes every view.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

  public class ImageViewerOverlayBindingImpl extends ImageViewerOverlayBinding  {

    /**
     * Describes the layouts included into the 50 binding slots: the view in slot 3 hosts the
     * details fragment, bound into slot 21, and slot 5 hosts the thumb and tip button layouts in
     * slots 19 and 20. That is why the super call casts those slots to binding types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array so mapBindings can place those views. For
     * example, the close button lands in slot 24 and reaches the super constructor as
     * bindings[24].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(3, 
            new String[] {"thumbs_and_tips_details_fragment"},
            new int[] {21},
            new int[] {com.bellefen.app.R.layout.thumbs_and_tips_details_fragment});
        sIncludes.setIncludes(5, 
            new String[] {"button_thumb", "button_tip"},
            new int[] {19, 20},
            new int[] {com.bellefen.app.R.layout.button_thumb,
                com.bellefen.app.R.layout.button_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellefen.app.R.id.subNextButton, 14);
        sViewsWithIds.put(com.bellefen.app.R.id.subscribeButton, 16);
        sViewsWithIds.put(com.bellefen.app.R.id.topInsetView, 22);
        sViewsWithIds.put(com.bellefen.app.R.id.titleBarView, 23);
        sViewsWithIds.put(com.bellefen.app.R.id.closeButton, 24);
        sViewsWithIds.put(com.bellefen.app.R.id.titleView, 25);
        sViewsWithIds.put(com.bellefen.app.R.id.headerText, 26);
        sViewsWithIds.put(com.bellefen.app.R.id.subheaderText, 27);
        sViewsWithIds.put(com.bellefen.app.R.id.shareButton, 28);
        sViewsWithIds.put(com.bellefen.app.R.id.detailBoxView, 29);
        sViewsWithIds.put(com.bellefen.app.R.id.userView, 30);
        sViewsWithIds.put(com.bellefen.app.R.id.userIcon, 31);
        sViewsWithIds.put(com.bellefen.app.R.id.userWebIcon, 32);
        sViewsWithIds.put(com.bellefen.app.R.id.userFullName, 33);
        sViewsWithIds.put(com.bellefen.app.R.id.userUsername, 34);
        sViewsWithIds.put(com.bellefen.app.R.id.description, 35);
        sViewsWithIds.put(com.bellefen.app.R.id.actionBoxView, 36);
        sViewsWithIds.put(com.bellefen.app.R.id.expandIcon2, 37);
        sViewsWithIds.put(com.bellefen.app.R.id.addCommentButton, 38);
        sViewsWithIds.put(com.bellefen.app.R.id.actionButtonsSmall, 39);
        sViewsWithIds.put(com.bellefen.app.R.id.numThumbs, 40);
        sViewsWithIds.put(com.bellefen.app.R.id.numTips, 41);
        sViewsWithIds.put(com.bellefen.app.R.id.expandIcon, 42);
        sViewsWithIds.put(com.bellefen.app.R.id.commentsButton, 43);
        sViewsWithIds.put(com.bellefen.app.R.id.commentsView, 44);
        sViewsWithIds.put(com.bellefen.app.R.id.noCommentsView, 45);
        sViewsWithIds.put(com.bellefen.app.R.id.recyclerView, 46);
        sViewsWithIds.put(com.bellefen.app.R.id.miniImageSlider, 47);
        sViewsWithIds.put(com.bellefen.app.R.id.loadingText, 48);
        sViewsWithIds.put(com.bellefen.app.R.id.imageLicenseView, 49);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView1;
    /**
     * These views are kept only by this class because executeBindings writes to them: imageView1
     * is the thing-link icon, imageView7 to imageView10 are the CC icons, textView11 is the
     * license text and textView13 is the gallery name.
     */
    @NonNull
    private final android.widget.ImageView imageView10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final android.widget.TextView textView13;
    @NonNull
    private final android.widget.LinearLayout linearLayout4;
    /**
     * Bound from slots 15, 17 and 18 only when those views were found, otherwise null.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding spacerBinding;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding squareBulletBinding;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding squareBulletBinding1;
    @NonNull
    private final android.widget.ImageView imageView7;
    @NonNull
    private final android.widget.ImageView imageView8;
    @NonNull
    private final android.widget.ImageView imageView9;
    /**
     * Pending-work bits, guarded by synchronized(this). 0x1, 0x2 and 0x4 mark the three included
     * bindings, 0x8 to 0x80 the five variables, and 0x100 a full rebind. The initial -1 keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 50-slot array using the include and id tables,
     * then hands it to the private constructor.
     */
    public ImageViewerOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the count of observed local fields, one per included binding, matching the three
     * cases in onFieldChange. Slots 14 and 16 are wrapped with bind only when present, so the
     * sub-next and subscribe bindings may be null.
     */
    private ImageViewerOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.Button) bindings[38]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[42]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[49]
            , (com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[28]
            , bindings[14] != null ? com.bellefen.app.databinding.ButtonSubNextBorderedBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.TextView) bindings[27]
            , bindings[16] != null ? com.bellefen.app.databinding.ButtonSubscribeBinding.bind((android.view.View) bindings[16]) : null
            , (com.bellefen.app.databinding.ButtonThumbBinding) bindings[19]
            , (com.bellefen.app.databinding.ButtonTipBinding) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.webkit.WebView) bindings[32]
            );
        // Clears the tags that mapBindings used to locate views carrying binding expressions.
        this.actionButtonsLarge.setTag(null);
        this.buttons.setTag(null);
        this.imageDetailsView.setTag(null);
        this.imageIdView.setTag(null);
        // Marks the included binding as contained by this one, so its rebinds run from this
        // binding's executeBindings through executeBindingsOn rather than being scheduled on their
        // own.
        setContainedBinding(this.imageThumbsTipsDetailsView);
        this.infoBoxView.setTag(null);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView10 = (android.widget.ImageView) bindings[10];
        this.imageView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[13];
        this.textView13.setTag(null);
        this.linearLayout4 = (android.widget.LinearLayout) bindings[4];
        this.linearLayout4.setTag(null);
        this.spacerBinding = bindings[15] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[15]) : null;
        this.squareBulletBinding = bindings[17] != null ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[17]) : null;
        this.squareBulletBinding1 = bindings[18] != null ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[18]) : null;
        this.imageView7 = (android.widget.ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.imageView8 = (android.widget.ImageView) bindings[8];
        this.imageView8.setTag(null);
        this.imageView9 = (android.widget.ImageView) bindings[9];
        this.imageView9.setTag(null);
        this.rootItem.setTag(null);
        setContainedBinding(this.thumbButton);
        setContainedBinding(this.tipButton);
        // Stores this binding on the root view, so binding that view again returns this instance.
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass writes every view, including
        // compact mode on the thumb button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        thumbButton.invalidateAll();
        tipButton.invalidateAll();
        imageThumbsTipsDetailsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbButton.hasPendingBindings()) {
            return true;
        }
        if (tipButton.hasPendingBindings()) {
            return true;
        }
        if (imageThumbsTipsDetailsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setGalleryName((java.lang.String) variable);
        }
        else if (95 == variableId) {
            setImageId((java.lang.String) variable);
        }
        else if (171 == variableId) {
            setShowThingLink((java.lang.Boolean) variable);
        }
        else if (149 == variableId) {
            setPostDateTimeText((java.lang.String) variable);
        }
        else if (122 == variableId) {
            setLicense((com.bellefen.app.data.License) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryName(@Nullable java.lang.String GalleryName) {
        this.mGalleryName = GalleryName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setImageId(@Nullable java.lang.String ImageId) {
        this.mImageId = ImageId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setShowThingLink(@Nullable java.lang.Boolean ShowThingLink) {
        this.mShowThingLink = ShowThingLink;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setPostDateTimeText(@Nullable java.lang.String PostDateTimeText) {
        this.mPostDateTimeText = PostDateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setLicense(@Nullable com.bellefen.app.data.License License) {
        this.mLicense = License;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbButton.setLifecycleOwner(lifecycleOwner);
        tipButton.setLifecycleOwner(lifecycleOwner);
        imageThumbsTipsDetailsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbButton((com.bellefen.app.databinding.ButtonThumbBinding) object, fieldId);
            case 1 :
                return onChangeTipButton((com.bellefen.app.databinding.ButtonTipBinding) object, fieldId);
            case 2 :
                return onChangeImageThumbsTipsDetailsView((com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeThumbButton(com.bellefen.app.databinding.ButtonThumbBinding ThumbButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the thumb button, with bit 0x2; the details fragment below uses bit 0x4.
     */
    private boolean onChangeTipButton(com.bellefen.app.databinding.ButtonTipBinding TipButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageThumbsTipsDetailsView(com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding ImageThumbsTipsDetailsView, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String galleryName = mGalleryName;
        java.lang.String imageId = mImageId;
        java.lang.Boolean showThingLink = mShowThingLink;
        java.lang.String postDateTimeText = mPostDateTimeText;
        com.bellefen.app.data.License license = mLicense;
        int licenseCcSaAndroidViewVisibilityGone = 0;
        boolean licenseHasNc = false;
        int licenseCcBySrcImageLicenseHasBy = 0;
        int licenseCcNdAndroidViewVisibilityGone = 0;
        boolean licenseIsValid = false;
        boolean licenseHasSa = false;
        int thingLinkAndroidViewVisibilityGone = 0;
        java.lang.String javaLangStringIDImageId = null;
        int licenseCcNcAndroidViewVisibilityGone = 0;
        boolean licenseHasNd = false;
        boolean licenseHasBy = false;
        boolean licenseIsLoading = false;
        java.lang.String licenseLinkText = null;

        // 0x110 means the image id changed or a full rebind is pending. For example, imageId "42"
        // gives "ID: 42"; a null imageId gives "ID: null" by string concatenation.
        if ((dirtyFlags & 0x110L) != 0) {
                javaLangStringIDImageId = ("ID: " + imageId);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null flag hides the link icon
            // instead of throwing.
            boolean showThingLinkUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showThingLink);

            if ((dirtyFlags & 0x120L) != 0) {
                if(showThingLinkUnboxed) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

                thingLinkAndroidViewVisibilityGone = ((showThingLinkUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x180 means the license changed or a full rebind is pending. A null license is treated
        // as still loading.
        if ((dirtyFlags & 0x180L) != 0) {
            if (license != null) {
                licenseIsValid = true;
            }


            licenseIsLoading = (!(licenseIsValid));

            // mark which license values still have to be read below
            if ((dirtyFlags & 0x180L) != 0) {
                // 0x550000 is the sum of 0x10000, 0x40000, 0x100000 and 0x400000, the four bits
                // that gate reading the sa, by, nd and nc entries below. They are set only for a
                // present license.
                if(licenseIsValid) {
                        dirtyFlags |= 0x550000L;
                } else {
                        dirtyFlags |= 0x2a8000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // Only a present license sets 0x2000, the bit that gates reading its link text
                // below.
                if(licenseIsLoading) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Reads the CC list once and checks it for each code. A null list leaves every check
        // false, so those icons stay hidden.
        if ((dirtyFlags & 0x550000L) != 0) {
            if (license != null) {
                java.util.List<java.lang.String> licenseCcJavaUtilList = license.getCc();


                if ((dirtyFlags & 0x40000L) != 0) {
                    if (licenseCcJavaUtilList != null) {
                        licenseHasBy = (licenseCcJavaUtilList).contains("by");
                    }
                }

                if ((dirtyFlags & 0x100000L) != 0) {
                    if (licenseCcJavaUtilList != null) {
                        licenseHasNd = (licenseCcJavaUtilList).contains("nd");
                    }
                }

                if ((dirtyFlags & 0x400000L) != 0) {
                    if (licenseCcJavaUtilList != null) {
                        licenseHasNc = (licenseCcJavaUtilList).contains("nc");
                    }
                }

                if ((dirtyFlags & 0x10000L) != 0) {
                    if (licenseCcJavaUtilList != null) {
                        licenseHasSa = (licenseCcJavaUtilList).contains("sa");
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (license != null) {
                licenseLinkText = license.getLinkText();
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // without a license show the loading text and hide all CC icons
            licenseHasNc = ((licenseIsValid) ? (licenseHasNc) : (false));
            licenseHasSa = ((licenseIsValid) ? (licenseHasSa) : (false));
            licenseHasBy = ((licenseIsValid) ? (licenseHasBy) : (false));
            licenseHasNd = ((licenseIsValid) ? (licenseHasNd) : (false));
            licenseLinkText = ((licenseIsValid) ? (licenseLinkText) : ("License Loading\u2026"));



            if((dirtyFlags & 0x180L) != 0) {
                if(licenseHasSa) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(licenseHasBy) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(licenseHasNd) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(licenseHasNc) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }


            // Example: a license whose cc list is ["by", "sa"] makes the by and sa icons VISIBLE
            // and the nc and nd icons GONE.
            licenseCcSaAndroidViewVisibilityGone = ((licenseHasSa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            licenseCcBySrcImageLicenseHasBy = ((licenseHasBy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            licenseCcNdAndroidViewVisibilityGone = ((licenseHasNd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            licenseCcNcAndroidViewVisibilityGone = ((licenseHasNc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The binding adapter skips setting the text when it equals what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageIdView, javaLangStringIDImageId);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Forwards the date text into the details fragment binding; it reaches that binding's
            // views when executeBindingsOn runs it below.
            this.imageThumbsTipsDetailsView.setPostDateTimeText(postDateTimeText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Only the 0x120 mask writes this icon, so a change to any other variable leaves its
            // visibility as it is.
            this.imageView1.setVisibility(thingLinkAndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.imageView10.setVisibility(licenseCcSaAndroidViewVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, licenseLinkText);
            this.imageView7.setVisibility(licenseCcBySrcImageLicenseHasBy);
            this.imageView8.setVisibility(licenseCcNcAndroidViewVisibilityGone);
            this.imageView9.setVisibility(licenseCcNdAndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // 0x108 means the gallery name changed or a full rebind is pending; a null name goes
            // to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, galleryName);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Compact mode is set only when bit 0x100 is present, which happens on the first pass
            // and after invalidateAll, not on ordinary variable changes.
            this.thumbButton.setCompactView(true);
        }
        // Runs the included bindings after this binding's own writes, so the values forwarded
        // above, the post date text and compact mode, take effect in the same pass.
        executeBindingsOn(thumbButton);
        executeBindingsOn(tipButton);
        executeBindingsOn(imageThumbsTipsDetailsView);
    }
}
