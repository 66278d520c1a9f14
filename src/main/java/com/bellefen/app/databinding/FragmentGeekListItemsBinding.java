/*
 * Gives the GeekList items screen its one view, the list, as a field. It offers static ways to
 * inflate fragment_geek_list_items or to bind to a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default and forward to deprecated overloads, where
 * the library creates the layout's concrete binding.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for fragment_geek_list_items: the overview of all items of a GeekList.
 */
public abstract class FragmentGeekListItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the list handed in by the subclass, and _localFieldCount goes to the library unchanged.
   */
  protected FragmentGeekListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGeekListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root set and attachToRoot false, root only supplies layout params for the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeekListItemsBinding>inflateInternal(inflater, R.layout.fragment_geek_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeekListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is false, so the result stands alone until the caller adds
    // it.
    return ViewDataBinding.<FragmentGeekListItemsBinding>inflateInternal(inflater, R.layout.fragment_geek_list_items, null, false, component);
  }

  @NonNull
  public static FragmentGeekListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding for this layout id to this type.
    return (FragmentGeekListItemsBinding)bind(component, view, R.layout.fragment_geek_list_items);
  }
}
