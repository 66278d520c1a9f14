/*
 * Abstract binding for the web links layout. It holds two filter buttons, three text views and a
 * RecyclerView, and declares no variables. Its static inflate and bind overloads either fill in
 * the library's default component or take a component as given. They then pass the layout id to
 * ViewDataBinding to build the concrete object.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentWebLinksBinding extends ViewDataBinding {
  @NonNull
  public final Button filterButton1;

  @NonNull
  public final Button filterButton2;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noItemsFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultText;

  protected FragmentWebLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button filterButton1, Button filterButton2, TextView loadingText, TextView noItemsFoundText,
      RecyclerView recyclerView, TextView resultText) {
    // Each view reference is assigned once here and cannot be null, following the annotations on
    // the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton1 = filterButton1;
    this.filterButton2 = filterButton2;
    this.loadingText = loadingText;
    this.noItemsFoundText = noItemsFoundText;
    this.recyclerView = recyclerView;
    this.resultText = resultText;
  }

  @NonNull
  public static FragmentWebLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the web links layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentWebLinksBinding>inflateInternal(inflater, R.layout.fragment_web_links, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the inflated view has no parent.
    return ViewDataBinding.<FragmentWebLinksBinding>inflateInternal(inflater, R.layout.fragment_web_links, null, false, component);
  }

  @NonNull
  public static FragmentWebLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the web links layout, which the library maps to
    // a subclass of this type.
    return (FragmentWebLinksBinding)bind(component, view, R.layout.fragment_web_links);
  }
}
