/*
 * Declares the view references and bindable variables of the image viewer overlay layout, along
 * with the static ways to get a binding for it. The constructor stores each view or nested binding
 * that the concrete subclass has already located, so callers reach widgets directly through the
 * public final fields. Five bindable variables have getters here, while their setters are abstract
 * and left to the concrete binding, which decides how a change reaches the views. The inflate
 * overloads create the layout and the bind overloads attach to a view already inflated from it;
 * both go through the layout id, and the shorter forms supply the default binding component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;
import com.bellefen.app.data.License;

public abstract class ImageViewerOverlayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBoxView;

  @NonNull
  public final LinearLayout actionButtonsLarge;

  @NonNull
  public final LinearLayout actionButtonsSmall;

  @NonNull
  public final Button addCommentButton;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button commentsButton;

  @NonNull
  public final LinearLayout commentsView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout detailBoxView;

  @NonNull
  public final ImageFilterView expandIcon;

  @NonNull
  public final ImageFilterView expandIcon2;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout imageDetailsView;

  @NonNull
  public final TextView imageIdView;

  @NonNull
  public final LinearLayout imageLicenseView;

  /**
   * This is an included layout, held as its own binding rather than as a view, so its widgets are
   * reached through this object.
   */
  @NonNull
  public final ThumbsAndTipsDetailsFragmentBinding imageThumbsTipsDetailsView;

  @NonNull
  public final LinearLayout infoBoxView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView miniImageSlider;

  @NonNull
  public final LinearLayout noCommentsView;

  @NonNull
  public final TextView numThumbs;

  @NonNull
  public final TextView numTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final ImageView shareButton;

  /**
   * This nested binding exposes its own fields and variables, which are separate from this
   * overlay's variables.
   */
  @NonNull
  public final ButtonSubNextBorderedBinding subNextButton;

  @NonNull
  public final TextView subheaderText;

  @NonNull
  public final ButtonSubscribeBinding subscribeButton;

  @NonNull
  public final ButtonThumbBinding thumbButton;

  @NonNull
  public final ButtonTipBinding tipButton;

  @NonNull
  public final RelativeLayout titleBarView;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View topInsetView;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userUsername;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final WebView userWebIcon;

  /**
   * A boxed Boolean, so it can be null as well as true or false; a reader must handle null before
   * unboxing.
   */
  @Bindable
  protected Boolean mShowThingLink;

  @Bindable
  protected String mImageId;

  @Bindable
  protected String mPostDateTimeText;

  /**
   * Holds a License object, not text; how it is shown depends on the concrete binding.
   */
  @Bindable
  protected License mLicense;

  @Bindable
  protected String mGalleryName;

  /**
   * _localFieldCount is passed to the base class, which sizes its tracking of observable fields
   * from it.
   */
  protected ImageViewerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBoxView, LinearLayout actionButtonsLarge, LinearLayout actionButtonsSmall,
      Button addCommentButton, LinearLayout buttons, Button closeButton, Button commentsButton,
      LinearLayout commentsView, TextView description, LinearLayout detailBoxView,
      ImageFilterView expandIcon, ImageFilterView expandIcon2, TextView headerText,
      LinearLayout imageDetailsView, TextView imageIdView, LinearLayout imageLicenseView,
      ThumbsAndTipsDetailsFragmentBinding imageThumbsTipsDetailsView, LinearLayout infoBoxView,
      TextView loadingText, RecyclerView miniImageSlider, LinearLayout noCommentsView,
      TextView numThumbs, TextView numTips, RecyclerView recyclerView, RelativeLayout rootItem,
      ImageView shareButton, ButtonSubNextBorderedBinding subNextButton, TextView subheaderText,
      ButtonSubscribeBinding subscribeButton, ButtonThumbBinding thumbButton,
      ButtonTipBinding tipButton, RelativeLayout titleBarView, LinearLayout titleView,
      View topInsetView, TextView userFullName, ImageView userIcon, TextView userUsername,
      LinearLayout userView, WebView userWebIcon) {
    // The base constructor runs first; each argument is then stored exactly as given, with no
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBoxView = actionBoxView;
    this.actionButtonsLarge = actionButtonsLarge;
    this.actionButtonsSmall = actionButtonsSmall;
    this.addCommentButton = addCommentButton;
    this.buttons = buttons;
    this.closeButton = closeButton;
    this.commentsButton = commentsButton;
    this.commentsView = commentsView;
    this.description = description;
    this.detailBoxView = detailBoxView;
    this.expandIcon = expandIcon;
    this.expandIcon2 = expandIcon2;
    this.headerText = headerText;
    this.imageDetailsView = imageDetailsView;
    this.imageIdView = imageIdView;
    this.imageLicenseView = imageLicenseView;
    this.imageThumbsTipsDetailsView = imageThumbsTipsDetailsView;
    this.infoBoxView = infoBoxView;
    this.loadingText = loadingText;
    this.miniImageSlider = miniImageSlider;
    this.noCommentsView = noCommentsView;
    this.numThumbs = numThumbs;
    this.numTips = numTips;
    this.recyclerView = recyclerView;
    this.rootItem = rootItem;
    this.shareButton = shareButton;
    this.subNextButton = subNextButton;
    this.subheaderText = subheaderText;
    this.subscribeButton = subscribeButton;
    this.thumbButton = thumbButton;
    this.tipButton = tipButton;
    this.titleBarView = titleBarView;
    this.titleView = titleView;
    this.topInsetView = topInsetView;
    this.userFullName = userFullName;
    this.userIcon = userIcon;
    this.userUsername = userUsername;
    this.userView = userView;
    this.userWebIcon = userWebIcon;
  }

  /**
   * Returns whatever mImageId currently holds, which is null until something assigns it.
   */
  @Nullable
  public String getImageId() {
    return mImageId;
  }

  @Nullable
  public License getLicense() {
    return mLicense;
  }

  /**
   * Abstract, so the concrete binding decides whether and how a new id reaches the views; the
   * getter only reflects what that implementation stores.
   */
  public abstract void setImageId(@Nullable String imageId);

  @Nullable
  public String getGalleryName() {
    return mGalleryName;
  }

  public abstract void setLicense(@Nullable License license);

  @Nullable
  public Boolean getShowThingLink() {
    return mShowThingLink;
  }

  public abstract void setGalleryName(@Nullable String galleryName);

  @Nullable
  public String getPostDateTimeText() {
    return mPostDateTimeText;
  }

  /**
   * Accepts null as well as true and false, matching the boxed field.
   */
  public abstract void setShowThingLink(@Nullable Boolean showThingLink);

  public abstract void setPostDateTimeText(@Nullable String postDateTimeText);

  /**
   * Passes the default component from DataBindingUtil; with attachToRoot true, the inflated
   * overlay is added to root.
   */
  @NonNull
  public static ImageViewerOverlayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewerOverlayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the overlay layout by its id and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ImageViewerOverlayBinding>inflateInternal(inflater, R.layout.image_viewer_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewerOverlayBinding inflate(LayoutInflater inflater) {
    // The parent is left out, so the layout is inflated without being attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewerOverlayBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ImageViewerOverlayBinding>inflateInternal(inflater, R.layout.image_viewer_overlay, null, false, component);
  }

  /**
   * For a view already inflated from this layout; delegates with the default component.
   */
  public static ImageViewerOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewerOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this overlay's layout id and casts the result to this class.
    return (ImageViewerOverlayBinding)bind(component, view, R.layout.image_viewer_overlay);
  }
}
