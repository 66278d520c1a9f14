/*
 * Exposes the single RecyclerView of the subforums layout and the static ways to get a binding for
 * it. The inflate overloads go through inflateInternal with R.layout.fragment_subforums, and bind
 * wraps a view already inflated from that layout. There are no bindable properties.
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

public abstract class FragmentSubforumsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the RecyclerView once; the subclass passes the view it found in the inflated layout.
   */
  protected FragmentSubforumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSubforumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubforumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubforumsBinding>inflateInternal(inflater, R.layout.fragment_subforums, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentSubforumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubforumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubforumsBinding>inflateInternal(inflater, R.layout.fragment_subforums, null, false, component);
  }

  public static FragmentSubforumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up this layout's binding for an existing view and casts the result to this type.
   */
  @Deprecated
  public static FragmentSubforumsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubforumsBinding) bind(component, view, R.layout.fragment_subforums);
  }
}
