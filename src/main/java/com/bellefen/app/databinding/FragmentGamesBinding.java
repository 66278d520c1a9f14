/*
 * Abstract data binding for fragment_games that holds the FrameLayout progress overlay and the
 * RecyclerView as final fields, set by the protected constructor. Every factory loads
 * fragment_games through the ViewDataBinding helpers. The overloads without a component take
 * DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

/**
 * Data-bound fragment_games: a list with a progress overlay above it. It has no bindable
 * variables.
 */
public abstract class FragmentGamesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressOverlay,
      RecyclerView recyclerView) {
    // The local field count passed here is the number of fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, it is left detached.
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attach false, so the view is returned detached.
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, null, false, component);
  }

  public static FragmentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The found binding is cast to this type, so view must be the root of a fragment_games layout.
    return (FragmentGamesBinding)bind(component, view, R.layout.fragment_games);
  }
}
