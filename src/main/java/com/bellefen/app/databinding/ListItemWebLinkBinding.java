/*
 * Declares the binding for the list_item_web_link layout. Two LinearLayouts, categoryList and
 * listItemView, are exposed as final fields, and one WebLink item is kept for a subclass to
 * render. setItem is abstract, while getItem returns the last stored item. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.list_item_web_link, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.bellefen.app.data.WebLink;

public abstract class ListItemWebLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryList;
  @NonNull
  public final LinearLayout listItemView;
  /**
   * Holds the last value given to setItem; it is null until one is set.
   */
  @Bindable
  protected WebLink mItem;

  /**
   * Both views arrive already resolved from the subclass in this parameter order. Both are
   * LinearLayout, so swapping them still compiles but puts the wrong view into each field.
   */
  protected ListItemWebLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryList, LinearLayout listItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.listItemView = listItemView;
  }

  public abstract void setItem(@Nullable WebLink item);

  @Nullable
  public WebLink getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemWebLinkBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWebLinkBinding>inflateInternal(inflater, R.layout.list_item_web_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ListItemWebLinkBinding>inflateInternal(inflater, R.layout.list_item_web_link, null, false, component);
  }

  @NonNull
  public static ListItemWebLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemWebLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_item_web_link; the cast narrows the base ViewDataBinding
    // result to this type.
    return (ListItemWebLinkBinding)bind(component, view, R.layout.list_item_web_link);
  }
}
