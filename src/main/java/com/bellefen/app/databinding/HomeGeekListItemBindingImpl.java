/*
 * Binds a geek-list row: setters store values, raise bits in mDirtyFlags and request a rebind, and
 * executeBindings later copies and clears those bits and pushes only the affected values into the
 * views. Overlay text drives both the visibility of one container and a text view, while title,
 * author, item count and thumb count each feed one text view. The constructor maps the inflated
 * layout's views into a 13-slot array before assigning them, and it ends with invalidateAll so the
 * first pass writes every view. Flag reads and writes happen under the object's lock; field values
 * are assigned outside it.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class HomeGeekListItemBindingImpl extends HomeGeekListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 12 of the binding array are filled by looking up these ids, and the
        // constructor reads them back as the three game images and the images container, so each
        // slot number here must match the cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagesContainer, 9);
        sViewsWithIds.put(R.id.gameImage1, 10);
        sViewsWithIds.put(R.id.gameImage2, 11);
        sViewsWithIds.put(R.id.gameImage3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView51;

    public HomeGeekListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 13 slots, indexes 0 to 12, which covers every index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeGeekListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each captured view's tag is cleared once it is taken from the array, and setRootTag then
        // ties the root view to this binding object.
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 8 may be null, so the spacer binding is created only when that view exists;
        // otherwise mboundView51 stays null.
        Object temp_mboundView51 = bindings[8];
        this.mboundView51 = temp_mboundView51 != null ? com.bellefen.app.databinding.SpacerBinding.bind((View) temp_mboundView51) : null;
        this.numItems.setTag(null);
        this.numThumbs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so the pass after this call
                // rewrites all five text views and the overlay visibility.
                mDirtyFlags = 0x200L;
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
        // Ids with no matching branch return false, so a caller can tell this layout has no such
        // variable; a value of the wrong type for a matching id fails with ClassCastException.
        boolean variableSet = true;
        if (143 == variableId) {
            setOverlayText((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setGeekListId((java.lang.Long) variable);
        }
        else if (109 == variableId) {
            setIsUnsubmitted((java.lang.Boolean) variable);
        }
        else if (114 == variableId) {
            setItemCountText((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setIsPrivateList((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setDateTimeText((java.lang.String) variable);
        }
        else if (195 == variableId) {
            setThumbCountText((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayText(@Nullable java.lang.String OverlayText) {
        // The field is set before the bit is raised, so a pass that sees 0x1 reads the new text;
        // notifyPropertyChanged(143) informs observers, and requestRebind schedules
        // executeBindings.
        this.mOverlayText = OverlayText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setGeekListId(@Nullable java.lang.Long GeekListId) {
        // Only the field is stored: no dirty bit is raised and executeBindings reads no value set
        // here, so this call alone changes no view.
        this.mGeekListId = GeekListId;
    }
    @Override
    public void setIsUnsubmitted(@Nullable java.lang.Boolean IsUnsubmitted) {
        this.mIsUnsubmitted = IsUnsubmitted;
    }
    @Override
    public void setItemCountText(@Nullable java.lang.String ItemCountText) {
        this.mItemCountText = ItemCountText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setIsPrivateList(@Nullable java.lang.Boolean IsPrivateList) {
        this.mIsPrivateList = IsPrivateList;
    }
    @Override
    public void setDateTimeText(@Nullable java.lang.String DateTimeText) {
        this.mDateTimeText = DateTimeText;
    }
    @Override
    public void setThumbCountText(@Nullable java.lang.String ThumbCountText) {
        this.mThumbCountText = ThumbCountText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable java.lang.String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during the view
        // updates leaves its bit for a later pass instead of having it wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemOverlayText = mOverlayText;
        java.lang.String itemCountTextGeeklist = mItemCountText;
        java.lang.String thumbCountTextGeeklist = mThumbCountText;
        java.lang.String titleGeeklist = mTitle;
        java.lang.String authorGeeklist = mAuthor;
        int overlayVisibility = 0;

        // Example: after setTitle alone the flags are 0x80, which hits the 0x280 mask but not
        // 0x201, 0x300, 0x208 or 0x240, so only the title view is written; with 0x200 from
        // invalidateAll every block runs.
        if ((dirtyFlags & 0x201L) != 0) {
            // the overlay is hidden when there is no overlay text
            boolean overlayTextEmpty = ItemOverlayText == null || ItemOverlayText.length() == 0;
            // Null and "" both give GONE, and any text of length one or more gives VISIBLE.
            overlayVisibility = overlayTextEmpty ? View.GONE : View.VISIBLE;
        }
        // The container visibility and the overlay text view share one mask, so after a pass both
        // reflect the same overlay text.
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView1.setVisibility(overlayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemOverlayText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleGeeklist);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, authorGeeklist);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numItems, itemCountTextGeeklist);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, thumbCountTextGeeklist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
