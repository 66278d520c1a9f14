/*
 * Holds typed references to the views of the fragment_welcome layout, whose root is a ScrollView,
 * so callers reach the close button, the two link rows, the version texts and the web view without
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each required child by ID and constructs the instance only when all of them are found. Every
 * field is final and set once in the private constructor, and getRoot returns the root view that
 * the caller attaches or displays.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * The root view. bind casts whatever view it is given to ScrollView, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout linkToBugReportTread;

  @NonNull
  public final LinearLayout linkToEmail;

  @NonNull
  public final TextView newInThisVersionHeader;

  @NonNull
  public final TextView newVersionText;

  @NonNull
  public final WebView updateWebView;

  /**
   * Refers to the same object as rootView, because bind passes the root itself for this field
   * rather than a looked-up child.
   */
  @NonNull
  public final ScrollView verticalScrollView;

  private FragmentWelcomeBinding(@NonNull ScrollView rootView, @NonNull Button closeButton,
      @NonNull LinearLayout linkToBugReportTread, @NonNull LinearLayout linkToEmail,
      @NonNull TextView newInThisVersionHeader, @NonNull TextView newVersionText,
      @NonNull WebView updateWebView, @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.linkToBugReportTread = linkToBugReportTread;
    this.linkToEmail = linkToEmail;
    this.newInThisVersionHeader = newInThisVersionHeader;
    this.newVersionText = newVersionText;
    this.updateWebView = updateWebView;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the parent still supplies
    // layout parameters. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block skips the return when a required child view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the ID that was
      // not found. For example, a layout without updateWebView ends with id equal to
      // R.id.updateWebView.
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.linkToBugReportTread;
      LinearLayout linkToBugReportTread = ViewBindings.findChildViewById(rootView, id);
      if (linkToBugReportTread == null) {
        break missingId;
      }

      id = R.id.linkToEmail;
      LinearLayout linkToEmail = ViewBindings.findChildViewById(rootView, id);
      if (linkToEmail == null) {
        break missingId;
      }

      id = R.id.newInThisVersionHeader;
      TextView newInThisVersionHeader = ViewBindings.findChildViewById(rootView, id);
      if (newInThisVersionHeader == null) {
        break missingId;
      }

      id = R.id.newVersionText;
      TextView newVersionText = ViewBindings.findChildViewById(rootView, id);
      if (newVersionText == null) {
        break missingId;
      }

      id = R.id.updateWebView;
      WebView updateWebView = ViewBindings.findChildViewById(rootView, id);
      if (updateWebView == null) {
        break missingId;
      }

      ScrollView verticalScrollView = (ScrollView) rootView;

      return new FragmentWelcomeBinding((ScrollView) rootView, closeButton, linkToBugReportTread,
          linkToEmail, newInThisVersionHeader, newVersionText, updateWebView, verticalScrollView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
