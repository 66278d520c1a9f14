/*
 * Binds the contact form layout, whose root is a ScrollView, to typed references to its input
 * fields, message views and buttons. inflate builds the tree from R.layout.fragment_contact_form
 * and passes the root to bind. bind looks up nine children by id in a fixed order and reuses the
 * root as verticalScrollView. It stops at the first child that is absent and throws
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentContactFormBinding implements ViewBinding {
  /**
   * Holds the same object as verticalScrollView. Both are set from the one view given to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailTextField;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextView includedSystemInfo;

  @NonNull
  public final LinearLayout messageSentBlock;

  @NonNull
  public final EditText nameTextField;

  @NonNull
  public final Button sendAnotherMessageButton;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final EditText textField;

  @NonNull
  public final ScrollView verticalScrollView;

  private FragmentContactFormBinding(@NonNull ScrollView rootView, @NonNull EditText emailTextField,
      @NonNull TextView errorMessage, @NonNull LinearLayout form,
      @NonNull TextView includedSystemInfo, @NonNull LinearLayout messageSentBlock,
      @NonNull EditText nameTextField, @NonNull Button sendAnotherMessageButton,
      @NonNull Button sendMessageButton, @NonNull EditText textField,
      @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.emailTextField = emailTextField;
    this.errorMessage = errorMessage;
    this.form = form;
    this.includedSystemInfo = includedSystemInfo;
    this.messageSentBlock = messageSentBlock;
    this.nameTextField = nameTextField;
    this.sendAnotherMessageButton = sendAnotherMessageButton;
    this.sendMessageButton = sendMessageButton;
    this.textField = textField;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the form view itself is
    // returned as root for bind.
    View root = inflater.inflate(R.layout.fragment_contact_form, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument inflate passes null
    // with false and so skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A null result from any lookup leaves the block with id set to the failed id. Only after all
    // nine lookups succeed is the return reached.
    missingId: {
      id = R.id.emailTextField;
      EditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.includedSystemInfo;
      TextView includedSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (includedSystemInfo == null) {
        break missingId;
      }

      id = R.id.messageSentBlock;
      LinearLayout messageSentBlock = ViewBindings.findChildViewById(rootView, id);
      if (messageSentBlock == null) {
        break missingId;
      }

      id = R.id.nameTextField;
      EditText nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      id = R.id.sendAnotherMessageButton;
      Button sendAnotherMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAnotherMessageButton == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.textField;
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // No lookup is needed because the root is the scroll view. id keeps the textField value
      // here, and a root of another type fails with ClassCastException rather than the
      // missing-view message.
      ScrollView verticalScrollView = (ScrollView) rootView;

      return new FragmentContactFormBinding((ScrollView) rootView, emailTextField, errorMessage,
          form, includedSystemInfo, messageSentBlock, nameTextField, sendAnotherMessageButton,
          sendMessageButton, textField, verticalScrollView);
    }
    // For example, if sendMessageButton is absent, id is R.id.sendMessageButton, and
    // getResourceName gives the package:type/name string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
