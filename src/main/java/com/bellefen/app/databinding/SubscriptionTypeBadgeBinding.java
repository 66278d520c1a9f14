/*
 * Wraps a subscription type badge layout rooted in a FrameLayout, exposing a background frame, an
 * icon frame and an icon image. inflate loads the layout and passes it to bind. bind finds the
 * background and the icon by ID and treats the root itself as the icon frame. If a lookup fails,
 * it throws a NullPointerException naming the first missing ID.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class SubscriptionTypeBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  /**
   * Same object as rootView, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView iconView;

  private SubscriptionTypeBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundView, @NonNull FrameLayout iconFrame,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.iconFrame = iconFrame;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTypeBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTypeBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the badge root is what gets bound; it joins parent only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.subscription_type_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTypeBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backgroundView is checked before iconView, so when both are absent the error names
      // backgroundView.
      id = R.id.backgroundView;
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root cast happens between the two lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, before iconView is searched.
      FrameLayout iconFrame = (FrameLayout) rootView;

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new SubscriptionTypeBadgeBinding((FrameLayout) rootView, backgroundView, iconFrame,
          iconView);
    }
    // Reached only by a break; id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
