/*
 * Declares the views and bindable strings for the image gallery list item: a caption, a thing
 * name, two reaction count texts and an image id. Static factories inflate
 * list_item_image_gallery_image or attach to an already inflated view. Setters are abstract, so a
 * subclass decides how each value reaches the views. The getters here only return the stored
 * fields.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * The eight view fields are public and final, set once in the constructor. Callers reach them
 * directly, including imageView and selectionStateLabel, which no bindable value here names.
 */
public abstract class ListItemImageGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout imageItemView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final TextView numThumbs;

  @NonNull
  public final LinearLayout reactionsLayout;

  @NonNull
  public final TextView selectionStateLabel;

  /**
   * Each bindable value is null until its subclass setter runs. getThingName returns what
   * setThingName stored.
   */
  @Bindable
  protected String mNumCommentsText;

  @Bindable
  protected Long mImageId;

  @Bindable
  protected String mCaption;

  @Bindable
  protected String mNumRecommendText;

  @Bindable
  protected String mThingName;

  /**
   * Takes the views in the order the subclass mapped them and stores each in its field.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ListItemImageGalleryImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView captionView, TextView gameName, LinearLayout imageItemView,
      ImageView imageView, TextView numComments, TextView numThumbs,
      LinearLayout reactionsLayout, TextView selectionStateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionView = captionView;
    this.gameName = gameName;
    this.imageItemView = imageItemView;
    this.imageView = imageView;
    this.numComments = numComments;
    this.numThumbs = numThumbs;
    this.reactionsLayout = reactionsLayout;
    this.selectionStateLabel = selectionStateLabel;
  }

  public abstract void setNumCommentsText(@Nullable String numCommentsText);

  @Nullable
  public String getNumCommentsText() {
    return mNumCommentsText;
  }

  public abstract void setImageId(@Nullable Long imageId);

  @Nullable
  public String getThingName() {
    return mThingName;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setNumRecommendText(@Nullable String numRecommendText);

  @Nullable
  public String getNumRecommendText() {
    return mNumRecommendText;
  }

  public abstract void setThingName(@Nullable String thingName);

  @Nullable
  public Long getImageId() {
    return mImageId;
  }

  /**
   * Inflates with DataBindingUtil's default component. attachToRoot decides whether the new layout
   * is added to root.
   */
  @NonNull
  public static ListItemImageGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemImageGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemImageGalleryImageBinding)inflateInternal(inflater, R.layout.list_item_image_gallery_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemImageGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the given component.
   */
  @Deprecated
  @NonNull
  public static ListItemImageGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemImageGalleryImageBinding)inflateInternal(inflater, R.layout.list_item_image_gallery_image, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of creating new views.
   */
  public static ListItemImageGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImageGalleryImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemImageGalleryImageBinding)bind(bindingComponent, view, R.layout.list_item_image_gallery_image);
  }
}
