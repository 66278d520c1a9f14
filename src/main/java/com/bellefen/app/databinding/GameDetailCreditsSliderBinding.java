/*
 * Declares the fields of the game_detail_credits_slider data-binding layout: a LinearLayout
 * slider, a RecyclerView, and a bindable BoardGame item whose setter the concrete subclass
 * supplies. Its inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or
 * bind with this layout's ID. Those without a component argument use DataBindingUtil's default
 * component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class GameDetailCreditsSliderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout creditSlider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the item set through setItem. getItem returns this field as it is, so it is null until
   * an item is supplied.
   */
  @Bindable
  protected BoardGame mItem;

  protected GameDetailCreditsSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout creditSlider, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditSlider = creditSlider;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable BoardGame item);

  @Nullable
  public BoardGame getItem() {
    return mItem;
  }

  @NonNull
  public static GameDetailCreditsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the deprecated overload
    // performs the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailCreditsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDetailCreditsSliderBinding>inflateInternal(inflater, R.layout.game_detail_credits_slider, root, attachToRoot, component);
  }

  @NonNull
  public static GameDetailCreditsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailCreditsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameDetailCreditsSliderBinding>inflateInternal(inflater, R.layout.game_detail_credits_slider, null, false, component);
  }

  @NonNull
  public static GameDetailCreditsSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailCreditsSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding returns a binding chosen by the layout ID. The cast here assumes the view
    // was inflated from game_detail_credits_slider.
    return (GameDetailCreditsSliderBinding)bind(component, view, R.layout.game_detail_credits_slider);
  }
}
