/*
 * Declares the typed handle for the recent-game search row: four located views plus three bindable
 * inputs (a board game item, a rating string and a rating drawable) that a subclass applies to
 * those views. The setters are abstract so that a subclass can record each change and schedule a
 * rebind. The getters return whatever value was last stored in the protected fields. The inflate
 * overloads inflate the row layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a row view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class ListItemSearchRecentGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final LinearLayout gameItemView;

  @NonNull
  public final TextView ratingHex;

  @NonNull
  public final TextView textView;

  /**
   * These protected fields are written by the subclass setters, and reading them through the
   * getters has no side effects.
   */
  @Bindable
  protected String mRatingText;

  @Bindable
  protected BoardGame mItem;

  @Bindable
  protected Drawable mRatingBackground;

  /**
   * The views arrive already located and are stored as given, while _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ListItemSearchRecentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImageView, LinearLayout gameItemView, TextView ratingHex, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImageView = gameImageView;
    this.gameItemView = gameItemView;
    this.ratingHex = ratingHex;
    this.textView = textView;
  }

  public abstract void setRatingText(@Nullable String ratingText);

  @Nullable
  public String getRatingText() {
    return mRatingText;
  }

  public abstract void setItem(@Nullable BoardGame item);

  @Nullable
  public BoardGame getItem() {
    return mItem;
  }

  public abstract void setRatingBackground(@Nullable Drawable ratingBackground);

  @Nullable
  public Drawable getRatingBackground() {
    return mRatingBackground;
  }

  @NonNull
  public static ListItemSearchRecentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag keeps its usual inflater meaning: when it is true, the row is added to
    // root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchRecentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchRecentGameBinding>inflateInternal(inflater, R.layout.list_item_search_recent_game, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchRecentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchRecentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, so parent layout params are
    // not applied until the caller adds the row to a container.
    return ViewDataBinding.<ListItemSearchRecentGameBinding>inflateInternal(inflater, R.layout.list_item_search_recent_game, null, false, component);
  }

  public static ListItemSearchRecentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchRecentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when the view's binding belongs to the recent-game row layout,
    // because bind resolves the binding by that layout id.
    return (ListItemSearchRecentGameBinding)bind(component, view, R.layout.list_item_search_recent_game);
  }
}
