/*
 * Abstract data-binding type for the About settings screen, exposing three views and two bindable
 * strings that carry the version and build text. The setters are abstract and implemented by
 * FragmentSettingsAboutBindingImpl, which records the change and schedules a rebind; the getters
 * return the protected fields those setters write. The static inflate and bind helpers hand this
 * layout's id to ViewDataBinding, using DataBindingUtil's default component unless one is passed
 * in.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class FragmentSettingsAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buildRow;

  @NonNull
  public final LinearLayout versionRow;

  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * Written by the subclass setter and read when bindings execute, where it becomes the version
   * TextView's text.
   */
  @Bindable
  protected String mVersionString;

  @Bindable
  protected String mBuildString;

  protected FragmentSettingsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buildRow, LinearLayout versionRow,
      ScrollView verticalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildRow = buildRow;
    this.versionRow = versionRow;
    this.verticalScrollView = verticalScrollView;
  }

  public abstract void setVersionString(@Nullable String versionString);

  @Nullable
  public String getVersionString() {
    return mVersionString;
  }

  public abstract void setBuildString(@Nullable String buildString);

  @Nullable
  public String getBuildString() {
    return mBuildString;
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so both paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null; with it true, root must be the parent to attach
    // to.
    return ViewDataBinding.<FragmentSettingsAboutBinding>inflateInternal(inflater, R.layout.fragment_settings_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsAboutBinding>inflateInternal(inflater, R.layout.fragment_settings_about, null, false, component);
  }

  public static FragmentSettingsAboutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id; the cast assumes the
    // view was inflated from fragment_settings_about.
    return (FragmentSettingsAboutBinding)bind(component, view, R.layout.fragment_settings_about);
  }
}
