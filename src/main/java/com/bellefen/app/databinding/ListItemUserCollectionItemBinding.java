/*
 * Holds typed references to the views of the list_item_user_collection_item layout, together with
 * the values that layout binds. Those values are a GeekCollectionItem, display toggles for
 * thumbnails, rank, collection status and game link, styled title and version text, two rating
 * texts with their background drawables, and a sort value. Callers get an instance through inflate
 * or bind, then push values through the setters. The getters only read back the last stored field.
 * The setters are abstract, so a concrete subclass decides how each value is stored and applied to
 * the views.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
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
import com.bellefen.app.data.GeekCollectionItem;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ListItemUserCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgRatingHex;

  @NonNull
  public final LinearLayout collectionItemView;

  @NonNull
  public final FlexboxLayout collectionItemsView;

  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final LinearLayout gameNameView;

  @NonNull
  public final TextView ratingHex;

  @NonNull
  public final TextView textView;

  @Bindable
  protected Drawable mAvgRatingBackground;

  @Bindable
  protected String mAvgRatingText;

  @Bindable
  protected Spanned mGameTitle;

  @Bindable
  protected GeekCollectionItem mItem;

  @Bindable
  protected Drawable mRatingBackground;

  @Bindable
  protected String mRatingText;

  @Bindable
  protected Boolean mShowCollectionStatus;

  @Bindable
  protected Boolean mShowGameLink;

  @Bindable
  protected Boolean mShowRank;

  @Bindable
  protected Boolean mShowThumbnails;

  @Bindable
  protected String mSortValue;

  @Bindable
  protected Spanned mVersionInfo;

  /**
   * Hands the binding component, root view and local field count to the base class, then keeps
   * each child view; all seven are final, so they stay fixed for the life of the binding.
   */
  protected ListItemUserCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgRatingHex, LinearLayout collectionItemView, FlexboxLayout collectionItemsView,
      ImageView gameImageView, LinearLayout gameNameView, TextView ratingHex, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgRatingHex = avgRatingHex;
    this.collectionItemView = collectionItemView;
    this.collectionItemsView = collectionItemsView;
    this.gameImageView = gameImageView;
    this.gameNameView = gameNameView;
    this.ratingHex = ratingHex;
    this.textView = textView;
  }

  @Nullable
  public GeekCollectionItem getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getShowThumbnails() {
    return mShowThumbnails;
  }

  @Nullable
  public Boolean getShowRank() {
    return mShowRank;
  }

  @Nullable
  public Boolean getShowCollectionStatus() {
    return mShowCollectionStatus;
  }

  @Nullable
  public Boolean getShowGameLink() {
    return mShowGameLink;
  }

  @Nullable
  public Spanned getGameTitle() {
    return mGameTitle;
  }

  @Nullable
  public Spanned getVersionInfo() {
    return mVersionInfo;
  }

  @Nullable
  public String getRatingText() {
    return mRatingText;
  }

  @Nullable
  public Drawable getRatingBackground() {
    return mRatingBackground;
  }

  @Nullable
  public String getAvgRatingText() {
    return mAvgRatingText;
  }

  @Nullable
  public Drawable getAvgRatingBackground() {
    return mAvgRatingBackground;
  }

  @Nullable
  public String getSortValue() {
    return mSortValue;
  }

  /**
   * Abstract like every setter below; the implementing subclass decides how the value reaches the
   * views, and the matching getter reports whatever was last stored.
   */
  public abstract void setItem(@Nullable GeekCollectionItem item);

  public abstract void setShowThumbnails(@Nullable Boolean showThumbnails);

  public abstract void setShowRank(@Nullable Boolean showRank);

  public abstract void setShowCollectionStatus(@Nullable Boolean showCollectionStatus);

  public abstract void setShowGameLink(@Nullable Boolean showGameLink);

  public abstract void setGameTitle(@Nullable Spanned gameTitle);

  public abstract void setVersionInfo(@Nullable Spanned versionInfo);

  public abstract void setRatingText(@Nullable String ratingText);

  public abstract void setRatingBackground(@Nullable Drawable ratingBackground);

  public abstract void setAvgRatingText(@Nullable String avgRatingText);

  public abstract void setAvgRatingBackground(@Nullable Drawable avgRatingBackground);

  public abstract void setSortValue(@Nullable String sortValue);

  /**
   * Convenience form that fills in DataBindingUtil.getDefaultComponent() and defers to the
   * four-argument overload.
   */
  @NonNull
  public static ListItemUserCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUserCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id under root, attaching only when attachToRoot is
    // true, and returns the binding for it typed to this class.
    return ViewDataBinding.<ListItemUserCollectionItemBinding>inflateInternal(inflater, R.layout.list_item_user_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUserCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUserCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ListItemUserCollectionItemBinding>inflateInternal(inflater, R.layout.list_item_user_collection_item, null, false, component);
  }

  public static ListItemUserCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUserCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding for the view using this layout id, and the cast
    // narrows it to this type.
    return (ListItemUserCollectionItemBinding)bind(component, view, R.layout.list_item_user_collection_item);
  }
}
