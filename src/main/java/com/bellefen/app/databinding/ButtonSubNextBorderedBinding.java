/*
 * Binds the button_sub_next_bordered layout. Its LinearLayout root holds a main button pair with a
 * progress bar, a separate icon button with its own progress bar, two next-button frames and a
 * sub-info frame. bind looks up eight children in declaration order and throws on the first one
 * that is missing. The root itself is exposed as itemView without a lookup.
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

public final class ButtonSubNextBorderedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backgroundView;

  @NonNull
  public final Button buttonView;

  @NonNull
  public final Button iconButtonView;

  /**
   * A progress bar separate from progressBar, with its own id.
   */
  @NonNull
  public final ProgressBar iconProgressBar;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final FrameLayout nextButtonIconView;

  @NonNull
  public final FrameLayout nextButtonView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout subInfoButtonView;

  private ButtonSubNextBorderedBinding(@NonNull LinearLayout rootView,
      @NonNull Button backgroundView, @NonNull Button buttonView, @NonNull Button iconButtonView,
      @NonNull ProgressBar iconProgressBar, @NonNull LinearLayout itemView,
      @NonNull FrameLayout nextButtonIconView, @NonNull FrameLayout nextButtonView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout subInfoButtonView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.buttonView = buttonView;
    this.iconButtonView = iconButtonView;
    this.iconProgressBar = iconProgressBar;
    this.itemView = itemView;
    this.nextButtonIconView = nextButtonIconView;
    this.nextButtonView = nextButtonView;
    this.progressBar = progressBar;
    this.subInfoButtonView = subInfoButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSubNextBorderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSubNextBorderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.button_sub_next_bordered, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSubNextBorderedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource for the error message.
    int id;
    // Checks run in this order: backgroundView, buttonView, iconButtonView, iconProgressBar,
    // nextButtonIconView, nextButtonView, progressBar, subInfoButtonView. When several views are
    // absent, the error names the earliest one.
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

      id = R.id.iconButtonView;
      Button iconButtonView = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonView == null) {
        break missingId;
      }

      id = R.id.iconProgressBar;
      ProgressBar iconProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (iconProgressBar == null) {
        break missingId;
      }

      // The root serves as itemView. The cast runs only after the first four lookups succeed, and
      // a root that is not a LinearLayout throws ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.nextButtonIconView;
      FrameLayout nextButtonIconView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonIconView == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      FrameLayout nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subInfoButtonView;
      FrameLayout subInfoButtonView = ViewBindings.findChildViewById(rootView, id);
      if (subInfoButtonView == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters, and every argument is
      // non-null by this point.
      return new ButtonSubNextBorderedBinding((LinearLayout) rootView, backgroundView, buttonView,
          iconButtonView, iconProgressBar, itemView, nextButtonIconView, nextButtonView,
          progressBar, subInfoButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the first view found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
