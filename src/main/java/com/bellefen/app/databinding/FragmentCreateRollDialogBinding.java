/*
 * Holds a typed reference to each of the fourteen required views in the roll-creation dialog
 * layout, so callers avoid repeated lookups. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and then pass the root to bind. bind looks
 * up each child id in a fixed order and builds the instance only when every lookup succeeds. The
 * first id that cannot be found ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentCreateRollDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addRollButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText commentField;

  @NonNull
  public final TextView d10;

  @NonNull
  public final TextView d100;

  @NonNull
  public final TextView d12;

  @NonNull
  public final TextView d20;

  @NonNull
  public final TextView d4;

  @NonNull
  public final TextView d6;

  @NonNull
  public final TextView d8;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button rollGuideButton;

  @NonNull
  public final EditText syntaxField;

  private FragmentCreateRollDialogBinding(@NonNull LinearLayout rootView, @NonNull Button addRollButton,
      @NonNull Button cancelButton, @NonNull EditText commentField, @NonNull TextView d10,
      @NonNull TextView d100, @NonNull TextView d12, @NonNull TextView d20, @NonNull TextView d4,
      @NonNull TextView d6, @NonNull TextView d8, @NonNull TextView errorText,
      @NonNull ProgressBar progressBar, @NonNull Button rollGuideButton,
      @NonNull EditText syntaxField) {
    this.rootView = rootView;
    this.addRollButton = addRollButton;
    this.cancelButton = cancelButton;
    this.commentField = commentField;
    this.d10 = d10;
    this.d100 = d100;
    this.d12 = d12;
    this.d20 = d20;
    this.d4 = d4;
    this.d6 = d6;
    this.d8 = d8;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.rollGuideButton = rollGuideButton;
    this.syntaxField = syntaxField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into LayoutParams, so the
    // caller must attach it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies LayoutParams;
    // attaching happens explicitly below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_create_roll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRollDialogBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up so that, after a break, the exception below can name
    // exactly the view that was missing.
    int id;
    // Any break out of this labelled block skips the successful return and falls through to the
    // exception path.
    missingId: {
      id = R.id.addRollButton;
      // The lookup searches the root's children, so a view carrying this id at the root itself
      // would not be found here.
      Button addRollButton = ViewBindings.findChildViewById(rootView, id);
      if (addRollButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commentField;
      EditText commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      id = R.id.d10;
      TextView d10 = ViewBindings.findChildViewById(rootView, id);
      if (d10 == null) {
        break missingId;
      }

      id = R.id.d100;
      TextView d100 = ViewBindings.findChildViewById(rootView, id);
      if (d100 == null) {
        break missingId;
      }

      id = R.id.d12;
      TextView d12 = ViewBindings.findChildViewById(rootView, id);
      if (d12 == null) {
        break missingId;
      }

      id = R.id.d20;
      TextView d20 = ViewBindings.findChildViewById(rootView, id);
      if (d20 == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView d4 = ViewBindings.findChildViewById(rootView, id);
      if (d4 == null) {
        break missingId;
      }

      id = R.id.d6;
      TextView d6 = ViewBindings.findChildViewById(rootView, id);
      if (d6 == null) {
        break missingId;
      }

      id = R.id.d8;
      TextView d8 = ViewBindings.findChildViewById(rootView, id);
      if (d8 == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rollGuideButton;
      Button rollGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (rollGuideButton == null) {
        break missingId;
      }

      id = R.id.syntaxField;
      EditText syntaxField = ViewBindings.findChildViewById(rootView, id);
      if (syntaxField == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentCreateRollDialogBinding((LinearLayout) rootView, addRollButton,
          cancelButton, commentField, d10, d100, d12, d20, d4, d6, d8, errorText, progressBar,
          rollGuideButton, syntaxField);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // reads as the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
