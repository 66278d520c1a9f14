/*
 * Wraps the explore_item_crowdfund layout: a LinearLayout root with a RecyclerView, two TextViews
 * and a Button. Both inflate variants end in bind, the only path to the private constructor. bind
 * checks that all four children exist under the root before building the binding, so a caller
 * never receives one with a null field. getRoot gives back the LinearLayout that callers add to
 * their screen or list.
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

public final class ExploreItemCrowdfundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView crowdfundingRecyclerView;

  @NonNull
  public final TextView homeHeaderSubtitle2;

  @NonNull
  public final TextView homeHeaderTitle2;

  @NonNull
  public final Button seeAllCrowdfundingButton;

  private ExploreItemCrowdfundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView crowdfundingRecyclerView, @NonNull TextView homeHeaderSubtitle2,
      @NonNull TextView homeHeaderTitle2, @NonNull Button seeAllCrowdfundingButton) {
    this.rootView = rootView;
    this.crowdfundingRecyclerView = crowdfundingRecyclerView;
    this.homeHeaderSubtitle2 = homeHeaderSubtitle2;
    this.homeHeaderTitle2 = homeHeaderTitle2;
    this.seeAllCrowdfundingButton = seeAllCrowdfundingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemCrowdfundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemCrowdfundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching, because the parent is used only for layout
    // params and addView below does the attaching. A true attachToParent with a null parent fails
    // on that addView.
    View root = inflater.inflate(R.layout.explore_item_crowdfund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemCrowdfundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so whichever search fails leaves its own id
    // behind; if only the button is missing, id is R.id.seeAllCrowdfundingButton when the block
    // exits.
    missingId: {
      id = R.id.crowdfundingRecyclerView;
      RecyclerView crowdfundingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (crowdfundingRecyclerView == null) {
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

      id = R.id.seeAllCrowdfundingButton;
      Button seeAllCrowdfundingButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCrowdfundingButton == null) {
        break missingId;
      }

      // Reached only when all four searches succeeded; rootView must be a LinearLayout or the cast
      // throws.
      return new ExploreItemCrowdfundBinding((LinearLayout) rootView, crowdfundingRecyclerView,
          homeHeaderSubtitle2, homeHeaderTitle2, seeAllCrowdfundingButton);
    }
    // The resource name, rather than the raw integer, goes into the message so the failing id can
    // be read in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
