/*
 * Holds the button text and the Button view for a one-button row, and provides the inflate and
 * bind entry points for list_item_button. Each inflate overload ends in inflateInternal and each
 * bind overload in the base bind with that layout id. The overloads without a component pass
 * DataBindingUtil's default. The subclass implements setButtonText, which stores the text and
 * schedules the rebind that sets the button's text and visibility.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for list_item_button: one full-width button whose text is the buttonText variable.
 */
public abstract class ListItemButtonBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from slot 1; the root layout is slot 0.
   */
  @NonNull
  public final Button button;

  /**
   * Null until setButtonText runs; getButtonText returns this stored value, which the button shows
   * only after the next bind.
   */
  @Bindable
  protected String mButtonText;

  protected ListItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static ListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view comes back unattached and the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemButtonBinding>inflateInternal(inflater, R.layout.list_item_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemButtonBinding>inflateInternal(inflater, R.layout.list_item_button, null, false, component);
  }

  @NonNull
  public static ListItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_button.
    return (ListItemButtonBinding)bind(component, view, R.layout.list_item_button);
  }
}
