/*
 * Holds the three views of the image list item layout and an image id. Static factories inflate
 * list_item_image or attach to an existing view, returning this type. The id setter is abstract,
 * so a subclass decides what storing it does.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageItemView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlay;

  /**
   * Read back by getImageId. It is null until a subclass setter stores a value.
   */
  @Bindable
  protected Long mImageId;

  /**
   * Stores the views the subclass already looked up. overlay is typed only as View.
   */
  protected ListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageItemView, ImageView imageView, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemView = imageItemView;
    this.imageView = imageView;
    this.overlay = overlay;
  }

  public abstract void setImageId(@Nullable Long imageId);

  @Nullable
  public Long getImageId() {
    return mImageId;
  }

  /**
   * Inflates with the default component from DataBindingUtil. The result is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast narrows the base ViewDataBinding that inflateInternal returns for list_item_image.
    return (ListItemImageBinding)inflateInternal(inflater, R.layout.list_item_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemImageBinding)inflateInternal(inflater, R.layout.list_item_image, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from list_item_image instead of inflating a new one.
   */
  public static ListItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemImageBinding)bind(bindingComponent, view, R.layout.list_item_image);
  }
}
