/*
 * Concrete binding for the crowdfund row that writes only the views whose inputs changed. Each of
 * the six setters stores its value, sets its own bit in mDirtyFlags, sends a property-change
 * notice and requests a rebind. executeBindings then takes and clears the bits under a lock and
 * writes to each view whose mask matches. The constructor clears the layout tags on the bound
 * views, stores this binding on the root and invalidates everything. This makes the first pass
 * fill every view.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemCrowdfundItemBindingImpl extends ListItemCrowdfundItemBinding {
  /**
   * No included layouts are declared, so mapBindings resolves no include slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have ids but no bound expressions to slots 10 to 17 of the bindings
   * array, so mapBindings can place them by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageContainer, 10);
    sViewsWithIds.put(R.id.imageView, 11);
    sViewsWithIds.put(R.id.visitCrowdfundView, 12);
    sViewsWithIds.put(R.id.visitCrowdfundBackground, 13);
    sViewsWithIds.put(R.id.visitCrowdfundTextView, 14);
    sViewsWithIds.put(R.id.visitCrowdfundImageView, 15);
    sViewsWithIds.put(R.id.progressBarBackground, 16);
    sViewsWithIds.put(R.id.progressBar, 17);
  }
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  /**
   * Nullable because slot 9 may be empty; when it holds a view, that view is wrapped with
   * SquareBulletBinding.bind.
   */
  @Nullable
  private final SquareBulletBinding mboundView51;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;

  // one bit per variable (0x1..0x20); 0x40 forces a full rebind
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the view tree under root and fills an 18-slot array; slots 0 to 9 are tagged
   * bound views and 10 to 17 come from sViewsWithIds.
   */
  public ListItemCrowdfundItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ListItemCrowdfundItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because nothing observable is tracked; onFieldChange always
    // returns false. Slot 0 is the root itemView, slot 3 is titleView and slot 8 is
    // endsInTextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[17]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        );
    // Clears the layout tag that mapBindings used to find each bound view.
    this.endsInTextView.setTag(null);
    this.itemView.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView51 = (bindings[9] != null) ? SquareBulletBinding.bind((android.view.View) bindings[9]) : null;
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.titleView.setTag(null);
    // Stores this binding on the root view's tag, so later lookups on that view return this
    // instance.
    setRootTag(root);
    // Sets the full-rebind bit so that the first executeBindings writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x40; every mask tested in executeBindings includes 0x40,
      // so all six groups of views are rewritten.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that the setters use, because setters can change mDirtyFlags at
    // any time.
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
    if (113 == variableId) {
      setItem((com.bellefen.app.data.CrowdfundItem) variable);
    }
    else if (145 == variableId) {
      setPercentageFundedText((String) variable);
    }
    else if (199 == variableId) {
      setTitle((android.text.Spanned) variable);
    }
    else if (7 == variableId) {
      setAmountPledgedText((String) variable);
    }
    else if (54 == variableId) {
      setEndsInText((String) variable);
    }
    else if (15 == variableId) {
      setBackersCountText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter follows the same order: store the field, set its bit under the lock, notify
   * listeners with its property id, then request a rebind.
   */
  @Override
  public void setItem(@Nullable com.bellefen.app.data.CrowdfundItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setPercentageFundedText(@Nullable String PercentageFundedText) {
    this.mPercentageFundedText = PercentageFundedText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable android.text.Spanned Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(199);
    super.requestRebind();
  }

  @Override
  public void setAmountPledgedText(@Nullable String AmountPledgedText) {
    this.mAmountPledgedText = AmountPledgedText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setEndsInText(@Nullable String EndsInText) {
    this.mEndsInText = EndsInText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setBackersCountText(@Nullable String BackersCountText) {
    this.mBackersCountText = BackersCountText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock; a setter that runs after this point sets fresh
    // bits for the next pass instead of losing its change.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read into locals once, so each view in this pass gets a consistent value.
    com.bellefen.app.data.CrowdfundItem item = mItem;
    java.lang.String percentageFundedText = mPercentageFundedText;
    android.text.Spanned title = mTitle;
    java.lang.String amountPledgedText = mAmountPledgedText;
    java.lang.String endsInText = mEndsInText;
    java.lang.String backersCountText = mBackersCountText;
    int itemViewVisibleGone = 0;
    boolean itemFeatured = false;
    java.lang.String itemDescription = null;

    // Runs when item changed (0x1) or on a full rebind (0x40). A null item leaves featured false
    // and description null, so mboundView1 becomes GONE and mboundView4 is cleared. Example: an
    // item with featured true gives View.VISIBLE.
    if ((dirtyFlags & 0x41L) != 0) {



        if (item != null) {
          // read item.featured
          itemFeatured = item.getFeatured();
          // read item.description
          itemDescription = item.getDescription();
        }
      if((dirtyFlags & 0x41L) != 0) {
        if(itemFeatured) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }


        // read item.featured ? View.VISIBLE : View.GONE
        itemViewVisibleGone = ((itemFeatured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // 0x50 combines endsInText's bit 0x10 with the full-rebind bit 0x40.
    if ((dirtyFlags & 0x50L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endsInTextView, endsInText);
    }
    // Uses the visibility and description computed above, which are only valid when this same mask
    // matched.
    if ((dirtyFlags & 0x41L) != 0) {

      this.mboundView1.setVisibility(itemViewVisibleGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDescription);
    }
    // 0x60 combines backersCountText's bit 0x20 with 0x40.
    if ((dirtyFlags & 0x60L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, backersCountText);
    }
    // 0x42 combines percentageFundedText's bit 0x2 with 0x40.
    if ((dirtyFlags & 0x42L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, percentageFundedText);
    }
    // 0x48 combines amountPledgedText's bit 0x8 with 0x40.
    if ((dirtyFlags & 0x48L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, amountPledgedText);
    }
    // 0x44 combines title's bit 0x4 with 0x40; the Spanned value is passed through, so its styling
    // reaches the TextView.
    if ((dirtyFlags & 0x44L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
