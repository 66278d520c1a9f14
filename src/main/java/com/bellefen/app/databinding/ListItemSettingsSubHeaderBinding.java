/*
 * Declares the binding for a settings sub-header: one bindable label string with a getter and an
 * abstract setter, and no public view references. Static inflate and bind methods create or attach
 * the binding for R.layout.list_item_settings_sub_header. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemSettingsSubHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned by getLabel. The on-screen text follows only after
   * a binding pass.
   */
  @Bindable
  protected String mLabel;

  /**
   * Only the component, root and observable-field count are passed, since this layout exposes no
   * named views.
   */
  protected ListItemSettingsSubHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabel(@Nullable String Label);
  @NonNull
  public static ListItemSettingsSubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSettingsSubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ListItemSettingsSubHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_settings_sub_header, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static ListItemSettingsSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSettingsSubHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates the layout detached, so the caller must add the root to a container.
    return (ListItemSettingsSubHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_settings_sub_header, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemSettingsSubHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSettingsSubHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Wraps an existing root of this layout instead of inflating a new one.
    return (ListItemSettingsSubHeaderBinding)bind(bindingComponent, view, R.layout.list_item_settings_sub_header);
  }
}
