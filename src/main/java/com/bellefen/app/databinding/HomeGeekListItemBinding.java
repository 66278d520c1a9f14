/*
 * Declares the view holder for a home screen list entry: three game image views, an images
 * container, the list item layout and TextViews for item and thumb counts. It holds nine bindable
 * values, each with a getter and an abstract setter, including an id, title, author, several
 * display strings and two flags. The static inflate and bind overloads return the concrete binding
 * for its layout.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class HomeGeekListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImage1;

  @NonNull
  public final ImageView gameImage2;

  @NonNull
  public final ImageView gameImage3;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView numItems;

  @NonNull
  public final TextView numThumbs;

  /**
   * The id is a boxed Long, so it can be null before it is set.
   */
  @Bindable
  protected Long mGeekListId;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAuthor;

  @Bindable
  protected String mDateTimeText;

  @Bindable
  protected String mThumbCountText;

  @Bindable
  protected String mItemCountText;

  @Bindable
  protected String mOverlayText;

  /**
   * These are boxed Booleans, so each one has three states: true, false and null.
   */
  @Bindable
  protected Boolean mIsUnsubmitted;

  @Bindable
  protected Boolean mIsPrivateList;

  /**
   * The seven view references are stored exactly as passed. _localFieldCount goes to the parent
   * for tracking observed fields.
   */
  protected HomeGeekListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImage1, ImageView gameImage2, ImageView gameImage3,
      LinearLayout imagesContainer, LinearLayout listItem, TextView numItems, TextView numThumbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage1 = gameImage1;
    this.gameImage2 = gameImage2;
    this.gameImage3 = gameImage3;
    this.imagesContainer = imagesContainer;
    this.listItem = listItem;
    this.numItems = numItems;
    this.numThumbs = numThumbs;
  }

  /**
   * Each setter is abstract so the subclass decides how a change reaches the views. Each getter
   * just returns the stored field.
   */
  public abstract void setGeekListId(@Nullable Long geekListId);

  @Nullable
  public Long getGeekListId() {
    return mGeekListId;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAuthor(@Nullable String author);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  public abstract void setDateTimeText(@Nullable String dateTimeText);

  @Nullable
  public String getDateTimeText() {
    return mDateTimeText;
  }

  public abstract void setThumbCountText(@Nullable String thumbCountText);

  @Nullable
  public String getThumbCountText() {
    return mThumbCountText;
  }

  public abstract void setItemCountText(@Nullable String itemCountText);

  @Nullable
  public String getItemCountText() {
    return mItemCountText;
  }

  public abstract void setOverlayText(@Nullable String overlayText);

  @Nullable
  public String getOverlayText() {
    return mOverlayText;
  }

  public abstract void setIsUnsubmitted(@Nullable Boolean isUnsubmitted);

  @Nullable
  public Boolean getIsUnsubmitted() {
    return mIsUnsubmitted;
  }

  public abstract void setIsPrivateList(@Nullable Boolean isPrivateList);

  @Nullable
  public Boolean getIsPrivateList() {
    return mIsPrivateList;
  }

  @NonNull
  public static HomeGeekListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. The deprecated overloads accept a
    // component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGeekListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGeekListItemBinding>inflateInternal(inflater, R.layout.home_geek_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGeekListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGeekListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<HomeGeekListItemBinding>inflateInternal(inflater, R.layout.home_geek_list_item, null, false, component);
  }

  public static HomeGeekListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGeekListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the home geek list item layout.
    return (HomeGeekListItemBinding)bind(component, view, R.layout.home_geek_list_item);
  }
}
