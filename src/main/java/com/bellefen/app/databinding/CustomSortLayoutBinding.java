/*
 * Gives typed access to the custom_sort_layout views: a LinearLayout root that also serves as the
 * menu button, plus an image child and a text child found by ID. Both inflate overloads end in
 * bind, which throws naming the missing ID if either child is absent.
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

public final class CustomSortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout menuButton;

  @NonNull
  public final TextView textView;

  private CustomSortLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout menuButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.menuButton = menuButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSortLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the menu button, so this step cannot fail and needs no
      // id assignment. The cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout menuButton = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CustomSortLayoutBinding((LinearLayout) rootView, imageView, menuButton, textView);
    }
    // id still holds the ID of whichever lookup returned null, because each ID is assigned just
    // before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
