/*
 * Abstract data-binding base for the crowdfund list layout, exposing its single RecyclerView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, each called with the fragment_crowdfund_list layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component. The runtime returns
 * the concrete subclass, which does the actual view mapping.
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

public abstract class FragmentCrowdfundListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its tracking of
   * observed fields from it.
   */
  protected FragmentCrowdfundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCrowdfundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrowdfundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike view binding, attaching to the parent is left to inflateInternal, so attachToParent
    // is passed through unchanged.
    return ViewDataBinding.<FragmentCrowdfundListBinding>inflateInternal(inflater, R.layout.fragment_crowdfund_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCrowdfundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrowdfundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCrowdfundListBinding>inflateInternal(inflater, R.layout.fragment_crowdfund_list, null, false, component);
  }

  public static FragmentCrowdfundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrowdfundListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_crowdfund_list inflation for the result to be this
    // type, since the returned binding is cast directly.
    return (FragmentCrowdfundListBinding)bind(component, view, R.layout.fragment_crowdfund_list);
  }
}
