/*
 * Finds and keeps every view the GeekList item editor needs, so callers reach them through fields
 * instead of repeated lookups. inflate creates the layout and hands its root to bind. bind looks
 * up each required view by id in a fixed order, wraps the two included sections in their own
 * bindings, and builds the object only once all of them are found. The first id not found stops
 * the lookup and is reported by resource name in a NullPointerException. A layout change that
 * drops or renames one of these ids therefore fails at bind time.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

/**
 * Holds the views of the GeekList item editor, looked up once: the chosen item or the prompt to
 * find one, the image button, the text field with its markup toolbar, the affiliate warning and
 * the preview.
 */
public final class FragmentGeekListItemEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button affiliateCodesWarning;

  @NonNull
  public final Button changeImageButton;

  @NonNull
  public final TextView findContentToAddLabel;

  @NonNull
  public final ImageView hideKeyboardButton;

  @NonNull
  public final LinearLayout itemDetails;

  @NonNull
  public final ProgressBar previewProgress;

  @NonNull
  public final ListItemDetailSearchResultBinding searchResultDetails;

  @NonNull
  public final EditText textField;

  @NonNull
  public final ComposeToolbarFragmentBinding toolbar;

  @NonNull
  public final NestedScrollView verticalScrollView;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances only come from bind, which has checked every view argument for null.
   */
  private FragmentGeekListItemEditBinding(@NonNull LinearLayout rootView, @NonNull Button affiliateCodesWarning, @NonNull Button changeImageButton, @NonNull TextView findContentToAddLabel, @NonNull ImageView hideKeyboardButton, @NonNull LinearLayout itemDetails, @NonNull ProgressBar previewProgress, @NonNull ListItemDetailSearchResultBinding searchResultDetails, @NonNull EditText textField, @NonNull ComposeToolbarFragmentBinding toolbar, @NonNull NestedScrollView verticalScrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.affiliateCodesWarning = affiliateCodesWarning;
    this.changeImageButton = changeImageButton;
    this.findContentToAddLabel = findContentToAddLabel;
    this.hideKeyboardButton = hideKeyboardButton;
    this.itemDetails = itemDetails;
    this.previewProgress = previewProgress;
    this.searchResultDetails = searchResultDetails;
    this.textField = textField;
    this.toolbar = toolbar;
    this.verticalScrollView = verticalScrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentGeekListItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeekListItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind needs. parent still supplies layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_geek_list_item_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeekListItemEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // Views after it are not searched.
    missingId: {
      id = R.id.affiliateCodesWarning;
      Button affiliateCodesWarning = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCodesWarning == null) {
        break missingId;
      }

      id = R.id.changeImageButton;
      Button changeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (changeImageButton == null) {
        break missingId;
      }

      id = R.id.findContentToAddLabel;
      TextView findContentToAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (findContentToAddLabel == null) {
        break missingId;
      }

      id = R.id.hideKeyboardButton;
      ImageView hideKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (hideKeyboardButton == null) {
        break missingId;
      }

      id = R.id.itemDetails;
      LinearLayout itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.previewProgress;
      ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.searchResultDetails;
      View searchResultDetails = ViewBindings.findChildViewById(rootView, id);
      if (searchResultDetails == null) {
        break missingId;
      }
      // The included section is wrapped by passing its root view to that class's bind.
      ListItemDetailSearchResultBinding binding_searchResultDetails = ListItemDetailSearchResultBinding.bind(searchResultDetails);

      id = R.id.textField;
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the search result section, the toolbar include is stored as its binding, not as a
      // bare view.
      ComposeToolbarFragmentBinding binding_toolbar = ComposeToolbarFragmentBinding.bind(toolbar);

      id = R.id.verticalScrollView;
      NestedScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGeekListItemEditBinding((LinearLayout) rootView, affiliateCodesWarning, changeImageButton, findContentToAddLabel, hideKeyboardButton, itemDetails, previewProgress, binding_searchResultDetails, textField, binding_toolbar, verticalScrollView, webView);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, for example one ending in :id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId shares the label's name. Java keeps labels and variables in separate
    // namespaces, so this is legal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
