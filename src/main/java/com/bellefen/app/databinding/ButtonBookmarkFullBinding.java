/*
 * Binds the button_bookmark_full layout, where the root LinearLayout acts as the button and
 * carries an icon and a title label. inflate builds the tree, and bind looks up icon first and
 * then titleLabel. When both are absent, the error therefore names the icon.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ButtonBookmarkFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so listeners set here apply to the whole layout.
   */
  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleLabel;

  private ButtonBookmarkFullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonView, @NonNull ImageView icon, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.icon = icon;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBookmarkFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBookmarkFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.button_bookmark_full, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBookmarkFullBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource for the error message.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout buttonView = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This lookup is reached only after icon was found, so a missing titleLabel is reported on
      // its own.
      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ButtonBookmarkFullBinding((LinearLayout) rootView, buttonView, icon, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message holds the full resource name of whichever view was found missing first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
