/*
 * Gives typed access to the root, image view and two padding views of the
 * list_item_mini_image_view layout, along with a nullable image id. Callers can inflate the layout
 * with or without a parent, or attach to a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads reach ViewDataBinding with this layout's id. A subclass provides setImageId over
 * the protected field that getImageId returns.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemMiniImageViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageItemView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View leftPadding;

  @NonNull
  public final View rightPadding;

  /**
   * Shared with the subclass that assigns it; it is null until the first setImageId call.
   */
  @Bindable
  protected Long mImageId;

  /**
   * The views are found by the subclass, which passes them in; this class only keeps the
   * references.
   */
  protected ListItemMiniImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageItemView, ImageView imageView, View leftPadding,
      View rightPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemView = imageItemView;
    this.imageView = imageView;
    this.leftPadding = leftPadding;
    this.rightPadding = rightPadding;
  }

  public abstract void setImageId(@Nullable Long imageId);

  @Nullable
  public Long getImageId() {
    return mImageId;
  }

  @NonNull
  public static ListItemMiniImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMiniImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ListItemMiniImageViewBinding>inflateInternal(inflater, R.layout.list_item_mini_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMiniImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMiniImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the inflated view detached.
    return ViewDataBinding.<ListItemMiniImageViewBinding>inflateInternal(inflater, R.layout.list_item_mini_image_view, null, false, component);
  }

  public static ListItemMiniImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMiniImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using this layout's id, so the result can be cast to this type.
    return (ListItemMiniImageViewBinding)bind(component, view, R.layout.list_item_mini_image_view);
  }
}
