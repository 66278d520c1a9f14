/*
 * Holds the list price for a one-text-view ad row and provides the inflate and bind entry points
 * for its layout. Every inflate overload ends in inflateInternal with
 * list_item_ad_suggested_retail, and every bind overload ends in the base bind with the same
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
 * Callers change the price through setListPrice, which the subclass implements; getListPrice only
 * reads back the stored value.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Base for the list_item_ad_suggested_retail layout: one row showing the suggested retail price.
 * The subclass supplies setListPrice and the rebinding logic.
 */
public abstract class ListItemAdSuggestedRetailBinding extends ViewDataBinding {
  /**
   * Starts null; the subclass reads it when binding, and getListPrice returns it.
   */
  @Bindable
  protected String mListPrice;

  protected ListItemAdSuggestedRetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListPrice(@Nullable String listPrice);

  @Nullable
  public String getListPrice() {
    return mListPrice;
  }

  @NonNull
  public static ListItemAdSuggestedRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the root supplies only layout params and the returned view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAdSuggestedRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAdSuggestedRetailBinding>inflateInternal(inflater, R.layout.list_item_ad_suggested_retail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAdSuggestedRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAdSuggestedRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemAdSuggestedRetailBinding>inflateInternal(inflater, R.layout.list_item_ad_suggested_retail, null, false, component);
  }

  public static ListItemAdSuggestedRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAdSuggestedRetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_ad_suggested_retail.
    return (ListItemAdSuggestedRetailBinding)bind(component, view, R.layout.list_item_ad_suggested_retail);
  }
}
