/*
 * Declares the binding for a settings link row: one bindable label string with a getter, an
 * abstract setter, and public references to the row container and its label TextView. Static
 * inflate and bind methods produce the binding for R.layout.list_item_settings_link_row. The
 * overloads without a component pass DataBindingUtil's default.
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

public abstract class ListItemSettingsLinkRowBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getLabel. The view changes only after the next
   * binding pass.
   */
  @Bindable
  protected String mLabel;

  @NonNull
  public final android.widget.LinearLayout listItem;

  @NonNull
  public final android.widget.TextView textLabel;

  /**
   * The subclass passes views it has already found, container first and then the label.
   */
  protected ListItemSettingsLinkRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout listItem, android.widget.TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.textLabel = textLabel;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabel(@Nullable String Label);
  @NonNull
  public static ListItemSettingsLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSettingsLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ListItemSettingsLinkRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_settings_link_row, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static ListItemSettingsLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSettingsLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListItemSettingsLinkRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_settings_link_row, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemSettingsLinkRowBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSettingsLinkRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ListItemSettingsLinkRowBinding)bind(bindingComponent, view, R.layout.list_item_settings_link_row);
  }
}
