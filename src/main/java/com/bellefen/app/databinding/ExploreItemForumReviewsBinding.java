/*
 * Wraps the explore_item_forum_reviews layout, a LinearLayout root holding a RecyclerView and a
 * title TextView. Creation goes inflate, then bind, then the private constructor, and bind is also
 * the entry point for a view that already exists. Both children must be present, or bind throws
 * with the name of the first one missing. getRoot returns the root for callers to place.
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

public final class ExploreItemForumReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView forumReviewsRecyclerView;

  @NonNull
  public final TextView homeHeaderTitle2;

  private ExploreItemForumReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView forumReviewsRecyclerView, @NonNull TextView homeHeaderTitle2) {
    this.rootView = rootView;
    this.forumReviewsRecyclerView = forumReviewsRecyclerView;
    this.homeHeaderTitle2 = homeHeaderTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemForumReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemForumReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it shape the root's layout params without attaching; addView then
    // attaches only on request and fails if the parent is null.
    View root = inflater.inflate(R.layout.explore_item_forum_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemForumReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The list is searched before the title, so when both are absent the message names
    // forumReviewsRecyclerView.
    missingId: {
      id = R.id.forumReviewsRecyclerView;
      RecyclerView forumReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (forumReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeHeaderTitle2;
      TextView homeHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitle2 == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only for this layout's root; another view type throws
      // ClassCastException.
      return new ExploreItemForumReviewsBinding((LinearLayout) rootView, forumReviewsRecyclerView,
          homeHeaderTitle2);
    }
    // Makes the message name the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
