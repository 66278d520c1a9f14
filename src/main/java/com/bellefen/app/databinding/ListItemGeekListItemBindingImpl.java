/*
 * Binds one geek-list entry's row. It holds the views found in the inflated layout, stores fifteen
 * bindable values through its setters, and pushes them onto the views in executeBindings. Most
 * setters record their value, set their own bit in mDirtyFlags and call requestRebind.
 * executeBindings then takes the flags under the lock and updates only the views whose input bits
 * are set; bit 0x100000, set by invalidateAll, forces every view. Derived choices such as the
 * comment wording, divider visibility and the container background are made by setting higher bits
 * in a local copy of the flags and testing them later in the same pass. Five included layout
 * bindings are kept in step: invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to them, and their changes come back through onFieldChange.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekListItem;
import com.bellefen.app.data.Thing;
import com.bellefen.app.model.ForumArticleState;

public class ListItemGeekListItemBindingImpl extends ListItemGeekListItemBinding  {

    /**
     * Describes the layouts included inside the views at slots 4, 10 and 15, and which slots (26
     * to 30) their bindings take. The 41 is the total slot count and matches the value passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 40 for views found by id rather than by binding tag. The
     * private constructor reads those slots from the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The thumbs-and-tips details layout and the rolls layout sit inside the container at slot
        // 4, so their bindings land in slots 27 and 28.
        sIncludes.setIncludes(4, 
            new String[] {"thumbs_and_tips_details_fragment", "article_view_rolls"},
            new int[] {27, 28},
            new int[] {R.layout.thumbs_and_tips_details_fragment,
                R.layout.article_view_rolls});
        // The user header is included in the view at slot 10, which the constructor passes on as
        // headerView.
        sIncludes.setIncludes(10, 
            new String[] {"header_user_detail"},
            new int[] {26},
            new int[] {R.layout.header_user_detail});
        // The thumb and tip buttons are included in the view at slot 15, which is hidden while
        // comments are being viewed.
        sIncludes.setIncludes(15, 
            new String[] {"button_thumb", "button_tip"},
            new int[] {29, 30},
            new int[] {R.layout.button_thumb,
                R.layout.button_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscribeButton, 24);
        sViewsWithIds.put(R.id.inlinePostBanner, 25);
        sViewsWithIds.put(R.id.unhideButton, 31);
        sViewsWithIds.put(R.id.gameImageWrapper, 32);
        sViewsWithIds.put(R.id.imageView, 33);
        sViewsWithIds.put(R.id.rankView, 34);
        sViewsWithIds.put(R.id.expandButton, 35);
        sViewsWithIds.put(R.id.collapseButton, 36);
        sViewsWithIds.put(R.id.webViewWrapper, 37);
        sViewsWithIds.put(R.id.webView, 38);
        sViewsWithIds.put(R.id.commentsView, 39);
        sViewsWithIds.put(R.id.moreButton, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Bound from slot 22 only when that slot holds a view; null otherwise.
     */
    @Nullable
    private final com.bellefen.app.databinding.ListItemSaleItemBinding mboundView12;
    /**
     * Bound from slot 23 only when that slot holds a view; null otherwise.
     */
    @Nullable
    private final com.bellefen.app.databinding.ListItemSaleItemBinding mboundView121;
    /**
     * Views 14 and 15 are hidden while comments are being viewed, and shown otherwise.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Views 20 and 21 share one visibility, decided by isLast and the item's position.
     */
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view tree once and fills a 41-slot array, using sIncludes and
     * sViewsWithIds to place included bindings and id-only views. The private constructor then
     * casts each slot to its field.
     */
    public ListItemGeekListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass the slot contents in its field order. The 5 is the local field count,
     * matching the five cases handled in onFieldChange.
     */
    private ListItemGeekListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , bindings[25] != null ? com.bellefen.app.databinding.FragmentBannerBinding.bind((android.view.View) bindings[25]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[40]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (com.bellefen.app.databinding.ArticleViewRollsBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , bindings[24] != null ? com.bellefen.app.databinding.ButtonSubscribeBinding.bind((android.view.View) bindings[24]) : null
            , (com.bellefen.app.databinding.ButtonThumbBinding) bindings[29]
            , (com.bellefen.app.databinding.ButtonTipBinding) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[31]
            , (com.bellefen.app.databinding.HeaderUserDetailBinding) bindings[26]
            , (android.webkit.WebView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            );
        // Clearing each tag drops the binding marker the layout put there for mapBindings, leaving
        // the view's tag free.
        this.addCommentButton.setTag(null);
        this.buttonsWrapper.setTag(null);
        this.commentCountText.setTag(null);
        this.expandIcon.setTag(null);
        // setContainedBinding makes this binding the container of each included binding, so a
        // rebind requested by the child is routed up through this one.
        setContainedBinding(this.geekListItemDetailsView);
        this.headerView.setTag(null);
        this.itemContainer.setTag(null);
        this.listItem.setTag(null);
        // Both sale-item bindings use the same layout type, in different slots.
        this.mboundView12 = bindings[22] != null ? com.bellefen.app.databinding.ListItemSaleItemBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView121 = bindings[23] != null ? com.bellefen.app.databinding.ListItemSaleItemBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingHex.setTag(null);
        setContainedBinding(this.rollsDetails);
        this.saleItemsList.setTag(null);
        setContainedBinding(this.thumbButton);
        setContainedBinding(this.tipButton);
        this.titleTextView.setTag(null);
        setContainedBinding(this.userDetail);
        // setRootTag stores this binding on the root view so it can be found from the view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x100000, the bit that makes every view block in
        // executeBindings run; this also discards the all-ones start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Each contained binding is invalidated as well, because it tracks its own flags and this
        // binding only forwards execution to it.
        userDetail.invalidateAll();
        geekListItemDetailsView.invalidateAll();
        rollsDetails.invalidateAll();
        thumbButton.invalidateAll();
        tipButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the five contained
        // bindings has pending work. The lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userDetail.hasPendingBindings()) {
            return true;
        }
        if (geekListItemDetailsView.hasPendingBindings()) {
            return true;
        }
        if (rollsDetails.hasPendingBindings()) {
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
        // Dispatches a variable id to its typed setter. A value of the wrong type fails the cast
        // with ClassCastException, and an unknown id returns false so callers can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
            if (111 == variableId) {
                setIsVisible((java.lang.Boolean) variable);
            }
            else if (136 == variableId) {
                setNewCommentCount((java.lang.Integer) variable);
            }
            else if (153 == variableId) {
                setRatingText((java.lang.String) variable);
            }
            else if (214 == variableId) {
                setViewingComments((java.lang.Boolean) variable);
            }
            else if (64 == variableId) {
                setForumArticleState((com.bellefen.app.model.ForumArticleState) variable);
            }
            else if (103 == variableId) {
                setIsLast((java.lang.Boolean) variable);
            }
            else if (82 == variableId) {
                setHasRolls((java.lang.Boolean) variable);
            }
            else if (28 == variableId) {
                setCommentCount((java.lang.Integer) variable);
            }
            else if (116 == variableId) {
                setItemTitle((android.text.Spanned) variable);
            }
            else if (179 == variableId) {
                setSoldForText((java.lang.String) variable);
            }
            else if (88 == variableId) {
                setHiddenText((android.text.Spanned) variable);
            }
            else if (32 == variableId) {
                setCommentsLocked((java.lang.Boolean) variable);
            }
            else if (152 == variableId) {
                setRatingBackground((android.graphics.drawable.Drawable) variable);
            }
            else if (151 == variableId) {
                setRankText((java.lang.String) variable);
            }
            else if (76 == variableId) {
                setGeekListItem((com.bellefen.app.data.GeekListItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        // Each setter follows the same order: store the field, set its own dirty bit under the
        // lock, notify property observers, then request a rebind. Bit 0x20 drives the swap between
        // views 2 and 4.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setNewCommentCount(@Nullable java.lang.Integer NewCommentCount) {
        // Bit 0x40 drives the new-comment label and also feeds the add-comment button rule.
        this.mNewCommentCount = NewCommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setRatingText(@Nullable java.lang.String RatingText) {
        // Bit 0x80 updates only the rating text.
        this.mRatingText = RatingText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setViewingComments(@Nullable java.lang.Boolean ViewingComments) {
        // Bit 0x100 controls the buttons wrapper, the expand icon and views 14 and 15, and also
        // takes part in the background choice.
        this.mViewingComments = ViewingComments;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setForumArticleState(@Nullable com.bellefen.app.model.ForumArticleState ForumArticleState) {
        // Bit 0x200 reaches the views only through the container background, which is chosen from
        // the state together with viewingComments.
        this.mForumArticleState = ForumArticleState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        // Bit 0x400 decides, with the item's position, whether the two divider views are hidden.
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setHasRolls(@Nullable java.lang.Boolean HasRolls) {
        // Bit 0x800 shows or hides the included rolls layout.
        this.mHasRolls = HasRolls;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(@Nullable java.lang.Integer CommentCount) {
        // Bit 0x1000 rebuilds the comment count text.
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setItemTitle(@Nullable android.text.Spanned ItemTitle) {
        // Bit 0x2000 updates the title text.
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setSoldForText(@Nullable java.lang.String SoldForText) {
        this.mSoldForText = SoldForText;
    }
    @Override
    public void setHiddenText(@Nullable android.text.Spanned HiddenText) {
        // Bit 0x8000 updates the text of view 3.
        this.mHiddenText = HiddenText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setCommentsLocked(@Nullable java.lang.Boolean CommentsLocked) {
        // Bit 0x10000 re-evaluates the add-comment button.
        this.mCommentsLocked = CommentsLocked;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setRatingBackground(@Nullable android.graphics.drawable.Drawable RatingBackground) {
        // Bit 0x20000 replaces the rating hex background.
        this.mRatingBackground = RatingBackground;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setRankText(@Nullable java.lang.String RankText) {
        // Bit 0x40000 updates the rank text in view 6.
        this.mRankText = RankText;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setGeekListItem(@Nullable com.bellefen.app.data.GeekListItem GeekListItem) {
        // Bit 0x80000 refreshes the dates, thing label and posted line, and re-runs the divider
        // rule, because that rule reads the item's position.
        this.mGeekListItem = GeekListItem;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to every contained binding so that all of them observe with
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        userDetail.setLifecycleOwner(lifecycleOwner);
        geekListItemDetailsView.setLifecycleOwner(lifecycleOwner);
        rollsDetails.setLifecycleOwner(lifecycleOwner);
        thumbButton.setLifecycleOwner(lifecycleOwner);
        tipButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbers the five contained bindings; ids outside 0 to 4 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeThumbButton((com.bellefen.app.databinding.ButtonThumbBinding) object, fieldId);
            case 1 :
                return onChangeUserDetail((com.bellefen.app.databinding.HeaderUserDetailBinding) object, fieldId);
            case 2 :
                return onChangeGeekListItemDetailsView((com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding) object, fieldId);
            case 3 :
                return onChangeRollsDetails((com.bellefen.app.databinding.ArticleViewRollsBinding) object, fieldId);
            case 4 :
                return onChangeTipButton((com.bellefen.app.databinding.ButtonTipBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole contained binding changed
    private boolean onChangeThumbButton(com.bellefen.app.databinding.ButtonThumbBinding ThumbButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bits 0x1 to 0x10 record which contained binding changed. They keep
                    // mDirtyFlags non-zero, so hasPendingBindings reports work until the next pass
                    // clears them, and returning true tells the caller the change was taken.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserDetail(com.bellefen.app.databinding.HeaderUserDetailBinding UserDetail, int fieldId) {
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
    private boolean onChangeGeekListItemDetailsView(com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding GeekListItemDetailsView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRollsDetails(com.bellefen.app.databinding.ArticleViewRollsBinding RollsDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTipButton(com.bellefen.app.databinding.ButtonTipBinding TipButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        Boolean isVisible = mIsVisible;
        Integer newCommentCount = mNewCommentCount;
        String ratingText = mRatingText;
        Boolean viewingComments = mViewingComments;
        ForumArticleState forumArticleState = mForumArticleState;
        Boolean isLast = mIsLast;
        Boolean hasRolls = mHasRolls;
        Integer commentCount = mCommentCount;
        Spanned itemTitle = mItemTitle;
        Spanned hiddenText = mHiddenText;
        Boolean commentsLocked = mCommentsLocked;
        Drawable ratingBackground = mRatingBackground;
        String rankText = mRankText;
        GeekListItem geekListItem = mGeekListItem;

        // Derived values start at 0, false or null and are filled only when their input bits are
        // set. Each view is written only under the mask that also computes its value, so an
        // uncomputed default is not applied.
        int isVisibleViewVISIBLEViewGONE = 0;
        int isVisibleViewGONEViewVISIBLE = 0;
        boolean newCommentCountIsNull = false;
        boolean safeUnboxViewingComments = false;
        int viewingCommentsViewGONEViewVISIBLE = 0;
        int viewingCommentsViewVISIBLEViewGONE = 0;
        boolean forumArticleStateNormal = false;
        boolean safeUnboxIsLast = false;
        int hasRollsViewVISIBLEViewGONE = 0;
        boolean commentCountIsNull = false;
        boolean commentsLockedNegative = false;
        String geekListItemPostDateTimeText = null;
        String geekListItemEditDateTimeText = null;
        String geekListItemPostedText = null;
        String geekListItemThingLabel = null;
        int thingTypeThingsViewGONEViewVISIBLE = 0;

        // Mask 0x100020 means isVisible changed or a full rebind is due; the higher bits set here
        // only record which branch was taken. True shows view 4 and hides view 2, false or null
        // does the reverse.
        if ((dirtyFlags & 0x100020L) != 0) {
            boolean safeUnboxIsVisible = ViewDataBinding.safeUnbox(isVisible);
            if (safeUnboxIsVisible) {
                dirtyFlags |= 0x1000000000400000L;
            }
            else {
                dirtyFlags |= 0x800000000200000L;
            }
            isVisibleViewVISIBLEViewGONE = safeUnboxIsVisible ? View.VISIBLE : View.GONE;
            isVisibleViewGONEViewVISIBLE = safeUnboxIsVisible ? View.GONE : View.VISIBLE;
        }
        // A null newCommentCount sets 0x1000000000 and 0x40000000000. A non-null one sets
        // 0x800000000 and 0x20000000000, which later allow the zero and one tests and the "new
        // comments" string.
        if ((dirtyFlags & 0x100040L) != 0) {
            newCommentCountIsNull = newCommentCount == null;
            if ((dirtyFlags & 0x400100040L) != 0) {
                if (newCommentCountIsNull) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x100040L) != 0) {
                if (newCommentCountIsNull) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // True shows the buttons wrapper and hides the expand icon and views 14 and 15; null
        // unboxes to false.
        if ((dirtyFlags & 0x100100L) != 0) {
            safeUnboxViewingComments = ViewDataBinding.safeUnbox(viewingComments);
            if (safeUnboxViewingComments) {
                dirtyFlags |= 0x10010000000000L;
            }
            else {
                dirtyFlags |= 0x8008000000000L;
            }
            viewingCommentsViewGONEViewVISIBLE = safeUnboxViewingComments ? View.GONE : View.VISIBLE;
            viewingCommentsViewVISIBLEViewGONE = safeUnboxViewingComments ? View.VISIBLE : View.GONE;
        }
        // Mask 0x100300 covers both forumArticleState and viewingComments because the background
        // depends on both. A non-normal state sets 0x80000000000, which later forces
        // viewingComments to be unboxed even when only the state changed.
        if ((dirtyFlags & 0x100300L) != 0) {
            forumArticleStateNormal = forumArticleState == ForumArticleState.normal;
            if (forumArticleStateNormal) {
                dirtyFlags |= 0x100000000000L;
            }
            else {
                dirtyFlags |= 0x80000000000L;
            }
        }
        // Re-evaluated when isLast or geekListItem changes. A false or null isLast sets 0x8000000,
        // which enables the position test further down.
        if ((dirtyFlags & 0x180400L) != 0) {
            safeUnboxIsLast = ViewDataBinding.safeUnbox(isLast);
            if (safeUnboxIsLast) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            // Rolls details are shown only for a true hasRolls; null counts as false and hides
            // them.
            boolean hasRollsNegative = !ViewDataBinding.safeUnbox(hasRolls);
            if (hasRollsNegative) {
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x20000000L;
            }
            hasRollsViewVISIBLEViewGONE = hasRollsNegative ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            // A non-null commentCount sets 0x80000000000000, which gates the count string and the
            // test for exactly one comment; null ends up as "0 comments".
            commentCountIsNull = commentCount == null;
            if (commentCountIsNull) {
                dirtyFlags |= 0x100000000000000L;
            }
            else {
                dirtyFlags |= 0x80000000000000L;
            }
        }
        if ((dirtyFlags & 0x110040L) != 0) {
            // commentsLockedNegative is true when comments are not locked, and null counts as
            // unlocked. That case sets 0x400000000, which pulls the new-comment checks in below,
            // so the add-comment rule has them even when only commentsLocked changed.
            commentsLockedNegative = !ViewDataBinding.safeUnbox(commentsLocked);
            if (commentsLockedNegative) {
                dirtyFlags |= 0x400000000L;
            }
            else {
                dirtyFlags |= 0x200000000L;
            }
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // Reads the dates, thing label and thing type from the item; these stay null when the
            // item or its thing is null. Example: a thing of type "things" sets 0x1000000000000
            // and hides view 8, while any other or null type shows it.
            Thing geekListItemThing = null;
            String geekListItemPostAndEditedDateText = null;
            if (geekListItem != null) {
                geekListItemPostDateTimeText = geekListItem.postDateTimeText();
                geekListItemThing = geekListItem.getThing();
                geekListItemEditDateTimeText = geekListItem.editDateTimeText();
                geekListItemPostAndEditedDateText = geekListItem.postAndEditedDateText();
            }
            String geekListItemThingType = null;
            if (geekListItemThing != null) {
                geekListItemThingType = geekListItemThing.getType();
                geekListItemThingLabel = geekListItemThing.getLabel();
            }
            geekListItemPostedText = ("Added ") + (geekListItemPostAndEditedDateText) + (" by:");
            boolean geekListItemThingTypeEqualsThings = (geekListItemThingType != null) ? (geekListItemThingType.equals("things")) : false;
            if (geekListItemThingTypeEqualsThings) {
                dirtyFlags |= 0x1000000000000L;
            }
            else {
                dirtyFlags |= 0x800000000000L;
            }
            thingTypeThingsViewGONEViewVISIBLE = geekListItemThingTypeEqualsThings ? View.GONE : View.VISIBLE;
        }

        // the add comment button also depends on the new comment count
        if ((dirtyFlags & 0x400000000L) != 0) {
            newCommentCountIsNull = newCommentCount == null;
            if ((dirtyFlags & 0x400100040L) != 0) {
                if (newCommentCountIsNull) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x100040L) != 0) {
                if (newCommentCountIsNull) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // the background depends on viewingComments unless the state is normal
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // Gives the background rule a current viewingComments value when only the state
            // changed. The branch bits are set only if viewingComments itself was dirty.
            safeUnboxViewingComments = ViewDataBinding.safeUnbox(viewingComments);
            if ((dirtyFlags & 0x100100L) != 0) {
                if (safeUnboxViewingComments) {
                    dirtyFlags |= 0x10010000000000L;
                }
                else {
                    dirtyFlags |= 0x8008000000000L;
                }
            }
        }
        boolean commentCountInt1 = false;
        // Only a non-null count is tested. For example, 1 sets 0x400000000000000, while 3 sets
        // 0x200000000000000 and produces "3 comments" below.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            commentCountInt1 = ViewDataBinding.safeUnbox(commentCount) == 1;
            if (commentCountInt1) {
                dirtyFlags |= 0x400000000000000L;
            }
            else {
                dirtyFlags |= 0x200000000000000L;
            }
        }
        // The dividers hide when isLast is true or, if isLast is false or null, when the item's
        // position is 7. A null item or position unboxes to 0 and does not match.
        boolean isLastOrPosition7 = (dirtyFlags & 0x8000000L) != 0
                && ViewDataBinding.safeUnbox(geekListItem != null ? geekListItem.getPosition() : null) == 7;
        int isLastViewGONEViewVISIBLE = 0;
        // Example: isLast false with position 7 gives true, so views 20 and 21 are GONE; position
        // 3 leaves them VISIBLE.
        if ((dirtyFlags & 0x180400L) != 0) {
            if (safeUnboxIsLast) {
                isLastOrPosition7 = true;
            }
            if (isLastOrPosition7) {
                dirtyFlags |= 0x4000000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000000L;
            }
            isLastViewGONEViewVISIBLE = isLastOrPosition7 ? View.GONE : View.VISIBLE;
        }
        boolean forumArticleStateNormalOrViewingComments = false;
        if ((dirtyFlags & 0x100300L) != 0) {
            // The no-border background is used when the state is normal or comments are being
            // viewed. Otherwise 0x20000000000000 starts the state-by-state choice below.
            forumArticleStateNormalOrViewingComments = forumArticleStateNormal ? true : safeUnboxViewingComments;
            if (forumArticleStateNormalOrViewingComments) {
                dirtyFlags |= 0x40000000000000L;
            }
            else {
                dirtyFlags |= 0x20000000000000L;
            }
        }
        boolean newCommentCountInt1 = false;
        boolean newCommentCountInt0 = false;
        // Runs only for a non-null newCommentCount. Example: 1 sets 0x100000000 and later gives "1
        // new comment", 5 sets 0x80000000 and gives "5 new comments", and 0 makes
        // newCommentCountInt0 true.
        if ((dirtyFlags & 0x20800000000L) != 0) {
            int safeUnboxNewCommentCount = ViewDataBinding.safeUnbox(newCommentCount);
            if ((dirtyFlags & 0x20000000000L) != 0) {
                newCommentCountInt1 = safeUnboxNewCommentCount == 1;
                if (newCommentCountInt1) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            newCommentCountInt0 = (dirtyFlags & 0x800000000L) != 0 && safeUnboxNewCommentCount == 0;
        }
        boolean forumArticleStateUnread = false;
        // Checked only when a bordered background is needed. A state other than unread sets
        // 0x2000000000000000 to go on to the event test.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            forumArticleStateUnread = forumArticleState == ForumArticleState.unread;
            if (forumArticleStateUnread) {
                dirtyFlags |= 0x4000000000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000000000L;
            }
        }
        // Trace for commentCount 3: it is not null and not 1, so this gives "3 comments" and the
        // two later steps keep it. A count of 1 is turned into "1 comment" below, and null falls
        // through to "0 comments".
        String commentCountString = (dirtyFlags & 0x200000000000000L) != 0 ? commentCount + " comments" : null;
        boolean newCommentCountIsNullOrInt0 = false;
        int newCommentCountViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x400100040L) != 0) {
            // The new-comment label is hidden when the count is null or 0. For null,
            // newCommentCountInt0 stays false, but the null test alone already gives true.
            newCommentCountIsNullOrInt0 = newCommentCountIsNull ? true : newCommentCountInt0;
            if ((dirtyFlags & 0x100040L) != 0) {
                if (newCommentCountIsNullOrInt0) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                newCommentCountViewGONEViewVISIBLE = newCommentCountIsNullOrInt0 ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            if (commentCountInt1) {
                commentCountString = "1 comment";
            }
        }
        else {
            commentCountString = null;
        }
        int addCommentButtonVisibility = 0;
        if ((dirtyFlags & 0x110040L) != 0) {
            // The add-comment button shows only when comments are not locked and there are no new
            // comments (null or 0). For example, unlocked with 2 new comments gives GONE, and
            // locked always gives GONE.
            boolean canAddComment = commentsLockedNegative ? newCommentCountIsNullOrInt0 : false;
            if (canAddComment) {
                dirtyFlags |= 0x400000000000L;
            }
            else {
                dirtyFlags |= 0x200000000000L;
            }
            addCommentButtonVisibility = canAddComment ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            if (commentCountIsNull) {
                commentCountString = "0 comments";
            }
        }
        else {
            commentCountString = null;
        }
        // For a non-null count other than 1 this builds "<n> new comments". The steps below turn 1
        // into the singular form and null into an empty string.
        String newCommentCountString = (dirtyFlags & 0x80000000L) != 0 ? newCommentCount + " new comments" : null;
        boolean forumArticleStateEvent = false;
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            forumArticleStateEvent = forumArticleState == ForumArticleState.event;
            if (forumArticleStateEvent) {
                dirtyFlags |= 0x4000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (newCommentCountInt1) {
                newCommentCountString = "1 new comment";
            }
        }
        else {
            newCommentCountString = null;
        }
        // A null count clears the text to empty, which goes with the GONE visibility chosen above;
        // a non-null count keeps the string built earlier.
        if ((dirtyFlags & 0x100040L) != 0) {
            if (newCommentCountIsNull) {
                newCommentCountString = "";
            }
        }
        else {
            newCommentCountString = null;
        }
        // Background choice for a non-normal state with comments not in view: unread, then event,
        // then focus, with any other state taking the focus-event drawable. Each later step keeps
        // the drawable found so far unless its own case matches, and clears it when its gate bit
        // is absent.
        Drawable forumArticleBackground = null;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            boolean forumArticleStateFocus = forumArticleState == ForumArticleState.focus;
            if (forumArticleStateFocus) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
            forumArticleBackground = AppCompatResources.getDrawable(itemContainer.getContext(), ((forumArticleStateFocus) ? (R.drawable.forum_article_background_focus) : (R.drawable.forum_article_background_focus_event)));
        }
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            // Example: state event sets 0x4000000000 above, skips the focus block and takes the
            // event drawable here; the unread step that follows keeps it.
            if (forumArticleStateEvent) {
                forumArticleBackground = AppCompatResources.getDrawable(itemContainer.getContext(), R.drawable.forum_article_background_event);
            }
        }
        else {
            forumArticleBackground = null;
        }
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (forumArticleStateUnread) {
                forumArticleBackground = AppCompatResources.getDrawable(itemContainer.getContext(), R.drawable.forum_article_background_unread);
            }
        }
        else {
            forumArticleBackground = null;
        }
        Drawable itemContainerBackground = null;
        if ((dirtyFlags & 0x100300L) != 0) {
            // forumArticleBackground is null only when no state branch ran, and that happens only
            // when the state is normal or comments are in view, where the no-border drawable is
            // used instead.
            itemContainerBackground = forumArticleStateNormalOrViewingComments
                    ? AppCompatResources.getDrawable(itemContainer.getContext(), R.drawable.forum_article_background_noborder)
                    : forumArticleBackground;
        }

        if ((dirtyFlags & 0x110040L) != 0) {
            // View writes follow, each under the same mask that computed its value.
            this.addCommentButton.setVisibility(addCommentButtonVisibility);
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            this.buttonsWrapper.setVisibility(viewingCommentsViewVISIBLEViewGONE);
            this.expandIcon.setVisibility(viewingCommentsViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(viewingCommentsViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewingCommentsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, commentCountString);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // The details view receives the post and edit times. View 8 shows the thing label
            // unless the type is "things", and view 9 shows the "Added ... by:" line.
            this.geekListItemDetailsView.setPostDateTimeText(geekListItemPostDateTimeText);
            this.geekListItemDetailsView.setEditDateTimeText(geekListItemEditDateTimeText);
            this.mboundView8.setVisibility(thingTypeThingsViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, geekListItemThingLabel);
            TextViewBindingAdapter.setText(this.mboundView9, geekListItemPostedText);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // The details view is given a bottom divider only on a full rebind, since no variable
            // changes it.
            this.geekListItemDetailsView.setShowBottomDivider(true);
        }
        if ((dirtyFlags & 0x100300L) != 0) {
            ViewBindingAdapter.setBackground(this.itemContainer, itemContainerBackground);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            this.mboundView17.setVisibility(newCommentCountViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView17, newCommentCountString);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            // isVisible swaps views 2 and 4: whenever this block runs, one of them is GONE and the
            // other VISIBLE.
            this.mboundView2.setVisibility(isVisibleViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            this.mboundView20.setVisibility(isLastViewGONEViewVISIBLE);
            this.mboundView21.setVisibility(isLastViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, hiddenText);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, rankText);
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            ViewBindingAdapter.setBackground(this.ratingHex, ratingBackground);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            TextViewBindingAdapter.setText(this.ratingHex, ratingText);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            // Visibility is set on the root of the included rolls layout, not on a view held
            // directly by this binding.
            this.rollsDetails.getRoot().setVisibility(hasRollsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
        }
        // Runs the pending bindings of each contained binding after this one's values are applied,
        // always in the same order.
        executeBindingsOn(userDetail);
        executeBindingsOn(geekListItemDetailsView);
        executeBindingsOn(rollsDetails);
        executeBindingsOn(thumbButton);
        executeBindingsOn(tipButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
