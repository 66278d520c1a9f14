/*
 * Concrete binding for the icon row. It puts the icon drawable, the label and the value into an
 * ImageView and two TextViews. Each setter stores its value, raises its own dirty bit (label 0x1,
 * value 0x2, icon 0x4), notifies listeners and schedules a rebind, while invalidateAll sets 0x8.
 * executeBindings takes the flags and clears them under the lock, then updates only the views
 * whose bit, or 0x8, is set.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemWithIconBindingImpl extends ListItemWithIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries map the subNextButton and subLabel ids to slots 6 and 7, so mapBindings
        // locates those views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subNextButton, 6);
        sViewsWithIds.put(R.id.subLabel, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final SpacerBinding mboundView11;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    // Space for all dirty flags of a binding (set in constructor)
    private long mDirtyFlags = -1L;

    public ListItemWithIconBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indexes 0–7) for the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 2 the icon and slot 7 the sub-label. Slot 6 is
        // wrapped as the next-button binding only when present.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (bindings[6] != null) ? ButtonSubNextBinding.bind((android.view.View) bindings[6]) : null
            );
        this.iconImageView.setTag(null);
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The spacer include in slot 5 is optional, and the field is null when that view is
        // absent.
        this.mboundView11 = (bindings[5] != null) ? SpacerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the image and both texts start from the null values of the
        // unset variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is part of every mask tested in
                // executeBindings.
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

    /**
     * Accepted ids are 117 for label, 206 for value and 94 for iconSrc. An unknown id returns
     * false, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117: label, 206: value, 94: iconSrc
        if (117 == variableId) {
            setLabel((String) variable);
        }
        else if (206 == variableId) {
            setValue((String) variable);
        }
        else if (94 == variableId) {
            setIconSrc((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in only its own bit, so several setter calls before one bind are merged into
     * a single pass.
     */
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    public void setIconSrc(@Nullable Drawable IconSrc) {
        this.mIconSrc = IconSrc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a setter that races with binding
        // raise bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three fields are read up front, but each view is written only when its mask matches.
        java.lang.String label = mLabel;
        java.lang.String value = mValue;
        android.graphics.drawable.Drawable iconSrc = mIconSrc;

        // The masks are 0xc = icon 0x4 | 0x8, 0x9 = label 0x1 | 0x8, and 0xa = value 0x2 | 0x8.
        // After only setValue, flags 0x2 match 0xa alone, so just mboundView4 is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImageView, iconSrc);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value);
        }
    }
}
