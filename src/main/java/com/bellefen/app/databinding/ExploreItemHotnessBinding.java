/*
 * Maps the explore_item_hotness layout onto typed fields: a LinearLayout root with a title, a
 * subtitle, a RecyclerView and a see-all button. Both inflate overloads inflate detached and then
 * call bind, which finds each child by id in a fixed order and throws on the first one absent, so
 * a returned binding always has all four views set.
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

public final class ExploreItemHotnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeHeaderSubtitle;

  @NonNull
  public final TextView homeHeaderTitle;

  /**
   * Held under a camel-case field name, yet bind finds it by the snake-case id
   * hotness_recycler_view, so renaming that id in the layout also means changing the lookup below.
   */
  @NonNull
  public final RecyclerView hotnessRecyclerView;

  @NonNull
  public final Button seeAllHotnessButton;

  private ExploreItemHotnessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeHeaderSubtitle, @NonNull TextView homeHeaderTitle,
      @NonNull RecyclerView hotnessRecyclerView, @NonNull Button seeAllHotnessButton) {
    this.rootView = rootView;
    this.homeHeaderSubtitle = homeHeaderSubtitle;
    this.homeHeaderTitle = homeHeaderTitle;
    this.hotnessRecyclerView = hotnessRecyclerView;
    this.seeAllHotnessButton = seeAllHotnessButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemHotnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemHotnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, so the inflater returns the layout root rather than
    // the parent; attaching, when requested, happens next.
    View root = inflater.inflate(R.layout.explore_item_hotness, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemHotnessBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's id when leaving the block.
    int id;
    // Each step sets id before searching, so a break leaves id at the first absent view in the
    // order homeHeaderSubtitle, homeHeaderTitle, hotness_recycler_view, seeAllHotnessButton; for
    // example, with the title and the button both absent, the error names homeHeaderTitle.
    missingId: {
      id = R.id.homeHeaderSubtitle;
      TextView homeHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.homeHeaderTitle;
      TextView homeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.hotness_recycler_view;
      RecyclerView hotnessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotnessRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllHotnessButton;
      Button seeAllHotnessButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllHotnessButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type raises ClassCastException instead of
      // the missing-view error.
      return new ExploreItemHotnessBinding((LinearLayout) rootView, homeHeaderSubtitle,
          homeHeaderTitle, hotnessRecyclerView, seeAllHotnessButton);
    }
    // id holds the id whose lookup returned null; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
