/*
 * Binds a Spanned location name into the suggestion row's text view. setLocationName stores the
 * value, raises bit 0x1 and requests a rebind. executeBindings then copies the text into
 * mboundView1. That copy also happens on the first pass, because the constructor's invalidateAll
 * sets bit 0x2.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class ListItemLocationSuggestionBindingImpl extends ListItemLocationSuggestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only selectedCheckmark is found by id, at slot 2 of the three-slot array; slot 0 is the
        // container and slot 1 the text view.
        sViewsWithIds.put(R.id.selectedCheckmark, 2);
    }
    /**
     * Starts with all bits set so work is reported pending before the constructor narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemLocationSuggestionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemLocationSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings treats it like a changed name.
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
        // Id 127 is the location name and any other id returns false; a non-Spanned value for 127
        // throws ClassCastException at the cast.
        if (127 == variableId) {
            setLocationName((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationName(@Nullable android.text.Spanned LocationName) {
        // The value is stored before bit 0x1 is raised, so the rebind it triggers reads the new
        // name.
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together, so a name set during the pass raises a new bit and
        // gets another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned locationName = mLocationName;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either the name changed (0x1) or everything was invalidated (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, locationName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed; the text changes only through setLocationName
        // or invalidateAll.
        return false;
    }

}
