/*
 * Binds the list_item_button_progress layout, a button with a progress bar, and exposes one
 * bindable string, the button text. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, using DataBindingUtil's default
 * component unless a component is passed in; the concrete subclass supplies setButtonText.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemButtonProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * getButtonText returns this field as it stands, so it stays null until something assigns it.
   */
  @Bindable
  protected String mButtonText;

  protected ListItemButtonProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static ListItemButtonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemButtonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemButtonProgressBinding>inflateInternal(inflater, R.layout.list_item_button_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemButtonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemButtonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ListItemButtonProgressBinding>inflateInternal(inflater, R.layout.list_item_button_progress, null, false, component);
  }

  public static ListItemButtonProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemButtonProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this class's layout id.
    return (ListItemButtonProgressBinding)bind(component, view, R.layout.list_item_button_progress);
  }
}
