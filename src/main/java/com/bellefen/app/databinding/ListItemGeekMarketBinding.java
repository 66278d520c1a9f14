/*
 * Declares the typed view handles and the bindable item for the market row layout, and leaves
 * setItem to the concrete subclass that writes the views. Each static inflate and bind factory
 * ends in ViewDataBinding's inflateInternal or bind with the list_item_geek_market layout id, so
 * the object returned is the subclass registered for that layout. Overloads that take no component
 * pass DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekMarketItem;

public abstract class ListItemGeekMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView conditionText;

  @NonNull
  public final WebView flagWebView;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView textView;

  @Bindable
  protected GeekMarketItem mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive already cast by the subclass from its bindings array.
   */
  protected ListItemGeekMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conditionText, WebView flagWebView, LinearLayout listItem, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionText = conditionText;
    this.flagWebView = flagWebView;
    this.listItem = listItem;
    this.textView = textView;
  }

  /**
   * The subclass in this code stores the item, sets a dirty bit and requests a rebind. Null is
   * accepted.
   */
  public abstract void setItem(@Nullable GeekMarketItem item);

  @Nullable
  public GeekMarketItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemGeekMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged and only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGeekMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGeekMarketBinding>inflateInternal(inflater, R.layout.list_item_geek_market, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeekMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGeekMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any ViewGroup.
    return ViewDataBinding.<ListItemGeekMarketBinding>inflateInternal(inflater, R.layout.list_item_geek_market, null, false, component);
  }

  @NonNull
  public static ListItemGeekMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGeekMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_item_geek_market inflation.
    return (ListItemGeekMarketBinding)bind(component, view, R.layout.list_item_geek_market);
  }
}
