/*
 * Declares an ad list item with one root LinearLayout and two nullable strings, a default price
 * and a sponsor name, which a subclass applies through the abstract setters. The getters return
 * the values those setters last stored. The static inflate and bind methods create an instance for
 * this class's list-item layout, either by inflating it or by attaching to an existing view.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemAdAmazonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adItemView;

  /**
   * Both bindable strings are written only by the subclass setters and start null.
   */
  @Bindable
  protected String mDefaultPrice;

  @Bindable
  protected String mSponsorName;

  /**
   * adItemView is the layout's root and is set once here.
   */
  protected ListItemAdAmazonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adItemView = adItemView;
  }

  public abstract void setDefaultPrice(@Nullable String defaultPrice);

  @Nullable
  public String getSponsorName() {
    return mSponsorName;
  }

  public abstract void setSponsorName(@Nullable String sponsorName);

  @Nullable
  public String getDefaultPrice() {
    return mDefaultPrice;
  }

  @NonNull
  public static ListItemAdAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component; attachToRoot
    // decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAdAmazonBinding>inflateInternal(inflater, R.layout.list_item_ad_amazon, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAdAmazonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdAmazonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ListItemAdAmazonBinding>inflateInternal(inflater, R.layout.list_item_ad_amazon, null, false, component);
  }

  public static ListItemAdAmazonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAdAmazonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated layout of this kind; the result is cast to this
    // abstract type.
    return (ListItemAdAmazonBinding)bind(component, view, R.layout.list_item_ad_amazon);
  }
}
