/*
 * Gives typed access to the list, sort bar and sort button of the search result detail layout,
 * through inflate or through bind on an inflated root. The root LinearLayout serves both as
 * rootView and as browseSearchResultsGroup. bind checks the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentSearchResultDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: this field and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout browseSearchResultsGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sortBar;

  @NonNull
  public final Button sortButton;

  private FragmentSearchResultDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout browseSearchResultsGroup, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout sortBar, @NonNull Button sortButton) {
    this.rootView = rootView;
    this.browseSearchResultsGroup = browseSearchResultsGroup;
    this.recyclerView = recyclerView;
    this.sortBar = sortBar;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for LayoutParams and attaches by hand below, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_search_result_detail_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Needs no lookup because the root is this view; a root that is not a LinearLayout throws
      // ClassCastException here, before any id is assigned.
      LinearLayout browseSearchResultsGroup = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortBar;
      LinearLayout sortBar = ViewBindings.findChildViewById(rootView, id);
      if (sortBar == null) {
        break missingId;
      }

      id = R.id.sortButton;
      Button sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      return new FragmentSearchResultDetailListBinding((LinearLayout) rootView,
          browseSearchResultsGroup, recyclerView, sortBar, sortButton);
    }
    // Reached only through a break, and every break follows an id assignment, so id is the missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
