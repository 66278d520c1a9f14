/*
 * Holds typed references to the views of the image upload layout, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree from the layout and hands it
 * to bind. bind looks up each required child by id and throws if any is absent; otherwise it
 * passes them all to the private constructor. The root is a ScrollView stored twice, as rootView
 * for getRoot and as verticalScrollView. Every field is final, so the references are fixed once
 * bind returns.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentImageUploadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button ccDetailsButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView galleryLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView licenseCcBy;

  @NonNull
  public final ImageView licenseCcNc;

  @NonNull
  public final ImageView licenseCcNd;

  @NonNull
  public final ImageView licenseCcSa;

  @NonNull
  public final LinearLayout licenseDetails;

  @NonNull
  public final Button licenseDropdown;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final Button qualityDropdown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveAsDefaultButton;

  @NonNull
  public final Button selectImagesButton;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final Button takePhotoButton;

  @NonNull
  public final Button termsOfServiceLink;

  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private FragmentImageUploadBinding(@NonNull ScrollView rootView, @NonNull Button ccDetailsButton,
      @NonNull LinearLayout content, @NonNull TextView errorLabel, @NonNull TextView galleryLabel,
      @NonNull ImageView imageView, @NonNull ImageView licenseCcBy, @NonNull ImageView licenseCcNc,
      @NonNull ImageView licenseCcNd, @NonNull ImageView licenseCcSa,
      @NonNull LinearLayout licenseDetails, @NonNull Button licenseDropdown,
      @NonNull TextView nameLabel, @NonNull Button qualityDropdown,
      @NonNull RecyclerView recyclerView, @NonNull Button saveAsDefaultButton,
      @NonNull Button selectImagesButton, @NonNull TextView statusLabel,
      @NonNull Button takePhotoButton, @NonNull Button termsOfServiceLink,
      @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.ccDetailsButton = ccDetailsButton;
    this.content = content;
    this.errorLabel = errorLabel;
    this.galleryLabel = galleryLabel;
    this.imageView = imageView;
    this.licenseCcBy = licenseCcBy;
    this.licenseCcNc = licenseCcNc;
    this.licenseCcNd = licenseCcNd;
    this.licenseCcSa = licenseCcSa;
    this.licenseDetails = licenseDetails;
    this.licenseDropdown = licenseDropdown;
    this.nameLabel = nameLabel;
    this.qualityDropdown = qualityDropdown;
    this.recyclerView = recyclerView;
    this.saveAsDefaultButton = saveAsDefaultButton;
    this.selectImagesButton = selectImagesButton;
    this.statusLabel = statusLabel;
    this.takePhotoButton = takePhotoButton;
    this.termsOfServiceLink = termsOfServiceLink;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view that inflate created or that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null, so the attach branch in the three-argument overload
    // is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so here the parent only
    // supplies layout parameters. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_image_upload, parent, false);
    // attachToParent true requires a non-null parent; with null, addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing it still throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentImageUploadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the listed order and id is assigned before each one. On a break, id therefore
    // holds the first view found missing, and only that one is reported.
    missingId: {
      id = R.id.ccDetailsButton;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // which is why each result is tested before the next id.
      Button ccDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (ccDetailsButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.galleryLabel;
      TextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.licenseCcBy;
      ImageView licenseCcBy = ViewBindings.findChildViewById(rootView, id);
      if (licenseCcBy == null) {
        break missingId;
      }

      id = R.id.licenseCcNc;
      ImageView licenseCcNc = ViewBindings.findChildViewById(rootView, id);
      if (licenseCcNc == null) {
        break missingId;
      }

      id = R.id.licenseCcNd;
      ImageView licenseCcNd = ViewBindings.findChildViewById(rootView, id);
      if (licenseCcNd == null) {
        break missingId;
      }

      id = R.id.licenseCcSa;
      ImageView licenseCcSa = ViewBindings.findChildViewById(rootView, id);
      if (licenseCcSa == null) {
        break missingId;
      }

      id = R.id.licenseDetails;
      LinearLayout licenseDetails = ViewBindings.findChildViewById(rootView, id);
      if (licenseDetails == null) {
        break missingId;
      }

      id = R.id.licenseDropdown;
      Button licenseDropdown = ViewBindings.findChildViewById(rootView, id);
      if (licenseDropdown == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.qualityDropdown;
      Button qualityDropdown = ViewBindings.findChildViewById(rootView, id);
      if (qualityDropdown == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveAsDefaultButton;
      Button saveAsDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAsDefaultButton == null) {
        break missingId;
      }

      id = R.id.selectImagesButton;
      Button selectImagesButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImagesButton == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      Button takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.termsOfServiceLink;
      Button termsOfServiceLink = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceLink == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so verticalScrollView is taken from
      // rootView by cast. A root that is not a ScrollView throws ClassCastException here.
      ScrollView verticalScrollView = (ScrollView) rootView;

      return new FragmentImageUploadBinding((ScrollView) rootView, ccDetailsButton, content,
          errorLabel, galleryLabel, imageView, licenseCcBy, licenseCcNc, licenseCcNd, licenseCcSa,
          licenseDetails, licenseDropdown, nameLabel, qualityDropdown, recyclerView,
          saveAsDefaultButton, selectImagesButton, statusLabel, takePhotoButton, termsOfServiceLink,
          verticalScrollView);
    }
    // Turns the failing numeric id into its resource name so the message says which view is
    // missing. For example, if the layout lacks takePhotoButton, id holds R.id.takePhotoButton at
    // the break and its name is reported, while termsOfServiceLink is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers see the failure at bind time instead of on first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
