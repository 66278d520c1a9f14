/*
 * Abstract data-binding base for the subscription editing layout, exposing its only mapped view, a
 * RecyclerView. Every inflate overload goes through ViewDataBinding.inflateInternal and every bind
 * overload through ViewDataBinding.bind, each with the fragment_edit_subscription layout id.
 * Overloads without a component argument supply DataBindingUtil's default component, and the
 * runtime returns the concrete subclass that maps the views.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentEditSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected FragmentEditSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through, because inflateInternal does the attaching itself.
    return ViewDataBinding.<FragmentEditSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_edit_subscription, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentEditSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_edit_subscription, null, false, component);
  }

  public static FragmentEditSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast directly, so the view must be the root of a fragment_edit_subscription
    // inflation.
    return (FragmentEditSubscriptionBinding)bind(component, view, R.layout.fragment_edit_subscription);
  }
}
