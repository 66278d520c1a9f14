/*
 * Declares the fragment_geek_previews binding type, with the loading text and recycler as final
 * fields, and sends every inflate and bind overload to ViewDataBinding. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to their deprecated
 * twins. Those twins hand the layout id and the component to inflateInternal or to the static
 * bind.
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

/**
 * Data-bound fragment_geek_previews: a loading message and the list. It has no bindable variables.
 */
public abstract class FragmentGeekPreviewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass can build this; it receives views that are already found and passes the local
   * observable field count straight to ViewDataBinding.
   */
  protected FragmentGeekPreviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGeekPreviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeekPreviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated, and the type argument casts the resulting binding to
    // this class.
    return ViewDataBinding.<FragmentGeekPreviewsBinding>inflateInternal(inflater, R.layout.fragment_geek_previews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeekPreviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding for the form without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeekPreviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout parameters apply and the caller
    // must place the returned root.
    return ViewDataBinding.<FragmentGeekPreviewsBinding>inflateInternal(inflater, R.layout.fragment_geek_previews, null, false, component);
  }

  public static FragmentGeekPreviewsBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeekPreviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns the base type, so the cast to this class is checked only at run
    // time.
    return (FragmentGeekPreviewsBinding)bind(component, view, R.layout.fragment_geek_previews);
  }
}
