/*
 * Binds the inline HTML viewer layout, whose ConstraintLayout root holds a ScrollView and a
 * WebView. inflate creates the tree and passes it to bind, which finds both children by id in that
 * order and throws naming the first one missing.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentInlineHtmlViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  private FragmentInlineHtmlViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInlineHtmlViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInlineHtmlViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent for the addView call that
    // follows.
    View root = inflater.inflate(R.layout.fragment_inline_html_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInlineHtmlViewerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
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

      // Only the two children are looked up; the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentInlineHtmlViewerBinding((ConstraintLayout) rootView, scrollView, webView);
    }
    // Reached only through break, with id naming scrollView or webView, whichever was first not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
