/*
 * Declares the three views of an affiliate ad list item and one nullable AffiliateAdItem, which a
 * subclass applies to those views through setItem. getItem returns the item last stored there. The
 * static inflate and bind methods build an instance for R.layout.list_item_ad_affiliate, either by
 * inflating the layout or by attaching to an existing view.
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
import com.bellefen.app.data.AffiliateAdItem;

public abstract class ListItemAdAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adItemView;

  @NonNull
  public final ImageView advertiserImageView;

  @NonNull
  public final TextView advertiserName;

  /**
   * Written only by the subclass's setItem and read back by getItem; it starts null.
   */
  @Bindable
  protected AffiliateAdItem mItem;

  /**
   * The views come from one inflated layout and stay fixed for the life of the binding.
   */
  protected ListItemAdAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adItemView, ImageView advertiserImageView, TextView advertiserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adItemView = adItemView;
    this.advertiserImageView = advertiserImageView;
    this.advertiserName = advertiserName;
  }

  public abstract void setItem(@Nullable AffiliateAdItem item);

  @Nullable
  public AffiliateAdItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemAdAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAdAffiliateBinding>inflateInternal(inflater, R.layout.list_item_ad_affiliate, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAdAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<ListItemAdAffiliateBinding>inflateInternal(inflater, R.layout.list_item_ad_affiliate, null, false, component);
  }

  public static ListItemAdAffiliateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAdAffiliateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated list_item_ad_affiliate layout.
    return (ListItemAdAffiliateBinding)bind(component, view, R.layout.list_item_ad_affiliate);
  }
}
