/*
 * Fills one game list row from a list item: name, year, rank and description texts, plus a rating
 * badge with separate text and background. Setters store a value, set a dirty bit and request a
 * rebind. executeBindings then derives display values in order: null checks first, then year and
 * rank text, then view updates grouped by mask. Derived bits 0x10 to 0x800 live only in the local
 * copy of the flags and record which branch each value took.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.HomeGameListItem;
import com.bellefen.app.data.Thing;

public class HomeGameListItemBindingImpl extends HomeGameListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the game image is taken by id alone (slot 9). Slots 7 and 8 hold the spacer and bullet
    // views, which may be absent.
    sViewsWithIds.put(R.id.gameImageView, 9);
  }
  /**
   * This is null when slot 8 is empty, and mboundView31 likewise when slot 7 is empty.
   */
  @Nullable
  private final SpacerBinding mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  @Nullable
  private final SquareBulletBinding mboundView31;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  public HomeGameListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HomeGameListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // itemView is slot 0, which is the root itself, so hiding it hides the whole row. ratingHex is
    // slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.itemView.setTag(null);
    this.mboundView0 = (bindings[8] != null) ? SpacerBinding.bind((View) bindings[8]) : null;
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (bindings[7] != null) ? SquareBulletBinding.bind((View) bindings[7]) : null;
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.ratingHex.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls within masks 0x9, 0xa and 0xc, so an invalidation rewrites text, visibility and
      // badge.
      mDirtyFlags = 0x8L;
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
    if (113 == variableId) {
      setItem((HomeGameListItem) variable);
    }
    else if (153 == variableId) {
      setRatingText((String) variable);
    }
    else if (152 == variableId) {
      setRatingBackground((Drawable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable HomeGameListItem Item) {
    // All three setters follow the same pattern and differ only in their bit: 0x1 for item, 0x2
    // for rating text and 0x4 for rating background.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setRatingText(@Nullable String RatingText) {
    this.mRatingText = RatingText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  public void setRatingBackground(@Nullable Drawable RatingBackground) {
    this.mRatingBackground = RatingBackground;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(152);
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
      // Taking the snapshot and clearing it under the lock keeps any setter that runs during
      // binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeGameListItem item = mItem;
    java.lang.String ratingText = mRatingText;
    android.graphics.drawable.Drawable ratingBackground = mRatingBackground;

    java.lang.Integer rank = null;
    Thing thing = null;
    java.lang.String itemDescription = null;
    java.lang.Integer yearPublished = null;
    java.lang.String thingName = null;
    int itemViewVisibility = 0;
    boolean rankIsNull = false;
    boolean yearIsNull = false;
    boolean rankIsZero = false;
    boolean showRankDash = false;
    java.lang.String yearText = null;
    java.lang.String rankString = null;
    java.lang.String rankText = null;

    // When the item is null, rank, thing, description and year all stay null, so the row is hidden
    // and its texts are cleared.
    if ((dirtyFlags & 0x9L) != 0) {
        if (item != null) {
            rank = item.getRank();
            thing = item.getThing();
            itemDescription = item.getDescription();
            yearPublished = item.getYearPublished();
        }

        boolean itemIsNull = (item) == (null);
        if (itemIsNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
        // These tests set the derived bits that later decide whether rank and year need converting
        // to text.
        rankIsNull = (rank) == (null);
        yearIsNull = (yearPublished) == (null);
        // item == null ? View.GONE : View.VISIBLE
        itemViewVisibility = ((itemIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        if (rankIsNull) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
        if (yearIsNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }

        if (thing != null) {
            thingName = thing.getName();
        }
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // This line is reached only when the 0x100 bit was set, which happens only when rank is
        // non-null, so safeUnbox never receives null here. A rank of 0 makes this true.
        rankIsZero = (safeUnbox(rank)) == (0);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The empty-string concatenation turns the boxed year into text. For example, a year of
        // 1995 becomes "1995".
        yearText = "" + yearPublished;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // a missing year shows as empty text
        if (yearIsNull) {
            yearText = "";
        }
        // a missing or zero rank shows as "-"
        showRankDash = rankIsNull || rankIsZero;
        // Examples: a rank of null or 0 gives "-", while a rank of 12 sets 0x400 and later becomes
        // "12".
        if (showRankDash) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
    }
    else {
        // The year text is only written to a view under the same 0x9 mask, so the null assigned
        // here never reaches a view.
        yearText = null;
    }
    if ((dirtyFlags & 0x400L) != 0) {
        rankString = "" + rank;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        rankText = showRankDash ? "-" : rankString;
    }
    // Visibility and all four texts are written together, so a change to the item alone never
    // leaves them out of step.
    if((dirtyFlags & 0x9L) != 0) {

            this.itemView.setVisibility(itemViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, thingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, yearText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDescription);
    }
    // 0xc is the rating background (0x4) or invalidate-all, and 0xa below is the rating text (0x2)
    // or invalidate-all. The two badge properties update independently of the item.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratingHex, ratingBackground);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingHex, ratingText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): ratingText
      flag 2 (0x4L): ratingBackground
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): yearPublished != null
      flag 5 (0x20L): yearPublished == null
      flag 6 (0x40L): item != null
      flag 7 (0x80L): item == null
      flag 8 (0x100L): rank != null
      flag 9 (0x200L): rank == null
      flag 10 (0x400L): rank shown as number
      flag 11 (0x800L): rank shown as "-"
    flag mapping end*/
}
