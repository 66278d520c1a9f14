/*
 * Holds typed references to the views of the search screen layout, obtained either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order and wraps the banner view in its own
 * FragmentBannerBinding. If a required child is absent, bind stops at the first one not found and
 * throws a NullPointerException that names that id. The root is cast to ConstraintLayout, so a
 * root of another type fails with ClassCastException.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeTipButton;

  /**
   * A nested binding over an included layout rather than a View; its inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final FragmentBannerBinding leaderboardSearchBanner;

  @NonNull
  public final TextView notAuthenticatedText;

  @NonNull
  public final NestedScrollView recentlyViewedGroup;

  @NonNull
  public final RecyclerView recentlyViewedRecyclerView;

  @NonNull
  public final LinearLayout tipLayout;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeTipButton, @NonNull FragmentBannerBinding leaderboardSearchBanner,
      @NonNull TextView notAuthenticatedText, @NonNull NestedScrollView recentlyViewedGroup,
      @NonNull RecyclerView recentlyViewedRecyclerView, @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.closeTipButton = closeTipButton;
    this.leaderboardSearchBanner = leaderboardSearchBanner;
    this.notAuthenticatedText = notAuthenticatedText;
    this.recentlyViewedGroup = recentlyViewedGroup;
    this.recentlyViewedRecyclerView = recentlyViewedRecyclerView;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's LayoutParams from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because inflating with
    // attach returns the parent rather than the layout root, and bind needs the root; the parent
    // is still passed so LayoutParams are built, and the view is added explicitly below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so after a break id holds the first id that was not
    // found; the code after this block runs only on a break, because the block otherwise ends in a
    // return.
    missingId: {
      id = R.id.closeTipButton;
      ImageView closeTipButton = ViewBindings.findChildViewById(rootView, id);
      if (closeTipButton == null) {
        break missingId;
      }

      id = R.id.leaderboardSearchBanner;
      // Found as a plain View because it is the root of an included layout;
      // FragmentBannerBinding.bind then does its own lookups and can throw for its own missing
      // children.
      View leaderboardSearchBanner = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardSearchBanner == null) {
        break missingId;
      }
      FragmentBannerBinding binding_leaderboardSearchBanner = FragmentBannerBinding.bind(leaderboardSearchBanner);

      id = R.id.notAuthenticatedText;
      TextView notAuthenticatedText = ViewBindings.findChildViewById(rootView, id);
      if (notAuthenticatedText == null) {
        break missingId;
      }

      id = R.id.recentlyViewedGroup;
      NestedScrollView recentlyViewedGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedGroup == null) {
        break missingId;
      }

      id = R.id.recentlyViewedRecyclerView;
      RecyclerView recentlyViewedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, closeTipButton,
          binding_leaderboardSearchBanner, notAuthenticatedText, recentlyViewedGroup,
          recentlyViewedRecyclerView, tipLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
