/*
 * Fills an entity list row: the entity's name and sub-type label go into two text views, and the
 * entity itself goes to an included image binding. The constructor maps 5 slots, where slot 4 is
 * the entity_image_view include nested in the layout at slot 1, and then forces a full first bind.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * include, so parent and child update together. A change reported by the include sets its own
 * dirty bit, so hasPendingBindings stays true until the next pass.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemEntityBindingImpl extends ListItemEntityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 5 slots and one include: the layout in slot 1 contains entity_image_view, which
        // is bound into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"entity_image_view"},
            new int[] {4},
            new int[] { com.bellefen.app.R.layout.entity_image_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ListItemEntityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemEntityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed. Field 0 is the included image binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.bellefen.app.databinding.EntityImageViewBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the include as contained by this binding, so the include is bound as part of
        // this row.
        setContainedBinding(this.entityImageView);
        this.entityItemView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTextView.setTag(null);
        this.typeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the include, so a full rebind redraws the image as well as the texts.
        entityImageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the include has work of its own, even when no local bit
        // is set.
        if (entityImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one setEntity notifies with is rejected with false.
        if (55 == variableId) {
            setEntity((com.bellefen.app.data.Entity) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings follow one lifecycle.
        this.entityImageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityImageView((com.bellefen.app.databinding.EntityImageViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for any property of the include. It sets bit 0x1 and returns true so a
     * rebind follows; other field ids are ignored.
     */
    private boolean onChangeEntityImageView(com.bellefen.app.databinding.EntityImageViewBinding EntityImageView, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entitySubTypeLabel = null;
        java.lang.String entityName = null;
        com.bellefen.app.data.EntitySubType entityEntitySubType = null;
        com.bellefen.app.data.Entity entity = mEntity;

        // Bit 0x2 (entity) or 0x4 (invalidate all) passes the 0x6 mask. Bit 0x1 alone skips the
        // text work, and only the include is rebound below.
        if ((dirtyFlags & 0x6L) != 0) {
            // read entity != null
            boolean entityJavaLangObjectNull = false;
            // read entity
            entityJavaLangObjectNull = (entity) != (null);
            // With a null entity, name and sub type stay null, so both texts are set to null and
            // the include receives null.
            if (entityJavaLangObjectNull) {


                // read entity.getName()
                entityName = entity.getName();
                // read entity.getEntitySubType()
                entityEntitySubType = entity.getEntitySubType();
            }
            // Checked separately because an entity can return no sub type, and the label then
            // stays null.
            if (entityEntitySubType != null) {
                // read entity.getEntitySubType().label()
                entitySubTypeLabel = entityEntitySubType.label();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.entityImageView.setEntity(entity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, entitySubTypeLabel);
        }
        // Runs the include's pending bindings on every pass, after the entity has been passed to
        // it above.
        executeBindingsOn(entityImageView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityImageView
        flag 1 (0x2L): entity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
