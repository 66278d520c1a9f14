/*
 * Abstract data binding for fragment_forum_thread that exposes the layout's RecyclerView and
 * SwipeRefreshLayout as final fields. Every static factory passes the layout id to the
 * ViewDataBinding helpers. The overloads without a component first look up DataBindingUtil's
 * default component. FragmentForumThreadBindingImpl fills the fields by passing the mapped views
 * to the protected constructor.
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
 * Binding for fragment_forum_thread: the articles of one thread inside a pull-to-refresh container.
 */
public abstract class FragmentForumThreadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected FragmentForumThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
    // The local field count is the number of observed fields. FragmentForumThreadBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentForumThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentForumThreadBinding>inflateInternal(inflater, R.layout.fragment_forum_thread, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the view is returned detached.
    return ViewDataBinding.<FragmentForumThreadBinding>inflateInternal(inflater, R.layout.fragment_forum_thread, null, false, component);
  }

  @NonNull
  public static FragmentForumThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumThreadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_forum_thread layout.
    return (FragmentForumThreadBinding)bind(component, view, R.layout.fragment_forum_thread);
  }
}
