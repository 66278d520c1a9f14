/*
 * Abstract data binding for fragment_forums with a single RecyclerView field, set once by the
 * protected constructor. Every factory loads fragment_forums through the ViewDataBinding helpers.
 * The overloads without a component use DataBindingUtil's default component.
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
 * Binding for fragment_forums: the forum list, shared by the Forums tab and the forums of one object.
 */
public abstract class FragmentForumsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentForumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // FragmentForumsBindingImpl passes 0 here, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentForumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentForumsBinding>inflateInternal(inflater, R.layout.fragment_forums, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: there is no parent and attach is false.
    return ViewDataBinding.<FragmentForumsBinding>inflateInternal(inflater, R.layout.fragment_forums, null, false, component);
  }

  @NonNull
  public static FragmentForumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_forums layout.
    return (FragmentForumsBinding)bind(component, view, R.layout.fragment_forums);
  }
}
