/*
 * Declares a data row binding with a LinearLayout container, a label TextView and three bindable
 * values: label, value and a web-link flag. Each value sits in a protected field whose getter
 * returns it, while setting is left abstract for an implementation that updates the views. inflate
 * and bind reach the list_item_data_row layout, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemDataRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView textLabel;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mValue;

  /**
   * Boxed and nullable, so an unset flag reads as null rather than false until an implementation
   * unboxes it.
   */
  @Bindable
  protected Boolean mIsWebLink;

  /**
   * Both views are supplied by a subclass after it maps them from the inflated tree, and the count
   * is forwarded unchanged to ViewDataBinding.
   */
  protected ListItemDataRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listItem, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.textLabel = textLabel;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setIsWebLink(@Nullable Boolean isWebLink);

  @Nullable
  public Boolean getIsWebLink() {
    return mIsWebLink;
  }

  @NonNull
  public static ListItemDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDataRowBinding>inflateInternal(inflater, R.layout.list_item_data_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller must attach
    // itself.
    return ViewDataBinding.<ListItemDataRowBinding>inflateInternal(inflater, R.layout.list_item_data_row, null, false, component);
  }

  public static ListItemDataRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDataRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from list_item_data_row; the cast relies on that layout id
    // mapping to this row binding type.
    return (ListItemDataRowBinding)bind(component, view, R.layout.list_item_data_row);
  }
}
