/*
 * Holds the views of fragment_hidden_users_list after one lookup: two TextViews and a
 * RecyclerView, found by id under a NestedScrollView root. inflate builds the tree detached,
 * attaches it if asked, and calls bind. bind checks the three children in order and throws with
 * the name of the first missing id. Otherwise it returns a holder whose rootView and
 * verticalScrollView are the same object.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

/**
 * Hidden users list: the scrolling root holds the two status labels and the list.
 */
public final class FragmentHiddenUsersListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noUsersHiddenText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView; bind sets both from the one view.
   */
  @NonNull
  public final NestedScrollView verticalScrollView;

  /**
   * Private, so instances come only from bind, which has already found every view passed in.
   */
  private FragmentHiddenUsersListBinding(@NonNull NestedScrollView rootView, @NonNull TextView loadingText, @NonNull TextView noUsersHiddenText, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView verticalScrollView) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.noUsersHiddenText = noUsersHiddenText;
    this.recyclerView = recyclerView;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached yet, but parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_hidden_users_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenUsersListBinding bind(@NonNull View rootView) {
    int id;
    // The id being checked is kept in id when a break leaves the block, for the message below; for
    // example, a layout without recyclerView fails naming R.id.recyclerView.
    missingId: {
      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.noUsersHiddenText;
      TextView noUsersHiddenText = ViewBindings.findChildViewById(rootView, id);
      if (noUsersHiddenText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The scrolling root carries this id itself.
      NestedScrollView verticalScrollView = (NestedScrollView) rootView;

      // Casting the root to NestedScrollView throws ClassCastException for any other root type.
      return new FragmentHiddenUsersListBinding((NestedScrollView) rootView, loadingText, noUsersHiddenText, recyclerView, verticalScrollView);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
