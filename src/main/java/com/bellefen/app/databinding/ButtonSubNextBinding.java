/*
 * Binds the button_sub_next layout: a FrameLayout root holding two buttons, a progress bar and a
 * LinearLayout of sub-info. inflate creates the tree and passes it to bind. bind fetches each
 * child by id in a fixed order, stops at the first missing one and throws NullPointerException
 * with its resource name.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ButtonSubNextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backgroundView;

  @NonNull
  public final Button buttonView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout subInfoButtonView;

  private ButtonSubNextBinding(@NonNull FrameLayout rootView, @NonNull Button backgroundView,
      @NonNull Button buttonView, @NonNull FrameLayout itemView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout subInfoButtonView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.buttonView = buttonView;
    this.itemView = itemView;
    this.progressBar = progressBar;
    this.subInfoButtonView = subInfoButtonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSubNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSubNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.button_sub_next, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSubNextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource for the error message.
    int id;
    // The lookup order decides which view is reported when several are missing: backgroundView,
    // buttonView, progressBar, then subInfoButtonView.
    missingId: {
      id = R.id.backgroundView;
      Button backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonView;
      Button buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // This is not a lookup but the root itself. A root that is not a FrameLayout throws
      // ClassCastException here, only after the two button lookups have succeeded.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subInfoButtonView;
      LinearLayout subInfoButtonView = ViewBindings.findChildViewById(rootView, id);
      if (subInfoButtonView == null) {
        break missingId;
      }

      return new ButtonSubNextBinding((FrameLayout) rootView, backgroundView, buttonView, itemView,
          progressBar, subInfoButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
