/*
 * Maps a two-slot view array for the image row: the ImageView is placed by its id, and the
 * ConstraintLayout root sits in slot 0. It accepts one Long through setImageId. Unlike the text
 * bindings, the setter only stores the value, and executeBindings just clears the dirty flags
 * without writing to any view.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemGameGeekListItemImageBindingImpl extends ListItemGameGeekListItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Reserves slot 1 for the view whose id is R.id.imageView.
        sViewsWithIds.put(R.id.imageView, 1);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ListItemGameGeekListItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemGameGeekListItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageView and slot 0 becomes the root listItem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.listItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class ever sets, because setImageId marks none.
            mDirtyFlags = 0x2L;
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
        // Id 95 is the only variable this layout accepts; a non-Long value fails the cast.
        if (95 == variableId) {
            setImageId((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageId(@Nullable Long ImageId) {
        // No dirty bit, notification or rebind follows. getImageId returns the new value, but no
        // view changes here.
        this.mImageId = ImageId;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
