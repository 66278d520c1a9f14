/*
 * Binds a list row for editing a subscription, and only the name variable reaches a view, as the
 * text of one TextView. The constructor maps 18 view slots from the inflated root, passes most of
 * them to the parent class and binds two optional included layouts. It then schedules a first full
 * bind. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later reads and clears the flags in one step and updates only
 * what the set bits cover.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class ListItemEditSubscriptionBindingImpl extends ListItemEditSubscriptionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to their slots in the bindings array:
     * slots 4 and 7 to 17 come from here, and slots 0 to 3, 5 and 6 are found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailBadge, 4);
        sViewsWithIds.put(R.id.topConnection, 7);
        sViewsWithIds.put(R.id.articleContainer, 8);
        sViewsWithIds.put(R.id.thumbnailView, 9);
        sViewsWithIds.put(R.id.thingType, 10);
        sViewsWithIds.put(R.id.currentFiltersView, 11);
        sViewsWithIds.put(R.id.subscribeButton, 12);
        sViewsWithIds.put(R.id.blockButton, 13);
        sViewsWithIds.put(R.id.editSubscriptionButton, 14);
        sViewsWithIds.put(R.id.editBlockButton, 15);
        sViewsWithIds.put(R.id.bottomEnd, 16);
        sViewsWithIds.put(R.id.triggerBanner, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.bellefen.app.databinding.SquareBulletBinding mboundView3;
    @Nullable
    private final com.bellefen.app.databinding.ThreadHeaderPathItemBinding mboundView31;

    public ListItemEditSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots, and the private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListItemEditSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and onFieldChange returns false for every
        // field. Slot 4 becomes an included badge binding only when that view exists.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (bindings[4] != null) ? com.bellefen.app.databinding.SubscriptionTypeBadgeBinding.bind((View) bindings[4]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tags that located these views during mapping, before setRootTag marks the
        // root with this binding.
        this.editSubscriptionView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Both includes are optional: if slot 5 or 6 holds no view, that field stays null.
        this.mboundView3 = (bindings[5] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((View) bindings[5]) : null;
        this.mboundView31 = (bindings[6] != null) ? com.bellefen.app.databinding.ThreadHeaderPathItemBinding.bind((View) bindings[6]) : null;
        this.pathItems.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first executeBindings writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them in: bit 0x4 alone passes every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (193 == variableId) {
            setThingForImage((com.bellefen.app.data.Thing) variable);
        }
        else if (194 == variableId) {
            setThingName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThingForImage(@Nullable com.bellefen.app.data.Thing ThingForImage) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read this field.
        this.mThingForImage = ThingForImage;
    }

    @Override
    public void setThingName(@Nullable java.lang.String ThingName) {
        this.mThingName = ThingName;
        // Sets bit 0x2 under the same lock that executeBindings uses to take the flags, so a
        // change made during a bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable maps to this setter.
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. Bits set after this point cause a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thingName = mThingName;
        // 0x6 covers the name bit and the invalidate-all bit. For example, flags 0x2 after
        // setThingName or 0x4 after invalidateAll both update the text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, thingName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thingForImage
        flag 1 (0x2L): thingName
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
