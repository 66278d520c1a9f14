/*
 * Concrete binding for fragment_file_page. It finds the layout's views once, then turns six
 * bindable values into view updates through a bitmask of dirty flags. Each setter stores its
 * value, sets one flag bit, notifies observers and requests a rebind. executeBindings later takes
 * and clears the mask under the object lock and updates only the views whose inputs changed. The
 * four included layouts are nested bindings: invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to them. A change reported by one of them sets its own bit through
 * onFieldChange.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;

public class FragmentFilePageBindingImpl extends FragmentFilePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes 24 binding slots for mapBindings. Includes are tied to parent slots 4, 5 and 7
        // and land at slots 14 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The header_user_detail layout included inside the view at slot 4 is bound at slot 14,
        // which the constructor passes on as userDetail.
        sIncludes.setIncludes(4, 
            new String[] {"header_user_detail"},
            new int[] {14},
            new int[] {R.layout.header_user_detail});
        // Slot 5 contains two includes: button_thumb at slot 15 and button_tip at slot 16, which
        // become thumbButton and tipButton.
        sIncludes.setIncludes(5, 
            new String[] {"button_thumb", "button_tip"},
            new int[] {15, 16},
            new int[] {R.layout.button_thumb,
                R.layout.button_tip});
        sIncludes.setIncludes(7, 
            new String[] {"license_view"},
            new int[] {17},
            new int[] {R.layout.license_view});
        // Views with an id but no expression. mapBindings puts each one at the given slot so the
        // superclass constructor can receive it; for example, R.id.addCommentButton lands at slot
        // 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameImageView, 18);
        sViewsWithIds.put(R.id.subscribeButton, 19);
        sViewsWithIds.put(R.id.commentsView, 20);
        sViewsWithIds.put(R.id.addCommentButton, 21);
        sViewsWithIds.put(R.id.filePageRecyclerView, 22);
        sViewsWithIds.put(R.id.commentRecyclerView, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @org.jetbrains.annotations.Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @org.jetbrains.annotations.Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @org.jetbrains.annotations.Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView81;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentFilePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of 24 entries from the two
        // static tables. The private constructor then casts each entry by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFilePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per nested binding, matching cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellefen.app.databinding.LicenseViewBinding) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[19]
            , (com.bellefen.app.databinding.ButtonThumbBinding) bindings[15]
            , (com.bellefen.app.databinding.ButtonTipBinding) bindings[16]
            , (com.bellefen.app.databinding.HeaderUserDetailBinding) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.gameInfoView.setTag(null);
        // Registers this binding as the container of licenseView, so a rebind the included binding
        // requests is routed through this one.
        setContainedBinding(this.licenseView);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Slots 11, 12 and 13 are bound only if mapBindings found a view there. Otherwise the
        // field stays null, which its nullable annotation allows.
        this.mboundView51 = (bindings[11] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (bindings[13] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (bindings[12] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.numComments.setTag(null);
        setContainedBinding(this.thumbButton);
        setContainedBinding(this.tipButton);
        setContainedBinding(this.userDetail);
        this.verticalScrollView.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil lookup on the root finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidateAll bit. Every mask tested in executeBindings includes it
                // (0x420, 0x440 and so on), so a full pass recomputes every expression.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before the
        // single rebind request.
        userDetail.invalidateAll();
        thumbButton.invalidateAll();
        tipButton.invalidateAll();
        licenseView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four nested bindings has unapplied changes.
        // Its own flags are read under the lock; the nested checks run outside it.
        synchronized(this) {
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
        if (licenseView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to the typed setter, using the same id that setter passes
        // to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of
        // the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (204 == variableId) {
            setUserModel((com.bellefen.app.model.UserModel) variable);
        }
        else if (59 == variableId) {
            setFilePage((com.bellefen.app.data.FilePage) variable);
        }
        else if (120 == variableId) {
            setLanguageText((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setCommentsCountText((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setGameName((java.lang.String) variable);
        }
        else if (122 == variableId) {
            setLicense((com.bellefen.app.data.License) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify property observers, then request a rebind. Here the bit is 0x10, which drives only
     * userDetail.setUserModel.
     */
    public void setUserModel(@Nullable com.bellefen.app.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the title text in mboundView3 and the post date passed to userDetail.
     */
    public void setFilePage(@Nullable com.bellefen.app.data.FilePage FilePage) {
        this.mFilePage = FilePage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives both the language text in mboundView9 and whether its row, mboundView8, is
     * shown.
     */
    public void setLanguageText(@Nullable java.lang.String LanguageText) {
        this.mLanguageText = LanguageText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is read only for the numComments text.
     */
    public void setCommentsCountText(@Nullable java.lang.String CommentsCountText) {
        this.mCommentsCountText = CommentsCountText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives mboundView2's text. A null name hides gameInfoView.
     */
    public void setGameName(@Nullable java.lang.String GameName) {
        this.mGameName = GameName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x200 sends the value to the licenseView include, which renders it during its own pass.
     */
    public void setLicense(@Nullable com.bellefen.app.data.License License) {
        this.mLicense = License;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the included bindings share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        userDetail.setLifecycleOwner(lifecycleOwner);
        thumbButton.setLifecycleOwner(lifecycleOwner);
        tipButton.setLifecycleOwner(lifecycleOwner);
        licenseView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0 to 3 identify the four nested bindings as in the switch; any other
        // id returns false. The result tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLicenseView((com.bellefen.app.databinding.LicenseViewBinding) object, fieldId);
            case 1 :
                return onChangeThumbButton((com.bellefen.app.databinding.ButtonThumbBinding) object, fieldId);
            case 2 :
                return onChangeUserDetail((com.bellefen.app.databinding.HeaderUserDetailBinding) object, fieldId);
            case 3 :
                return onChangeTipButton((com.bellefen.app.databinding.ButtonTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLicenseView(com.bellefen.app.databinding.LicenseViewBinding LicenseView, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets this binding's bit. Any other property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbButton(com.bellefen.app.databinding.ButtonThumbBinding ThumbButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDetail(com.bellefen.app.databinding.HeaderUserDetailBinding UserDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipButton(com.bellefen.app.databinding.ButtonTipBinding TipButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs
        // meanwhile sets bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is copied to a local once, so every view in this pass sees the same snapshot.
        com.bellefen.app.model.UserModel userModel = mUserModel;
        com.bellefen.app.data.FilePage filePage = mFilePage;
        java.lang.String languageText = mLanguageText;
        java.lang.String commentsCountText = mCommentsCountText;
        java.lang.String gameName = mGameName;
        com.bellefen.app.data.License license = mLicense;
        java.lang.String filePageTitle = null;
        java.lang.String filePagePostDateTimeText = null;
        boolean languageTextIsNull = false;
        boolean languageTextIsEmpty = false;
        int gameNameVisibility = 0;
        int languageTextVisibility = 0;

        // 0x420 means the filePage bit or invalidateAll. If filePage is null, title and date stay
        // null, which clears mboundView3's text and the date given to userDetail.
        if ((dirtyFlags & 0x420L) != 0) {
                if (filePage != null) {
                    // read filePage.postDateTimeText()
                    filePagePostDateTimeText = filePage.postDateTimeText();
                    // read filePage.title
                    filePageTitle = filePage.getTitle();
                }
        }
        // Sets helper bit 0x4000 (null) or 0x2000 (not null) in the local mask only. Bit 0x2000
        // then decides whether the length is read below.
        if ((dirtyFlags & 0x440L) != 0) {
            // read languageText == null
            languageTextIsNull = (languageText) == (null);
            if (languageTextIsNull) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        // Example: setGameName(null) sets 0x100, so gameNameIsNull is true. gameInfoView becomes
        // GONE and mboundView2 gets null text.
        if ((dirtyFlags & 0x500L) != 0) {
            // read gameName == null
            boolean gameNameIsNull = (gameName) == (null);
            if (gameNameIsNull) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            // read gameName == null ? View.GONE : View.VISIBLE
            gameNameVisibility = ((gameNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when bit 0x2000 was set above. An empty string therefore counts as empty,
        // and a null never reaches length().
        if ((dirtyFlags & 0x2000L) != 0) {
            // read languageText.length() == 0
            languageTextIsEmpty = ((languageText != null) ? languageText.length() : 0) == 0;
        }
        // Example: "" gives isNull false and isEmpty true, so row mboundView8 is GONE. "English"
        // gives false for both, so the row is VISIBLE.
        if ((dirtyFlags & 0x440L) != 0) {
            // read languageText == null || languageText is empty
            boolean languageTextIsNullOrEmpty = ((languageTextIsNull) ? (true) : (languageTextIsEmpty));
            if (languageTextIsNullOrEmpty) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // read languageText null or empty ? View.GONE : View.VISIBLE
            languageTextVisibility = ((languageTextIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.gameInfoView.setVisibility(gameNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameName);
        }
        // 0x600 means the license bit or invalidateAll. The value reaches the screen when
        // executeBindingsOn runs licenseView below.
        if ((dirtyFlags & 0x600L) != 0) {
            this.licenseView.setLicense(license);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, filePageTitle);
            this.userDetail.setPostAndEditedText(filePagePostDateTimeText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView8.setVisibility(languageTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, languageText);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, commentsCountText);
        }
        // Only a full invalidation sets 0x400, since no setter does, so userDetail receives true
        // once per full pass.
        if ((dirtyFlags & 0x400L) != 0) {
            this.userDetail.setIsAuthor(true);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.userDetail.setUserModel(userModel);
        }
        // The nested bindings run after this binding has pushed its values into them, so they
        // render the values just set.
        executeBindingsOn(userDetail);
        executeBindingsOn(thumbButton);
        executeBindingsOn(tipButton);
        executeBindingsOn(licenseView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): licenseView
        flag 1 (0x2L): thumbButton
        flag 2 (0x4L): userDetail
        flag 3 (0x8L): tipButton
        flag 4 (0x10L): userModel
        flag 5 (0x20L): filePage
        flag 6 (0x40L): languageText
        flag 7 (0x80L): commentsCountText
        flag 8 (0x100L): gameName
        flag 9 (0x200L): license
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): languageText neither null nor empty
        flag 12 (0x1000L): languageText null or empty
        flag 13 (0x2000L): languageText != null
        flag 14 (0x4000L): languageText == null
        flag 15 (0x8000L): gameName != null
        flag 16 (0x10000L): gameName == null
    flag mapping end*/
}
