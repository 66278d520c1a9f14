/*
 * Declares the view fields of the linked items layout on top of the data binding base class, which
 * owns the root and the binding state. The static inflate and bind entry points hand the layout id
 * to the base class, which creates or maps the views and returns a concrete subclass instance,
 * cast here to this type. Overloads without a component fill in DataBindingUtil's default
 * component, and those taking an Object are deprecated.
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

public abstract class FragmentLinkedItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button filterButton1;

  @NonNull
  public final Button filterButton2;

  @NonNull
  public final Button filterButton3;

  @NonNull
  public final Button filterButton4;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noImagesFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultText;

  /**
   * Protected, so only subclasses construct it. Root, component and _localFieldCount go straight
   * to the base class, and the field views arrive already looked up by the subclass.
   */
  protected FragmentLinkedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button filterButton1, Button filterButton2, Button filterButton3, Button filterButton4,
      TextView loadingText, TextView noImagesFoundText, RecyclerView recyclerView,
      TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton1 = filterButton1;
    this.filterButton2 = filterButton2;
    this.filterButton3 = filterButton3;
    this.filterButton4 = filterButton4;
    this.loadingText = loadingText;
    this.noImagesFoundText = noImagesFoundText;
    this.recyclerView = recyclerView;
    this.resultText = resultText;
  }

  @NonNull
  public static FragmentLinkedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, passing root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLinkedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the base class produces a subclass of this type for fragment_linked_items;
    // anything else throws ClassCastException.
    return (FragmentLinkedItemsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_linked_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLinkedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null parent and attachToRoot false.
    return (FragmentLinkedItemsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_linked_items, null, false, component);
  }

  public static FragmentLinkedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static FragmentLinkedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view: nothing is inflated, and the base class builds the binding from a
    // view already inflated from this layout.
    return (FragmentLinkedItemsBinding)bind(component, view, R.layout.fragment_linked_items);
  }
}
