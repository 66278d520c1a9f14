/*
 * Concrete binding for button_subscription_all that writes countText into thumbCountView. Changes
 * are recorded as bits in mDirtyFlags under a lock and applied later in executeBindings:
 * setCountText sets 0x1, invalidateAll sets 0x2. executeBindings copies and clears the flags, then
 * writes the text if either bit was set. The constructor ends with invalidateAll, so the first
 * pass always writes the current text, even when it is null.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ButtonSubscriptionAllBindingImpl extends ButtonSubscriptionAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only button is looked up by id and lands in slot 2; buttonItem and thumbCountView come from
    // slots 0 and 1, which the constructor reads by index.
    sViewsWithIds.put(R.id.button, 2);
  }

  public ButtonSubscriptionAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 is the length of the bindings array, one slot for each of the three views the private
      // constructor casts.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ButtonSubscriptionAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
      // Clears the tags these bound views carried from the layout, so they hold no tag once the
      // binding owns them.
      this.buttonItem.setTag(null);
      this.thumbCountView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, dropping earlier bits. 0x2 alone is enough because
        // executeBindings tests the mask 0x3, which covers both bits.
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
    // 38 is the same id setCountText reports through notifyPropertyChanged. Any other id returns
    // false to tell the caller the variable is not part of this layout. A value that is not a
    // String fails the cast.
    if (38 == variableId) {
      setCountText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCountText(@Nullable java.lang.String CountText) {
    this.mCountText = CountText;
    synchronized(this) {
        // Example: with flags at 0 this makes them 0x1. The next executeBindings sees 0x1 & 0x3 as
        // nonzero and writes the new text.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so this never reports a change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a setter that runs during the view update sets
      // a fresh bit and asks for another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String countText = mCountText;

    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thumbCountView, countText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): countText
      flag 1 (0x2L): null
    flag mapping end*/
}
