/*
 * Maps the explore_item_homelistitem layout onto typed fields: a LinearLayout root holding a
 * RecyclerView, a see-all button and a title text view. Both inflate overloads end in bind, which
 * looks up each required child by id and either returns a fully populated binding or throws, so a
 * caller never gets a binding with a null field; getRoot hands back the root to add to a hierarchy
 * or a view holder.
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

public final class ExploreItemHomelistitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeListItemsRecyclerView;

  @NonNull
  public final Button seeAllButton;

  @NonNull
  public final TextView titleText;

  private ExploreItemHomelistitemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeListItemsRecyclerView, @NonNull Button seeAllButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.homeListItemsRecyclerView = homeListItemsRecyclerView;
    this.seeAllButton = seeAllButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemHomelistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemHomelistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, because with attach true it
    // would return the parent instead of the layout's own root, and bind needs that root; the
    // parent still supplies layout params, and attaching is done by the next step.
    View root = inflater.inflate(R.layout.explore_item_homelistitem, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemHomelistitemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's id when leaving the block.
    int id;
    // Each lookup sets id before searching, so a break reports the first absent view in the order
    // homeListItemsRecyclerView, seeAllButton, titleText.
    missingId: {
      id = R.id.homeListItemsRecyclerView;
      RecyclerView homeListItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeListItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      Button seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ExploreItemHomelistitemBinding((LinearLayout) rootView, homeListItemsRecyclerView,
          seeAllButton, titleText);
    }
    // Reached only through a break, when id holds the id whose lookup came back null; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
