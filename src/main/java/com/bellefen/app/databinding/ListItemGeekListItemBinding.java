/*
 * Declares the view references and bindable state for a geek list item row, and the static entry
 * points that inflate or bind its layout. Each public final field is a view or an included child
 * binding, passed in once by the constructor. Each @Bindable field is written by an abstract
 * setter, which a subclass implements, and read back by a plain getter. All inflate and bind
 * methods target the list_item_geek_list_item layout and cast the result to this type, so callers
 * get typed access without looking up views by id.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekListItem;
import com.bellefen.app.model.ForumArticleState;

/**
 * This type is abstract: it fixes the field set and the factory methods, while the setters that
 * store values and refresh views belong to a subclass.
 */
public abstract class ListItemGeekListItemBinding extends ViewDataBinding {

    @NonNull
    public final Button addCommentButton;

    @NonNull
    public final LinearLayout buttonsWrapper;

    @NonNull
    public final Button collapseButton;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final LinearLayout commentsView;

    @NonNull
    public final Button expandButton;

    @NonNull
    public final ImageFilterView expandIcon;

    @NonNull
    public final CardView gameImageWrapper;

    /**
     * A field of a binding type holds an included layout, and that layout's views are reached
     * through it; userDetail, rollsDetails and thumbButton work the same way.
     */
    @NonNull
    public final ThumbsAndTipsDetailsFragmentBinding geekListItemDetailsView;

    @NonNull
    public final RelativeLayout headerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FragmentBannerBinding inlinePostBanner;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final LinearLayout listItem;

    @NonNull
    public final Button moreButton;

    @NonNull
    public final LinearLayout rankView;

    @NonNull
    public final TextView ratingHex;

    @NonNull
    public final ArticleViewRollsBinding rollsDetails;

    @NonNull
    public final LinearLayout saleItemsList;

    @NonNull
    public final ButtonSubscribeBinding subscribeButton;

    @NonNull
    public final ButtonThumbBinding thumbButton;

    @NonNull
    public final ButtonTipBinding tipButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Button unhideButton;

    @NonNull
    public final HeaderUserDetailBinding userDetail;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout webViewWrapper;

    /**
     * Each bindable field is null until its setter runs. The Boolean and Integer fields are boxed,
     * so they can be null as well as false or zero.
     */
    @Bindable
    protected Spanned mHiddenText;

    @Bindable
    protected Spanned mItemTitle;

    @Bindable
    protected Boolean mIsLast;

    @Bindable
    protected Boolean mIsVisible;

    @Bindable
    protected Boolean mCommentsLocked;

    @Bindable
    protected Integer mCommentCount;

    @Bindable
    protected Integer mNewCommentCount;

    @Bindable
    protected GeekListItem mGeekListItem;

    @Bindable
    protected String mRatingText;

    @Bindable
    protected Drawable mRatingBackground;

    @Bindable
    protected String mRankText;

    @Bindable
    protected String mSoldForText;

    @Bindable
    protected ForumArticleState mForumArticleState;

    @Bindable
    protected Boolean mViewingComments;

