/*
 * Wraps the explore_item_game_list layout: a LinearLayout root with a subtitle TextView, a title
 * TextView and a RecyclerView. inflate builds the tree and optionally attaches it, then defers to
 * bind. bind searches the root for each child in turn and constructs the binding only if all three
 * are found. The fields are final, so a binding keeps pointing at the views it was built from.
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

public final class ExploreItemGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeHeaderSubtitle2;

  @NonNull
  public final TextView homeHeaderTitle2;

  @NonNull
  public final RecyclerView recyclerView;

  private ExploreItemGameListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeHeaderSubtitle2, @NonNull TextView homeHeaderTitle2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeHeaderSubtitle2 = homeHeaderSubtitle2;
    this.homeHeaderTitle2 = homeHeaderTitle2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views with no parent and leaves them unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.explore_item_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemGameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is subtitle, title, list; the first absent view's id is the one left in id, so with
    // all three missing the message names homeHeaderSubtitle2.
    missingId: {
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

      // The list's id is the generic recyclerView, and the field keeps that name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, as the cast requires.
      return new ExploreItemGameListBinding((LinearLayout) rootView, homeHeaderSubtitle2,
          homeHeaderTitle2, recyclerView);
    }
    // Resolves the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
