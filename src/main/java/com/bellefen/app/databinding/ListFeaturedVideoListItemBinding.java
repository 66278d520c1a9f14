/*
 * Declares the views and bindable values of a featured-video list item. It holds five views fixed
 * at construction and five nullable values (caption, title, duration text, sponsored flag and
 * video id), which subclasses apply through the abstract setters. The getters return whatever
 * those setters last stored. The static inflate and bind methods create an instance for
 * R.layout.list_featured_video_list_item, either by inflating that layout or by attaching to an
 * existing view, and return it as this abstract type.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListFeaturedVideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionView;

  @NonNull
  public final ConstraintLayout gridContainer;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout videoItemView;

  /**
   * The bindable fields are protected so the implementing subclass can write them in its setters;
   * the getters only read them back.
   */
  @Bindable
  protected Spanned mCaption;

  @Bindable
  protected String mDurationText;

  @Bindable
  protected Boolean mSponsored;

  @Bindable
  protected Spanned mTitle;

  @Bindable
  protected Long mVideoId;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must all come from the
   * same inflated layout, since each public view field is final and is set only here.
   */
  protected ListFeaturedVideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionView, ConstraintLayout gridContainer, ImageView thumbnailView,
      TextView titleView, LinearLayout videoItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = captionView;
    this.gridContainer = gridContainer;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.videoItemView = videoItemView;
  }

  public abstract void setCaption(@Nullable Spanned caption);

  @Nullable
  public Spanned getTitle() {
    return mTitle;
  }

  @Nullable
  public Spanned getCaption() {
    return mCaption;
  }

  public abstract void setTitle(@Nullable Spanned title);

  @Nullable
  public Long getVideoId() {
    return mVideoId;
  }

  public abstract void setVideoId(@Nullable Long videoId);

  @Nullable
  public String getDurationText() {
    return mDurationText;
  }

  @Nullable
  public Boolean getSponsored() {
    return mSponsored;
  }

  public abstract void setDurationText(@Nullable String durationText);

  public abstract void setSponsored(@Nullable Boolean sponsored);

  @NonNull
  public static ListFeaturedVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component. attachToRoot
    // decides whether the new view is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFeaturedVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFeaturedVideoListItemBinding>inflateInternal(inflater, R.layout.list_featured_video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListFeaturedVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFeaturedVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ListFeaturedVideoListItemBinding>inflateInternal(inflater, R.layout.list_featured_video_list_item, null, false, component);
  }

  public static ListFeaturedVideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFeaturedVideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated list_featured_video_list_item layout; the
    // result is cast to this abstract type.
    return (ListFeaturedVideoListItemBinding)bind(component, view, R.layout.list_featured_video_list_item);
  }
}
