/*
 * Declares the typed view fields of the authentication screen layout and two bindable strings,
 * version and build, that a concrete subclass stores. The static inflate and bind methods pass the
 * layout resource to the data-binding library, which creates the concrete binding. The overloads
 * without a component use DataBindingUtil's default component. The two forgot buttons are nested
 * bindings of an included settings-row layout, not plain views.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout forgotButtons;

  /**
   * This is a nested binding for an included row; the row's own views and variables are reached
   * through it.
   */
  @NonNull
  public final ListItemSettingsRowBinding forgotPasswordButton;

  @NonNull
  public final ListItemSettingsRowBinding forgotUsernameButton;

  @NonNull
  public final EditText formPasswordField;

  @NonNull
  public final Button formSignInButton;

  @NonNull
  public final EditText formUsernameField;

  /**
   * The field name matches the layout id exactly as spelled there.
   */
  @NonNull
  public final TextView invalidLoginMesage;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final LinearLayout signInForm;

  @NonNull
  public final TextView signInReasonText;

  @NonNull
  public final ScrollView verticalScrollView;

  @Bindable
  protected String mVersionString;

  @Bindable
  protected String mBuildString;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the concrete binding
   * passes 2, one for each nested row.
   */
  protected FragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout forgotButtons, ListItemSettingsRowBinding forgotPasswordButton,
      ListItemSettingsRowBinding forgotUsernameButton, EditText formPasswordField,
      Button formSignInButton, EditText formUsernameField, TextView invalidLoginMesage,
      Button joinButton, Button signInButton, LinearLayout signInForm, TextView signInReasonText,
      ScrollView verticalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotButtons = forgotButtons;
    this.forgotPasswordButton = forgotPasswordButton;
    this.forgotUsernameButton = forgotUsernameButton;
    this.formPasswordField = formPasswordField;
    this.formSignInButton = formSignInButton;
    this.formUsernameField = formUsernameField;
    this.invalidLoginMesage = invalidLoginMesage;
    this.joinButton = joinButton;
    this.signInButton = signInButton;
    this.signInForm = signInForm;
    this.signInReasonText = signInReasonText;
    this.verticalScrollView = verticalScrollView;
  }

  /**
   * This is abstract so the concrete binding decides what assigning the value does.
   */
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
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, avoiding the deprecated overload at call sites.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the view
    // is also added to root.
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached, so no parent layout params apply.
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, null, false, component);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // This uses ViewDataBinding's static bind helper; the cast assumes the view came from
    // fragment_authentication.
    return (FragmentAuthenticationBinding)bind(component, view, R.layout.fragment_authentication);
  }
}
