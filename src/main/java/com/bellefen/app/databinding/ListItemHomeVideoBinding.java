/*
 * Declares the view fields and bindable values for the home video list item layout. Static
 * factories either inflate that layout or attach to an existing view, and return the binding typed
 * to this class. The setters are abstract: a subclass writes the protected m-fields and decides
 * how they reach the views. The getters here only read those fields back.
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

public abstract class ListItemHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionView;

  @NonNull
  public final ConstraintLayout gridContainer;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final TextView numThumbs;

  @NonNull
  public final LinearLayout reactionsLayout;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout videoItemView;

  /**
   * Values read by the getters below. They change only through the subclass setters, so each holds
   * whatever was last set, or null until then.
   */
  @Bindable
  protected String mDurationText;

  @Bindable
  protected Spanned mCaption;

  @Bindable
  protected Long mVideoId;

  @Bindable
  protected String mNumRecommendText;

  @Bindable
  protected String mNumCommentsText;

  @Bindable
  protected Spanned mTitle;

  /**
   * Receives the views already looked up by the subclass and stores them. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ListItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionView, ConstraintLayout gridContainer, TextView numComments, TextView numThumbs,
      LinearLayout reactionsLayout, ImageView thumbnailView, TextView titleView,
      LinearLayout videoItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = captionView;
    this.gridContainer = gridContainer;
    this.numComments = numComments;
    this.numThumbs = numThumbs;
    this.reactionsLayout = reactionsLayout;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.videoItemView = videoItemView;
  }

  /**
   * Setters are abstract so each implementation decides what a stored value triggers. The getters
   * return the stored field with no further work.
   */
  public abstract void setDurationText(@Nullable String durationText);

  @Nullable
  public Spanned getTitle() {
    return mTitle;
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

  public abstract void setVideoId(@Nullable Long videoId);

  @Nullable
  public Long getVideoId() {
    return mVideoId;
  }

  public abstract void setTitle(@Nullable Spanned title);

  @Nullable
  public String getDurationText() {
    return mDurationText;
  }

  /**
   * Uses the default binding component from DataBindingUtil. The inflated layout is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ListItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component. The result is cast down because
   * inflateInternal returns the base ViewDataBinding type.
   */
  @Deprecated
  @NonNull
  public static ListItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemHomeVideoBinding)inflateInternal(inflater, R.layout.list_item_home_video, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and no attachment, using the default component.
   */
  @NonNull
  public static ListItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemHomeVideoBinding)inflateInternal(inflater, R.layout.list_item_home_video, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from list_item_home_video instead of inflating a
   * new one.
   */
  public static ListItemHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the lookup can match the view against list_item_home_video before
    // casting the result to this type.
    return (ListItemHomeVideoBinding)bind(bindingComponent, view, R.layout.list_item_home_video);
  }
}
