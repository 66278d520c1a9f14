/*
 * Holds direct references to the badge settings layout's views: a scroll view root, four radio
 * buttons and an explanation text view. inflate builds the view tree and hands it to bind, which
 * looks up each child by id and constructs the holder only when all of them are found; otherwise
 * it throws. There are no variables or rebind step, so callers set view state themselves.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentSettingsBadgesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatRadioButton badgeAll;

  @NonNull
  public final AppCompatRadioButton badgeGeekMail;

  @NonNull
  public final AppCompatRadioButton badgeNone;

  @NonNull
  public final AppCompatRadioButton badgeSubscriptions;

  @NonNull
  public final TextView permissionExplanation;

  /**
   * Same object as rootView, because bind passes the cast root for both fields.
   */
  @NonNull
  public final ScrollView verticalScrollView;

  private FragmentSettingsBadgesBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatRadioButton badgeAll, @NonNull AppCompatRadioButton badgeGeekMail,
      @NonNull AppCompatRadioButton badgeNone, @NonNull AppCompatRadioButton badgeSubscriptions,
      @NonNull TextView permissionExplanation, @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.badgeAll = badgeAll;
    this.badgeGeekMail = badgeGeekMail;
    this.badgeNone = badgeNone;
    this.badgeSubscriptions = badgeSubscriptions;
    this.permissionExplanation = permissionExplanation;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that layout parameters come from parent; attaching happens
    // separately, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBadgesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes id before searching, so a break leaves id naming the first
    // missing view for the exception message.
    missingId: {
      id = R.id.badgeAll;
      AppCompatRadioButton badgeAll = ViewBindings.findChildViewById(rootView, id);
      if (badgeAll == null) {
        break missingId;
      }

      id = R.id.badgeGeekMail;
      AppCompatRadioButton badgeGeekMail = ViewBindings.findChildViewById(rootView, id);
      if (badgeGeekMail == null) {
        break missingId;
      }

      id = R.id.badgeNone;
      AppCompatRadioButton badgeNone = ViewBindings.findChildViewById(rootView, id);
      if (badgeNone == null) {
        break missingId;
      }

      id = R.id.badgeSubscriptions;
      AppCompatRadioButton badgeSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (badgeSubscriptions == null) {
        break missingId;
      }

      id = R.id.permissionExplanation;
      TextView permissionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplanation == null) {
        break missingId;
      }

      // The root itself is the scroll view; a root of any other type throws ClassCastException
      // here.
      ScrollView verticalScrollView = (ScrollView) rootView;

      return new FragmentSettingsBadgesBinding((ScrollView) rootView, badgeAll, badgeGeekMail,
          badgeNone, badgeSubscriptions, permissionExplanation, verticalScrollView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
