/*
 * Declares the view fields and the bindable BoardGame item for the game_detail_buycopy
 * data-binding layout, and leaves setItem and the binding logic to a concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's resource ID. Those calls build the concrete instance, which is returned cast to this
 * type. The overloads without a component argument supply DataBindingUtil's default component, so
 * callers normally use them instead of the deprecated variants.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class GameDetailBuycopyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView affiliateAdsRecyclerView;

  @NonNull
  public final TextView geekBayCountListingView;

  @NonNull
  public final TextView geekBayFromPriceView;

  @NonNull
  public final LinearLayout geekBayRow;

  /**
   * The GeekMarket and GeekTrade rows are ListItemDataRowBinding objects rather than plain views,
   * so their labels, values and inner views are reached through these bindings.
   */
  @NonNull
  public final ListItemDataRowBinding geekMarketRow;

  @NonNull
  public final ListItemDataRowBinding geekTradeRow;

  @NonNull
  public final LinearLayout storesBlock;

  /**
   * Holds the item last passed to setItem. getItem returns it unchanged, so it is null until an
   * item is supplied.
   */
  @Bindable
  protected BoardGame mItem;

  protected GameDetailBuycopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView affiliateAdsRecyclerView, TextView geekBayCountListingView,
      TextView geekBayFromPriceView, LinearLayout geekBayRow, ListItemDataRowBinding geekMarketRow,
      ListItemDataRowBinding geekTradeRow, LinearLayout storesBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affiliateAdsRecyclerView = affiliateAdsRecyclerView;
    this.geekBayCountListingView = geekBayCountListingView;
    this.geekBayFromPriceView = geekBayFromPriceView;
    this.geekBayRow = geekBayRow;
    this.geekMarketRow = geekMarketRow;
    this.geekTradeRow = geekTradeRow;
    this.storesBlock = storesBlock;
  }

  /**
   * Implemented by the concrete subclass, which also receives items routed through setVariable.
   */
  public abstract void setItem(@Nullable BoardGame item);

  @Nullable
  public BoardGame getItem() {
    return mItem;
  }

  @NonNull
  public static GameDetailBuycopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailBuycopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDetailBuycopyBinding>inflateInternal(inflater, R.layout.game_detail_buycopy, root, attachToRoot, component);
  }

  @NonNull
  public static GameDetailBuycopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailBuycopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameDetailBuycopyBinding>inflateInternal(inflater, R.layout.game_detail_buycopy, null, false, component);
  }

  @NonNull
  public static GameDetailBuycopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailBuycopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view. The cast relies on
    // that binding being the game_detail_buycopy one.
    return (GameDetailBuycopyBinding)bind(component, view, R.layout.game_detail_buycopy);
  }
}
