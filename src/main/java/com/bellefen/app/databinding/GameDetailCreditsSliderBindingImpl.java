/*
 * Attaches a LinearLayout root that holds a RecyclerView and an included divider, but pushes no
 * data into any view. The constructor maps the views into a three-slot array, wraps slot 1 as a
 * DividerBinding and calls invalidateAll. invalidateAll marks the binding dirty and asks for a
 * rebind. executeBindings then only clears the dirty flags. setItem stores the board game without
 * touching the flags.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class GameDetailCreditsSliderBindingImpl extends GameDetailCreditsSliderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are the root and the divider include, which the constructor reads by
        // position, so the RecyclerView sits at slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final com.bellefen.app.databinding.DividerBinding mboundView0;

    public GameDetailCreditsSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 3 slots; the private constructor
        // below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GameDetailCreditsSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.creditSlider.setTag(null);
        // Slot 1 is null when no divider view was mapped, and the nested binding is then null as
        // well.
        this.mboundView0 = bindings[1] != null ? com.bellefen.app.databinding.DividerBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings sets
            // the flags back to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 113 is the one variable id routed to setItem; any other id returns false, telling the
        // caller this layout has no such variable.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.BoardGame Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Held under the same lock as invalidateAll, so a flag written by one thread is seen by
        // the other.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
