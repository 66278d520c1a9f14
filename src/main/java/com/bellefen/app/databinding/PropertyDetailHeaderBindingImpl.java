/*
 * Concrete binding that shows a Property's name, type label and fan count in the header, driven by
 * dirty-flag bits. setItem marks bit 1 and requests a rebind. executeBindings then reads the
 * item's fields, with a null check at each step, and pushes the texts into two text views and the
 * fan button child. The fan button is a contained child that receives invalidation, the lifecycle
 * owner and pending checks. The subscribe button is bound but never refreshed from here.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;
import com.bellefen.app.data.Property;

public class PropertyDetailHeaderBindingImpl extends PropertyDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots; the view at slot 1 hosts the included button_fan layout, whose
        // binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"button_fan"},
            new int[] {7},
            new int[] {com.bellefen.app.R.layout.button_fan});
        // subscribeButton is found by id at slot 6 and wrapped with its own bind call in the
        // constructor, while mapBindings binds the fan button as an include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscribeButton, 6);
        sViewsWithIds.put(R.id.propertyImageView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView41;

    public PropertyDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PropertyDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the fan button, observed as local field 0.
        super(bindingComponent, root, 1
            , (com.bellefen.app.databinding.ButtonFanBinding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (bindings[6] != null) ? com.bellefen.app.databinding.ButtonSubscribeBinding.bind((android.view.View) bindings[6]) : null
            );
        setContainedBinding(this.fanButton);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 5 is an optional spacer include, bound only when present.
        this.mboundView41 = (bindings[5] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, which lies inside the 0x6 mask, so the next pass rewrites every
                // text.
                mDirtyFlags = 0x4L;
        }
        fanButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the fan button child is dirty.
        if (fanButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the same id setItem passes to notifyPropertyChanged; other ids return false.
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
        synchronized(this) {
            // Bit 1 (0x2) marks item; executeBindings tests it together with the invalidate-all
            // bit through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fanButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFanButton((com.bellefen.app.databinding.ButtonFanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanButton(com.bellefen.app.databinding.ButtonFanBinding FanButton, int fieldId) {
        // Only fieldId 0 marks bit 0. That bit is outside the 0x6 mask, so it re-runs just the
        // child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setItem during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellefen.app.data.PropertyType propertyType = null;
        com.bellefen.app.data.Property item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemFanCountText = null;
        java.lang.String propertyTypeLabel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves all three strings null, which clears both texts and passes
                // null to the fan button.
                if (item != null) {
                    // read item.propertyType
                    propertyType = item.getPropertyType();
                    // read item.name
                    itemName = item.getName();
                    // read item.fanCountText()
                    itemFanCountText = item.fanCountText();
                }


                // propertyType may be null even when the item is set; then only the type label is
                // null.
                if (propertyType != null) {
                    // read item.propertyType.label
                    propertyTypeLabel = propertyType.getLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the child's variable; its views update when executeBindingsOn runs the child
            // below.
            this.fanButton.setFanCountText(itemFanCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, propertyTypeLabel);
        }
        executeBindingsOn(fanButton);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanButton
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
