/*
 * Declares the typed handle for the back-button settings layout: two radio buttons, the scroll
 * view, and two nullable Boolean variables that drive the buttons' checked state. Callers get an
 * instance from an inflate or bind factory, which passes this layout id to the data binding
 * runtime. The concrete subclass, such as FragmentSettingsBackButtonBehaviorBindingImpl,
 * implements both setters and pushes the values into the views. The getters only read the
 * protected fields that those setters write.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class FragmentSettingsBackButtonBehaviorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton everyStepButton;

  @NonNull
  public final AppCompatRadioButton upInHierarchyButton;

  /**
   * Written only by the subclass setter; null is allowed, and the binding pass reads it as
   * unchecked.
   */
  @Nullable
  @Bindable
  protected Boolean mEveryStepChecked;

  @Nullable
  @Bindable
  protected Boolean mUpInHierarchyChecked;

  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * Takes views the runtime has already located; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected FragmentSettingsBackButtonBehaviorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton everyStepButton,
      AppCompatRadioButton upInHierarchyButton, ScrollView verticalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.everyStepButton = everyStepButton;
    this.upInHierarchyButton = upInHierarchyButton;
    this.verticalScrollView = verticalScrollView;
  }

  @Nullable
  public Boolean getEveryStepChecked() {
    return mEveryStepChecked;
  }

  @Nullable
  public Boolean getUpInHierarchyChecked() {
    return mUpInHierarchyChecked;
  }

  /**
   * FragmentSettingsBackButtonBehaviorBindingImpl stores the value and schedules a rebind instead
   * of checking the button at once.
   */
  public abstract void setEveryStepChecked(@Nullable Boolean everyStepChecked);

  public abstract void setUpInHierarchyChecked(@Nullable Boolean upInHierarchyChecked);

  @NonNull
  public static FragmentSettingsBackButtonBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBackButtonBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBackButtonBehaviorBinding>inflateInternal(inflater, R.layout.fragment_settings_back_button_behavior, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBackButtonBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBackButtonBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<FragmentSettingsBackButtonBehaviorBinding>inflateInternal(inflater, R.layout.fragment_settings_back_button_behavior, null, false, component);
  }

  public static FragmentSettingsBackButtonBehaviorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBackButtonBehaviorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout id; the cast assumes the runtime returned a binding
    // of this class.
    return (FragmentSettingsBackButtonBehaviorBinding)bind(component, view, R.layout.fragment_settings_back_button_behavior);
  }
}
