/*
 * Publishes the GeekList screen's two views, a progress overlay frame and the list, as fields.
 * Static helpers inflate fragment_geek_list or attach a binding to an already inflated view.
 * Overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * ones, which call into the library with the layout id.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for fragment_geek_list: the list rows with a progress overlay shown while a focused item loads.
 */
public abstract class FragmentGeekListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed straight to the library, and the overlay and list are kept as
   * given.
   */
  protected FragmentGeekListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressOverlay, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeekListBinding>inflateInternal(inflater, R.layout.fragment_geek_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeekListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeekListBinding>inflateInternal(inflater, R.layout.fragment_geek_list, null, false, component);
  }

  @NonNull
  public static FragmentGeekListBinding bind(@NonNull View view) {
    // Use this for a root view already inflated from fragment_geek_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the library builds for this layout id.
    return (FragmentGeekListBinding)bind(component, view, R.layout.fragment_geek_list);
  }
}
