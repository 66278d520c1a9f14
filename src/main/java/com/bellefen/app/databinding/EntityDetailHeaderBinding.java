/*
 * Declares the typed view fields and the Entity variable of the entity_detail_header data-binding
 * layout, and leaves setItem to a concrete subclass. Three of the fields are bindings of included
 * layouts, so their views are reached through those bindings. Every inflate and bind overload ends
 * in the ViewDataBinding helpers with this layout's ID. The overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.Entity;

public abstract class EntityDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bggUserLinkButton;

  @NonNull
  public final EntityImageViewBinding entityImageView;

  @NonNull
  public final ButtonFanBinding fanButton;

  @NonNull
  public final ProgressBar headerImageProgressBar;

  @NonNull
  public final View overlay;

  @NonNull
  public final ButtonSubscribeBinding subscribeButton;

  /**
   * getItem returns this field exactly as stored; it stays null until a value is assigned.
   */
  @Bindable
  protected Entity mItem;

  protected EntityDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bggUserLinkButton, EntityImageViewBinding entityImageView,
      ButtonFanBinding fanButton, ProgressBar headerImageProgressBar, View overlay,
      ButtonSubscribeBinding subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bggUserLinkButton = bggUserLinkButton;
    this.entityImageView = entityImageView;
    this.fanButton = fanButton;
    this.headerImageProgressBar = headerImageProgressBar;
    this.overlay = overlay;
    this.subscribeButton = subscribeButton;
  }

  public abstract void setItem(@Nullable Entity item);

  @Nullable
  public Entity getItem() {
    return mItem;
  }

  @NonNull
  public static EntityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed straight to the inflation helper, so attaching is handled
    // there rather than by an addView call here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<EntityDetailHeaderBinding>inflateInternal(inflater, R.layout.entity_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static EntityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EntityDetailHeaderBinding>inflateInternal(inflater, R.layout.entity_detail_header, null, false, component);
  }

  public static EntityDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntityDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from entity_detail_header, whose layout ID is what
    // bind uses to find the binding.
    return (EntityDetailHeaderBinding)bind(component, view, R.layout.entity_detail_header);
  }
}
