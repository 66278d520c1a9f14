/*
 * Declares the public face of the settings switch row: the row layout, its Switch and its label
 * TextView, plus two bindable values, a label String and a Boolean state. Callers get an instance
 * from inflate, which builds the row from list_item_settings_switch_row, or from bind, which wraps
 * an already inflated view; a subclass supplies the setters that push values into the views.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemSettingsSwitchRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView textLabel;

  /**
   * Holds the last label handed to setLabel; getLabel returns it as stored, null included.
   */
  @Bindable
  protected String mLabel;

  /**
   * Boxed, so getState can return null even though the switch itself is only on or off.
   */
  @Bindable
  protected Boolean mState;

  protected ListItemSettingsSwitchRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listItem, Switch switchButton, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.switchButton = switchButton;
    this.textLabel = textLabel;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setState(@Nullable Boolean State);

  @Nullable
  public Boolean getState() {
    return mState;
  }

  @NonNull
  public static ListItemSettingsSwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsSwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsSwitchRowBinding>inflateInternal(inflater, R.layout.list_item_settings_switch_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsSwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsSwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the row detached; the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ListItemSettingsSwitchRowBinding>inflateInternal(inflater, R.layout.list_item_settings_switch_row, null, false, component);
  }

  public static ListItemSettingsSwitchRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsSwitchRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to; the result is then cast
    // to this row's type.
    return (ListItemSettingsSwitchRowBinding)bind(component, view, R.layout.list_item_settings_switch_row);
  }
}
