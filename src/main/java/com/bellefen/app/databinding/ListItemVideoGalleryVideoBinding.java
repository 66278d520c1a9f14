/*
 * Declares the binding for a gallery video row in list_item_video_gallery_video. Nine views are
 * public final fields, and eight bindable values sit in protected fields: seven texts, one of them
 * a Spanned caption, plus a Long video id. The setters are abstract, so the subclass decides which
 * views each value refreshes, while the getters just return the stored field. Every static factory
 * ends in inflateInternal or bind with this layout id, and fills in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class ListItemVideoGalleryVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionView;
  @NonNull
  public final TextView categoryLabel;
  @NonNull
  public final ConstraintLayout gridContainer;
  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final TextView numComments;
  @NonNull
  public final TextView numThumbs;
  @NonNull
  public final LinearLayout reactionsLayout;
  @NonNull
  public final ImageView thumbnailView;
  @NonNull
  public final LinearLayout videoItemView;
  @Bindable
  protected String mPostDateText;
  @Bindable
  protected String mDurationText;
  /**
   * Held as Spanned rather than String, so any spans the caller built travel with the text to the
   * view.
   */
  @Bindable
  protected Spanned mCaption;
  @Bindable
  protected String mNumRecommendText;
  @Bindable
  protected String mNumCommentsText;
  @Bindable
  protected String mLanguageText;
  @Bindable
  protected String mCategoryText;
  /**
   * A boxed Long, so a missing id is represented by null rather than by a sentinel number.
   */
  @Bindable
  protected Long mVideoId;

  /**
   * The subclass must pass the views in exactly this order. Several neighbours share a type
   * (numComments and numThumbs are both TextView), so a swap still compiles but puts the wrong
   * view into the field.
   */
  protected ListItemVideoGalleryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionView, TextView categoryLabel, ConstraintLayout gridContainer,
      LinearLayout infoLayout, TextView numComments, TextView numThumbs,
      LinearLayout reactionsLayout, ImageView thumbnailView, LinearLayout videoItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = captionView;
    this.categoryLabel = categoryLabel;
    this.gridContainer = gridContainer;
    this.infoLayout = infoLayout;
    this.numComments = numComments;
    this.numThumbs = numThumbs;
    this.reactionsLayout = reactionsLayout;
    this.thumbnailView = thumbnailView;
    this.videoItemView = videoItemView;
  }

  public abstract void setPostDateText(@Nullable String postDateText);

  @Nullable
  public String getPostDateText() {
    return mPostDateText;
  }

  public abstract void setDurationText(@Nullable String durationText);

  @Nullable
  public String getDurationText() {
    return mDurationText;
  }

  public abstract void setCaption(@Nullable Spanned caption);

  @Nullable
  public Spanned getCaption() {
    return mCaption;
  }

  public abstract void setNumRecommendText(@Nullable String numRecommendText);

  @Nullable
  public String getNumRecommendText() {
    return mNumRecommendText;
  }

  public abstract void setNumCommentsText(@Nullable String numCommentsText);

  @Nullable
  public String getNumCommentsText() {
    return mNumCommentsText;
  }

  public abstract void setLanguageText(@Nullable String languageText);

  @Nullable
  public String getLanguageText() {
    return mLanguageText;
  }

  public abstract void setCategoryText(@Nullable String categoryText);

  @Nullable
  public String getCategoryText() {
    return mCategoryText;
  }

  /**
   * Declared like the other setters; the subclass's version decides whether storing an id triggers
   * any view update.
   */
  public abstract void setVideoId(@Nullable Long videoId);

  @Nullable
  public Long getVideoId() {
    return mVideoId;
  }

  @NonNull
  public static ListItemVideoGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemVideoGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVideoGalleryVideoBinding>inflateInternal(inflater, R.layout.list_item_video_gallery_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVideoGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemVideoGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view comes back detached.
    return ViewDataBinding.<ListItemVideoGalleryVideoBinding>inflateInternal(inflater, R.layout.list_item_video_gallery_video, null, false, component);
  }

  @NonNull
  public static ListItemVideoGalleryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemVideoGalleryVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from list_item_video_gallery_video; the cast narrows the base
    // ViewDataBinding result.
    return (ListItemVideoGalleryVideoBinding)bind(component, view, R.layout.list_item_video_gallery_video);
  }
}
