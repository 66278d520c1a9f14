/*
 * Plain view binding that finds the page's two views by id once and holds them in final fields.
 * Every inflate overload ends in bind, which either returns a binding with both views present or
 * throws.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

/**
 * The forum test page: a text line above a WebView.
 */
public final class FragmentForumTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNotifications;

  @NonNull
  public final WebView webview;

  private FragmentForumTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNotifications, @NonNull WebView webview) {
    this.rootView = rootView;
    this.textNotifications = textNotifications;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so bind always
    // receives the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forum_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumTestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just searched, so the message names
    // the first view not found.
    missingId: {
      id = R.id.text_notifications;
      TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNotifications == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentForumTestBinding((LinearLayout) rootView, textNotifications, webview);
    }
    // Example: a layout lacking the webview id ends here, and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
