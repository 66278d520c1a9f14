/*
 * Declares the binding for the explore_item_spotlight layout: five view fields plus a bindable
 * Spotlight variable. The class is abstract and setSpotlight has no body here, so instances come
 * only from the static inflate and bind methods, which hand this layout's id to ViewDataBinding
 * and cast the result. Overloads that take no component pass DataBindingUtil's default component,
 * so every path ends in one of two ViewDataBinding calls.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;
import com.bellefen.app.data.Spotlight;

public abstract class ExploreItemSpotlightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView spotlightImageView;

  @NonNull
  public final TextView spotlightTitle;

  @NonNull
  public final Button viewChannelButton;

  /**
   * Backing field for the spotlight variable; getSpotlight returns it as is, and it stays null
   * until something assigns it.
   */
  @Bindable
  protected Spotlight mSpotlight;

  protected ExploreItemSpotlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout imageContainer, @NonNull RecyclerView recyclerView,
      @NonNull ImageView spotlightImageView, @NonNull TextView spotlightTitle,
      @NonNull Button viewChannelButton) {
    // The component, root and local field count go to ViewDataBinding before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.recyclerView = recyclerView;
    this.spotlightImageView = spotlightImageView;
    this.spotlightTitle = spotlightTitle;
    this.viewChannelButton = viewChannelButton;
  }

  public abstract void setSpotlight(@Nullable Spotlight spotlight);

  @Nullable
  public Spotlight getSpotlight() {
    return mSpotlight;
  }

  @NonNull
  public static ExploreItemSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set with setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ExploreItemSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; with
    // attachToRoot true the view is also added to root, which then must be non-null.
    return ViewDataBinding.<ExploreItemSpotlightBinding>inflateInternal(inflater, R.layout.explore_item_spotlight, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreItemSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload below, so the view has no parent and no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ExploreItemSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates the view detached, with no layout params from a
    // container.
    return ViewDataBinding.<ExploreItemSpotlightBinding>inflateInternal(inflater, R.layout.explore_item_spotlight, null, false, component);
  }

  @NonNull
  public static ExploreItemSpotlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ExploreItemSpotlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component first and the layout id last; the cast
    // assumes the view was inflated from explore_item_spotlight.
    return (ExploreItemSpotlightBinding)bind(component, view, R.layout.explore_item_spotlight);
  }
}
