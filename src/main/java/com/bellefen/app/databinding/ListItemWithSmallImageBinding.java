/*
 * Abstract binding for the list_item_with_small_image layout. It exposes the image view, the root
 * LinearLayout and one bindable label. The subclass supplies setLabel, which stores the text and
 * asks for a rebind. The static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with this layout id, and fall back to DataBindingUtil's
 * default component.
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

public abstract class ListItemWithSmallImageBinding extends ViewDataBinding {
  /**
   * This image is not tied to any binding variable, so its content has to be set on the view
   * directly.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout listItem;

  /**
   * The subclass setter writes this field, and getLabel returns null before the first setLabel
   * call.
   */
  @Bindable
  protected String mLabel;

  /**
   * The view references are assigned once here and never change.
   */
  protected ListItemWithSmallImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.listItem = listItem;
  }

  /**
   * The subclass stores the label and flags it dirty, so the text view updates on the next bind.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ListItemWithSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, android.view.ViewGroup, boolean,
   * androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ListItemWithSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because inflateInternal is given the list_item_with_small_image layout id.
    return (ListItemWithSmallImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_with_small_image, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemWithSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, routed through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, android.view.ViewGroup, boolean,
   * androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ListItemWithSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached view, which the caller must add to a
    // container.
    return (ListItemWithSmallImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_with_small_image, null, false, component);
  }

  public static ListItemWithSmallImageBinding bind(@NonNull View view) {
    // Wraps an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  public static ListItemWithSmallImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the list_item_with_small_image layout id.
    return (ListItemWithSmallImageBinding)bind(component, view, R.layout.list_item_with_small_image);
  }
}
