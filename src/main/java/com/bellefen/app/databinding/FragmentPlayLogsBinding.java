/*
 * Declares the data-binding holder for the fragment_play_logs layout, exposing a floating action
 * button, three status texts and a recycler list. These fields are filled in by a subclass
 * constructor. The static inflate and bind methods defer to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with that layout id, and the result is cast to this type. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent; the overloads that take a
 * component are deprecated.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPlayLogsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noItemsFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultText;

  /**
   * _localFieldCount is the number of observed fields tracked by the base class;
   * FragmentPlayLogsBindingImpl passes 0.
   */
  protected FragmentPlayLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, TextView loadingText, TextView noItemsFoundText,
      RecyclerView recyclerView, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.loadingText = loadingText;
    this.noItemsFoundText = noItemsFoundText;
    this.recyclerView = recyclerView;
    this.resultText = resultText;
  }

  @NonNull
  public static FragmentPlayLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers of this overload need not provide one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so passing true adds the inflated layout to root.
    return ViewDataBinding.<FragmentPlayLogsBinding>inflateInternal(inflater, R.layout.fragment_play_logs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view that has no parent layout params.
    return ViewDataBinding.<FragmentPlayLogsBinding>inflateInternal(inflater, R.layout.fragment_play_logs, null, false, component);
  }

  public static FragmentPlayLogsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view, and the cast narrows
    // its result to this type.
    return (FragmentPlayLogsBinding)bind(component, view, R.layout.fragment_play_logs);
  }
}
