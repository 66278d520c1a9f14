/*
 * Declares the data-binding type for the button_subscription_all layout: three public views and
 * one bindable countText string whose setter a subclass must supply. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. When no component
 * is given, DataBindingUtil's default component is used. The object returned is whatever concrete
 * binding the data binding library maps to this layout.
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

public abstract class ButtonSubscriptionAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final LinearLayout buttonItem;

  @NonNull
  public final TextView thumbCountView;

  /**
   * Read by getCountText and written only through the abstract setter, so the subclass decides how
   * a new value is turned into a view update.
   */
  @Bindable
  protected String mCountText;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields; the three views are stored exactly as passed, in button, buttonItem, thumbCountView
   * order.
   */
  protected ButtonSubscriptionAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, LinearLayout buttonItem, TextView thumbCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonItem = buttonItem;
    this.thumbCountView = thumbCountView;
  }

  public abstract void setCountText(@Nullable String countText);

  @Nullable
  public String getCountText() {
    return mCountText;
  }

  @NonNull
  public static ButtonSubscriptionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSubscriptionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot lets the library attach the inflated tree itself; the
    // component is handed on to the created binding.
    return ViewDataBinding.<ButtonSubscriptionAllBinding>inflateInternal(inflater, R.layout.button_subscription_all, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonSubscriptionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSubscriptionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonSubscriptionAllBinding>inflateInternal(inflater, R.layout.button_subscription_all, null, false, component);
  }

  public static ButtonSubscriptionAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonSubscriptionAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The cast relies on the library
    // resolving this layout id to a ButtonSubscriptionAllBinding.
    return (ButtonSubscriptionAllBinding)bind(component, view, R.layout.button_subscription_all);
  }
}
