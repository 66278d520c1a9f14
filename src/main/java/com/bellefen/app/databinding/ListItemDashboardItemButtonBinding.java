/*
 * Declares the binding API for a single-button dashboard item: a public reference to the button, a
 * bindable button text, and static factories for the list_item_dashboard_item_button layout.
 * Instances come from inflate or bind. Text is supplied through setButtonText, which a concrete
 * subclass must implement.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemDashboardItemButtonBinding extends ViewDataBinding {
  public final Button button;

  /**
   * Last value given to setButtonText, returned unchanged by getButtonText.
   */
  @Bindable
  protected String mButtonText;

  protected ListItemDashboardItemButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * Delegates to the component-taking overload with the default binding component; attachToRoot
   * decides whether the new view is added to root.
   */
  @NonNull
  public static ListItemDashboardItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDashboardItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDashboardItemButtonBinding>inflateInternal(inflater, R.layout.list_item_dashboard_item_button, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is returned unattached.
   */
  @NonNull
  public static ListItemDashboardItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDashboardItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDashboardItemButtonBinding>inflateInternal(inflater, R.layout.list_item_dashboard_item_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the general bind
   * result is cast to this class.
   */
  public static ListItemDashboardItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDashboardItemButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemDashboardItemButtonBinding)bind(component, view, R.layout.list_item_dashboard_item_button);
  }
}
