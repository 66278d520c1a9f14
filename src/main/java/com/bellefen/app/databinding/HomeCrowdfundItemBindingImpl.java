/*
 * Implements the crowdfund item binding with a dirty-bit mask. Each setter stores its value, sets
 * one bit, notifies the property and requests a rebind, and executeBindings later updates only the
 * affected views. The bits are 0x1 item, 0x2 percentageFundedText, 0x4 title, 0x8 endsInText and
 * 0x10 full invalidation. The item feeds two views at once: the visibility of mboundView1 comes
 * from its featured flag and the text of mboundView6 from its description. Each of the three text
 * variables feeds one TextView.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.CrowdfundItem;

public class HomeCrowdfundItemBindingImpl extends HomeCrowdfundItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These ids map to slots 8 to 15 of the bindings array; slots 0 to 6 hold the root and the
    // views whose tags are cleared below, and slot 7 holds the view wrapped as a
    // SquareBulletBinding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemView, 8);
    sViewsWithIds.put(R.id.imageContainer, 9);
    sViewsWithIds.put(R.id.imageView, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
    sViewsWithIds.put(R.id.visitCrowdfundView, 12);
    sViewsWithIds.put(R.id.visitCrowdfundBackground, 13);
    sViewsWithIds.put(R.id.visitCrowdfundTextView, 14);
    sViewsWithIds.put(R.id.visitCrowdfundImageView, 15);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  /**
   * Nullable because it is created only when slot 7 of the mapped bindings holds a view.
   */
  @Nullable
  private final SquareBulletBinding mboundView31;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  private long mDirtyFlags = -1L;

  public HomeCrowdfundItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots, indices 0 to 15, which matches the highest slot read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private HomeCrowdfundItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        );
    this.endsInTextView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // There is no setTag call here: the included view is handed to SquareBulletBinding.bind, and
    // an empty slot leaves this field null instead of failing.
    this.mboundView31 = bindings[7] != null ? SquareBulletBinding.bind((android.view.View) bindings[7]) : null;
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 on its own triggers every update block in executeBindings, since each mask tested
        // there includes that bit.
        mDirtyFlags = 0x10L;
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

  // variable ids: 113 = item, 145 = percentageFundedText, 199 = title, 54 = endsInText
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (113 == variableId) {
      setItem((CrowdfundItem) variable);
    }
    else if (145 == variableId) {
      setPercentageFundedText((String) variable);
    }
    else if (199 == variableId) {
      setTitle((Spanned) variable);
    }
    else if (54 == variableId) {
      setEndsInText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Unlike the text setters, this change affects two views, so the single 0x1 bit drives both the
   * visibility update and the description update.
   */
  public void setItem(@Nullable CrowdfundItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  public void setPercentageFundedText(@Nullable String PercentageFundedText) {
    this.mPercentageFundedText = PercentageFundedText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  public void setTitle(@Nullable Spanned Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(199);
    super.requestRebind();
  }

  public void setEndsInText(@Nullable String EndsInText) {
    this.mEndsInText = EndsInText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so that a setter called while the views update sets a new
    // bit and schedules another pass rather than being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int item_visibility = 0;
    com.bellefen.app.data.CrowdfundItem item = mItem;
    java.lang.String item_description = null;
    boolean item_featured = false;
    java.lang.String percentageFundedText = mPercentageFundedText;
    Spanned Title = mTitle;
    java.lang.String EndsInText = mEndsInText;

    // 0x11 is item (0x1) or full invalidation (0x10); the item's fields are read only then, and
    // otherwise item_visibility stays 0 and is never applied.
    if ((dirtyFlags & 0x11L) != 0) {



        // A null item leaves the description null and featured false, so mboundView1 becomes GONE
        // and mboundView6 shows no text.
        if (item != null) {
            // read item.description
            item_description = item.getDescription();
            // read item.featured
            item_featured = item.getFeatured();
        }

        // The 0x40 or 0x20 bit records the featured branch in the local copy only; mDirtyFlags was
        // already cleared and is not touched.
        if((dirtyFlags & 0x11L) != 0) {
            if(item_featured) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read item.featured ? View.VISIBLE : View.GONE
        item_visibility = ((item_featured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x18 is endsInText (0x8) or full invalidation. After setEndsInText alone the mask is 0x8, so
    // 0x8 & 0x18 is nonzero and endsInTextView updates, while 0x8 & 0x11, 0x8 & 0x14 and 0x8 &
    // 0x12 are all zero, leaving the other views untouched.
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endsInTextView, EndsInText);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        this.mboundView1.setVisibility(item_visibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, item_description);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Title);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, percentageFundedText);
    }
  }
}
