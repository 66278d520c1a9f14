/*
 * Abstract data binding for fragment_game_geeklists_overview with one RecyclerView field, set once
 * by the protected constructor. The factories load the layout through the ViewDataBinding helpers.
 * Those without a component use DataBindingUtil's default component.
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
 * Binding for fragment_game_geeklists_overview: one list of the GeekList groups of an item.
 */
public abstract class FragmentGameGeeklistsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentGameGeeklistsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // FragmentGameGeeklistsOverviewBindingImpl passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGameGeeklistsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGeeklistsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGameGeeklistsOverviewBinding>inflateInternal(inflater, R.layout.fragment_game_geeklists_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameGeeklistsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGeeklistsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentGameGeeklistsOverviewBinding>inflateInternal(inflater, R.layout.fragment_game_geeklists_overview, null, false, component);
  }

  @NonNull
  public static FragmentGameGeeklistsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGeeklistsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_game_geeklists_overview layout, or the cast of the found
    // binding fails.
    return (FragmentGameGeeklistsOverviewBinding)bind(component, view, R.layout.fragment_game_geeklists_overview);
  }
}
