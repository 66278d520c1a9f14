/*
 * Abstract data-binding base for the dashboard module layout, exposing six views and a bindable
 * pageId string. The views are the filter, left and right buttons, the loading and empty-result
 * texts, and the RecyclerView. setPageId is abstract, so the concrete subclass stores the value,
 * marks it dirty and schedules the rebind that shows it. getPageId only returns the stored field.
 * Each inflate and bind overload delegates to ViewDataBinding with the fragment_dashboard_module
 * layout id; the overloads without a component use DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentDashboardModuleBinding extends ViewDataBinding {
  @NonNull
  public final Button filterButton;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noItemsFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button rightButton;

  @Bindable
  protected String mPageId;

  /**
   * Parameters arrive in whatever order the subclass extracts them from its binding array, so
   * their order is the only contract between the two.
   */
  protected FragmentDashboardModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button filterButton, Button leftButton, TextView loadingText,
      TextView noItemsFoundText, RecyclerView recyclerView, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.leftButton = leftButton;
    this.loadingText = loadingText;
    this.noItemsFoundText = noItemsFoundText;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
  }

  public abstract void setPageId(@Nullable String pageId);

  @Nullable
  public String getPageId() {
    // Returns null until setPageId has been called.
    return mPageId;
  }

  @NonNull
  public static FragmentDashboardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching to the parent is done by inflateInternal when attachToParent is true.
    return ViewDataBinding.<FragmentDashboardModuleBinding>inflateInternal(inflater, R.layout.fragment_dashboard_module, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDashboardModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentDashboardModuleBinding>inflateInternal(inflater, R.layout.fragment_dashboard_module, null, false, component);
  }

  public static FragmentDashboardModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast directly, so the view must be the root of a
    // fragment_dashboard_module inflation.
    return (FragmentDashboardModuleBinding)bind(component, view, R.layout.fragment_dashboard_module);
  }
}
