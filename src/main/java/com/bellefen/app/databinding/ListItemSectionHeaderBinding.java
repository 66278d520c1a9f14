/*
 * Declares the binding for the section-header layout: three bindable strings (header, subtitle and
 * button text) with getters, public references to the see-all button and the container, and
 * abstract setters that a subclass implements. Static inflate and bind methods create or attach
 * the binding for R.layout.list_item_section_header. The shorter overloads supply
 * DataBindingUtil's default component.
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

public abstract class ListItemSectionHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mHeader;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mButton;

  @NonNull
  public final android.widget.Button buttonSeeAll;

  @NonNull
  public final android.widget.LinearLayout layout;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ListItemSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonSeeAll, android.widget.LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeAll = buttonSeeAll;
    this.layout = layout;
  }

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getButton() {
    return mButton;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view updates on
   * the next binding pass rather than at once.
   */
  public abstract void setHeader(@Nullable String Header);
  public abstract void setSubtitle(@Nullable String Subtitle);
  public abstract void setButton(@Nullable String Button);
  @NonNull
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ListItemSectionHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_header, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root has no parent layout params until it
    // is added to a container.
    return (ListItemSectionHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_header, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemSectionHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSectionHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated root of this layout instead of inflating a new one.
    return (ListItemSectionHeaderBinding)bind(bindingComponent, view, R.layout.list_item_section_header);
  }
}
