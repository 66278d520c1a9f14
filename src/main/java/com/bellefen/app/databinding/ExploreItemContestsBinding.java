/*
 * Wraps the explore_item_contests layout, a LinearLayout root holding a RecyclerView and two
 * TextViews. inflate builds the tree and optionally attaches it, then passes the root to bind,
 * which finds each child by id and hands them to the private constructor. The result exposes the
 * children as final fields and the root through getRoot. A missing child makes bind throw rather
 * than return a partly filled binding.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ExploreItemContestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contestsRecyclerView;

  @NonNull
  public final TextView homeHeaderSubtitle2;

  @NonNull
  public final TextView homeHeaderTitle2;

  private ExploreItemContestsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contestsRecyclerView,
      @NonNull TextView homeHeaderSubtitle2,
      @NonNull TextView homeHeaderTitle2) {
    this.rootView = rootView;
    this.contestsRecyclerView = contestsRecyclerView;
    this.homeHeaderSubtitle2 = homeHeaderSubtitle2;
    this.homeHeaderTitle2 = homeHeaderTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemContestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that depend on a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemContestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching happens
    // separately below. attachToParent set to true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.explore_item_contests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemContestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run one after another; if the subtitle view is absent, for example, id still holds
    // R.id.homeHeaderSubtitle2 on exit and homeHeaderTitle2 is never searched.
    missingId: {
      id = R.id.contestsRecyclerView;
      RecyclerView contestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeHeaderSubtitle2;
      TextView homeHeaderSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderSubtitle2 == null) {
        break missingId;
      }

      id = R.id.homeHeaderTitle2;
      TextView homeHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitle2 == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other view type
      // fails with ClassCastException.
      return new ExploreItemContestsBinding((LinearLayout) rootView, contestsRecyclerView,
          homeHeaderSubtitle2, homeHeaderTitle2);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
