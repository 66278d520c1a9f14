/*
 * Declares the binding for the game_detail_more_of_this_game layout: six ListItemDataRowBinding
 * rows and a bindable BoardGame item. A subclass supplies setItem, and the static inflate and bind
 * methods create or attach an instance through ViewDataBinding, using DataBindingUtil's default
 * component when none is passed.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class GameDetailMoreOfThisGameBinding extends ViewDataBinding {
  @NonNull
  public final ListItemDataRowBinding communityTagsRow;

  @NonNull
  public final ListItemDataRowBinding expansionsRow;

  @NonNull
  public final ListItemDataRowBinding linkedItemsRow;

  @NonNull
  public final ListItemDataRowBinding myCollectionRow;

  @NonNull
  public final ListItemDataRowBinding sleevesRow;

  @NonNull
  public final ListItemDataRowBinding versionsRow;

  @Bindable
  protected BoardGame mItem;

  /**
   * The subclass passes each row already built from the inflated layout; _localFieldCount is the
   * number of observable slots the base class tracks.
   */
  protected GameDetailMoreOfThisGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemDataRowBinding communityTagsRow, ListItemDataRowBinding expansionsRow,
      ListItemDataRowBinding linkedItemsRow, ListItemDataRowBinding myCollectionRow,
      ListItemDataRowBinding sleevesRow, ListItemDataRowBinding versionsRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityTagsRow = communityTagsRow;
    this.expansionsRow = expansionsRow;
    this.linkedItemsRow = linkedItemsRow;
    this.myCollectionRow = myCollectionRow;
    this.sleevesRow = sleevesRow;
    this.versionsRow = versionsRow;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty; getItem returns the stored
   * game, null until one is set.
   */
  public abstract void setItem(@Nullable BoardGame item);

  public BoardGame getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static GameDetailMoreOfThisGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDetailMoreOfThisGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDetailMoreOfThisGameBinding>inflateInternal(inflater, R.layout.game_detail_more_of_this_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached.
   */
  @NonNull
  public static GameDetailMoreOfThisGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDetailMoreOfThisGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameDetailMoreOfThisGameBinding>inflateInternal(inflater, R.layout.game_detail_more_of_this_game, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout; the cast assumes that layout.
   */
  public static GameDetailMoreOfThisGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDetailMoreOfThisGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameDetailMoreOfThisGameBinding)bind(component, view, R.layout.game_detail_more_of_this_game);
  }
}
