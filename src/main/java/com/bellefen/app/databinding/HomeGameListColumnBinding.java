/*
 * Declares the view holder for a game list column that stacks a top and a bottom game item with a
 * separator view between them. Callers get an instance from the static inflate overloads, which
 * build the view from the column layout, or from bind, which wraps a view that already exists.
 * Both paths go through ViewDataBinding, which picks the concrete subclass for that layout.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class HomeGameListColumnBinding extends ViewDataBinding {
  /**
   * topItem and bottomItem are full nested bindings, so each one's variables are set through its
   * own setters.
   */
  @NonNull
  public final HomeGameListItemBinding bottomItem;

  @NonNull
  public final View bottomItemSeparator;

  @NonNull
  public final HomeGameListItemBinding topItem;

  /**
   * The view references are stored exactly as passed. _localFieldCount tells the parent how many
   * observed fields to track.
   */
  protected HomeGameListColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeGameListItemBinding bottomItem, View bottomItemSeparator, HomeGameListItemBinding topItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomItem = bottomItem;
    this.bottomItemSeparator = bottomItemSeparator;
    this.topItem = topItem;
  }

  @NonNull
  public static HomeGameListColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component from DataBindingUtil. The deprecated overloads
    // below let the caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGameListColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGameListColumnBinding>inflateInternal(inflater, R.layout.home_game_list_column, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGameListColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGameListColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<HomeGameListColumnBinding>inflateInternal(inflater, R.layout.home_game_list_column, null, false, component);
  }

  public static HomeGameListColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGameListColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the column layout, because the lookup is keyed
    // on that layout id.
    return (HomeGameListColumnBinding)bind(component, view, R.layout.home_game_list_column);
  }
}
