/*
 * Concrete binding for button_tip that writes tipsAmountText into the text view. Pending work is
 * kept in mDirtyFlags: setTipsAmountText ORs in 0x1, and invalidateAll replaces the flags with
 * 0x2. executeBindings takes and clears the flags under the lock, then writes the text if any bit
 * in 0x3 was set. Because the constructor ends with invalidateAll, the label is always written
 * once, even while the amount is still null.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ButtonTipBindingImpl extends ButtonTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The ImageView is found by its id into slot 2. buttonView and text fill slots 0 and 1, which
    // the constructor casts by position.
    sViewsWithIds.put(R.id.button, 2);
  }

  public ButtonTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 is the number of slots, one for each view passed to the superclass.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ButtonTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
      // Clears the layout tags on the two positionally mapped views once they have been captured.
      this.buttonView.setTag(null);
      this.text.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to 0x2 so the next pass rewrites the text whatever changed before.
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
    // 198 is the id setTipsAmountText notifies with. Other ids leave the binding untouched and
    // return false, and a value that is not a String fails the cast.
    if (198 == variableId) {
      setTipsAmountText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTipsAmountText(@Nullable java.lang.String TipsAmountText) {
    this.mTipsAmountText = TipsAmountText;
    synchronized(this) {
        // Example: flags 0x2 pending from the constructor become 0x3. A single executeBindings
        // then clears both bits and writes the latest amount once.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(198);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tipsAmountText = mTipsAmountText;

    // Both the variable bit and the invalidate bit lead to the same single write; with neither bit
    // set the label keeps its current text.
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, tipsAmountText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tipsAmountText
      flag 1 (0x2L): null
    flag mapping end*/
}
