/*
 * Binds the button_bookmark layout, whose root LinearLayout serves as the button and holds one
 * required ImageView. inflate creates the views and passes them to bind, which throws a
 * NullPointerException naming the icon if it is absent.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ButtonBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under the name the callers use for the button.
   */
  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final ImageView icon;

  private ButtonBookmarkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled by the next step.
    View root = inflater.inflate(R.layout.button_bookmark, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBookmarkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource for the error message.
    int id;
    missingId: {
      // The root is reused rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException before the icon check.
      LinearLayout buttonView = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ButtonBookmarkBinding((LinearLayout) rootView, buttonView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
