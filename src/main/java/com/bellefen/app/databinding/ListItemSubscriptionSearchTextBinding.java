/*
 * Abstract binding for a single-line search row: it holds the root listItem and its textLabel,
 * keeps the bindable mLabel, and offers static factories for
 * R.layout.list_item_subscription_search_text. A concrete subclass must supply setLabel, which is
 * the only writer of mLabel here. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those either inflate
 * the layout or look up the binding of an existing view.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemSubscriptionSearchTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView textLabel;

  @Bindable
  protected String mLabel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed local fields.
   */
  protected ListItemSubscriptionSearchTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listItem, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.textLabel = textLabel;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ListItemSubscriptionSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true, returning the binding for the new view.
    return ViewDataBinding.<ListItemSubscriptionSearchTextBinding>inflateInternal(inflater, R.layout.list_item_subscription_search_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemSubscriptionSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the row is returned detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ListItemSubscriptionSearchTextBinding>inflateInternal(inflater, R.layout.list_item_subscription_search_text, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemSubscriptionSearchTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubscriptionSearchTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the layout-keyed bind lookup is cast to this type.
    return (ListItemSubscriptionSearchTextBinding)bind(bindingComponent, view, R.layout.list_item_subscription_search_text);
  }
}
