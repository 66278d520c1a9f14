/*
 * Declares typed fields for the blogs list screen: a RecyclerView and three TextViews for loading,
 * empty and result messages. It declares no bindable variables, so a subclass only has to supply
 * the views. The static inflate and bind overloads pass the layout resource to the data-binding
 * library, using DataBindingUtil's default component when none is given.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentBlogsBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noItemsFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultText;

  /**
   * The constructor only stores the views the subclass takes from its slot array.
   */
  protected FragmentBlogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText, TextView noItemsFoundText, RecyclerView recyclerView,
      TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.noItemsFoundText = noItemsFoundText;
    this.recyclerView = recyclerView;
    this.resultText = resultText;
  }

  @NonNull
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_blogs and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBlogsBinding>inflateInternal(inflater, R.layout.fragment_blogs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached.
    return ViewDataBinding.<FragmentBlogsBinding>inflateInternal(inflater, R.layout.fragment_blogs, null, false, component);
  }

  @NonNull
  public static FragmentBlogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_blogs.
    return (FragmentBlogsBinding)bind(component, view, R.layout.fragment_blogs);
  }
}
