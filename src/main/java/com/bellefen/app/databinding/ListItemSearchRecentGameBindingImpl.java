/*
 * Fills a recent-game search row from a board game item, a rating string and a rating drawable,
 * updating only the views whose inputs changed. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings takes a snapshot of the
 * bits, clears the field, and uses the snapshot to choose which views to write. While building the
 * year text it also adds bits to its local copy that record which branch of the null-or-zero test
 * was taken, so each later step computes only the string it needs.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;

public class ListItemSearchRecentGameBindingImpl extends ListItemSearchRecentGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 4 of the bindings array is filled by looking up the image view's id. The constructor
   * reads slots 0 to 3 as the root layout, ratingHex, textView and yearTextView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.gameImageView, 4);
  }

  /**
   * The year view is held only in this class, so no caller of the base type can reach it directly.
   */
  @NonNull
  private final android.widget.TextView yearTextView;

  /* flag mapping
      0x1L: item
      0x2L: ratingText
      0x4L: ratingBackground
      0x8L: rebind all
      0x10L: item.yearPublished != null
      0x20L: item.yearPublished == null
      0x40L: year text shows the year
      0x80L: year text shows "-"
  */
  private long mDirtyFlags = -1L;

  public ListItemSearchRecentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of five covers slots 0 through 4 of the bindings array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemSearchRecentGameBindingImpl(DataBindingComponent bindingComponent, View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings uses the layout tags to locate the bound views, and the tags are cleared once
    // the views are found. setRootTag then records this binding on the root view, so a later bind
    // on the same view can return it.
    this.gameItemView.setTag(null);
    this.yearTextView = (android.widget.TextView) bindings[3];
    this.yearTextView.setTag(null);
    this.ratingHex.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // This replaces the initial -1 with 0x8, so the first executeBindings writes every bound view.
    // Bits ORed in by setters before that first pass still combine with it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough because 0x8 alone passes every test in executeBindings: 0x9,
      // 0xa and 0xc all include that bit.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This returns true from the moment any setter or invalidateAll runs until executeBindings
      // clears the field.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 113, 153 and 152 route to setItem, setRatingText and setRatingBackground, the same ids
    // each setter passes to notifyPropertyChanged. Any other id leaves the row untouched and
    // returns false.
    if (113 == variableId) {
      setItem((BoardGame) variable);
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
  public void setItem(@Nullable BoardGame Item) {
    this.mItem = Item;
    // The bit is set under the same lock that executeBindings uses to read and clear the field. A
    // change made during a rebind therefore survives for the next pass instead of being wiped.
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
      // Reading and clearing happen together, so any setter call after this point only affects the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer yearPublished = null;
    boolean itemYearPublishedIsNull = false;
    boolean itemYearPublishedIsUnknown = false;
    java.lang.String stringValueOfItemYearPublished = null;
    com.bellefen.app.data.BoardGame item = mItem;
    java.lang.String stringValueOfItemYearPublishedJavaLangString = null;
    java.lang.String ratingText = mRatingText;
    java.lang.String itemName = null;
    android.graphics.drawable.Drawable ratingBackground = mRatingBackground;

    // Bit 0x9 means item or rebind-all. With a null item, the year and name both stay null, so the
    // year view shows "-" and the name view is set to null.
    if ((dirtyFlags & 0x9L) != 0) {



        if (item != null) {
          // read item.yearPublished
          yearPublished = item.getYearPublished();
          // read item.name
          itemName = item.getName();
        }


        // read item.yearPublished == null
        itemYearPublishedIsNull = (yearPublished) == (null);
        if((dirtyFlags & 0x9L) != 0) {
          // For example, a year of 1995 sets 0x10 and a null year sets 0x20. These bits exist only
          // in the local snapshot.
          if(itemYearPublishedIsNull) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
    }

    // The unbox runs only when the year is not null, so a result of 0 here means the stored year
    // is zero rather than missing.
    if ((dirtyFlags & 0x10L) != 0) {

        // read safeUnbox(item.yearPublished)
        itemYearPublishedIsUnknown = androidx.databinding.ViewDataBinding.safeUnbox(yearPublished) == 0;
    }

    if ((dirtyFlags & 0x9L) != 0) {

        // read item.yearPublished == null ? true : safeUnbox(item.yearPublished) == 0
        itemYearPublishedIsUnknown = itemYearPublishedIsNull ? true : itemYearPublishedIsUnknown;
        if((dirtyFlags & 0x9L) != 0) {
          if(itemYearPublishedIsUnknown) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
    }

    // Only a known year is formatted: 1995 sets 0x40 and becomes "1995". An unknown year sets 0x80
    // and skips this step.
    if ((dirtyFlags & 0x40L) != 0) {

        // read String.valueOf(item.yearPublished)
        stringValueOfItemYearPublished = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(yearPublished));
    }

    if ((dirtyFlags & 0x9L) != 0) {

        // read item.yearPublished == null ? true : safeUnbox(item.yearPublished) == 0 ? "-" : String.valueOf(item.yearPublished)
        stringValueOfItemYearPublishedJavaLangString = itemYearPublishedIsUnknown ? "-" : stringValueOfItemYearPublished;
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearTextView, stringValueOfItemYearPublishedJavaLangString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
    }
    // The rating text updates on ratingText (0x2) or rebind-all (0x8), independently of the item.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingHex, ratingText);
    }
    // The background updates on ratingBackground (0x4) or rebind-all, so setting only the text
    // leaves the current drawable in place.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratingHex, ratingBackground);
    }
  }
}
