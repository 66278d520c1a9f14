/*
 * Declares the binding contract for a geek-list row: five view references from the
 * list_item_geek_list layout, plus ten nullable bindable values covering an id, several text
 * fields and three Boolean switches. Concrete subclasses implement the setters and decide how each
 * value reaches the views. The getters only return what a setter last stored. Instances come from
 * the inflate and bind factories, and all of them resolve against that one layout.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemGeekListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImage1;

  @NonNull
  public final ImageView gameImage2;

  @NonNull
  public final ImageView gameImage3;

  @NonNull
  public final LinearLayout imagesContainer;

  /**
   * Both containers are public alongside the images, so code outside the binding can reach them
   * directly.
   */
  @NonNull
  public final LinearLayout listItem;

  /**
   * Boxed types let every value be null, and each getter returns the stored reference with no
   * default put in its place.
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
   * The three Boolean values are boxed too, so null is a state distinct from false that a subclass
   * must handle.
   */
  @Bindable
  protected Boolean mIsUnsubmitted;

  @Bindable
  protected Boolean mIsPrivateList;

  @Bindable
  protected Boolean mWideView;

  /**
   * Stores the view references as given; _localFieldCount goes to ViewDataBinding for any observed
   * children a subclass tracks.
   */
  protected ListItemGeekListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImage1, ImageView gameImage2, ImageView gameImage3, LinearLayout imagesContainer,
      LinearLayout listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage1 = gameImage1;
    this.gameImage2 = gameImage2;
    this.gameImage3 = gameImage3;
    this.imagesContainer = imagesContainer;
    this.listItem = listItem;
  }

  /**
   * Each abstract setter is left to the subclass, which owns any dirty tracking and rebind
   * scheduling for that value.
   */
  public abstract void setGeekListId(@Nullable Long geekListId);

  public abstract void setTitle(@Nullable String title);

  public abstract void setAuthor(@Nullable String author);

  public abstract void setDateTimeText(@Nullable String dateTimeText);

  public abstract void setThumbCountText(@Nullable String thumbCountText);

  public abstract void setItemCountText(@Nullable String itemCountText);

  public abstract void setOverlayText(@Nullable String overlayText);

  public abstract void setIsUnsubmitted(@Nullable Boolean isUnsubmitted);

  public abstract void setIsPrivateList(@Nullable Boolean isPrivateList);

  public abstract void setWideView(@Nullable Boolean wideView);

  @Nullable
  public Long getGeekListId() {
    return mGeekListId;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  @Nullable
  public String getDateTimeText() {
    return mDateTimeText;
  }

  @Nullable
  public String getThumbCountText() {
    return mThumbCountText;
  }

  @Nullable
  public String getItemCountText() {
    return mItemCountText;
  }

  @Nullable
  public String getOverlayText() {
    return mOverlayText;
  }

  @Nullable
  public Boolean getIsUnsubmitted() {
    return mIsUnsubmitted;
  }

  @Nullable
  public Boolean getIsPrivateList() {
    return mIsPrivateList;
  }

  @Nullable
  public Boolean getWideView() {
    return mWideView;
  }

  @NonNull
  public static ListItemGeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing a parent with attachToRoot false applies that parent's
    // layout params without attaching the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGeekListBinding>inflateInternal(inflater, R.layout.list_item_geek_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeekListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<ListItemGeekListBinding>inflateInternal(inflater, R.layout.list_item_geek_list, null, false, component);
  }

  @NonNull
  public static ListItemGeekListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from list_item_geek_list; for a view from another layout, the
    // returned binding is of another type and the cast throws ClassCastException.
    return (ListItemGeekListBinding)bind(component, view, R.layout.list_item_geek_list);
  }
}
