/*
 * Wraps the explore_item_geek_lists layout, whose LinearLayout root holds a RecyclerView, a title
 * TextView and a Button. Calls flow from inflate into bind and then into the private constructor.
 * bind either returns a binding with all three views or throws naming the first one missing, so
 * every field of a returned binding refers to a view found under the root.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ExploreItemGeekListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView geekListsRecyclerView;

  @NonNull
  public final TextView homeHeaderTitle2;

  @NonNull
  public final Button seeAllButton;

  private ExploreItemGeekListsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView geekListsRecyclerView, @NonNull TextView homeHeaderTitle2,
      @NonNull Button seeAllButton) {
    this.rootView = rootView;
    this.geekListsRecyclerView = geekListsRecyclerView;
    this.homeHeaderTitle2 = homeHeaderTitle2;
    this.seeAllButton = seeAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemGeekListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemGeekListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root fitting layout params; addView below attaches it
    // only when asked and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.explore_item_geek_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemGeekListsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches list, title, then button; if only seeAllButton is absent, the first two succeed and
    // id ends as R.id.seeAllButton.
    missingId: {
      id = R.id.geekListsRecyclerView;
      RecyclerView geekListsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (geekListsRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeHeaderTitle2;
      TextView homeHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitle2 == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      Button seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      // Casting to LinearLayout holds only when rootView is this layout's root.
      return new ExploreItemGeekListsBinding((LinearLayout) rootView, geekListsRecyclerView,
          homeHeaderTitle2, seeAllButton);
    }
    // The thrown message carries the resource name of whichever id was left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
