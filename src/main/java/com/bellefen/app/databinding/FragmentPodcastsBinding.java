/*
 * Data-binding holder for the fragment_podcasts layout, exposing a recycler list and loading,
 * no-items and result texts. The subclass constructor fills these fields. Each inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_podcasts. The versions without a component argument supply
 * DataBindingUtil.getDefaultComponent, and the component-taking overloads are marked deprecated.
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

public abstract class FragmentPodcastsBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noItemsFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultText;

  protected FragmentPodcastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText, TextView noItemsFoundText, RecyclerView recyclerView,
      TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.noItemsFoundText = noItemsFoundText;
    this.recyclerView = recyclerView;
    this.resultText = resultText;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, null, false, component);
  }

  public static FragmentPodcastsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for view, and the cast narrows it
    // to this type.
    return (FragmentPodcastsBinding)bind(component, view, R.layout.fragment_podcasts);
  }
}
