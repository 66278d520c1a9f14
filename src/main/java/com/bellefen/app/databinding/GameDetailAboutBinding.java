/*
 * Binds the game_detail_about layout, a ConstraintLayout root holding a close image, a scroll view
 * and a web view, to typed final fields. inflate always delegates to bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first one that is absent, so a
 * returned instance has every field set.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class GameDetailAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  private GameDetailAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ScrollView scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout parameters while
    // leaving attachment to the flag. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.game_detail_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailAboutBinding bind(@NonNull View rootView) {
    // Breaking out of the block skips the return when a required child view is missing.
    int id;
    missingId: {
      // Each lookup searches only beneath rootView. Assigning id first lets the code after the
      // block report which of closeButton, scrollView or webView was missing.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new GameDetailAboutBinding((ConstraintLayout) rootView, closeButton, scrollView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
