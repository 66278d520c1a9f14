/*
 * Binds the filter status row layout, whose root is a LinearLayout, to typed references to its
 * child views. inflate builds the view tree from R.layout.fragment_collection_filter_status_row
 * and passes the root to bind. bind looks up eight children by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names that view. A binding is returned
 * only when every lookup succeeds, so each field it holds is non-null.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentCollectionFilterStatusRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View activeMarker;

  @NonNull
  public final Button anyButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button noButton;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final Button yesButton;

  private FragmentCollectionFilterStatusRowBinding(@NonNull LinearLayout rootView,
      @NonNull View activeMarker, @NonNull Button anyButton, @NonNull ImageView imageView,
      @NonNull TextView label, @NonNull Button noButton, @NonNull View separator1,
      @NonNull View separator2, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.activeMarker = activeMarker;
    this.anyButton = anyButton;
    this.imageView = imageView;
    this.label = label;
    this.noButton = noButton;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionFilterStatusRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionFilterStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // row itself rather than parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_collection_filter_status_row, parent, false);
    // parent must be non-null here. The one-argument inflate passes null together with false, so
    // it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionFilterStatusRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, with id still
    // holding the failed id. Only a full pass through every lookup reaches the return inside.
    missingId: {
      id = R.id.activeMarker;
      View activeMarker = ViewBindings.findChildViewById(rootView, id);
      if (activeMarker == null) {
        break missingId;
      }

      id = R.id.anyButton;
      Button anyButton = ViewBindings.findChildViewById(rootView, id);
      if (anyButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new FragmentCollectionFilterStatusRowBinding((LinearLayout) rootView, activeMarker,
          anyButton, imageView, label, noButton, separator1, separator2, yesButton);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // noButton is absent, id is R.id.noButton and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
