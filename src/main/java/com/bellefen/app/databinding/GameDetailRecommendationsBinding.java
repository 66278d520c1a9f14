/*
 * Declares the binding type for the game_detail_recommendations layout and exposes its root
 * LinearLayout and its RecyclerView as public fields. Every inflate and bind overload ends in
 * ViewDataBinding with that layout resource, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class GameDetailRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recommendationsSlider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views already located by the concrete subclass; _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  protected GameDetailRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout recommendationsSlider, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationsSlider = recommendationsSlider;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GameDetailRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GameDetailRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates game_detail_recommendations into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<GameDetailRecommendationsBinding>inflateInternal(inflater, R.layout.game_detail_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static GameDetailRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GameDetailRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<GameDetailRecommendationsBinding>inflateInternal(inflater, R.layout.game_detail_recommendations, null, false, component);
  }

  public static GameDetailRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GameDetailRecommendationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (GameDetailRecommendationsBinding)bind(component, view, R.layout.game_detail_recommendations);
  }
}
