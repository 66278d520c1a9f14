/*
 * Declares the public face of a spotlight video list row: an image container, an ImageView and the
 * row's LinearLayout, plus one bindable SpotlightVideo. inflate builds the row from
 * list_item_spotlight_video, either attached to a parent or detached, and bind wraps a view
 * already inflated from it; a subclass supplies setVideo and writes the video's fields into the
 * row.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.SpotlightVideo;

public abstract class ListItemSpotlightVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemView;

  /**
   * Last value given to setVideo, returned as stored by getVideo; null is allowed.
   */
  @Bindable
  protected SpotlightVideo mVideo;

  protected ListItemSpotlightVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout imageContainer, ImageView imageView,
      LinearLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.itemView = itemView;
  }

  public abstract void setVideo(@Nullable SpotlightVideo Video);

  @Nullable
  public SpotlightVideo getVideo() {
    return mVideo;
  }

  @NonNull
  public static ListItemSpotlightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated overload below takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpotlightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpotlightVideoBinding>inflateInternal(inflater, R.layout.list_item_spotlight_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpotlightVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpotlightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false build the row detached, leaving the caller to attach it.
    return ViewDataBinding.<ListItemSpotlightVideoBinding>inflateInternal(inflater, R.layout.list_item_spotlight_video, null, false, component);
  }

  public static ListItemSpotlightVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpotlightVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects this row's binding; the result is cast to this type.
    return (ListItemSpotlightVideoBinding)bind(component, view, R.layout.list_item_spotlight_video);
  }
}
