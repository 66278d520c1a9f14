/*
 * Binds a recent-search row for one Entity: its name goes into textView, its type string into a
 * second TextView, and the entity itself into the included image binding. setItem stores the
 * value, sets bit 0x2 and requests a rebind. executeBindings takes and clears the dirty bits; when
 * bit 0x2 or full-refresh bit 0x4 is set, it updates all three targets together before running the
 * nested binding. Invalidation, pending checks and lifecycle owner are forwarded to
 * entityImageView, and bit 0x1 records changes it reports.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;
import com.bellefen.app.data.Entity;

public class ListItemSearchRecentEntityBindingImpl extends ListItemSearchRecentEntityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views in all; the include sits inside view 1 (the RelativeLayout), and its binding
        // lands in slot 4 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"entity_image_view"},
                new int[]{4},
                new int[]{R.layout.entity_image_view});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemSearchRecentEntityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemSearchRecentEntityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] rawRootData) {
        // Array slots: 4 is the included binding, 0 the row and 2 the name text; slots 1 and 3 are
        // kept in the fields below.
        super(bindingComponent, root, 1
                , (com.bellefen.app.databinding.EntityImageViewBinding) rawRootData[4]
                , (android.widget.LinearLayout) rawRootData[0]
                , (android.widget.TextView) rawRootData[2]
        );
        setContainedBinding(this.entityImageView);
        this.entityItemView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) rawRootData[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) rawRootData[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the 0x6 mask in executeBindings, so the first pass sets every
            // target.
            mDirtyFlags = 0x4L;
        }
        entityImageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for the row.
        if (entityImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 113 is accepted; a value that is not an Entity fails on the cast.
        if (113 == variableId) {
            setItem((Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Entity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included image layout gets the same lifecycle owner as the row.
        entityImageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeEntityImageView((com.bellefen.app.databinding.EntityImageViewBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeEntityImageView(EntityImageViewBinding entityImageView, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Entity item = mItem;
        java.lang.String itemEntityTypeString = null;
        java.lang.String itemName = null;

        // 0x6 means the item changed or a full refresh is pending. With a null item both strings
        // stay null, and those nulls are what the two TextViews receive.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                    itemEntityTypeString = item.entityTypeString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image binding receives the item even when it is null.
            entityImageView.setEntity(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEntityTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
        }

        // Runs after setEntity, so the nested pass includes the entity just set.
        executeBindingsOn(entityImageView);
    }

}
