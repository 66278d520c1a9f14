/*
 * Attaches the image slider layout: a LinearLayout root holding a divider include, two TextViews
 * and a RecyclerView. No view property is set from data. The constructor maps five slots, passes
 * them to the base class and wraps slot 1 as a DividerBinding. It then calls invalidateAll, which
 * sets the single dirty bit and asks for a rebind. executeBindings only clears that bit, and
 * setVariable returns true for any id without storing the value.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class GameDetailImageSliderBindingImpl extends GameDetailImageSliderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 2 to 4; slot 0 is the root and slot 1 the divider include, both read by
        // position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noImagesFoundText, 2);
        sViewsWithIds.put(R.id.loadingText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final com.bellefen.app.databinding.DividerBinding mboundView0;

    public GameDetailImageSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GameDetailImageSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3 (loadingText) comes before slot
        // 2 (noImagesFoundText), matching the ids above.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.imageSlider.setTag(null);
        // Slot 1 is null when no divider view was mapped, and the nested binding is then null.
        this.mboundView0 = bindings[1] != null ? com.bellefen.app.databinding.DividerBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; while it is set, hasPendingBindings reports true.
            mDirtyFlags = 0x1L;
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
        // Returns true for every id and discards the value, since no field stores it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
