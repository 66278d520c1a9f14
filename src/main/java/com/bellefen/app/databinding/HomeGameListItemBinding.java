/*
 * Declares the view holder for one game list entry, exposing the game image, the root item layout
 * and a rating TextView. It holds the bound item, the rating text and the rating background
 * drawable, each readable through a getter. Subclasses implement the setters, and the static
 * inflate and bind overloads return the concrete binding for the item layout.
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
import com.bellefen.app.data.HomeGameListItem;

public abstract class HomeGameListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView ratingHex;

  /**
   * These fields are protected so the implementing subclass can read and write them during
   * binding. All three may be null.
   */
  @Bindable
  protected HomeGameListItem mItem;

  @Bindable
  protected String mRatingText;

  @Bindable
  protected Drawable mRatingBackground;

  protected HomeGameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameImageView, LinearLayout itemView, TextView ratingHex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImageView = gameImageView;
    this.itemView = itemView;
    this.ratingHex = ratingHex;
  }

  /**
   * The setter is abstract so that the subclass can flag the change and schedule a rebind. The
   * getter returns the last stored value.
   */
  public abstract void setItem(@Nullable HomeGameListItem item);

  @Nullable
  public HomeGameListItem getItem() {
    return mItem;
  }

  public abstract void setRatingText(@Nullable String ratingText);

  @Nullable
  public String getRatingText() {
    return mRatingText;
  }

  public abstract void setRatingBackground(@Nullable Drawable ratingBackground);

  @Nullable
  public Drawable getRatingBackground() {
    return mRatingBackground;
  }

  @NonNull
  public static HomeGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. The deprecated four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGameListItemBinding>inflateInternal(inflater, R.layout.home_game_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<HomeGameListItemBinding>inflateInternal(inflater, R.layout.home_game_list_item, null, false, component);
  }

  public static HomeGameListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGameListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item layout, since the cast relies on that layout id.
    return (HomeGameListItemBinding)bind(component, view, R.layout.home_game_list_item);
  }
}
