/*
 * Holds typed references to the views of the fragment_play_logging_players layout: a link row with
 * its text and arrow, a names label, a search field and a recycler list. The inflate overloads
 * inflate that layout and pass the root to bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent, throwing with its resource name. The root itself must
 * be a ScrollView and is returned both by getRoot and as verticalScrollView. Each call to bind
 * builds a new holder.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentPlayLoggingPlayersBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. It is the same instance as verticalScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView playerDetailsLinkArrow;

  @NonNull
  public final LinearLayout playerDetailsLinkRow;

  @NonNull
  public final TextView playerDetailsLinkText;

  @NonNull
  public final TextView playerNames;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchTextField;

  @NonNull
  public final ScrollView verticalScrollView;

  private FragmentPlayLoggingPlayersBinding(@NonNull final ScrollView rootView,
      @NonNull final ImageView playerDetailsLinkArrow,
      @NonNull final LinearLayout playerDetailsLinkRow,
      @NonNull final TextView playerDetailsLinkText, @NonNull final TextView playerNames,
      @NonNull final RecyclerView recyclerView, @NonNull final EditText searchTextField,
      @NonNull final ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.playerDetailsLinkArrow = playerDetailsLinkArrow;
    this.playerDetailsLinkRow = playerDetailsLinkRow;
    this.playerDetailsLinkText = playerDetailsLinkText;
    this.playerNames = playerNames;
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
  public static FragmentPlayLoggingPlayersBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayLoggingPlayersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, so bind always
    // receives the layout's own root. With attachToParent true, a null parent throws at addView.
    final View root = inflater.inflate(R.layout.fragment_play_logging_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayLoggingPlayersBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in the order shown, and the first null breaks out with id naming that view. For
    // example, if playerDetailsLinkRow is absent, the arrow lookup has already succeeded and id is
    // R.id.playerDetailsLinkRow when the block ends.
    missingId: {
      id = R.id.playerDetailsLinkArrow;
      final ImageView playerDetailsLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsLinkArrow == null) {
        break missingId;
      }

      id = R.id.playerDetailsLinkRow;
      final LinearLayout playerDetailsLinkRow = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsLinkRow == null) {
        break missingId;
      }

      id = R.id.playerDetailsLinkText;
      final TextView playerDetailsLinkText = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsLinkText == null) {
        break missingId;
      }

      id = R.id.playerNames;
      final TextView playerNames = ViewBindings.findChildViewById(rootView, id);
      if (playerNames == null) {
        break missingId;
      }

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

      // This casts the root itself rather than looking up a child. If the layout root is not a
      // ScrollView, this throws ClassCastException instead of the missing-view error.
      final ScrollView verticalScrollView = (ScrollView) rootView;

      return new FragmentPlayLoggingPlayersBinding((ScrollView) rootView, playerDetailsLinkArrow,
          playerDetailsLinkRow, playerDetailsLinkText, playerNames, recyclerView, searchTextField,
          verticalScrollView);
    }
    // Reached only through a break, so id is always the view whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
