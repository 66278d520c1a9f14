/*
 * Keeps two radio buttons, logWithBGStatsButton and logWithBggButton, in step with two nullable
 * Boolean properties inside a scroll view. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * bits under the same lock. It writes a checked state only to the buttons whose bit, or the
 * invalidate-all bit 0x4, is set.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsPlayLoggingAppBindingImpl extends FragmentSettingsPlayLoggingAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSettingsPlayLoggingAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the scroll view, slot 1
        // logWithBggButton and slot 2 logWithBGStatsButton, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPlayLoggingAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        this.logWithBGStatsButton.setTag(null);
        this.logWithBggButton.setTag(null);
        this.verticalScrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so both buttons get a checked state
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 128 and 129 are the ids the two setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false, and a non-Boolean value fails the cast.
        if (128 == variableId) {
            setLogWithBGStatsChecked((Boolean) variable);
        }
        else if (129 == variableId) {
            setLogWithBggChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogWithBGStatsChecked(@Nullable Boolean LogWithBGStatsChecked) {
        this.mLogWithBGStatsChecked = LogWithBGStatsChecked;
        // The bit is set under the lock that executeBindings uses, so a change made during a pass
        // is not wiped with that pass's snapshot and triggers the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setLogWithBggChecked(@Nullable Boolean LogWithBggChecked) {
        this.mLogWithBggChecked = LogWithBggChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observed field can report a change and false
        // is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean logWithBGStatsChecked = mLogWithBGStatsChecked;
        java.lang.Boolean logWithBggChecked = mLogWithBggChecked;
        // Mask 0x5 is the BGStats bit 0x1 plus invalidate-all 0x4. Example: after only
        // setLogWithBggChecked the snapshot is 0x2, so 0x2 & 0x5 is 0 and this button is left
        // alone, while 0x2 & 0x6 updates the other. safeUnbox reads null as false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(logWithBGStatsChecked)
            logWithBGStatsChecked = androidx.databinding.ViewDataBinding.safeUnbox(logWithBGStatsChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(logWithBggChecked)
            logWithBggChecked = androidx.databinding.ViewDataBinding.safeUnbox(logWithBggChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.logWithBGStatsButton, logWithBGStatsChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.logWithBggButton, logWithBggChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logWithBGStatsChecked
        flag 1 (0x2L): logWithBggChecked
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
