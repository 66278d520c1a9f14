/*
 * Declares the typed holder for the list_item_review layout. It exposes the row root, the comment
 * and thumb count texts and the included user header binding, keeps seven nullable display values,
 * and offers factories that inflate or bind that layout. Each value has a getter here and an
 * abstract setter whose implementation stores it, marks it dirty and schedules a rebind.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final TextView numThumbs;

  /**
   * This is the binding for the included header layout, not a plain view. Callers reach the
   * header's own variables through it.
   */
  @NonNull
  public final HeaderUserDetailBinding userDetail;

  /**
   * Boxed, so it can be null. The implementation treats null as false when deciding the video
   * icon's visibility.
   */
  @Bindable
  protected Boolean mIsVideo;

  @Bindable
  protected String mTitle;

  /**
   * Already formatted text. These string values are shown as given, with no conversion in the
   * binding.
   */
  @Bindable
  protected String mAuthorAndReviewCount;

  @Bindable
  protected String mDateTimeText;

  @Bindable
  protected String mThumbCountText;

  @Bindable
  protected String mCommentCountText;

  @Bindable
  protected String mLanguage;

  protected ListItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listItem, TextView numComments, TextView numThumbs,
      HeaderUserDetailBinding userDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.numComments = numComments;
    this.numThumbs = numThumbs;
    this.userDetail = userDetail;
  }

  public abstract void setIsVideo(Boolean isVideo);

  public abstract void setTitle(String title);

  public abstract void setAuthorAndReviewCount(String authorAndReviewCount);

  public abstract void setDateTimeText(String dateTimeText);

  public abstract void setThumbCountText(String thumbCountText);

  public abstract void setCommentCountText(String commentCountText);

  public abstract void setLanguage(String language);

  public Boolean getIsVideo() {
    return mIsVideo;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getAuthorAndReviewCount() {
    return mAuthorAndReviewCount;
  }

  public String getDateTimeText() {
    return mDateTimeText;
  }

  public String getThumbCountText() {
    return mThumbCountText;
  }

  public String getCommentCountText() {
    return mCommentCountText;
  }

  public String getLanguage() {
    return mLanguage;
  }

  /**
   * Uses the default binding component and inflates list_item_review, attaching it to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ListItemReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemReviewBinding>inflateInternal(inflater, R.layout.list_item_review, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReviewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemReviewBinding>inflateInternal(inflater, R.layout.list_item_review, null, false, component);
  }

  /**
   * Binds an existing view. The cast assumes the view was inflated from list_item_review.
   */
  public static ListItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReviewBinding bind(@NonNull View view, Object component) {
    return (ListItemReviewBinding)bind(component, view, R.layout.list_item_review);
  }
}
