/*
 * Looks up the six named child views of fragment_give_geek_gold_dialog once and keeps them, with
 * the LinearLayout root, in final fields. inflate creates the tree without attaching it, adds it
 * to the parent if asked, then calls bind. bind searches for the children in a fixed order and
 * either builds the holder through the private constructor or throws. No field changes after
 * construction.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

/**
 * Holds the views of the give-GeekGold dialog, looked up once: the amount and message fields, the
 * error title and text, and the cancel and save buttons.
 */
public final class FragmentGiveGeekGoldDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so only a root of that
   * type works.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountField;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final EditText messageField;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private FragmentGiveGeekGoldDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText amountField, @NonNull Button cancelButton, @NonNull TextView errorText, @NonNull TextView errorTitle, @NonNull EditText messageField, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.amountField = amountField;
    this.cancelButton = cancelButton;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.messageField = messageField;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveGeekGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached, and the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveGeekGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still supplies the layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_give_geek_gold_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveGeekGoldDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves the
    // first missing id behind; for example, with cancelButton absent, id is R.id.cancelButton and
    // the later lookups are skipped.
    missingId: {
      id = R.id.amountField;
      // findChildViewById searches the descendants of rootView and returns null when the id is not
      // found.
      EditText amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.messageField;
      EditText messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all six views were found; a rootView that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new FragmentGiveGeekGoldDialogBinding((LinearLayout) rootView, amountField, cancelButton, errorText, errorTitle, messageField, saveButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a NullPointerException instead of a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
