/*
 * Binds the maintenance layout, giving typed access to two text views, a retry button and the
 * scrolling root. inflate builds the view tree and calls bind. bind looks up each child by id and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

/**
 * A view binding class for the view "fragment_maintenance.xml".
 */
public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView belleFenStoreText;

  @NonNull
  public final TextView generalText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ScrollView verticalScrollView;

  private FragmentMaintenanceBinding(@NonNull ScrollView rootView,
      @NonNull TextView belleFenStoreText, @NonNull TextView generalText,
      @NonNull Button retryButton, @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.belleFenStoreText = belleFenStoreText;
    this.generalText = generalText;
    this.retryButton = retryButton;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand; with attachToParent true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so that after a break the error message can name it.
    int id;
    // A missing child breaks out to the throw below; reaching the return means all three lookups
    // succeeded. Lookups run in the order belleFenStoreText, generalText, retryButton, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.belleFenStoreText;
      TextView belleFenStoreText = ViewBindings.findChildViewById(rootView, id);
      if (belleFenStoreText == null) {
        break missingId;
      }

      id = R.id.generalText;
      TextView generalText = ViewBindings.findChildViewById(rootView, id);
      if (generalText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // No lookup is needed because the root is the scroll view itself; rootView and
      // verticalScrollView are the same object.
      ScrollView verticalScrollView = (ScrollView) rootView;

      return new FragmentMaintenanceBinding((ScrollView) rootView, belleFenStoreText,
          generalText, retryButton, verticalScrollView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
