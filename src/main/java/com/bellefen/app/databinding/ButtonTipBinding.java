/*
 * Declares the data-binding type for the button_tip layout: an ImageView named button, its
 * LinearLayout container and a text label, plus the bindable tipsAmountText string. The abstract
 * setTipsAmountText leaves update scheduling to a subclass, and getTipsAmountText returns the
 * stored field. All static inflate and bind overloads pass this layout id to ViewDataBinding,
 * substituting DataBindingUtil's default component when none is given.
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

public abstract class ButtonTipBinding extends ViewDataBinding {
  /**
   * Although named button, this field is an ImageView; buttonView is the LinearLayout that holds
   * it.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final TextView text;

  /**
   * Written only through setTipsAmountText, and read by the subclass when it fills the text label.
   */
  @Bindable
  protected String mTipsAmountText;

  /**
   * Stores the views in button, buttonView, text order; _localFieldCount goes to ViewDataBinding
   * for observable-field tracking.
   */
  protected ButtonTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button, LinearLayout buttonView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonView = buttonView;
    this.text = text;
  }

  public abstract void setTipsAmountText(@Nullable String tipsAmountText);

  @Nullable
  public String getTipsAmountText() {
    return mTipsAmountText;
  }

  @NonNull
  public static ButtonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates button_tip, optionally attaching it to root; the component is passed on to the
    // created binding.
    return ViewDataBinding.<ButtonTipBinding>inflateInternal(inflater, R.layout.button_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, leaving placement to the caller.
    return ViewDataBinding.<ButtonTipBinding>inflateInternal(inflater, R.layout.button_tip, null, false, component);
  }

  public static ButtonTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from button_tip, because the result is cast to this type.
    return (ButtonTipBinding)bind(component, view, R.layout.button_tip);
  }
}
