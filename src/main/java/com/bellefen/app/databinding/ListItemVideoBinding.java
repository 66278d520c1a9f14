/*
 * Declares the binding for the list_item_video layout. It exposes the root LinearLayout and the
 * thumbnail ImageView as final fields, and it keeps a VideoModel and a header string for a
 * subclass to render. The subclass implements both setters, and the getters only hand back what
 * was last stored. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_video; the overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.model.VideoModel;

public abstract class ListItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemView;
  @NonNull
  public final ImageView thumbnailView;
  /**
   * Holds the last value given to setVideo; it is null until set, and getVideo returns it as is.
   */
  @Bindable
  protected VideoModel mVideo;
  @Bindable
  protected String mHeader;

  /**
   * The subclass passes views it has already taken from its mapped bindings array, so both fields
   * are set before the subclass constructor schedules the first binding pass.
   */
  protected ListItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemView, ImageView thumbnailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.thumbnailView = thumbnailView;
  }

  public abstract void setVideo(@Nullable VideoModel video);

  @Nullable
  public VideoModel getVideo() {
    return mVideo;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVideoBinding>inflateInternal(inflater, R.layout.list_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ListItemVideoBinding>inflateInternal(inflater, R.layout.list_item_video, null, false, component);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from list_item_video; the cast narrows the base
    // ViewDataBinding result to this type.
    return (ListItemVideoBinding)bind(component, view, R.layout.list_item_video);
  }
}
