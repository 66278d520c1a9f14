/*
 * Wraps the explore_item_featuredvideo layout, whose LinearLayout root holds a RecyclerView, a
 * Button and a title TextView. inflate creates the views and calls bind; bind resolves the three
 * children by id and builds the binding through the private constructor. The binding only holds
 * references: it sets no content, and callers fill the list and title through the public fields.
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

public final class ExploreItemFeaturedvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featuredVideosRecyclerView;

  @NonNull
  public final Button seeAllFeaturedVideosButton;

  @NonNull
  public final TextView titleText;

  private ExploreItemFeaturedvideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featuredVideosRecyclerView, @NonNull Button seeAllFeaturedVideosButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.featuredVideosRecyclerView = featuredVideosRecyclerView;
    this.seeAllFeaturedVideosButton = seeAllFeaturedVideosButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemFeaturedvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemFeaturedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that inflate always returns the layout's own root,
    // never the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.explore_item_featuredvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemFeaturedvideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is list, button, title; the first one absent decides the message, and later
    // views are not searched.
    missingId: {
      id = R.id.featuredVideosRecyclerView;
      RecyclerView featuredVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideosRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllFeaturedVideosButton;
      Button seeAllFeaturedVideosButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllFeaturedVideosButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView has to be the LinearLayout this layout starts with; the cast fails on any other
      // type.
      return new ExploreItemFeaturedvideoBinding((LinearLayout) rootView, featuredVideosRecyclerView,
          seeAllFeaturedVideosButton, titleText);
    }
    // getResourceName gives the id in its package-qualified form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
