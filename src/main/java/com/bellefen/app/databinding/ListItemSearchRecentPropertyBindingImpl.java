/*
 * Shows a recent-property search row: the item's name goes to textView and its property type label
 * goes to a private label view. setItem stores the item, marks bit 0x1 under the lock and requests
 * a rebind. executeBindings snapshots and clears the bits, then rewrites both texts whenever the
 * item changed or a full rebind (0x2) was requested.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.Property;

public class ListItemSearchRecentPropertyBindingImpl extends ListItemSearchRecentPropertyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 3 of the bindings array is found by this view id. The constructor reads slots 0 to 2 as
    // the root layout, textView and labelTextView.
    sViewsWithIds.put(R.id.propertyImageView, 3);
  }

  @NonNull
  private final android.widget.TextView labelTextView;

  /**
   * Bit 0x1 marks a new item and 0x2 requests a full rebind. The constructor's invalidateAll call
   * replaces this initial -1.
   */
  private long mDirtyFlags = -1L;

  public ListItemSearchRecentPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemSearchRecentPropertyBindingImpl(DataBindingComponent bindingComponent, View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.labelTextView = (android.widget.TextView) bindings[2];
    // The tags used to locate bound views are cleared once found, and setRootTag records this
    // binding on the root so bind can return it later.
    this.labelTextView.setTag(null);
    this.propertyItemView.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 passes the single 0x3 test in executeBindings, so every bound text is
      // rewritten.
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
    // Only id 113, the id setItem notifies, is accepted; any other id returns false and changes
    // nothing.
    if (113 == variableId) {
      setItem((Property) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Property Item) {
    this.mItem = Item;
    // Locking here pairs with the read-and-clear in executeBindings, so an item set mid-rebind is
    // not lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the local field count of 0 passed to the super
    // constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String labelTextViewAndroidStringNullValueItemPropertyTypeLabel = null;
    com.bellefen.app.data.Property item = mItem;
    com.bellefen.app.data.PropertyType itemPropertyType = null;
    java.lang.String itemName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.propertyType
          itemPropertyType = item.getPropertyType();
          // read item.name
          itemName = item.getName();
        }


        // The label is read only through a non-null type. With a null item or a null type,
        // labelTextView is set to null text, and a null item also nulls the name.
        if (itemPropertyType != null) {
          // read item.propertyType.label
          labelTextViewAndroidStringNullValueItemPropertyTypeLabel = itemPropertyType.getLabel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, labelTextViewAndroidStringNullValueItemPropertyTypeLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
    }
  }
}
