/*
 * Inflates or wraps the list_item_uploadable_image row and hands out typed references to its ten
 * named child views, failing fast when any of them is missing. inflate always goes through bind,
 * and bind looks up each child by id in a fixed order before building the binding. The root
 * LinearLayout is kept privately for getRoot and is also exposed as listItem. The class holds no
 * state beyond these final view references.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ListItemUploadableImageBinding implements ViewBinding {
  /**
   * The same object as listItem; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminNoteLabel;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final Button galleryDropdown;

  @NonNull
  public final LinearLayout galleryDropdownLayout;

  @NonNull
  public final TextView galleryRequiredLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ImageView uploadedCheckmark;

  private ListItemUploadableImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminNoteLabel, @NonNull TextView captionLabel, @NonNull Button galleryDropdown,
      @NonNull LinearLayout galleryDropdownLayout, @NonNull TextView galleryRequiredLabel,
      @NonNull ImageView imageView, @NonNull LinearLayout listItem, @NonNull ProgressBar progressBar,
      @NonNull TextView statusLabel, @NonNull ImageView uploadedCheckmark) {
    this.rootView = rootView;
    this.adminNoteLabel = adminNoteLabel;
    this.captionLabel = captionLabel;
    this.galleryDropdown = galleryDropdown;
    this.galleryDropdownLayout = galleryDropdownLayout;
    this.galleryRequiredLabel = galleryRequiredLabel;
    this.imageView = imageView;
    this.listItem = listItem;
    this.progressBar = progressBar;
    this.statusLabel = statusLabel;
    this.uploadedCheckmark = uploadedCheckmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUploadableImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUploadableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root can be added below only when asked; if
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_uploadable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUploadableImageBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was not found.
    int id;
    // Any break jumps past the return to the exception at the end of the method, so the first
    // missing view aborts the whole bind.
    missingId: {
      id = R.id.adminNoteLabel;
      // findChildViewById searches the root's descendants for the id and gives null when none
      // matches.
      TextView adminNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (adminNoteLabel == null) {
        break missingId;
      }

      id = R.id.captionLabel;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.galleryDropdown;
      Button galleryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (galleryDropdown == null) {
        break missingId;
      }

      id = R.id.galleryDropdownLayout;
      LinearLayout galleryDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryDropdownLayout == null) {
        break missingId;
      }

      id = R.id.galleryRequiredLabel;
      TextView galleryRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryRequiredLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself serves as listItem, so it has no id lookup; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.uploadedCheckmark;
      ImageView uploadedCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (uploadedCheckmark == null) {
        break missingId;
      }

      // This is reached only when all nine id lookups succeeded; rootView and listItem are passed
      // as the same view.
      return new ListItemUploadableImageBinding((LinearLayout) rootView, adminNoteLabel, captionLabel,
          galleryDropdown, galleryDropdownLayout, galleryRequiredLabel, imageView, listItem,
          progressBar, statusLabel, uploadedCheckmark);
    }
    // getResourceName turns the failing id into its resource name, and the message is built from
    // it. Example: if progressBar is absent, id still holds R.id.progressBar when the break
    // happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
