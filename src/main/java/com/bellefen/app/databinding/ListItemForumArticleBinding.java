/*
 * Declares the typed binding for a forum article row in list_item_forum_article. It holds final
 * references to twenty-one views and nested layout bindings, plus thirteen bindable values: the
 * article, its thread and state, the user model, an admin stub string and eight Boolean display
 * flags. Every setter is abstract and every getter returns the stored protected field, so how a
 * value reaches the views is left to a subclass. Callers get an instance from inflate or bind and
 * then call the setters.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.ForumArticle;
import com.bellefen.app.data.ForumThread;
import com.bellefen.app.model.ForumArticleState;
import com.bellefen.app.model.UserModel;

public abstract class ListItemForumArticleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout articleContainer;
    /**
     * Unlike most fields here, this nested binding is Nullable, as are rollsDetails, thumbButton
     * and tipButton. Check each for null before reaching its views.
     */
    @Nullable
    public final ThumbsAndTipsDetailsFragmentBinding articleDetailsView;
    @NonNull
    public final LinearLayout breadCrumb;
    @NonNull
    public final ImageButton contextButton;
    @NonNull
    public final ImageFilterView expandIcon;
    @NonNull
    public final RelativeLayout headerView;
    /**
     * inlinePostBanner and userDetail are nested bindings typed NonNull, so their own views can be
     * reached through them without a null check.
     */
    @NonNull
    public final FragmentBannerBinding inlinePostBanner;
    @NonNull
    public final LinearLayout listItem;
    @NonNull
    public final LinearLayout pathItems;
    @NonNull
    public final Button quoteButton;
    @NonNull
    public final Button replyButton;
    @Nullable
    public final ArticleViewRollsBinding rollsDetails;
    @NonNull
    public final Button showAnywayButton;
    @NonNull
    public final LinearLayout source;
    @NonNull
    public final TextView sourceArticle;
    @NonNull
    public final LinearLayout sourcePathItems;
    @Nullable
    public final ButtonThumbBinding thumbButton;
    @Nullable
    public final ButtonTipBinding tipButton;
    @NonNull
    public final HeaderUserDetailBinding userDetail;
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout webViewContainer;

    /**
     * The backing fields start null and are written only by subclass setters. The eight flags are
     * boxed Booleans, so their getters can return null as well as true or false, and unboxing them
     * directly can throw.
     */
    @Bindable
    protected String mAdminStub;

    @Bindable
    protected Boolean mArticleReported;

    @Bindable
    protected ForumArticle mForumArticle;

    @Bindable
    protected ForumArticleState mForumArticleState;

    @Bindable
    protected ForumThread mForumThread;

    @Bindable
    protected Boolean mHasRolls;

    @Bindable
    protected Boolean mHidden;

    @Bindable
    protected Boolean mHiddenByAdmin;

    @Bindable
    protected Boolean mHiddenUser;

    @Bindable
    protected Boolean mIsSearchResult;

    @Bindable
    protected Boolean mShowPath;

    @Bindable
    protected Boolean mShowSource;

    @Bindable
    protected UserModel mUserModel;

    /**
     * The twenty-one view and binding arguments are stored unchanged in parameter order.
     * _localFieldCount goes to the base class as the number of locally observed fields the
     * subclass tracks.
     */
    protected ListItemForumArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout articleContainer, ThumbsAndTipsDetailsFragmentBinding articleDetailsView, LinearLayout breadCrumb, ImageButton contextButton, ImageFilterView expandIcon, RelativeLayout headerView, FragmentBannerBinding inlinePostBanner, LinearLayout listItem, LinearLayout pathItems, Button quoteButton, Button replyButton, ArticleViewRollsBinding rollsDetails, Button showAnywayButton, LinearLayout source, TextView sourceArticle, LinearLayout sourcePathItems, ButtonThumbBinding thumbButton, ButtonTipBinding tipButton, HeaderUserDetailBinding userDetail, WebView webView, LinearLayout webViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleContainer = articleContainer;
        this.articleDetailsView = articleDetailsView;
        this.breadCrumb = breadCrumb;
        this.contextButton = contextButton;
        this.expandIcon = expandIcon;
        this.headerView = headerView;
        this.inlinePostBanner = inlinePostBanner;
        this.listItem = listItem;
        this.pathItems = pathItems;
        this.quoteButton = quoteButton;
        this.replyButton = replyButton;
        this.rollsDetails = rollsDetails;
        this.showAnywayButton = showAnywayButton;
        this.source = source;
        this.sourceArticle = sourceArticle;
        this.sourcePathItems = sourcePathItems;
        this.thumbButton = thumbButton;
        this.tipButton = tipButton;
        this.userDetail = userDetail;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Abstract, so the way a new thread reaches the views belongs to the subclass. getForumThread
     * only reads back what that setter last stored.
     */
    public abstract void setForumThread(@Nullable ForumThread forumThread);

    @Nullable
    public ForumThread getForumThread() {
        return mForumThread;
    }

    public abstract void setForumArticle(@Nullable ForumArticle forumArticle);

    @Nullable
    public ForumArticle getForumArticle() {
        return mForumArticle;
    }

    public abstract void setUserModel(@Nullable UserModel userModel);

    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }

    public abstract void setForumArticleState(@Nullable ForumArticleState forumArticleState);

    @Nullable
    public ForumArticleState getForumArticleState() {
        return mForumArticleState;
    }

    /**
     * The signature accepts null. After setHidden(null), getHidden returns null, not false.
     */
    public abstract void setHidden(@Nullable Boolean hidden);

    @Nullable
    public Boolean getHidden() {
        return mHidden;
    }

    public abstract void setHasRolls(@Nullable Boolean hasRolls);

    @Nullable
    public Boolean getHasRolls() {
        return mHasRolls;
    }

    public abstract void setHiddenByAdmin(@Nullable Boolean hiddenByAdmin);

    @Nullable
    public Boolean getHiddenByAdmin() {
        return mHiddenByAdmin;
    }

    public abstract void setAdminStub(@Nullable String adminStub);

    @Nullable
    public String getAdminStub() {
        return mAdminStub;
    }

    public abstract void setHiddenUser(@Nullable Boolean hiddenUser);

    @Nullable
    public Boolean getHiddenUser() {
        return mHiddenUser;
    }

    public abstract void setArticleReported(@Nullable Boolean articleReported);

    @Nullable
    public Boolean getArticleReported() {
        return mArticleReported;
    }

    public abstract void setShowPath(@Nullable Boolean showPath);

    @Nullable
    public Boolean getShowPath() {
        return mShowPath;
    }

    public abstract void setShowSource(@Nullable Boolean showSource);

    @Nullable
    public Boolean getShowSource() {
        return mShowSource;
    }

    public abstract void setIsSearchResult(@Nullable Boolean isSearchResult);

    @Nullable
    public Boolean getIsSearchResult() {
        return mIsSearchResult;
    }

    /**
     * Uses the default component. When attachToRoot is true, the row is added to root; when it is
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ListItemForumArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both root-taking paths do their inflation here by passing the article layout id to
     * inflateInternal. The result is typed as this class.
     */
    @NonNull
    @Deprecated
    public static ListItemForumArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemForumArticleBinding>inflateInternal(inflater, R.layout.list_item_forum_article, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemForumArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row gets no container layout parameters until it is added to
     * one.
     */
    @NonNull
    @Deprecated
    public static ListItemForumArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemForumArticleBinding>inflateInternal(inflater, R.layout.list_item_forum_article, null, false, component);
    }

    @NonNull
    public static ListItemForumArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated list_item_forum_article. The cast relies on the lookup
     * for that layout returning this binding type.
     */
    @NonNull
    @Deprecated
    public static ListItemForumArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemForumArticleBinding)bind(component, view, R.layout.list_item_forum_article);
    }
}
