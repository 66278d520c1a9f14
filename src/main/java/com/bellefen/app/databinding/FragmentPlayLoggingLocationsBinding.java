/*
 * Holds typed references to the views of the fragment_play_logging_locations layout, so callers
 * need not look them up by id again. Either inflate overload inflates that layout and passes its
 * root to bind; bind can also be called on a view inflated elsewhere. bind checks that the
 * recycler list and the search field exist, then builds the holder. The root must be a ScrollView,
 * and that one object is exposed both through getRoot and as verticalScrollView.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentPlayLoggingLocationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchTextField;

  @NonNull
  public final ScrollView verticalScrollView;

  private FragmentPlayLoggingLocationsBinding(@NonNull final ScrollView rootView,
      @NonNull final RecyclerView recyclerView, @NonNull final EditText searchTextField,
      @NonNull final ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchTextField = searchTextField;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayLoggingLocationsBinding inflate(@NonNull
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayLoggingLocationsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.fragment_play_logging_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayLoggingLocationsBinding bind(@NonNull final View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found, so the single throw below can name it.
    missingId: {
      id = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchTextField;
      final EditText searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      final ScrollView verticalScrollView = (ScrollView) rootView;

      return new FragmentPlayLoggingLocationsBinding((ScrollView) rootView, recyclerView,
          searchTextField, verticalScrollView);
    }
    // getResourceName gives the package:type/entry form. For example, a missing search field puts
    // "com.bellefen.app:id/searchTextField" into the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
