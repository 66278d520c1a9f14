/*
 * Abstract data-binding type for the Account settings screen: it exposes two included row
 * bindings, their section containers, three buttons and the scroll view root, plus bindable
 * strings for full name, ad-block status and user name. The setters are implemented by
 * FragmentSettingsAccountBindingImpl; the getters return the protected fields those setters write.
 * The static inflate and bind helpers pass this layout's id to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() as the component unless one is given.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class FragmentSettingsAccountBinding extends ViewDataBinding {
  /**
   * A ListItemSettingsRowBinding over an included row, not a Button; its label and value come from
   * the full name and user name strings.
   */
  @NonNull
  public final ListItemSettingsRowBinding accountInfoButton;

  @NonNull
  public final LinearLayout accountInfoSection;

  /**
   * An included row whose value shows the ad-block status string.
   */
  @NonNull
  public final ListItemSettingsRowBinding adBlockButton;

  @NonNull
  public final LinearLayout adBlockSection;

  /**
   * Nothing in this class binds data or listeners to the three buttons; any click handling has to
   * be set on them by the code holding the binding.
   */
  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final Button signInOrCreateAccountButton;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * Shown as the label of accountInfoButton once bindings execute.
   */
  @Bindable
  protected String mFullName;

  /**
   * Shown as the value of adBlockButton.
   */
  @Bindable
  protected String mAdBlockStatus;

  /**
   * Shown as the value of accountInfoButton.
   */
  @Bindable
  protected String mUserName;

  protected FragmentSettingsAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemSettingsRowBinding accountInfoButton,
      LinearLayout accountInfoSection, ListItemSettingsRowBinding adBlockButton,
      LinearLayout adBlockSection, Button changePasswordButton,
      Button signInOrCreateAccountButton, Button signOutButton, ScrollView verticalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoButton = accountInfoButton;
    this.accountInfoSection = accountInfoSection;
    this.adBlockButton = adBlockButton;
    this.adBlockSection = adBlockSection;
    this.changePasswordButton = changePasswordButton;
    this.signInOrCreateAccountButton = signInOrCreateAccountButton;
    this.signOutButton = signOutButton;
    this.verticalScrollView = verticalScrollView;
  }

  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  public abstract void setAdBlockStatus(@Nullable String adBlockStatus);

  @Nullable
  public String getAdBlockStatus() {
    return mAdBlockStatus;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentSettingsAccountBinding>inflateInternal(inflater, R.layout.fragment_settings_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the root to a hierarchy.
    return ViewDataBinding.<FragmentSettingsAccountBinding>inflateInternal(inflater, R.layout.fragment_settings_account, null, false, component);
  }

  public static FragmentSettingsAccountBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_settings_account.
    return (FragmentSettingsAccountBinding)bind(component, view, R.layout.fragment_settings_account);
  }
}
