/*
 * Binds one forum-article list row: thirteen variables are stored by setters that each set a dirty
 * bit and request a rebind, and executeBindings later reads the bits to update only the affected
 * texts, visibilities and backgrounds. Five included layouts (user header, details, rolls, thumb
 * and tip buttons) are held as child bindings, which receive the same invalidation, pending
 * checks, lifecycle owner and rebind passes as this row. Values computed here, such as author
 * status, dates and the user model, are pushed into those children before their own bindings run.
 * All dirty state lives in one long bit mask guarded by synchronizing on this object.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.model.ForumArticleState;

/**
 * Concrete binding for the forum-article row; fields with an mboundView prefix are views or child
 * bindings that have no public id but still need values or visibility set here.
 */
public class ListItemForumArticleBindingImpl extends ListItemForumArticleBinding {

    /**
     * Describes which slots of the mapped view array are filled by included layouts, so
     * mapBindings can inflate them as child bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that take no bound value to their slot in the view array, so the
     * constructor can pass them to the superclass as typed fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row maps 35 views in total, which must match the count passed to mapBindings in the
        // public constructor and the highest slot index (34) used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The view at slot 7 hosts two included layouts, whose bindings land in slots 26 and 27;
        // the name, slot and layout arrays are matched by position.
        sIncludes.setIncludes(7, 
            new String[] {"thumbs_and_tips_details_fragment", "article_view_rolls"},
            new int[] {26, 27},
            new int[] {com.bellefen.app.R.layout.thumbs_and_tips_details_fragment,
                com.bellefen.app.R.layout.article_view_rolls});
        // The header view at slot 12 hosts the user-detail include, stored in slot 25.
        sIncludes.setIncludes(12, 
            new String[] {"header_user_detail"},
            new int[] {25},
            new int[] {com.bellefen.app.R.layout.header_user_detail});
        // The row at slot 17 hosts the thumb and tip button includes in slots 28 and 29; this is
        // the same row hidden together with slot 16 when actions are not shown.
        sIncludes.setIncludes(17, 
            new String[] {"button_thumb", "button_tip"},
            new int[] {28, 29},
            new int[] {com.bellefen.app.R.layout.button_thumb,
                com.bellefen.app.R.layout.button_tip});
        // Slots 24 and 30 to 34 are views found by id only; slot 24 is later wrapped as a banner
        // binding, the others are cast to buttons or a web view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inlinePostBanner, 24);
        sViewsWithIds.put(R.id.showAnywayButton, 30);
        sViewsWithIds.put(R.id.webView, 31);
        sViewsWithIds.put(R.id.replyButton, 32);
        sViewsWithIds.put(R.id.quoteButton, 33);
        sViewsWithIds.put(R.id.contextButton, 34);
    }

    /**
     * Starts with every bit set, so any pending check before the constructor's invalidateAll
     * already reports work; bits 0x1 to 0x10 track child changes, 0x20 to 0x20000 the thirteen
     * variables and 0x40000 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final View mboundView14;
    private final View mboundView16;
    private final LinearLayout mboundView17;
    /**
     * Slots 18 to 23 may be absent from the mapped array, so these child bindings, unlike the
     * views above, can be null and are never dereferenced in this class.
     */
    private final SpacerBinding mboundView171;
    private final SquareBulletBinding mboundView2;
    private final ThreadHeaderPathItemBinding mboundView21;
    private final TextView mboundView3;
    private final ThreadHeaderPathItemBinding mboundView5;
    private final SquareBulletBinding mboundView51;
    private final ThreadHeaderPathItemBinding mboundView52;
    private final TextView mboundView8;
    private final RelativeLayout mboundView9;

