/*
 * Gives typed access to the views of the list_item_mini_image_current_view layout and holds a
 * nullable image id for it. Callers either inflate the layout or attach to a view already inflated
 * from it. Each entry point without a component argument passes DataBindingUtil's default
 * component on to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass must supply setImageId, and
 * getImageId reads back the protected field that subclass writes.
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

public abstract class ListItemMiniImageCurrentViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageItemView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View leftPadding;

  @NonNull
  public final View rightPadding;

  @Bindable
  protected Long mImageId;

  /**
   * The subclass locates the four views and passes them in; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ListItemMiniImageCurrentViewBinding(Object _bindingComponent, View _root,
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
  public static ListItemMiniImageCurrentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMiniImageCurrentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets root supply layout parameters without adding the
    // new view to it, as LayoutInflater does.
    return ViewDataBinding.<ListItemMiniImageCurrentViewBinding>inflateInternal(inflater, R.layout.list_item_mini_image_current_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMiniImageCurrentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMiniImageCurrentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ListItemMiniImageCurrentViewBinding>inflateInternal(inflater, R.layout.list_item_mini_image_current_view, null, false, component);
  }

  public static ListItemMiniImageCurrentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMiniImageCurrentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed explicitly so that this layout's binding is produced; the cast
    // narrows the returned ViewDataBinding.
    return (ListItemMiniImageCurrentViewBinding)bind(component, view, R.layout.list_item_mini_image_current_view);
  }
}
