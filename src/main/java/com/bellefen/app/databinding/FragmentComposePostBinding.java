/*
 * Binds the compose-post layout, whose root is a ScrollView, to typed references to its text
 * fields, buttons, preview views and toolbar. inflate builds the tree from
 * R.layout.fragment_compose_post and hands the root to bind. bind makes fifteen id lookups in a
 * fixed order, wraps the toolbar view in its own ComposeToolbarFragmentBinding, and reuses the
 * root itself as verticalScrollView. The first absent view stops the lookups and raises
 * NullPointerException naming that view, so a returned binding has every field set. getRoot
 * returns the same ScrollView that was passed to bind.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentComposePostBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button affiliateCodesWarning;

  @NonNull
  public final LinearLayout articleContainer;

  @NonNull
  public final Button draftActionButton;

  @NonNull
  public final TextView draftStatusText;

  @NonNull
  public final Button formattingHelpbutton;

  @NonNull
  public final Button guidelinesButton;

  @NonNull
  public final ImageView hideKeyboardButton;

  @NonNull
  public final TextView postingToLabel;

  @NonNull
  public final ProgressBar previewProgress;

  @NonNull
  public final Button reviewsAndSessionsGeekModExplanation;

  @NonNull
  public final EditText subjectTextField;

  @NonNull
  public final EditText textField;

  @NonNull
  public final ComposeToolbarFragmentBinding toolbar;

  @NonNull
  public final ScrollView verticalScrollView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewContainer;

  private FragmentComposePostBinding(@NonNull ScrollView rootView,
      @NonNull Button affiliateCodesWarning, @NonNull LinearLayout articleContainer,
      @NonNull Button draftActionButton, @NonNull TextView draftStatusText,
      @NonNull Button formattingHelpbutton, @NonNull Button guidelinesButton,
      @NonNull ImageView hideKeyboardButton, @NonNull TextView postingToLabel,
      @NonNull ProgressBar previewProgress, @NonNull Button reviewsAndSessionsGeekModExplanation,
      @NonNull EditText subjectTextField, @NonNull EditText textField,
      @NonNull ComposeToolbarFragmentBinding toolbar, @NonNull ScrollView verticalScrollView,
      @NonNull WebView webView, @NonNull LinearLayout webViewContainer) {
    this.rootView = rootView;
    this.affiliateCodesWarning = affiliateCodesWarning;
    this.articleContainer = articleContainer;
    this.draftActionButton = draftActionButton;
    this.draftStatusText = draftStatusText;
    this.formattingHelpbutton = formattingHelpbutton;
    this.guidelinesButton = guidelinesButton;
    this.hideKeyboardButton = hideKeyboardButton;
    this.postingToLabel = postingToLabel;
    this.previewProgress = previewProgress;
    this.reviewsAndSessionsGeekModExplanation = reviewsAndSessionsGeekModExplanation;
    this.subjectTextField = subjectTextField;
    this.textField = textField;
    this.toolbar = toolbar;
    this.verticalScrollView = verticalScrollView;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the compose view itself is
    // returned for bind to use as root.
    View root = inflater.inflate(R.layout.fragment_compose_post, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument overload avoids this
    // by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any lookup that returns null breaks out of this block with id left at the failed id. Only
    // when all fifteen lookups succeed is the return reached.
    missingId: {
      id = R.id.affiliateCodesWarning;
      Button affiliateCodesWarning = ViewBindings.findChildViewById(rootView, id);
      if (affiliateCodesWarning == null) {
        break missingId;
      }

      id = R.id.articleContainer;
      LinearLayout articleContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

      id = R.id.draftActionButton;
      Button draftActionButton = ViewBindings.findChildViewById(rootView, id);
      if (draftActionButton == null) {
        break missingId;
      }

      id = R.id.draftStatusText;
      TextView draftStatusText = ViewBindings.findChildViewById(rootView, id);
      if (draftStatusText == null) {
        break missingId;
      }

      id = R.id.formattingHelpbutton;
      Button formattingHelpbutton = ViewBindings.findChildViewById(rootView, id);
      if (formattingHelpbutton == null) {
        break missingId;
      }

      id = R.id.guidelinesButton;
      Button guidelinesButton = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesButton == null) {
        break missingId;
      }

      id = R.id.hideKeyboardButton;
      ImageView hideKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (hideKeyboardButton == null) {
        break missingId;
      }

      id = R.id.postingToLabel;
      TextView postingToLabel = ViewBindings.findChildViewById(rootView, id);
      if (postingToLabel == null) {
        break missingId;
      }

      id = R.id.previewProgress;
      ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.reviewsAndSessionsGeekModExplanation;
      Button reviewsAndSessionsGeekModExplanation = ViewBindings.findChildViewById(rootView, id);
      if (reviewsAndSessionsGeekModExplanation == null) {
        break missingId;
      }

      id = R.id.subjectTextField;
      EditText subjectTextField = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextField == null) {
        break missingId;
      }

      id = R.id.textField;
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the field keeps the toolbar's binding, not the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found, so it is never called with null.
      ComposeToolbarFragmentBinding binding_toolbar = ComposeToolbarFragmentBinding.bind(toolbar);

      // Needs no lookup because the root is the scroll view, and id is not updated here. A root of
      // another type therefore fails with ClassCastException rather than with the missing-view
      // message.
      ScrollView verticalScrollView = (ScrollView) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      LinearLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and verticalScrollView end
      // up as the same object.
      return new FragmentComposePostBinding((ScrollView) rootView, affiliateCodesWarning,
          articleContainer, draftActionButton, draftStatusText, formattingHelpbutton,
          guidelinesButton, hideKeyboardButton, postingToLabel, previewProgress,
          reviewsAndSessionsGeekModExplanation, subjectTextField, textField, binding_toolbar,
          verticalScrollView, webView, webViewContainer);
    }
    // id holds whichever lookup failed last. For example, if webViewContainer is absent, every
    // earlier lookup succeeded, id is R.id.webViewContainer, and the message shows its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
