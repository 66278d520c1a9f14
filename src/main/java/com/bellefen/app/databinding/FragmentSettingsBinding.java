/*
 * Declares the typed handle for the main settings screen. It holds thirteen row bindings as
 * fields, the scroll view root, and eight nullable variables (seven Strings and one Boolean) that
 * fill those rows. inflate and bind pass the fragment_settings layout id to the data binding
 * runtime, which returns a concrete subclass that implements the eight setters. The getters only
 * return the protected fields those setters write, and the inflate overloads without a component
 * fall back to the default binding component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Nine rows share ListItemSettingsRowBinding, three use ListItemSettingsLinkRowBinding and one
   * uses ListItemSettingsSwitchRowBinding, so each field's type decides which views a caller can
   * reach through it.
   */
  @NonNull
  public final ListItemSettingsRowBinding aboutThisAppRow;

  @NonNull
  public final ListItemSettingsRowBinding accountRow;

  @NonNull
  public final ListItemSettingsRowBinding adBlockRow;

  @NonNull
  public final ListItemSettingsRowBinding backButtonBehaviorRow;

  @NonNull
  public final ListItemSettingsRowBinding badgeAppIconRow;

  @NonNull
  public final ListItemSettingsRowBinding badgeMyGeekRow;

  /**
   * Typed differently from the plain rows, so code that loops over rows cannot treat it as a
   * ListItemSettingsRowBinding.
   */
  @NonNull
  public final ListItemSettingsLinkRowBinding communityGuidelinesRow;

  @NonNull
  public final ListItemSettingsRowBinding contactFormRow;

  @NonNull
  public final ListItemSettingsRowBinding forumTextSizeRow;

  @NonNull
  public final ListItemSettingsRowBinding playLoggingAppRow;

  @NonNull
  public final ListItemSettingsLinkRowBinding privacyRow;

  /**
   * The only switch row, paired with the Boolean mStickyHeadersState rather than a String.
   */
  @NonNull
  public final ListItemSettingsSwitchRowBinding stickyHeadersRow;

  @NonNull
  public final ListItemSettingsLinkRowBinding termsRow;

  /**
   * Seven of the eight variables are nullable Strings; null is a legal value, so setters accept it
   * and getters may return it.
   */
  @Nullable
  @Bindable
  protected String mActiveForumTextSize;

  @Nullable
  @Bindable
  protected String mActivePlayLoggingApp;

  @Nullable
  @Bindable
  protected String mActiveUserName;

  @Nullable
  @Bindable
  protected String mAdBlockStatus;

  @Nullable
  @Bindable
  protected String mBackButtonBehavior;

  @Nullable
  @Bindable
  protected String mBadgeAppIconStatus;

  @Nullable
  @Bindable
  protected String mBadgeMyGeekTabStatus;

  /**
   * A boxed Boolean with three states: true, false and null, where null is also its value before
   * any setter call.
   */
  @Nullable
  @Bindable
  protected Boolean mStickyHeadersState;

  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * The runtime supplies every row binding already built; each is stored in a final field and
   * never replaced.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemSettingsRowBinding aboutThisAppRow, ListItemSettingsRowBinding accountRow,
      ListItemSettingsRowBinding adBlockRow, ListItemSettingsRowBinding backButtonBehaviorRow,
      ListItemSettingsRowBinding badgeAppIconRow, ListItemSettingsRowBinding badgeMyGeekRow,
      ListItemSettingsLinkRowBinding communityGuidelinesRow,
      ListItemSettingsRowBinding contactFormRow, ListItemSettingsRowBinding forumTextSizeRow,
      ListItemSettingsRowBinding playLoggingAppRow, ListItemSettingsLinkRowBinding privacyRow,
      ListItemSettingsSwitchRowBinding stickyHeadersRow, ListItemSettingsLinkRowBinding termsRow,
      ScrollView verticalScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutThisAppRow = aboutThisAppRow;
    this.accountRow = accountRow;
    this.adBlockRow = adBlockRow;
    this.backButtonBehaviorRow = backButtonBehaviorRow;
    this.badgeAppIconRow = badgeAppIconRow;
    this.badgeMyGeekRow = badgeMyGeekRow;
    this.communityGuidelinesRow = communityGuidelinesRow;
    this.contactFormRow = contactFormRow;
    this.forumTextSizeRow = forumTextSizeRow;
    this.playLoggingAppRow = playLoggingAppRow;
    this.privacyRow = privacyRow;
    this.stickyHeadersRow = stickyHeadersRow;
    this.termsRow = termsRow;
    this.verticalScrollView = verticalScrollView;
  }

  @Nullable
  public String getActiveUserName() {
    return mActiveUserName;
  }

  @Nullable
  public String getAdBlockStatus() {
    return mAdBlockStatus;
  }

  @Nullable
  public String getActiveForumTextSize() {
    return mActiveForumTextSize;
  }

  @Nullable
  public Boolean getStickyHeadersState() {
    return mStickyHeadersState;
  }

  @Nullable
  public String getBackButtonBehavior() {
    return mBackButtonBehavior;
  }

  @Nullable
  public String getActivePlayLoggingApp() {
    return mActivePlayLoggingApp;
  }

  @Nullable
  public String getBadgeMyGeekTabStatus() {
    return mBadgeMyGeekTabStatus;
  }

  @Nullable
  public String getBadgeAppIconStatus() {
    return mBadgeAppIconStatus;
  }

  /**
   * Abstract, so the runtime-built subclass decides how each value reaches its row; every setter
   * takes a nullable argument.
   */
  public abstract void setActiveUserName(@Nullable String activeUserName);

  public abstract void setAdBlockStatus(@Nullable String adBlockStatus);

  public abstract void setActiveForumTextSize(@Nullable String activeForumTextSize);

  public abstract void setStickyHeadersState(@Nullable Boolean stickyHeadersState);

  public abstract void setBackButtonBehavior(@Nullable String BackButtonBehavior);

  public abstract void setActivePlayLoggingApp(@Nullable String activePlayLoggingApp);

  public abstract void setBadgeMyGeekTabStatus(@Nullable String badgeMyGeekTabStatus);

  public abstract void setBadgeAppIconStatus(@Nullable String badgeAppIconStatus);

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches the deprecated four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved and the caller must add it to a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_settings; the runtime picks the binding by that layout id,
    // and the cast assumes the matching class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
