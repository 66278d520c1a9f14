/*
 * Finds the two image buttons of the bgg_title layout and keeps them with their RelativeLayout
 * root. inflate builds the view tree and passes it to bind. bind checks each required child in
 * turn and throws on the first one that is absent.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class BggTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton geekMailIcon;

  @NonNull
  public final ImageButton subscriptionsIcon;

  private BggTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton geekMailIcon,
      @NonNull ImageButton subscriptionsIcon) {
    this.rootView = rootView;
    this.geekMailIcon = geekMailIcon;
    this.subscriptionsIcon = subscriptionsIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BggTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BggTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the parent only supplies layout params; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.bgg_title, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BggTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view. The code
    // after the block is reached only on such a miss.
    missingId: {
      id = R.id.geekMailIcon;
      ImageButton geekMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (geekMailIcon == null) {
        break missingId;
      }

      id = R.id.subscriptionsIcon;
      ImageButton subscriptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new BggTitleBinding((RelativeLayout) rootView, geekMailIcon, subscriptionsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, in the package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
