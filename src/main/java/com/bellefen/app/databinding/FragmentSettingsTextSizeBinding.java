/*
 * Declares the views and five nullable Boolean checked-state properties of the text size settings
 * layout, and the static ways to obtain a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_settings_text_size, and bind wraps an already inflated
 * view of that layout. The concrete subclass supplies the setters and the view updates they cause,
 * while the getters here return the stored field as is, so they give null until a value is set.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class FragmentSettingsTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton heightCompactButton;

  @NonNull
  public final AppCompatRadioButton heightDefaultButton;

  @NonNull
  public final AppCompatRadioButton sizeDefaultButton;

  @NonNull
  public final AppCompatRadioButton sizeLargerButton;

  @NonNull
  public final AppCompatRadioButton sizeSmallerButton;

  @NonNull
  public final ScrollView verticalScrollView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected Boolean mHeightCompactChecked;

  @Bindable
  protected Boolean mHeightDefaultChecked;

  @Bindable
  protected Boolean mSizeDefaultChecked;

  @Bindable
  protected Boolean mSizeLargerChecked;

  @Bindable
  protected Boolean mSizeSmallerChecked;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments are
   * stored as given, with no null check.
   */
  protected FragmentSettingsTextSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton heightCompactButton,
      AppCompatRadioButton heightDefaultButton, AppCompatRadioButton sizeDefaultButton,
      AppCompatRadioButton sizeLargerButton, AppCompatRadioButton sizeSmallerButton,
      ScrollView verticalScrollView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heightCompactButton = heightCompactButton;
    this.heightDefaultButton = heightDefaultButton;
    this.sizeDefaultButton = sizeDefaultButton;
    this.sizeLargerButton = sizeLargerButton;
    this.sizeSmallerButton = sizeSmallerButton;
    this.verticalScrollView = verticalScrollView;
    this.webView = webView;
  }

  public abstract void setHeightCompactChecked(@Nullable Boolean heightCompactChecked);

  public Boolean getSizeSmallerChecked() {
    return mSizeSmallerChecked;
  }

  public abstract void setSizeDefaultChecked(@Nullable Boolean sizeDefaultChecked);

  public Boolean getSizeDefaultChecked() {
    return mSizeDefaultChecked;
  }

  public abstract void setSizeLargerChecked(@Nullable Boolean sizeLargerChecked);

  public Boolean getSizeLargerChecked() {
    return mSizeLargerChecked;
  }

  public abstract void setHeightDefaultChecked(@Nullable Boolean heightDefaultChecked);

  public Boolean getHeightCompactChecked() {
    return mHeightCompactChecked;
  }

  public abstract void setSizeSmallerChecked(@Nullable Boolean sizeSmallerChecked);

  public Boolean getHeightDefaultChecked() {
    return mHeightDefaultChecked;
  }

  /**
   * Uses the default binding component; with attachToRoot false the layout comes back unattached
   * and root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsTextSizeBinding>inflateInternal(inflater, R.layout.fragment_settings_text_size, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsTextSizeBinding>inflateInternal(inflater, R.layout.fragment_settings_text_size, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static FragmentSettingsTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsTextSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsTextSizeBinding) bind(component, view, R.layout.fragment_settings_text_size);
  }
}