    @Bindable
    protected Boolean mHasRolls;

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields with it.
     * Each view argument is stored in the position it is given, so callers must pass them in
     * exactly the parameter order.
     */
    protected ListItemGeekListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addCommentButton, LinearLayout buttonsWrapper, Button collapseButton, TextView commentCountText
        , LinearLayout commentsView, Button expandButton, ImageFilterView expandIcon, CardView gameImageWrapper
        , ThumbsAndTipsDetailsFragmentBinding geekListItemDetailsView, RelativeLayout headerView, ImageView imageView
        , FragmentBannerBinding inlinePostBanner, LinearLayout itemContainer, LinearLayout listItem, Button moreButton
        , LinearLayout rankView, TextView ratingHex, ArticleViewRollsBinding rollsDetails, LinearLayout saleItemsList
        , ButtonSubscribeBinding subscribeButton, ButtonThumbBinding thumbButton, ButtonTipBinding tipButton
        , TextView titleTextView, Button unhideButton, HeaderUserDetailBinding userDetail, WebView webView
        , LinearLayout webViewWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentButton = addCommentButton;
        this.buttonsWrapper = buttonsWrapper;
        this.collapseButton = collapseButton;
        this.commentCountText = commentCountText;
        this.commentsView = commentsView;
        this.expandButton = expandButton;
        this.expandIcon = expandIcon;
        this.gameImageWrapper = gameImageWrapper;
        this.geekListItemDetailsView = geekListItemDetailsView;
        this.headerView = headerView;
        this.imageView = imageView;
        this.inlinePostBanner = inlinePostBanner;
        this.itemContainer = itemContainer;
        this.listItem = listItem;
        this.moreButton = moreButton;
        this.rankView = rankView;
        this.ratingHex = ratingHex;
        this.rollsDetails = rollsDetails;
        this.saleItemsList = saleItemsList;
        this.subscribeButton = subscribeButton;
        this.thumbButton = thumbButton;
        this.tipButton = tipButton;
        this.titleTextView = titleTextView;
        this.unhideButton = unhideButton;
        this.userDetail = userDetail;
        this.webView = webView;
        this.webViewWrapper = webViewWrapper;
    }

    /**
     * The setter is abstract, and the getter only returns the stored field, so a read before any
     * set call gives null.
     */
    public abstract void setHiddenText(@Nullable Spanned hiddenText);
    @Nullable
    public Spanned getHiddenText() {
        return mHiddenText;
    }

    public abstract void setItemTitle(@Nullable Spanned itemTitle);
    @Nullable
    public Spanned getItemTitle() {
        return mItemTitle;
    }

    public abstract void setIsLast(@Nullable Boolean isLast);
    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setIsVisible(@Nullable Boolean isVisible);
    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }

    public abstract void setCommentsLocked(@Nullable Boolean commentsLocked);
    @Nullable
    public Boolean getCommentsLocked() {
        return mCommentsLocked;
    }

    public abstract void setCommentCount(@Nullable Integer commentCount);
    @Nullable
    public Integer getCommentCount() {
        return mCommentCount;
    }

    public abstract void setNewCommentCount(@Nullable Integer newCommentCount);
    @Nullable
    public Integer getNewCommentCount() {
        return mNewCommentCount;
    }

    public abstract void setGeekListItem(@Nullable GeekListItem geekListItem);
    @Nullable
    public GeekListItem getGeekListItem() {
        return mGeekListItem;
    }

    public abstract void setRatingText(@Nullable String ratingText);
    @Nullable
    public String getRatingText() {
        return mRatingText;
    }

    public abstract void setRatingBackground(@Nullable Drawable ratingBackground);
    @Nullable
    public Drawable getRatingBackground() {
        return mRatingBackground;
    }

    public abstract void setRankText(@Nullable String rankText);
    @Nullable
    public String getRankText() {
        return mRankText;
    }

    public abstract void setSoldForText(@Nullable String soldForText);
    @Nullable
    public String getSoldForText() {
        return mSoldForText;
    }

    public abstract void setForumArticleState(@Nullable ForumArticleState forumArticleState);
    @Nullable
    public ForumArticleState getForumArticleState() {
        return mForumArticleState;
    }

    public abstract void setViewingComments(@Nullable Boolean viewingComments);
    @Nullable
    public Boolean getViewingComments() {
        return mViewingComments;
    }

    public abstract void setHasRolls(@Nullable Boolean hasRolls);
    @Nullable
    public Boolean getHasRolls() {
        return mHasRolls;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated view is added
     * to root, as with LayoutInflater.
     */
    @NonNull
    public static ListItemGeekListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast expects that
        // binding to be of this type.
        return (ListItemGeekListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_geek_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemGeekListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGeekListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemGeekListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_geek_list_item, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, without inflating it again.
     */
    public static ListItemGeekListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemGeekListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that layout's binding is created for the view.
        return (ListItemGeekListItemBinding)bind(component, view, R.layout.list_item_geek_list_item);
    }
}
