/*
 * Holds typed references to the thirteen views of the compose_toolbar_fragment layout, which sit
 * under a LinearLayout root, so callers can reach them without repeated ID lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child by ID and throws as
 * soon as any one is missing, so callers that already have an inflated tree can call bind
 * directly. Every field is final and is filled once by the private constructor, so a binding
 * instance always refers to one fixed view tree.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ComposeToolbarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox enableRollsCheckbox;

  @NonNull
  public final ImageView toolbarAddLink;

  @NonNull
  public final ImageView toolbarAddRoll;

  @NonNull
  public final TextView toolbarBold;

  @NonNull
  public final TextView toolbarCode;

  @NonNull
  public final ImageView toolbarExpand;

  @NonNull
  public final TextView toolbarHeading;

  @NonNull
  public final TextView toolbarItalic;

  @NonNull
  public final ImageView toolbarLinkMenu;

  @NonNull
  public final ImageView toolbarQuote;

  @NonNull
  public final ImageView toolbarSpoiler;

  @NonNull
  public final TextView toolbarStrikethrough;

  @NonNull
  public final TextView toolbarUnderline;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has
   * succeeded; each argument is stored unchanged.
   */
  private ComposeToolbarFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox enableRollsCheckbox, @NonNull ImageView toolbarAddLink,
      @NonNull ImageView toolbarAddRoll, @NonNull TextView toolbarBold, @NonNull TextView toolbarCode,
      @NonNull ImageView toolbarExpand, @NonNull TextView toolbarHeading,
      @NonNull TextView toolbarItalic, @NonNull ImageView toolbarLinkMenu,
      @NonNull ImageView toolbarQuote, @NonNull ImageView toolbarSpoiler,
      @NonNull TextView toolbarStrikethrough, @NonNull TextView toolbarUnderline) {
    this.rootView = rootView;
    this.enableRollsCheckbox = enableRollsCheckbox;
    this.toolbarAddLink = toolbarAddLink;
    this.toolbarAddRoll = toolbarAddRoll;
    this.toolbarBold = toolbarBold;
    this.toolbarCode = toolbarCode;
    this.toolbarExpand = toolbarExpand;
    this.toolbarHeading = toolbarHeading;
    this.toolbarItalic = toolbarItalic;
    this.toolbarLinkMenu = toolbarLinkMenu;
    this.toolbarQuote = toolbarQuote;
    this.toolbarSpoiler = toolbarSpoiler;
    this.toolbarStrikethrough = toolbarStrikethrough;
    this.toolbarUnderline = toolbarUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; same as
    // calling inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned View is the layout's own root rather than the parent. The
    // addView below then does the attaching. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.compose_toolbar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeToolbarFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each step writes its ID into id before searching, so when a break leaves the block, id names
    // exactly the view that was missing. For example, if toolbarBold is absent, the checkbox,
    // add-link and add-roll views already found are dropped and the exception names the
    // toolbarBold ID.
    missingId: {
      id = R.id.enableRollsCheckbox;
      // findChildViewById searches the root's descendants, and a missing view shows up as a null
      // result rather than an exception.
      CheckBox enableRollsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableRollsCheckbox == null) {
        break missingId;
      }

      id = R.id.toolbarAddLink;
      ImageView toolbarAddLink = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddLink == null) {
        break missingId;
      }

      id = R.id.toolbarAddRoll;
      ImageView toolbarAddRoll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddRoll == null) {
        break missingId;
      }

      id = R.id.toolbarBold;
      TextView toolbarBold = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBold == null) {
        break missingId;
      }

      id = R.id.toolbarCode;
      TextView toolbarCode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCode == null) {
        break missingId;
      }

      id = R.id.toolbarExpand;
      ImageView toolbarExpand = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpand == null) {
        break missingId;
      }

      id = R.id.toolbarHeading;
      TextView toolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeading == null) {
        break missingId;
      }

      id = R.id.toolbarItalic;
      TextView toolbarItalic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarItalic == null) {
        break missingId;
      }

      id = R.id.toolbarLinkMenu;
      ImageView toolbarLinkMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinkMenu == null) {
        break missingId;
      }

      id = R.id.toolbarQuote;
      ImageView toolbarQuote = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuote == null) {
        break missingId;
      }

      id = R.id.toolbarSpoiler;
      ImageView toolbarSpoiler = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpoiler == null) {
        break missingId;
      }

      id = R.id.toolbarStrikethrough;
      TextView toolbarStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStrikethrough == null) {
        break missingId;
      }

      id = R.id.toolbarUnderline;
      TextView toolbarUnderline = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnderline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ComposeToolbarFragmentBinding((LinearLayout) rootView, enableRollsCheckbox,
          toolbarAddLink, toolbarAddRoll, toolbarBold, toolbarCode, toolbarExpand, toolbarHeading,
          toolbarItalic, toolbarLinkMenu, toolbarQuote, toolbarSpoiler, toolbarStrikethrough,
          toolbarUnderline);
    }
    // getResourceName returns the ID in its full package:type/entry form, so the message
    // identifies which layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
