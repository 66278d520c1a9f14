/*
 * Defines the data-binding contract for the linked-items layout: eight included data-row bindings,
 * one per kind of link between board games, a scroll view, and a bindable BoardGame item. Callers
 * obtain an instance through the static inflate or bind methods. These pass the layout id to
 * ViewDataBinding, and the data-binding library then builds the concrete implementation for that
 * layout. The implementation stores the item in setItem and fills each row from it. getItem
 * returns that stored item.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public abstract class FragmentLinkedItemsListBinding extends ViewDataBinding {
  @NonNull
  public final ListItemDataRowBinding accessoriesRow;

  @NonNull
  public final ListItemDataRowBinding containedInRow;

  @NonNull
  public final ListItemDataRowBinding containsRow;

  @NonNull
  public final ListItemDataRowBinding expansionForRow;

  @NonNull
  public final ListItemDataRowBinding integratesWithRow;

  @NonNull
  public final ListItemDataRowBinding reimplementedByRow;

  @NonNull
  public final ListItemDataRowBinding reimplementsRow;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ListItemDataRowBinding videoGameAdaptationRow;

  /**
   * Protected so the implementation can write it in setItem; it stays null until an item is set,
   * and getItem returns whatever was last set, null included.
   */
  @Bindable
  protected BoardGame mItem;

  /**
   * The row bindings are already built from the inflated hierarchy when they arrive here, so this
   * constructor only stores them. _localFieldCount tells the base class how many observed slots to
   * reserve; the shown implementation passes 8, one per row.
   */
  protected FragmentLinkedItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ListItemDataRowBinding accessoriesRow, ListItemDataRowBinding containedInRow,
                                           ListItemDataRowBinding containsRow, ListItemDataRowBinding expansionForRow,
                                           ListItemDataRowBinding integratesWithRow,
                                           ListItemDataRowBinding reimplementedByRow,
                                           ListItemDataRowBinding reimplementsRow, ScrollView scrollView,
                                           ListItemDataRowBinding videoGameAdaptationRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoriesRow = accessoriesRow;
    this.containedInRow = containedInRow;
    this.containsRow = containsRow;
    this.expansionForRow = expansionForRow;
    this.integratesWithRow = integratesWithRow;
    this.reimplementedByRow = reimplementedByRow;
    this.reimplementsRow = reimplementsRow;
    this.scrollView = scrollView;
    this.videoGameAdaptationRow = videoGameAdaptationRow;
  }

  /**
   * The shown implementation accepts null, and a null item leaves every row value as an empty
   * string.
   */
  public abstract void setItem(@Nullable BoardGame item);

  @Nullable
  public BoardGame getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentLinkedItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default binding component, which may be null when none
    // was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create; root still supplies layout params
    // to the inflated view when attachToRoot is false.
    return ViewDataBinding.<FragmentLinkedItemsListBinding>inflateInternal(inflater, R.layout.fragment_linked_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkedItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentLinkedItemsListBinding>inflateInternal(inflater, R.layout.fragment_linked_items_list, null, false, component);
  }

  public static FragmentLinkedItemsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkedItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view hierarchy was inflated from fragment_linked_items_list.
    return (FragmentLinkedItemsListBinding)bind(component, view, R.layout.fragment_linked_items_list);
  }
}
