/*
 * Gives typed access to the root and the single padding view of the
 * list_item_mini_image_spacer_view layout, plus a nullable image id. Callers inflate the layout or
 * bind to an existing view. Overloads without a component argument forward DataBindingUtil's
 * default component, and the remaining overloads pass this layout's id to ViewDataBinding. A
 * subclass implements setImageId, and getImageId returns the shared field.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemMiniImageSpacerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageItemView;

  @NonNull
  public final View padding;

  /**
   * Written by the subclass and read by getImageId; it is null until set.
   */
  @Bindable
  protected Long mImageId;

  /**
   * Receives the root and padding views after the subclass has found them.
   */
  protected ListItemMiniImageSpacerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageItemView, View padding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemView = imageItemView;
    this.padding = padding;
  }

  public abstract void setImageId(@Nullable Long imageId);

  @Nullable
  public Long getImageId() {
    return mImageId;
  }

  @NonNull
  public static ListItemMiniImageSpacerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMiniImageSpacerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ListItemMiniImageSpacerViewBinding>inflateInternal(inflater, R.layout.list_item_mini_image_spacer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMiniImageSpacerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMiniImageSpacerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no parent layout parameters.
    return ViewDataBinding.<ListItemMiniImageSpacerViewBinding>inflateInternal(inflater, R.layout.list_item_mini_image_spacer_view, null, false, component);
  }

  public static ListItemMiniImageSpacerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMiniImageSpacerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit layout id selects this layout's binding, which the cast then narrows.
    return (ListItemMiniImageSpacerViewBinding)bind(component, view, R.layout.list_item_mini_image_spacer_view);
  }
}
