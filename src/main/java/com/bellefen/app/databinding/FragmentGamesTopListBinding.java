/*
 * Declares the four views of the top-games list screen as public fields and offers the static
 * entry points that create or attach such a binding. The inflate overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts, which inflate
 * R.layout.fragment_games_top_list through the library. bind does the same for a view that already
 * exists. The library picks the concrete subclass for that layout, and the protected constructor
 * only stores the views it is handed.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

/**
 * Data-bound fragment_games_top_list: a filter button, a loading message, a progress bar and the
 * list. It has no bindable variables.
 */
public abstract class FragmentGamesTopListBinding extends ViewDataBinding {
  @NonNull
  public final Button filterButton1;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the library tracks, and the subclass passes
   * 0.
   */
  protected FragmentGamesTopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button filterButton1,
      TextView loadingText,
      ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton1 = filterButton1;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGamesTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamesTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesTopListBinding>inflateInternal(inflater, R.layout.fragment_games_top_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamesTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesTopListBinding>inflateInternal(inflater, R.layout.fragment_games_top_list, null, false, component);
  }

  public static FragmentGamesTopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamesTopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a general ViewDataBinding for the
    // given layout id.
    return (FragmentGamesTopListBinding)bind(component, view, R.layout.fragment_games_top_list);
  }
}
