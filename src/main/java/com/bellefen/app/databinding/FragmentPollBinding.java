/*
 * Data-binding holder for the fragment_poll layout, exposing a loading text and a recycler list
 * that the subclass constructor fills in. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_poll. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent, and those taking a component are
 * deprecated.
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

public abstract class FragmentPollBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPollBinding>inflateInternal(inflater, R.layout.fragment_poll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the returned layout is standalone.
    return ViewDataBinding.<FragmentPollBinding>inflateInternal(inflater, R.layout.fragment_poll, null, false, component);
  }

  public static FragmentPollBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPollBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class uses the layout id to pick the binding for view, and the cast narrows it to
    // FragmentPollBinding.
    return (FragmentPollBinding)bind(component, view, R.layout.fragment_poll);
  }
}