    /**
     * Public entry point: mapBindings walks the row's view tree once and returns a 35-slot array
     * that the private constructor unpacks by index.
     */
    public ListItemForumArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array and assigns every slot to a typed field; the 5 passed to the
     * superclass is the number of observed local fields, matching the five cases of onFieldChange.
     */
    private ListItemForumArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are in the order of the declared binding fields, so slot indices
        // here must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[34]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (bindings[24] != null) ? com.bellefen.app.databinding.FragmentBannerBinding.bind((android.view.View) bindings[24]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[32]
            , (com.bellefen.app.databinding.ArticleViewRollsBinding) bindings[27]
            , (android.widget.Button) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bellefen.app.databinding.ButtonThumbBinding) bindings[28]
            , (com.bellefen.app.databinding.ButtonTipBinding) bindings[29]
            , (com.bellefen.app.databinding.HeaderUserDetailBinding) bindings[25]
            , (android.webkit.WebView) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clearing the tag removes the marker mapBindings relied on, so the view is not treated as
        // unbound later; this is repeated for each view bound here.
        this.articleContainer.setTag(null);
        // Registers the included binding as a child so that its pending state and rebinds are
        // coordinated with this row.
        setContainedBinding(this.articleDetailsView);
        this.breadCrumb.setTag(null);
        this.expandIcon.setTag(null);
        this.headerView.setTag(null);
        this.listItem.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        // Each optional slot is wrapped through the child class's bind only when the view exists;
        // a missing slot simply leaves the field null.
        this.mboundView171 = (bindings[23] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView2 = (bindings[18] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView21 = (bindings[19] != null) ? com.bellefen.app.databinding.ThreadHeaderPathItemBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (bindings[20] != null) ? com.bellefen.app.databinding.ThreadHeaderPathItemBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView51 = (bindings[21] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[21]) : null;
        this.mboundView52 = (bindings[22] != null) ? com.bellefen.app.databinding.ThreadHeaderPathItemBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pathItems.setTag(null);
        setContainedBinding(this.rollsDetails);
        this.source.setTag(null);
        this.sourceArticle.setTag(null);
        this.sourcePathItems.setTag(null);
        setContainedBinding(this.thumbButton);
        setContainedBinding(this.tipButton);
        setContainedBinding(this.userDetail);
        this.webViewContainer.setTag(null);
        // Tags the root with this binding so the row can later be looked up from its view; this
        // must follow all field assignments.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so a freshly built row shows
        // defaults even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than OR-ing into it, leaving only the rebind-all bit; every
        // mask tested in executeBindings contains 0x40000, so every block runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Children are invalidated outside the lock so no child call runs while this object's
        // monitor is held.
        userDetail.invalidateAll();
        articleDetailsView.invalidateAll();
        rollsDetails.invalidateAll();
        thumbButton.invalidateAll();
        tipButton.invalidateAll();
        // Schedules executeBindings on the next frame instead of running it now, so several
        // changes made in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userDetail.hasPendingBindings()) {
            return true;
        }
        if (articleDetailsView.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Ids are checked in a fixed chain; order does not matter because each id appears once.
        if (106 == variableId) {
            setIsSearchResult((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setForumArticle((com.bellefen.app.data.ForumArticle) variable);
        }
        else if (66 == variableId) {
            setForumThread((com.bellefen.app.data.ForumThread) variable);
        }
        else if (64 == variableId) {
            setForumArticleState((com.bellefen.app.model.ForumArticleState) variable);
        }
        else if (82 == variableId) {
            setHasRolls((java.lang.Boolean) variable);
        }
        else if (170 == variableId) {
            setShowSource((java.lang.Boolean) variable);
        }
        else if (167 == variableId) {
            setShowPath((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setHiddenUser((java.lang.Boolean) variable);
        }
        else if (204 == variableId) {
            setUserModel((com.bellefen.app.model.UserModel) variable);
        }
        else if (8 == variableId) {
            setArticleReported((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setHiddenByAdmin((java.lang.Boolean) variable);
        }
        else if (86 == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAdminStub((java.lang.String) variable);
        }
        else {
            // Unknown ids are ignored and reported as not handled, which lets a caller try the
            // same id on other bindings.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same three steps: store the value, set its own dirty bit under the
     * lock, then notify observers and schedule a rebind; a null value is stored as is and later
     * treated as false or as a missing object.
     */
    public void setIsSearchResult(@Nullable java.lang.Boolean IsSearchResult) {
        this.mIsSearchResult = IsSearchResult;
        synchronized(this) {
            // Bit 0x20 drives the expand icon and, unless the post is hidden, the action row.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setForumArticle(@Nullable com.bellefen.app.data.ForumArticle ForumArticle) {
        this.mForumArticle = ForumArticle;
        synchronized(this) {
            // Bit 0x40 alone refreshes the dates and name, while the author comparison also reruns
            // because its mask 0x400c0 covers both article and thread bits.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setForumThread(@Nullable com.bellefen.app.data.ForumThread ForumThread) {
        this.mForumThread = ForumThread;
        synchronized(this) {
            // Bit 0x80 refreshes the thread subject and the author comparison.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setForumArticleState(@Nullable com.bellefen.app.model.ForumArticleState ForumArticleState) {
        this.mForumArticleState = ForumArticleState;
        synchronized(this) {
            // Bit 0x100 is the only input that can change the container background.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setHasRolls(@Nullable java.lang.Boolean HasRolls) {
        this.mHasRolls = HasRolls;
        synchronized(this) {
            // Bit 0x200 affects only the rolls section, and that only when the post is not hidden.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setShowSource(@Nullable java.lang.Boolean ShowSource) {
        this.mShowSource = ShowSource;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public void setShowPath(@Nullable java.lang.Boolean ShowPath) {
        this.mShowPath = ShowPath;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public void setHiddenUser(@Nullable java.lang.Boolean HiddenUser) {
        this.mHiddenUser = HiddenUser;
        synchronized(this) {
            // Bit 0x1000 switches the hidden-notice label between its two fixed texts.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setUserModel(@Nullable com.bellefen.app.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // Bit 0x2000 is forwarded straight to the user-detail child on the next pass.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public void setArticleReported(@Nullable java.lang.Boolean ArticleReported) {
        this.mArticleReported = ArticleReported;
        synchronized(this) {
            // Bit 0x4000 only matters together with the hidden flag.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHiddenByAdmin(@Nullable java.lang.Boolean HiddenByAdmin) {
        this.mHiddenByAdmin = HiddenByAdmin;
        synchronized(this) {
            // Bit 0x8000 decides which of the two hidden notices is shown.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setHidden(@Nullable java.lang.Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            // Bit 0x10000 touches the most views, since nearly every visibility depends on it.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setAdminStub(@Nullable java.lang.String AdminStub) {
        this.mAdminStub = AdminStub;
        synchronized(this) {
            // Bit 0x20000 drives the moderator stub text; its visibility is decided by the hidden
            // bits instead.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userDetail.setLifecycleOwner(lifecycleOwner);
        articleDetailsView.setLifecycleOwner(lifecycleOwner);
        rollsDetails.setLifecycleOwner(lifecycleOwner);
        thumbButton.setLifecycleOwner(lifecycleOwner);
        tipButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbButton((com.bellefen.app.databinding.ButtonThumbBinding) object, fieldId);
            case 1 :
                return onChangeUserDetail((com.bellefen.app.databinding.HeaderUserDetailBinding) object, fieldId);
            case 2 :
                return onChangeRollsDetails((com.bellefen.app.databinding.ArticleViewRollsBinding) object, fieldId);
            case 3 :
                return onChangeTipButton((com.bellefen.app.databinding.ButtonTipBinding) object, fieldId);
            case 4 :
                return onChangeArticleDetailsView((com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding) object, fieldId);
        }
        // Any other local id is not observed here, so the change is ignored and no rebind is
        // requested.
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the child bit; any other field id returns
     * false, so no rebind is scheduled for it.
     */
    private boolean onChangeThumbButton(com.bellefen.app.databinding.ButtonThumbBinding ThumbButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // None of the masks tested in executeBindings includes bits 0x1 to 0x10, so
                    // this bit only makes a pass run, which then ends by re-executing the
                    // children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDetail(com.bellefen.app.databinding.HeaderUserDetailBinding UserDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRollsDetails(com.bellefen.app.databinding.ArticleViewRollsBinding RollsDetails, int fieldId) {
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
    private boolean onChangeArticleDetailsView(com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBinding ArticleDetailsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically, so a setter that runs during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so every block below sees one consistent snapshot
        // even if a setter runs meanwhile.
        java.lang.Boolean isSearchResult = mIsSearchResult;
        com.bellefen.app.data.ForumArticle forumArticle = mForumArticle;
        com.bellefen.app.data.ForumThread forumThread = mForumThread;
        com.bellefen.app.model.ForumArticleState forumArticleState = mForumArticleState;
        java.lang.Boolean hasRolls = mHasRolls;
        java.lang.Boolean showSource = mShowSource;
        java.lang.Boolean showPath = mShowPath;
        java.lang.Boolean hiddenUser = mHiddenUser;
        com.bellefen.app.model.UserModel userModel = mUserModel;
        java.lang.Boolean articleReported = mArticleReported;
        java.lang.Boolean hiddenByAdmin = mHiddenByAdmin;
        java.lang.Boolean hidden = mHidden;
        java.lang.String adminStub = mAdminStub;

        // All results default to false, null or 0 (View.VISIBLE), which is what a view gets
        // whenever the block computing it is skipped but its apply step still runs.
        boolean isSearchResultUnboxed = false;
        int expandIconVisibility = 0;
        java.lang.String forumArticlePostAndEditedDateTimeText = null;
        java.lang.String forumArticleEditDateTimeText = null;
        java.lang.String forumArticleName = null;
        java.lang.String forumArticlePostDateTimeText = null;
        boolean isForumArticleAuthorForumThreadCreatorId = false;
        java.lang.String forumThreadSubject = null;
        boolean forumArticleStateNormal = false;
        int sourceVisibility = 0;
        int breadCrumbVisibility = 0;
        java.lang.String hiddenUserBlockedUserHidden = null;
        boolean hiddenUnboxed = false;
        int hiddenContentVisibility = 0;
        boolean adminStubIsNull = false;
        boolean forumArticleStateUnread = false;
        boolean noRolls = false;
        boolean articleReportedUnboxed = false;
        boolean hiddenByAdminUnboxed = false;
        boolean notHiddenByAdmin = false;
        boolean adminStubIsEmpty = false;
        int hiddenNoticeVisibility = 0;
        int adminStubVisibility = 0;
        int reportedVisibility = 0;
        int rollsVisibility = 0;
        int actionsVisibility = 0;
        boolean useDefaultAdminStub = false;
        boolean forumArticleStateEvent = false;
        java.lang.String adminStubTextCombined = null;
        Drawable stateBackground = null;

        // A null search flag unboxes to false, so the expand icon is visible unless the flag is
        // explicitly true.
        if ((dirtyFlags & 0x40020L) != 0) {
            isSearchResultUnboxed = ViewDataBinding.safeUnbox(isSearchResult);
            if((dirtyFlags & 0x40020L) != 0) {
                if(isSearchResultUnboxed) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

            // read safeUnbox(isSearchResult) ? View.GONE : View.VISIBLE
            expandIconVisibility = ((isSearchResultUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on an article or thread change because the author comparison needs both; the
        // individual getters are still limited to the variable whose bit is set.
        if ((dirtyFlags & 0x400c0L) != 0) {
            // When the article is null the four strings stay null, which clears the dates and name
            // in the views they are applied to.
            if ((dirtyFlags & 0x40040L) != 0 && forumArticle != null) {
                forumArticlePostAndEditedDateTimeText = forumArticle.postAndEditedDateTimeText();
                forumArticleEditDateTimeText = forumArticle.editDateTimeText();
                forumArticleName = forumArticle.getName();
                forumArticlePostDateTimeText = forumArticle.postDateTimeText();
            }

            // A missing article or thread yields 0 on that side, so with both missing the
            // comparison 0 == 0 makes the author flag true.
            int forumArticleAuthor = forumArticle != null ? forumArticle.getAuthor() : 0;
            int forumThreadCreatorId = 0;
            if (forumThread != null) {
                forumThreadCreatorId = forumThread.getCreatorId();
            }

            // read (forumArticle.getAuthor() == forumThread.getCreatorId())
            isForumArticleAuthorForumThreadCreatorId = (forumArticleAuthor == forumThreadCreatorId);

            if ((dirtyFlags & 0x40080L) != 0 && forumThread != null) {
                forumThreadSubject = forumThread.getSubject();
            }
        }
        // Chooses whether the plain background applies; if not, the later unread, event and focus
        // checks pick a drawable.
        if ((dirtyFlags & 0x40100L) != 0) {

            // read forumArticleState == ForumArticleState.normal
            forumArticleStateNormal = (forumArticleState) == (ForumArticleState.normal);
            if((dirtyFlags & 0x40100L) != 0) {
                if(forumArticleStateNormal) {
                        // Marks the normal branch so none of the other state comparisons are
                        // evaluated in this pass.
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        // Null counts as false, so the source line stays hidden unless explicitly enabled; the
        // mirror block below does the same for the breadcrumb.
        if ((dirtyFlags & 0x40400L) != 0) {

            boolean showSourceUnboxed = ViewDataBinding.safeUnbox(showSource);
            if((dirtyFlags & 0x40400L) != 0) {
                if(showSourceUnboxed) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }

            // read safeUnbox(showSource) ? View.VISIBLE : View.GONE
            sourceVisibility = ((showSourceUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40800L) != 0) {

            boolean showPathUnboxed = ViewDataBinding.safeUnbox(showPath);
            if((dirtyFlags & 0x40800L) != 0) {
                if(showPathUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read safeUnbox(showPath) ? View.VISIBLE : View.GONE
            breadCrumbVisibility = ((showPathUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hiddenUser true gives the label "Blocked User", and false or null gives
        // "Hidden".
        if ((dirtyFlags & 0x41000L) != 0) {

            boolean hiddenUserUnboxed = ViewDataBinding.safeUnbox(hiddenUser);
            if((dirtyFlags & 0x41000L) != 0) {
                if(hiddenUserUnboxed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read safeUnbox(hiddenUser) ? "Blocked User" : "Hidden"
            hiddenUserBlockedUserHidden = ((hiddenUserUnboxed) ? ("Blocked User") : ("Hidden"));
        }
        // The mask combines every variable whose view also depends on the hidden flag, so hidden
        // is unboxed once whenever any of them changes.
        if ((dirtyFlags & 0x5c220L) != 0) {

            hiddenUnboxed = ViewDataBinding.safeUnbox(hidden);
            // These branch bits tell the later blocks whether to read hiddenByAdmin,
            // articleReported, hasRolls or the search flag; both outcomes set a bit so the
            // matching operand is read only when it can change the result.
            if((dirtyFlags & 0x58000L) != 0) {
                if(hiddenUnboxed) {
                        dirtyFlags |= 0x400000001000000L;
                }
                else {
                        dirtyFlags |= 0x200000000800000L;
                }
            }
            if((dirtyFlags & 0x54000L) != 0) {
                if(hiddenUnboxed) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x50200L) != 0) {
                if(hiddenUnboxed) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x50000L) != 0) {
                if(hiddenUnboxed) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x50020L) != 0) {
                if(hiddenUnboxed) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // Only the hidden and rebind-all bits reach this result, so the header, divider and
            // web container are reset only when hidden itself changes.
            if((dirtyFlags & 0x50000L) != 0) {
                // read safeUnbox(hidden) ? View.GONE : View.VISIBLE
                hiddenContentVisibility = ((hiddenUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Null is checked before emptiness so the later equals test is made only on a non-null
        // stub.
        if ((dirtyFlags & 0x60000L) != 0) {

            adminStubIsNull = (adminStub) == (null);
            if((dirtyFlags & 0x60000L) != 0) {
                if(adminStubIsNull) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // search result flag is also needed when the post is not hidden
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // The block above does not run on hidden-only changes, so this reread supplies the
            // operand of the "hidden or search result" expression in that case.
            isSearchResultUnboxed = ViewDataBinding.safeUnbox(isSearchResult);
            if((dirtyFlags & 0x40020L) != 0) {
                if(isSearchResultUnboxed) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // Reached only when the state is not normal, so unread is tested before event and focus.
        if ((dirtyFlags & 0x8000000000000L) != 0) {

            // read forumArticleState == ForumArticleState.unread
            forumArticleStateUnread = (forumArticleState) == (ForumArticleState.unread);
            if((dirtyFlags & 0x8000000000000L) != 0) {
                if(forumArticleStateUnread) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Read only in the not-hidden branch; when the post is hidden, the result is forced later
        // without consulting hasRolls.
        if ((dirtyFlags & 0x800000000L) != 0) {
            noRolls = !ViewDataBinding.safeUnbox(hasRolls);
        }
        // Read only in the hidden branch, because a reported marker is shown only for hidden
        // posts.
        if ((dirtyFlags & 0x40000000L) != 0) {
            articleReportedUnboxed = ViewDataBinding.safeUnbox(articleReported);
        }
        // Either branch bit triggers the read, but the negation is taken only when the lower bit
        // was set.
        if ((dirtyFlags & 0x400000001000000L) != 0) {
            hiddenByAdminUnboxed = ViewDataBinding.safeUnbox(hiddenByAdmin);
            if ((dirtyFlags & 0x1000000L) != 0) {
                notHiddenByAdmin = !hiddenByAdminUnboxed;
            }
        }
        // Skipped when the stub is null, so adminStubIsEmpty stays false in that case and the null
        // test alone decides.
        if ((dirtyFlags & 0x2000000000000L) != 0) {

            // read adminStub.equals("")
            adminStubIsEmpty = "".equals(adminStub);
        }
        // Example: hidden true and hiddenByAdmin false give the user-hidden notice visible and the
        // moderator stub gone; hidden false forces both notices gone regardless of hiddenByAdmin.
        if ((dirtyFlags & 0x58000L) != 0) {
            if (!hiddenUnboxed) {
                notHiddenByAdmin = false;
            }
            if (!hiddenUnboxed) {
                hiddenByAdminUnboxed = false;
            }
            if((dirtyFlags & 0x58000L) != 0) {
                if(notHiddenByAdmin) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x58000L) != 0) {
                if(hiddenByAdminUnboxed) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }

            // read (hidden && !hiddenByAdmin) ? View.VISIBLE : View.GONE
            hiddenNoticeVisibility = ((notHiddenByAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (hidden && hiddenByAdmin) ? View.VISIBLE : View.GONE
            adminStubVisibility = ((hiddenByAdminUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hidden true and articleReported true show the reported marker; hidden false
        // forces it gone even if the post was reported.
        if ((dirtyFlags & 0x54000L) != 0) {
            if (!hiddenUnboxed) {
                articleReportedUnboxed = false;
            }
            if((dirtyFlags & 0x54000L) != 0) {
                if(articleReportedUnboxed) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

            // read (hidden && articleReported) ? View.VISIBLE : View.GONE
            reportedVisibility = ((articleReportedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hidden true with hasRolls true still hides the rolls; hidden false with
        // hasRolls null or false hides them because null unboxes to false.
        if ((dirtyFlags & 0x50200L) != 0) {
            if (hiddenUnboxed) {
                noRolls = true;
            }
            if((dirtyFlags & 0x50200L) != 0) {
                if(noRolls) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

            // read (hidden || !hasRolls) ? View.GONE : View.VISIBLE
            rollsVisibility = ((noRolls) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Hidden forces the action row and its divider gone; otherwise the search flag decides,
        // for example false shows them.
        if ((dirtyFlags & 0x50020L) != 0) {
            if (hiddenUnboxed) {
                isSearchResultUnboxed = true;
            }
            if((dirtyFlags & 0x50020L) != 0) {
                if(isSearchResultUnboxed) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }

            // read (hidden || isSearchResult) ? View.GONE : View.VISIBLE
            actionsVisibility = ((isSearchResultUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both cases count as missing, so null and "" both fall back to the fixed default text.
        if ((dirtyFlags & 0x60000L) != 0) {
            useDefaultAdminStub = adminStubIsNull || adminStubIsEmpty;
            if((dirtyFlags & 0x60000L) != 0) {
                if(useDefaultAdminStub) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Reached only when the state is neither normal nor unread.
        if ((dirtyFlags & 0x200000L) != 0) {

            // read forumArticleState == ForumArticleState.event
            forumArticleStateEvent = (forumArticleState) == (ForumArticleState.event);
            if((dirtyFlags & 0x200000L) != 0) {
                if(forumArticleStateEvent) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        // Example: a stub of "Spam" is shown as is, while null or "" shows the default moderator
        // text.
        if ((dirtyFlags & 0x60000L) != 0) {

            // read (adminStub == null || adminStub.equals("")) ? "This post has been removed by a moderator" : adminStub
            adminStubTextCombined = ((useDefaultAdminStub) ? ("This post has been removed by a moderator") : (adminStub));
        }
        // Reached only after normal, unread and event have all been ruled out, so any remaining
        // state, null included, falls here.
        if ((dirtyFlags & 0x20000000000000L) != 0) {

            // read forumArticleState == ForumArticleState.focus
            boolean forumArticleStateFocus = (forumArticleState) == (ForumArticleState.focus);
            if((dirtyFlags & 0x20000000000000L) != 0) {
                if(forumArticleStateFocus) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // Focus gets its own drawable; every other leftover state, null included, gets the
            // combined focus-event drawable.
            stateBackground = AppCompatResources.getDrawable(articleContainer.getContext(),
                    forumArticleStateFocus ? R.drawable.forum_article_background_focus
                    : R.drawable.forum_article_background_focus_event);
        }
        // When the state is event it replaces any drawable chosen above; in the unread or normal
        // case this step resets it to null instead.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (forumArticleStateEvent) {
                stateBackground = AppCompatResources.getDrawable(articleContainer.getContext(),
                        R.drawable.forum_article_background_event);
            }
        }
        else {
            stateBackground = null;
        }
        // Unread sets its drawable last; for a normal state the else branch leaves null, which is
        // harmless because the plain drawable is used at apply time.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (forumArticleStateUnread) {
                stateBackground = AppCompatResources.getDrawable(articleContainer.getContext(),
                        R.drawable.forum_article_background_unread);
            }
        }
        else {
            stateBackground = null;
        }

        // Example: a normal state loads the plain background, while unread loads the unread
        // drawable chosen above.
        if ((dirtyFlags & 0x40100L) != 0) {
            ViewBindingAdapter.setBackground(this.articleContainer, forumArticleStateNormal ? AppCompatResources.getDrawable(articleContainer.getContext(), R.drawable.forum_article_background) : stateBackground);
        }
        // Dates go to the details child, and the combined posted-and-edited text goes to the user
        // header.
        if ((dirtyFlags & 0x40040L) != 0) {
            this.articleDetailsView.setPostDateTimeText(forumArticlePostDateTimeText);
            this.articleDetailsView.setEditDateTimeText(forumArticleEditDateTimeText);
            TextViewBindingAdapter.setText(this.sourceArticle, forumArticleName);
            this.userDetail.setPostAndEditedText(forumArticlePostAndEditedDateTimeText);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            this.breadCrumb.setVisibility(breadCrumbVisibility);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            this.expandIcon.setVisibility(expandIconVisibility);
        }
        // The same visibility is applied to the header, divider and web container, so a hidden
        // post shows none of its body.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.headerView.setVisibility(hiddenContentVisibility);
            this.mboundView14.setVisibility(hiddenContentVisibility);
            this.webViewContainer.setVisibility(hiddenContentVisibility);
        }
        // Only the label text changes here; whether its container shows is decided with the
        // notices below.
        if ((dirtyFlags & 0x41000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, hiddenUserBlockedUserHidden);
        }
        if ((dirtyFlags & 0x54000L) != 0) {
            this.mboundView11.setVisibility(reportedVisibility);
        }
        // Divider and button row share one visibility so a hidden or search-result post shows
        // neither.
        if ((dirtyFlags & 0x50020L) != 0) {
            this.mboundView16.setVisibility(actionsVisibility);
            this.mboundView17.setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, forumThreadSubject);
        }
        // Slot 8 is the moderator stub text and slot 9 the user-hidden notice; at most one is
        // visible, because they need hiddenByAdmin true and false respectively.
        if ((dirtyFlags & 0x58000L) != 0) {
            this.mboundView8.setVisibility(adminStubVisibility);
            this.mboundView9.setVisibility(hiddenNoticeVisibility);
        }
        // Text and visibility of the stub use different masks, so its text can be refreshed while
        // its visibility stays as it was.
        if ((dirtyFlags & 0x60000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, adminStubTextCombined);
        }
        // Visibility is set on the child's root because the rolls section is an included layout,
        // not a view of this row.
        if ((dirtyFlags & 0x50200L) != 0) {
            this.rollsDetails.getRoot().setVisibility(rollsVisibility);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            this.source.setVisibility(sourceVisibility);
        }
        // Author status is pushed into the header child, which applies it during its own pass
        // below.
        if ((dirtyFlags & 0x400c0L) != 0) {
            this.userDetail.setIsAuthor(isForumArticleAuthorForumThreadCreatorId);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            this.userDetail.setUserModel(userModel);
        }
        // Children run after all values have been pushed into them, so each applies what this pass
        // just set; this order must be kept.
        executeBindingsOn(userDetail);
        executeBindingsOn(articleDetailsView);
        executeBindingsOn(rollsDetails);
        executeBindingsOn(thumbButton);
        executeBindingsOn(tipButton);
    }
}
