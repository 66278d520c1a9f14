/*
 * Wraps the list_item_user_suggestion layout, whose root LinearLayout doubles as listItem,
 * together with its textLabel child. inflate creates the view and hands it to bind, which looks up
 * the child by id and throws a NullPointerException naming the missing id.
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

public final class ListItemUserSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView textLabel;

  private ListItemUserSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItem, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params;
    // attachment happens below and needs a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.list_item_user_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserSuggestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the shared error below.
    int id;
    missingId: {
      // The root itself is listItem, so getRoot() and listItem refer to the same view.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ListItemUserSuggestionBinding((LinearLayout) rootView, listItem, textLabel);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
