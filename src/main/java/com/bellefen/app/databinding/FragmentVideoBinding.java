/*
 * Declares the binding for the video screen. It holds public references to the video and
 * description web views, the comment and subscribe buttons, the comment list and count, the
 * thumbnail, the game info row and the scroll view, plus three included child bindings for the
 * thumb button, tip button and user header. Five bindable values (video detail, user model, a
 * language-and-duration string, a comment-count string and the game name) sit in protected fields
 * that subclass setters write and getters return. Static factories inflate or bind the
 * fragment_video layout with the default or a supplied component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;
import com.bellefen.app.data.VideoDetail;
import com.bellefen.app.model.UserModel;

public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final Button addCommentButton;
    @NonNull
    public final TextView categoryLabel;
    @NonNull
    public final LinearLayout commentsView;
    @NonNull
    public final WebView descriptionWebView;
    @NonNull
    public final ImageView gameImageView;
    @NonNull
    public final LinearLayout gameInfoView;
    @NonNull
    public final TextView numComments;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button subscribeButton;
    /**
     * Included layouts are held as their own bindings, so their views are reached through these
     * objects rather than directly.
     */
    @NonNull
    public final ButtonThumbBinding thumbButton;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final ButtonTipBinding tipButton;
    @NonNull
    public final HeaderUserDetailBinding userDetail;
    @NonNull
    public final NestedScrollView verticalScrollView;
    @NonNull
    public final WebView videoWebView;
    /**
     * These fields start null, are written only by the subclass setters, and are read by the
     * getters without locking.
     */
    @Bindable
    protected VideoDetail mVideoDetail;
    @Bindable
    protected UserModel mUserModel;
    /**
     * The two display strings arrive already formatted; nothing in this class formats them.
     */
    @Bindable
    protected String mLanguageAndDurationText;
    @Bindable
    protected String mCommentsCountText;
    @Bindable
    protected String mGameName;

    /**
     * Stores the view and child binding references that a subclass maps from the layout;
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addCommentButton, TextView categoryLabel, LinearLayout commentsView, WebView descriptionWebView, ImageView gameImageView, LinearLayout gameInfoView, TextView numComments, RecyclerView recyclerView, Button subscribeButton, ButtonThumbBinding thumbButton, ImageView thumbnailView, ButtonTipBinding tipButton, HeaderUserDetailBinding userDetail, NestedScrollView verticalScrollView, WebView videoWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentButton = addCommentButton;
        this.categoryLabel = categoryLabel;
        this.commentsView = commentsView;
        this.descriptionWebView = descriptionWebView;
        this.gameImageView = gameImageView;
        this.gameInfoView = gameInfoView;
        this.numComments = numComments;
        this.recyclerView = recyclerView;
        this.subscribeButton = subscribeButton;
        this.thumbButton = thumbButton;
        this.thumbnailView = thumbnailView;
        this.tipButton = tipButton;
        this.userDetail = userDetail;
        this.verticalScrollView = verticalScrollView;
        this.videoWebView = videoWebView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component, with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, null, false, component);
    }

    /**
     * Passing a parent gives the root proper layout parameters, and attachToRoot decides whether
     * the root is also added to that parent.
     */
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_video instead of inflating a new one.
     */
    public static FragmentVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoBinding) bind(component, view, R.layout.fragment_video);
    }

    /**
     * Abstract: the subclass decides how a new value reaches the views, and getVideoDetail returns
     * whatever it stored.
     */
    public abstract void setVideoDetail(@Nullable VideoDetail videoDetail);

    @Nullable
    public VideoDetail getVideoDetail() {
        return mVideoDetail;
    }

    public abstract void setUserModel(@Nullable UserModel userModel);

    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }

    /**
     * Null is allowed by the annotation; the getter hands back exactly what was last stored.
     */
    public abstract void setLanguageAndDurationText(@Nullable String languageAndDurationText);

    @Nullable
    public String getLanguageAndDurationText() {
        return mLanguageAndDurationText;
    }

    public abstract void setCommentsCountText(@Nullable String commentsCountText);

    @Nullable
    public String getCommentsCountText() {
        return mCommentsCountText;
    }

    public abstract void setGameName(@Nullable String gameName);

    @Nullable
    public String getGameName() {
        return mGameName;
    }
}
