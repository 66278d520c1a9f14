/*
 * Data-binding implementation for an entity detail header that holds two included bindings,
 * entity_image_view and button_fan, beside its own views. setItem stores the entity, sets bit 0x1
 * and requests a rebind. executeBindings writes the name, the user name and the link visibility
 * when its own bits are set, then always runs the included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both included bindings, so the header
 * and its parts stay in step.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.bellefen.app.R;

/**
 * Shows the entity name and, when the entity has a site user, that user's name in the link button.
 */
public class EntityDetailHeaderBindingImpl extends EntityDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots are used. Slot 0 is the root, slots 1 and 2 the two unnamed text views, slots
        // 3 to 6 the views with ids, and slots 7 and 8 the layouts included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"entity_image_view", "button_fan"}, new int[]{7, 8}, new int[]{R.layout.entity_image_view, R.layout.button_fan});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bggUserLinkButton, 3);
        sViewsWithIds.put(R.id.headerImageProgressBar, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.subscribeButton, 6);
    }

    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public EntityDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EntityDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (EntityImageViewBinding) bindings[7]
                , (ButtonFanBinding) bindings[8]
                , (android.widget.ProgressBar) bindings[4]
                , (android.view.View) bindings[5]
                , bindings[6] != null ? ButtonSubscribeBinding.bind((View) bindings[6]) : null
        );
        setContainedBinding(this.entityImageView);
        setContainedBinding(this.fanButton);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; setItem sets 0x1.
            mDirtyFlags = 0x2L;
        }
        entityImageView.invalidateAll();
        fanButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for the header.
        if (entityImageView.hasPendingBindings()) {
            return true;
        }
        if (fanButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setItem((com.bellefen.app.data.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.Entity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included bindings observe with the same lifecycle as the
        // header.
        entityImageView.setLifecycleOwner(lifecycleOwner);
        fanButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellefen.app.data.Entity item = mItem;
        // Mask 0x3 covers both a setItem call and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getSpecialUserName() : null);
            // The button is visible only when item and its special user id are both non-null. An
            // entity with a null special user id gets GONE, and a null item also clears both
            // texts.
            this.bggUserLinkButton.setVisibility(item != null && item.getSpecialUserId() != null ? View.VISIBLE : View.GONE);
        }
        // The included bindings run on every pass, even when this header's own bits were clear.
        executeBindingsOn(entityImageView);
        executeBindingsOn(fanButton);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
