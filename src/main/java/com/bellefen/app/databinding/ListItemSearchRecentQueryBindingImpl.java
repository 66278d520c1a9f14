/*
 * Writes a single label string into the recent-query row's text view. setLabel stores the value,
 * sets bit 0x1 under the lock and requests a rebind. executeBindings snapshots and clears the bits
 * and sets the text when either the label changed or a full rebind (0x2) is pending.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemSearchRecentQueryBindingImpl extends ListItemSearchRecentQueryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This is null because both views are located by their layout tags and no view needs an id
   * lookup.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ListItemSearchRecentQueryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The two slots are the root layout at index 0 and textLabel at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemSearchRecentQueryBindingImpl(DataBindingComponent bindingComponent, View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.listItem.setTag(null);
    this.textLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 satisfies the 0x3 test, so the next pass rewrites the label even if setLabel
      // was never called.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 117, the id setLabel notifies, is accepted; every other id returns false.
    if (117 == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    // The bit is set under the lock shared with executeBindings, so a label set during a pass
    // stays pending for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;

    // A null label is passed through, so the text view is set to null text.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, label);
    }
  }
}
