/*
 * Declares the binding API for a dashboard header row: public references to its edit button,
 * header container and title text, a bindable title, and static factories for the
 * list_item_dashboard_header layout. Callers get an instance through inflate or bind and then call
 * setTitle. A concrete subclass implements setTitle to mark the title dirty and refresh the text.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemDashboardHeaderBinding extends ViewDataBinding {
  public final Button editButton;

  public final LinearLayout headerItem;

  public final TextView homeHeaderTitle;

  /**
   * Holds the last value passed to setTitle; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected ListItemDashboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editButton, LinearLayout headerItem, TextView homeHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.headerItem = headerItem;
    this.homeHeaderTitle = homeHeaderTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ListItemDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDashboardHeaderBinding>inflateInternal(inflater, R.layout.list_item_dashboard_header, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated view comes back unattached.
   */
  @NonNull
  public static ListItemDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDashboardHeaderBinding>inflateInternal(inflater, R.layout.list_item_dashboard_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_dashboard_header, using the default component,
   * and casts the result to this type.
   */
  public static ListItemDashboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDashboardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDashboardHeaderBinding)bind(component, view, R.layout.list_item_dashboard_header);
  }
}
