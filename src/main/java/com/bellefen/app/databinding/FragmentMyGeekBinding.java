/*
 * Defines the data-binding contract for a layout that holds a single RecyclerView and no bindable
 * variables. The static inflate and bind methods pass the layout id to ViewDataBinding, and the
 * library builds the concrete binding from it. The constructor stores the RecyclerView that the
 * implementation has already taken from the inflated tree. Overloads without a component argument
 * use DataBindingUtil's default component.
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

public abstract class FragmentMyGeekBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to the base class, which reserves that many observed slots.
   */
  protected FragmentMyGeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMyGeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view even when attachToRoot is false.
    return ViewDataBinding.<FragmentMyGeekBinding>inflateInternal(inflater, R.layout.fragment_my_geek, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params until it is added to
    // one.
    return ViewDataBinding.<FragmentMyGeekBinding>inflateInternal(inflater, R.layout.fragment_my_geek, null, false, component);
  }

  public static FragmentMyGeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view hierarchy was inflated from fragment_my_geek.
    return (FragmentMyGeekBinding)bind(component, view, R.layout.fragment_my_geek);
  }
}
