/*
 * Declares the binding type for the game_detail_video_slider layout: a noVideosFoundText view and
 * two nested ListItemVideoBinding objects for the two included video items. All its inflate and
 * bind overloads pass this layout resource to ViewDataBinding, and the shorter ones supply
 * DataBindingUtil's default component.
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

import com.bellefen.app.R;

public abstract class GameDetailVideoSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView noVideosFoundText;

  @NonNull
  public final ListItemVideoBinding videoItem1;

  @NonNull
  public final ListItemVideoBinding videoItem2;

  /**
   * videoItem1 and videoItem2 are bindings of their own rather than views, so their views are
   * reached through them.
   */
  protected GameDetailVideoSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noVideosFoundText, ListItemVideoBinding videoItem1,
      ListItemVideoBinding videoItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noVideosFoundText = noVideosFoundText;
    this.videoItem1 = videoItem1;
    this.videoItem2 = videoItem2;
  }

  @NonNull
  public static GameDetailVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GameDetailVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; in both cases the returned
    // binding already holds both nested video bindings.
    return ViewDataBinding.<GameDetailVideoSliderBinding>inflateInternal(inflater, R.layout.game_detail_video_slider, root, attachToRoot, component);
  }

  @NonNull
  public static GameDetailVideoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GameDetailVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root view.
    return ViewDataBinding.<GameDetailVideoSliderBinding>inflateInternal(inflater, R.layout.game_detail_video_slider, null, false, component);
  }

  public static GameDetailVideoSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GameDetailVideoSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from game_detail_video_slider and casts the result to this
    // type.
    return (GameDetailVideoSliderBinding)bind(component, view, R.layout.game_detail_video_slider);
  }
}
