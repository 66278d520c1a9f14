/*
 * Declares the views and data for the button_fan layout: one MaterialButton and a bindable fan
 * count string. setFanCountText is abstract, so a subclass decides how the string reaches the
 * views. The static inflate and bind helpers return an instance through ViewDataBinding, filling
 * in the default binding component when none is given.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonFanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonView;

  /**
   * Last string given to setFanCountText; it may be null.
   */
  @Bindable
  protected String mFanCountText;

  protected ButtonFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
  }

  public abstract void setFanCountText(@Nullable String fanCountText);

  @Nullable
  public String getFanCountText() {
    return mFanCountText;
  }

  @NonNull
  public static ButtonFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates button_fan into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ButtonFanBinding>inflateInternal(inflater, R.layout.button_fan, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no parent layout params.
    return ViewDataBinding.<ButtonFanBinding>inflateInternal(inflater, R.layout.button_fan, null, false, component);
  }

  public static ButtonFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonFanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a button_fan layout.
    return (ButtonFanBinding)bind(component, view, R.layout.button_fan);
  }
}
