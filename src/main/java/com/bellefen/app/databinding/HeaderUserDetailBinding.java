/*
 * Declares the typed handle for the header_user_detail layout: ten final view references captured
 * at construction, eight nullable @Bindable variables, and static factories that either inflate
 * the layout or attach to a view already inflated from it. Getters return the protected fields
 * directly, while every setter is abstract, so an implementation decides how a new value is stored
 * and pushed to the views. Callers obtain an instance through inflate or bind, then set variables
 * such as the user model, the id and the layout flags before the views can show them.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.model.UserModel;

public abstract class HeaderUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatarInitialView;

  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final LinearLayout flagHolder;

  @NonNull
  public final WebView flagWebView;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userUsername;

  @NonNull
  public final RelativeLayout userView;

  @NonNull
  public final WebView userWebIcon;

  /**
   * The layout flags are boxed Booleans, so each may be null as well as true or false, and each
   * getter returns null until a setter has stored a value.
   */
  @Bindable
  protected Boolean mAvatarOnly;

  @Bindable
  protected Boolean mCompactView;

  @Bindable
  protected Boolean mHorizontalView;

  @Bindable
  protected Boolean mIsAuthor;

  @Bindable
  protected Boolean mNoAvatar;

  @Bindable
  protected String mPostAndEditedText;

  @Bindable
  protected Integer mUserId;

  @Bindable
  protected UserModel mUserModel;

  /**
   * Takes views already located in the inflated hierarchy and keeps them in public final fields;
   * the first three arguments go straight to ViewDataBinding, which holds the root view and the
   * count of observed fields.
   */
  protected HeaderUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatarInitialView, LinearLayout detailsView, LinearLayout flagHolder,
      WebView flagWebView, View spacer, TextView userFullName, ImageView userIcon,
      TextView userUsername, RelativeLayout userView, WebView userWebIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarInitialView = avatarInitialView;
    this.detailsView = detailsView;
    this.flagHolder = flagHolder;
    this.flagWebView = flagWebView;
    this.spacer = spacer;
    this.userFullName = userFullName;
    this.userIcon = userIcon;
    this.userUsername = userUsername;
    this.userView = userView;
    this.userWebIcon = userWebIcon;
  }

  @Nullable
  public Integer getUserId() {
    return mUserId;
  }

  /**
   * Abstract, like every setter here: the getter above only reads mUserId, so a value shows up
   * there only after an implementation of this setter has stored it.
   */
  public abstract void setUserId(@Nullable Integer userId);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public Boolean getAvatarOnly() {
    return mAvatarOnly;
  }

  public abstract void setAvatarOnly(@Nullable Boolean avatarOnly);

  @Nullable
  public Boolean getNoAvatar() {
    return mNoAvatar;
  }

  public abstract void setNoAvatar(@Nullable Boolean noAvatar);

  @Nullable
  public Boolean getIsAuthor() {
    return mIsAuthor;
  }

  public abstract void setIsAuthor(@Nullable Boolean isAuthor);

  @Nullable
  public String getPostAndEditedText() {
    return mPostAndEditedText;
  }

  public abstract void setPostAndEditedText(@Nullable String postAndEditedText);

  @Nullable
  public Boolean getCompactView() {
    return mCompactView;
  }

  public abstract void setCompactView(@Nullable Boolean compactView);

  @Nullable
  public Boolean getHorizontalView() {
    return mHorizontalView;
  }

  public abstract void setHorizontalView(@Nullable Boolean horizontalView);

  /**
   * Passes the app-wide default component from DataBindingUtil so callers need not supply one;
   * when attachToRoot is true the new hierarchy is added to root.
   */
  @NonNull
  public static HeaderUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderUserDetailBinding>inflateInternal(inflater, R.layout.header_user_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as the four-argument form with a null root and
   * attachToRoot false, so layout params from a parent are not applied.
   */
  @NonNull
  public static HeaderUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderUserDetailBinding>inflateInternal(inflater, R.layout.header_user_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from header_user_detail; the cast in the two-argument
   * form relies on the view coming from that layout.
   */
  public static HeaderUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderUserDetailBinding)bind(component, view, R.layout.header_user_detail);
  }
}
