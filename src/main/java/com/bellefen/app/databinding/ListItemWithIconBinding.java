/*
 * Abstract binding for the list_item_with_icon layout. It holds the icon ImageView, the root
 * LinearLayout, a sub-label TextView and the binding of an included next button, plus three
 * bindable values: an icon drawable, a label and a value. Subclasses implement the three setters,
 * while the getters only return the stored fields. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's
 * default component when none is passed.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView subLabel;

  /**
   * Null when no included next-button view was found, so callers must check it before use.
   */
  @Nullable
  public final ButtonSubNextBinding subNextButton;

  /**
   * These fields are protected so the subclass setters can write them. Each getter returns the
   * last value set, or null before any setter call.
   */
  @Bindable
  protected Drawable mIconSrc;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mValue;

  /**
   * The view references are final and are set once here. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ListItemWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, LinearLayout listItem, TextView subLabel,
      ButtonSubNextBinding subNextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.listItem = listItem;
    this.subLabel = subLabel;
    this.subNextButton = subNextButton;
  }

  /**
   * The subclass stores the drawable and marks only the icon as dirty, so a rebind touches just
   * the image view.
   */
  public abstract void setIconSrc(@Nullable Drawable iconSrc);

  @Nullable
  public Drawable getIconSrc() {
    return mIconSrc;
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

  @NonNull
  public static ListItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component and then takes the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, android.view.ViewGroup, boolean,
   * androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ListItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because inflateInternal is given this layout's id, list_item_with_icon.
    return (ListItemWithIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_with_icon, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, android.view.ViewGroup, boolean,
   * androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ListItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false return an unattached view, which the caller must add
    // to a container.
    return (ListItemWithIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_with_icon, null, false, component);
  }

  public static ListItemWithIconBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  public static ListItemWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against the list_item_with_icon layout id.
    return (ListItemWithIconBinding)bind(component, view, R.layout.list_item_with_icon);
  }
}
