/*
 * Declares the data-binding type for the button_subscription_type layout: a button, its item
 * container, an icon and a count label, plus one bindable countText string. The abstract
 * setCountText leaves update handling to a subclass, while getCountText returns the stored field.
 * All static inflate and bind overloads resolve this layout id through ViewDataBinding, falling
 * back to DataBindingUtil's default component when none is supplied, and cast the result to this
 * type.
 */
package com.bellefen.app.databinding;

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

public abstract class ButtonSubscriptionTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final LinearLayout buttonItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView thumbCountView;

  /**
   * Holds the text shown in thumbCountView. It changes only through setCountText, which is where a
   * subclass marks the view for refresh.
   */
  @Bindable
  protected String mCountText;

  /**
   * The four views are stored in the order given. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ButtonSubscriptionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, LinearLayout buttonItem, ImageView icon, TextView thumbCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonItem = buttonItem;
    this.icon = icon;
    this.thumbCountView = thumbCountView;
  }

  public abstract void setCountText(@Nullable String countText);

  @Nullable
  public String getCountText() {
    return mCountText;
  }

  @NonNull
  public static ButtonSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library attach the new tree to root when attachToRoot is true, instead of adding it
    // manually.
    return ViewDataBinding.<ButtonSubscriptionTypeBinding>inflateInternal(inflater, R.layout.button_subscription_type, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout without a parent, so the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<ButtonSubscriptionTypeBinding>inflateInternal(inflater, R.layout.button_subscription_type, null, false, component);
  }

  public static ButtonSubscriptionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonSubscriptionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from button_subscription_type, because the cast trusts the
    // library's mapping of this layout id.
    return (ButtonSubscriptionTypeBinding)bind(component, view, R.layout.button_subscription_type);
  }
}
