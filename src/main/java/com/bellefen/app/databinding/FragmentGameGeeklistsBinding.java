/*
 * Abstract data binding for fragment_game_geeklists that holds six views as final fields: two
 * buttons, the RecyclerView and three TextViews. The protected constructor takes them in
 * alphabetical id order, which is the order FragmentGameGeeklistsBindingImpl uses for bindings
 * slots 1 to 6. The inflate and bind factories route through the ViewDataBinding helpers with the
 * layout id. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for fragment_game_geeklists: a category filter, the result count, the lists and their empty and loading texts.
 */
public abstract class FragmentGameGeeklistsBinding extends ViewDataBinding {
  @NonNull
  public final Button categoryButton;

  @NonNull
  public final Button clearFiltersButton;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noVideosFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultText;

  protected FragmentGameGeeklistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button categoryButton,
      Button clearFiltersButton,
      TextView loadingText,
      TextView noVideosFoundText,
      RecyclerView recyclerView,
      TextView resultText) {
    // FragmentGameGeeklistsBindingImpl passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.clearFiltersButton = clearFiltersButton;
    this.loadingText = loadingText;
    this.noVideosFoundText = noVideosFoundText;
    this.recyclerView = recyclerView;
    this.resultText = resultText;
  }

  @NonNull
  public static FragmentGameGeeklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGeeklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentGameGeeklistsBinding>inflateInternal(inflater, R.layout.fragment_game_geeklists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameGeeklistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGeeklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached.
    return ViewDataBinding.<FragmentGameGeeklistsBinding>inflateInternal(inflater, R.layout.fragment_game_geeklists, null, false, component);
  }

  @NonNull
  public static FragmentGameGeeklistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGeeklistsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding of view, so view must be the root of a fragment_game_geeklists layout.
    return (FragmentGameGeeklistsBinding)bind(component, view, R.layout.fragment_game_geeklists);
  }
}
