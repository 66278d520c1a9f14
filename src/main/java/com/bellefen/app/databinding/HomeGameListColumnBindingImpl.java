/*
 * Concrete column binding that holds no variables of its own and only coordinates its two included
 * game item bindings. The child bindings are registered as observed local fields. Changes in a
 * child set a bit here, and each bind pass runs the pending bindings of both children.
 * Invalidation, pending-binding checks and lifecycle owner changes are all passed down to both
 * children.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;

public class HomeGameListColumnBindingImpl extends HomeGameListColumnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root view (index 0) includes two copies of the item layout, which are placed in slots 1
    // and 2 of the 4-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"home_game_list_item", "home_game_list_item"},
      new int[] {1, 2},
      new int[] {R.layout.home_game_list_item,
        R.layout.home_game_list_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomItemSeparator, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public HomeGameListColumnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeGameListColumnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 2 reserves local fields for the two children. Slot 2 becomes bottomItem, slot 3
    // the separator and slot 1 topItem.
    super(bindingComponent, root, 2
        , (HomeGameListItemBinding) bindings[2]
        , (View) bindings[3]
        , (HomeGameListItemBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering each child lets its changes reach onFieldChange. That call comes before
    // invalidateAll, which then invalidates both children.
    setContainedBinding(this.bottomItem);
    setContainedBinding(this.topItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x4 also clears the child bits 0x1 and 0x2. Both children are then invalidated so
      // that they redraw fully as well.
      mDirtyFlags = 0x4L;
    }
    topItem.invalidateAll();
    bottomItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The column counts as pending if either child is, even when its own flags are zero.
    if (topItem.hasPendingBindings()) {
        return true;
    }
    if (bottomItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables of its own, this returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.topItem.setLifecycleOwner(lifecycleOwner);
    this.bottomItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is bottomItem and 1 is topItem. Only a fieldId of 0 from a child marks the
    // column dirty; any other fieldId returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomItem((HomeGameListItemBinding) object, fieldId);
      case 1 :
        return onChangeTopItem((HomeGameListItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomItem(HomeGameListItemBinding bottomItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTopItem(HomeGameListItemBinding topItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, because each child tracks its own changes. Top
      // is bound before bottom.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topItem);
    executeBindingsOn(bottomItem);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomItem
      flag 1 (0x2L): topItem
    flag mapping end*/
}
