/*
 * Binds one entity row: the Entity's name and type string go to two text views, and the Entity
 * itself is passed to an included image binding. Setters and the child-change callback set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and writes only what they select. Bit 0x1 marks a child change, 0x2 a new entity and
 * 0x4 a full invalidation, so the text views are rewritten for 0x2 or 0x4 but never for 0x1 alone.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.data.Entity;

public class ListItemEntityRowBindingImpl extends ListItemEntityRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The view at index 1 holds an include of entity_image_view, and its
        // binding goes into slot 4, which the constructor casts to EntityImageViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[] {"entity_image_view"}
                , new int[] {4}
                , new int[] {com.bellefen.app.R.layout.entity_image_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ListItemEntityRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemEntityRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bellefen.app.databinding.EntityImageViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the included binding part of this one, so it is refreshed together with this row.
        setContainedBinding(this.entityImageView);
        this.entityItemView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTextView.setTag(null);
        this.typeTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are dropped, because 0x4
                // alone already selects every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the image view.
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
        // Pending work in the included binding counts as pending work for this row too.
        if (entityImageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that the variable is not
        // part of this layout. 55 is the same id that setEntity announces.
        if (55 == variableId) {
            setEntity((Entity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable Entity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The value is stored before the bit is set, so the pass triggered by requestRebind
            // reads the new entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle as this row.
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
    private boolean onChangeEntityImageView(EntityImageViewBinding EntityImageView, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1. Any other field id returns false
        // and leaves the flags unchanged.
        switch (fieldId) {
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
            // The flags are read and cleared under the same lock the setters use. A setter that
            // runs during this pass therefore sets a fresh bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        Entity entity = mEntity;
        // entity.name
        java.lang.String entityName = null;
        // entity.entityTypeString()
        java.lang.String entityEntityTypeString = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null entity leaves both strings null. For example, setEntity(null) sets 0x2,
                // 0x2 & 0x6 is nonzero, so both text views are cleared and the image binding
                // receives null.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.entityTypeString()
                    entityEntityTypeString = entity.entityTypeString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.entityImageView.setEntity(entity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, entityEntityTypeString);
        }
        // Runs the included binding's pending work on every pass, even when only bit 0x1 was set
        // and no text changed.
        executeBindingsOn(entityImageView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityImageView
        flag 1 (0x2L): entity
    flag mapping end*/
}
