/*
 * Decides whether an entity link row is shown and fills its two texts from three variables: the
 * entity, the sub type it is linked under and whether recommendations exist. Each setter stores
 * its value, sets its own dirty bit under the lock and requests a rebind. executeBindings then
 * recomputes only what depends on the changed bits. The label depends on the sub type alone, the
 * count on entity and sub type, and the visibility on all three.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemEntityLinkRowBindingImpl extends ListItemEntityLinkRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemEntityLinkRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, texts 1 and 2, and the optional include 3. No view is mapped by id
        // alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemEntityLinkRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.listItem.setTag(null);
        this.mboundView0 = (bindings[3] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[3]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask below (0xf, 0xc and 0xd), so the first pass writes
                // every view.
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
        if (55 == variableId) {
            setEntity((com.bellefen.app.data.Entity) variable);
        }
        else if (81 == variableId) {
            setHasRecommendations((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setEntitySubType((com.bellefen.app.data.EntitySubType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bellefen.app.data.Entity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 feeds the count and the visibility but not the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setHasRecommendations(@Nullable java.lang.Boolean HasRecommendations) {
        this.mHasRecommendations = HasRecommendations;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setEntitySubType(@Nullable com.bellefen.app.data.EntitySubType EntitySubType) {
        this.mEntitySubType = EntitySubType;
        synchronized(this) {
            // Bit 0x4 reaches all three outputs, because label, count and visibility all read the
            // sub type.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkedItemsLabel = null;
        java.lang.String entityCountText = null;
        int listItemVisibility = 0;
        java.lang.Boolean hasRecommendations = mHasRecommendations;
        com.bellefen.app.data.Entity entity = mEntity;
        com.bellefen.app.data.EntitySubType entitySubType = mEntitySubType;

        if ((dirtyFlags & 0xfL) != 0) {
            // Compares references with the entity's own sub type. With a null entity the right
            // side is null.
            boolean subTypeDiffers = entitySubType != ((entity != null) ? (entity.getEntitySubType()) : (null));
            if ((dirtyFlags & 0xcL) != 0) {
                // Mask 0xc means sub type or invalidate all. For example, a sub type labelled
                // Books gives "Linked Items as Books".
                linkedItemsLabel = ("Linked Items as " + ((entitySubType != null) ? (entitySubType.label()) : (null)));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Mask 0xd means entity, sub type or invalidate all. A null entity gives count 0
                // and the text "0".
                int entityCount = (entity != null) ? (entity.countFor(entitySubType)) : (0);
                entityCountText = ("" + (entityCount));
            }
            // shown for a foreign sub type, or for the own one when there are no recommendations, and only with linked items
            boolean shown = (subTypeDiffers || !androidx.databinding.ViewDataBinding.safeUnbox(hasRecommendations))
                    && entity != null && entity.countFor(entitySubType) > 0;
            // safeUnbox turns a null flag into false. Own sub type, hasRecommendations true and
            // count 3 gives GONE. A different sub type with count 3 gives VISIBLE. A count of 0
            // always gives GONE.
            listItemVisibility = shown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Applied whenever any bit is set, because every input feeds the visibility.
            this.listItem.setVisibility(listItemVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, linkedItemsLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): hasRecommendations
        flag 2 (0x4L): entitySubType
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
