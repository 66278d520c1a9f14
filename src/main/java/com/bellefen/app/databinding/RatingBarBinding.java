/*
 * Plain view binding for the rating bar layout: it inflates or wraps a LinearLayout root and looks
 * up the filled and remaining bar views and two text views by id. bind fails fast with a
 * NullPointerException naming the first missing id, so a binding exists only when every lookup
 * succeeded.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class RatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind passes the root view here as well, so this is the same object as rootView.
   */
  @Nullable
  public final LinearLayout barView;

  @NonNull
  public final View ratingBarFilled;

  @NonNull
  public final View ratingBarRest;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final TextView ratingLabel;

  private RatingBarBinding(@NonNull LinearLayout rootView, @Nullable LinearLayout barView,
      @NonNull View ratingBarFilled, @NonNull View ratingBarRest, @NonNull TextView ratingCount,
      @NonNull TextView ratingLabel) {
    this.rootView = rootView;
    this.barView = barView;
    this.ratingBarFilled = ratingBarFilled;
    this.ratingBarRest = ratingBarRest;
    this.ratingCount = ratingCount;
    this.ratingLabel = ratingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply, then adds the view only
    // on request. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.ratingBarFilled;
      View ratingBarFilled = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFilled == null) {
        break missingId;
      }

      id = R.id.ratingBarRest;
      View ratingBarRest = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRest == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      // Root is cast to LinearLayout twice, as root and as barView; a root of another type throws
      // ClassCastException.
      return new RatingBarBinding((LinearLayout) rootView, (LinearLayout) rootView,
          ratingBarFilled, ratingBarRest, ratingCount, ratingLabel);
    }
    // Reached only through a break; getResourceName turns the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
