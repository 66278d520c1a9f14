/*
 * Declares the data-binding type for fragment_image_gallery: twenty views in final fields and one
 * bindable Boolean, mWideScreen. Views reach the fields only through the protected constructor, in
 * parameter order, after a subclass has found them. wideScreen is read through getWideScreen and
 * written only by the subclass's setWideScreen. The static inflate and bind overloads take a
 * component or fetch DataBindingUtil's default one, and end in ViewDataBinding's inflateInternal
 * or bind with this layout's id.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for fragment_image_gallery: gallery, category and license filters, view mode buttons, the image grid, the image-id selector and the upload button.
 */
public abstract class FragmentImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button categoryButton;

  @NonNull
  public final Button clearFiltersButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final LinearLayout imageSelectorGroup;

  @NonNull
  public final Button licenseButton;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noImagesFoundText;

  @NonNull
  public final EditText otherImageIdField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetToDefaultButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final ImageView viewDetails;

  /**
   * viewDetailsMarker and viewSizesMarker are typed as plain View, so only base View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View viewDetailsMarker;

  @NonNull
  public final ImageView viewLarge;

  @NonNull
  public final ImageView viewNoDetails;

  @NonNull
  public final View viewSizesMarker;

  @NonNull
  public final ImageView viewSmall;

  @Bindable
  protected Boolean mWideScreen;

  /**
   * The parameters mix six Buttons, four ImageViews, three TextViews and two plain Views, so their
   * order must match the fields, because swapping two of the same type still compiles.
   */
  protected FragmentImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button categoryButton,
      Button clearFiltersButton,
      FloatingActionButton fab,
      Button galleryButton,
      LinearLayout imageSelectorGroup,
      Button licenseButton,
      TextView loadingText,
      TextView noImagesFoundText,
      EditText otherImageIdField,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      Button resetToDefaultButton,
      TextView resultText,
      Button selectButton,
      ImageView viewDetails,
      View viewDetailsMarker,
      ImageView viewLarge,
      ImageView viewNoDetails,
      View viewSizesMarker,
      ImageView viewSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.clearFiltersButton = clearFiltersButton;
    this.fab = fab;
    this.galleryButton = galleryButton;
    this.imageSelectorGroup = imageSelectorGroup;
    this.licenseButton = licenseButton;
    this.loadingText = loadingText;
    this.noImagesFoundText = noImagesFoundText;
    this.otherImageIdField = otherImageIdField;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.resetToDefaultButton = resetToDefaultButton;
    this.resultText = resultText;
    this.selectButton = selectButton;
    this.viewDetails = viewDetails;
    this.viewDetailsMarker = viewDetailsMarker;
    this.viewLarge = viewLarge;
    this.viewNoDetails = viewNoDetails;
    this.viewSizesMarker = viewSizesMarker;
    this.viewSmall = viewSmall;
  }

  /**
   * Abstract, so the subclass both stores the value and marks its part of the binding dirty.
   */
  public abstract void setWideScreen(@Nullable Boolean wideScreen);

  @Nullable
  public Boolean getWideScreen() {
    // Returns the stored field as is, which may be null.
    return mWideScreen;
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library with the given component and casts the binding to this type.
    return ViewDataBinding.<FragmentImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding for the form without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentImageGalleryBinding>inflateInternal(inflater, R.layout.fragment_image_gallery, null, false, component);
  }

  @NonNull
  public static FragmentImageGalleryBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast here is checked only at run time.
    return (FragmentImageGalleryBinding)bind(component, view, R.layout.fragment_image_gallery);
  }
}
