/*
 * Wraps the explore_item_homehero layout: a LinearLayout root with a single RecyclerView. inflate
 * creates the tree and passes its root to bind, which finds the list by id and builds the binding.
 * If the list cannot be found, bind throws with its resource name. getRoot returns the
 * LinearLayout for callers to place.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ExploreItemHomeheroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeHeroRecyclerView;

  private ExploreItemHomeheroBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeHeroRecyclerView) {
    this.rootView = rootView;
    this.homeHeroRecyclerView = homeHeroRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemHomeheroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemHomeheroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching happens by addView and fails
    // when attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.explore_item_homehero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemHomeheroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so id on exit is always R.id.homeHeroRecyclerView.
      id = R.id.homeHeroRecyclerView;
      RecyclerView homeHeroRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeroRecyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for the cast to succeed.
      return new ExploreItemHomeheroBinding((LinearLayout) rootView, homeHeroRecyclerView);
    }
    // Converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
