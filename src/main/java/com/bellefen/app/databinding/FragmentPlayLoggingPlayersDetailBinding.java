/*
 * Binds the fragment_play_logging_players_detail layout to typed fields for a switch and a
 * recycler list. inflate creates the layout, optionally attaches it to a parent, then calls bind.
 * bind finds the switch first and the list second, and throws a NullPointerException naming the
 * first one it cannot find. The root view must be a ScrollView, which serves both as getRoot and
 * as verticalScrollView.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentPlayLoggingPlayersDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch noWinStatsSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView verticalScrollView;

  private FragmentPlayLoggingPlayersDetailBinding(@NonNull final ScrollView rootView,
      @NonNull final Switch noWinStatsSwitch, @NonNull final RecyclerView recyclerView,
      @NonNull final ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.noWinStatsSwitch = noWinStatsSwitch;
    this.recyclerView = recyclerView;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayLoggingPlayersDetailBinding inflate(@NonNull
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayLoggingPlayersDetailBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach, so bind
    // receives the layout root. Passing attachToParent true requires a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_play_logging_players_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayLoggingPlayersDetailBinding bind(@NonNull final View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. If both views are missing, only the switch
    // is reported because it is checked first.
    missingId: {
      id = R.id.noWinStatsSwitch;
      final Switch noWinStatsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noWinStatsSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Same object as the root. A root that is not a ScrollView fails here with
      // ClassCastException.
      final ScrollView verticalScrollView = (ScrollView) rootView;

      return new FragmentPlayLoggingPlayersDetailBinding((ScrollView) rootView, noWinStatsSwitch,
          recyclerView, verticalScrollView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
