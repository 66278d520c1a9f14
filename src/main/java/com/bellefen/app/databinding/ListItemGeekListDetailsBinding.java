/*
 * Declares the details section binding: four count TextViews a subclass supplies, eight bindable
 * values whose getters return the stored field, and abstract setters whose implementations update
 * the views. The static inflate and bind methods create or attach a binding for the
 * list_item_geek_list_details layout, and the short overloads use the default binding component.
 * The row binding shown earlier holds two instances and feeds the same values to both through
 * these setters.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemGeekListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView numItems;

  @NonNull
  public final TextView numItems2;

  @NonNull
  public final TextView numThumbs;

  @NonNull
  public final TextView numThumbs2;

  /**
   * Backing fields for the bindable values; they hold whatever the last setter stored and stay
   * null until set.
   */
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
  protected Boolean mIsUnsubmitted;

  @Bindable
  protected Boolean mIsPrivateList;

  @Bindable
  protected Boolean mWideView;

  /**
   * The subclass passes in the views it located, and they are stored as final public fields for
   * direct access.
   */
  protected ListItemGeekListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numItems, TextView numItems2, TextView numThumbs, TextView numThumbs2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numItems = numItems;
    this.numItems2 = numItems2;
    this.numThumbs = numThumbs;
    this.numThumbs2 = numThumbs2;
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

  /**
   * The row binding passes its wide view value here unchanged, null included, alongside the
   * visibility it sets on this binding's root.
   */
  public abstract void setWideView(@Nullable Boolean wideView);

  @Nullable
  public Boolean getWideView() {
    return mWideView;
  }

  @NonNull
  public static ListItemGeekListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemGeekListDetailsBinding)inflateInternal(inflater, R.layout.list_item_geek_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeekListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return (ListItemGeekListDetailsBinding)inflateInternal(inflater, R.layout.list_item_geek_list_details, null, false, component);
  }

  public static ListItemGeekListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGeekListDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from the details layout; the cast assumes that
    // layout.
    return (ListItemGeekListDetailsBinding)bind(component, view, R.layout.list_item_geek_list_details);
  }
}
