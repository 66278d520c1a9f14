/*
 * Binds one board-game list row to its views. Setters store a variable, set a bit in a shared
 * dirty mask and request a rebind. executeBindings later reads and clears that mask and pushes
 * only the affected values into the views. The item drives three text views and the visibility of
 * one of them, and the delta icon drives the image view. Rating text and background are stored by
 * their setters but set no bit. Every read and write of the mask happens under a lock on this
 * object, so a setter on one thread and a rebind on another see a consistent set of bits.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class HomeHotnessItemBindingImpl extends HomeHotnessItemBinding  {

    /**
     * No included layouts exist here, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // gameImageView is found by its id rather than by a binding tag and lands in slot 5 of the
        // bindings array, after the root at slot 0 and the four views at slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameImageView, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the delta icon and is refreshed only when bit 0x8 or 0x10 is dirty.
     */
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root's hierarchy and fills a six-slot array, which the private
     * constructor then unpacks by index.
     */
    public HomeHotnessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeHotnessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable field is tracked; slot 5 becomes the
        // image view and slot 0 the root row layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each bound view's tag is cleared before setRootTag marks the root as belonging to this
        // binding.
        this.gameItemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; this also replaces the all-ones initial mask with only
        // the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, because bit 0x10 alone is enough: every
                // branch in executeBindings tests a mask that includes it (0x11 or 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the branch bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 113 and 44 match the ids that setItem and setDeltaIcon pass to
        // notifyPropertyChanged; an unknown id returns false, so the caller can tell that the
        // variable is not part of this layout.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        }
        else if (153 == variableId) {
            setRatingText((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setRatingBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (44 == variableId) {
            setDeltaIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock and the mask inside it; bit 0x1 then makes the next
     * executeBindings recompute every item-derived value.
     */
    public void setItem(@Nullable com.bellefen.app.data.BoardGame Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Stores the text only; no dirty bit is set and no rebind is requested.
     */
    public void setRatingText(@Nullable java.lang.String ratingText) {
        this.mRatingText = ratingText;
    }
    /**
     * Like setRatingText, this only stores the drawable and marks nothing dirty.
     */
    public void setRatingBackground(@Nullable android.graphics.drawable.Drawable RatingBackground) {
        this.mRatingBackground = RatingBackground;
    }
    public void setDeltaIcon(@Nullable android.graphics.drawable.Drawable DeltaIcon) {
        // Bit 0x8 alone makes the next pass refresh only the image view, unless other bits are set
        // as well.
        this.mDeltaIcon = DeltaIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer phasePositionNum = null;
        java.lang.String nameItemName = null;
        boolean descriptionItemShortDescriptionIsEmpty = false;
        int descriptionItemShortDescriptionIsEmptyStringGONEStringVISIBLE = 0;
        com.bellefen.app.data.BoardGame item = mItem;
        android.graphics.drawable.Drawable deltaIcon = mDeltaIcon;
        java.lang.String stringValueOfPositionNum = null;
        java.lang.String descriptionItemShortDescription = null;
        int positionNum = 0;
        java.lang.String descriptionItemShortDescriptionIsEmptyDescriptionItemShortDescription = null;

        // Mask 0x11 means the item changed or everything was invalidated; name, position and
        // description are then recomputed together.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item, name, position and description stay null; safeUnbox turns the
                // null position into 0 and the null description later becomes an empty string.
                if (item != null) {
                    // read item.name
                    nameItemName = item.getName();
                    // read item.position
                    phasePositionNum = item.getPosition();
                    // read item.shortDescription
                    descriptionItemShortDescription = item.getShortDescription();
                }


                // read ViewDataBinding.safeUnbox(item.position)
                positionNum = ViewDataBinding.safeUnbox(phasePositionNum);
                // read item.shortDescription == null
                descriptionItemShortDescriptionIsEmpty = (descriptionItemShortDescription) == (null);
            // The branch bits are ORed only into the local copy, recording which side of each test
            // was taken; mDirtyFlags is not changed here.
            if((dirtyFlags & 0x11L) != 0) {
                if(descriptionItemShortDescriptionIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewDataBinding.safeUnbox(item.position).isZero()
                boolean descriptionItemShortDescriptionIsEmptyItemPositionIsZero = ((positionNum) == (0));


                // read String.valueOf(ViewDataBinding.safeUnbox(item.position))
                stringValueOfPositionNum = java.lang.String.valueOf(positionNum);
            // Example: position 3 sets 0x80, gives text "3" and keeps the first text view visible;
            // a null or zero position sets 0x100, gives text "0" and hides that view.
            if((dirtyFlags & 0x11L) != 0) {
                if(descriptionItemShortDescriptionIsEmptyItemPositionIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read (ViewDataBinding.safeUnbox(item.position).isZero()) ? View.GONE : View.VISIBLE
            descriptionItemShortDescriptionIsEmptyStringGONEStringVISIBLE = ((descriptionItemShortDescriptionIsEmptyItemPositionIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 means the delta icon changed or everything was invalidated, so a new item
        // alone leaves the icon as it is.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, deltaIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null description is replaced by the empty string before it reaches the fourth text
            // view.
            descriptionItemShortDescriptionIsEmptyDescriptionItemShortDescription = (descriptionItemShortDescriptionIsEmpty)?(""):(descriptionItemShortDescription);
            // Visibility depends on the position, not on the description: zero hides the view that
            // shows the position number.
            this.mboundView1.setVisibility(descriptionItemShortDescriptionIsEmptyStringGONEStringVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, descriptionItemShortDescriptionIsEmptyDescriptionItemShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfPositionNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x8L: deltaIcon
        0x10L: invalidate all
        0x20L / 0x40L: item.shortDescription == null
        0x80L / 0x100L: item.position is zero
    */
}
