/*
 * Abstract data binding for fragment_forum_threads that holds its RecyclerView and
 * SwipeRefreshLayout as final fields, set once by the protected constructor. The inflate and bind
 * factories hand the layout id and a component to the ViewDataBinding helpers. The short overloads
 * supply DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for fragment_forum_threads: a thread list inside a pull-to-refresh container.
 */
public abstract class FragmentForumThreadsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected FragmentForumThreadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
    // FragmentForumThreadsBindingImpl passes 0 here, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentForumThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumThreadsBinding>inflateInternal(inflater, R.layout.fragment_forum_threads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentForumThreadsBinding>inflateInternal(inflater, R.layout.fragment_forum_threads, null, false, component);
  }

  @NonNull
  public static FragmentForumThreadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumThreadsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so view must be the root of a fragment_forum_threads
    // layout.
    return (FragmentForumThreadsBinding)bind(component, view, R.layout.fragment_forum_threads);
  }
}
