/*
 * Drives the text size settings screen: five radio buttons follow five nullable Boolean
 * properties, and three included sub-header bindings get fixed labels. Setters store a value, set
 * one bit of mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under
 * a lock and updates only the buttons whose bit, or the invalidate-all bit 0x20, is set. It writes
 * the labels only on a full pass and then runs each header binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the three header bindings, so those stay in
 * step with this one.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentSettingsTextSizeBindingImpl extends FragmentSettingsTextSizeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the three sub-header layouts are included inside the view in slot
        // 1, and their bindings go to slots 7, 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_settings_sub_header", "list_item_settings_sub_header", "list_item_settings_sub_header"},
            new int[] {7, 8, 9},
            new int[] {com.bellefen.app.R.layout.list_item_settings_sub_header,
                com.bellefen.app.R.layout.list_item_settings_sub_header,
                com.bellefen.app.R.layout.list_item_settings_sub_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view has no bound expression, so it is found by its id and placed in slot 10.
        sViewsWithIds.put(R.id.webView, 10);
    }
    /**
     * The LinearLayout in slot 1 that holds the three included headers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private final com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding mboundView11;
    private final com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding mboundView12;
    private final com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding mboundView13;

    public FragmentSettingsTextSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout used below: 0 scroll view, 1 linear layout, 2 smaller, 3 default and 4
        // larger size buttons, 5 compact and 6 default height buttons, 7 to 9 headers, 10 web
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (android.webkit.WebView) bindings[10]
            );
        this.heightCompactButton.setTag(null);
        this.heightDefaultButton.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding) bindings[7];
        // Links each header binding to this one as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.sizeDefaultButton.setTag(null);
        this.sizeLargerButton.setTag(null);
        this.sizeSmallerButton.setTag(null);
        // The web view is not cleared here because it was found by id, not by tag.
        this.verticalScrollView.setTag(null);
        setRootTag(root);
        // Must stay after the header fields are assigned, because invalidateAll calls into all
        // three of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The headers are invalidated too, so a full pass also redraws them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any header counts, even when this binding's own flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 84 and 85 go to the two height setters and 175 to 177 to the three size setters,
        // each matching the id that setter notifies; unknown ids return false.
        if (84 == variableId) {
            setHeightCompactChecked((Boolean) variable);
        }
        else if (175 == variableId) {
            setSizeDefaultChecked((Boolean) variable);
        }
        else if (177 == variableId) {
            setSizeSmallerChecked((Boolean) variable);
        }
        else if (176 == variableId) {
            setSizeLargerChecked((Boolean) variable);
        }
        else if (85 == variableId) {
            setHeightDefaultChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeightCompactChecked(@Nullable Boolean HeightCompactChecked) {
        this.mHeightCompactChecked = HeightCompactChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setSizeDefaultChecked(@Nullable Boolean SizeDefaultChecked) {
        this.mSizeDefaultChecked = SizeDefaultChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Size smaller pairs id 177 with bit 0x4, while size larger pairs id 176 with bit 0x8; bits
     * follow setter order, not id order.
     */
    public void setSizeSmallerChecked(@Nullable Boolean SizeSmallerChecked) {
        this.mSizeSmallerChecked = SizeSmallerChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setSizeLargerChecked(@Nullable Boolean SizeLargerChecked) {
        this.mSizeLargerChecked = SizeLargerChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public void setHeightDefaultChecked(@Nullable Boolean HeightDefaultChecked) {
        this.mHeightDefaultChecked = HeightDefaultChecked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to all three headers, so all four bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean heightCompactChecked = mHeightCompactChecked;
        java.lang.Boolean sizeDefaultChecked = mSizeDefaultChecked;
        java.lang.Boolean sizeSmallerChecked = mSizeSmallerChecked;
        java.lang.Boolean sizeLargerChecked = mSizeLargerChecked;
        java.lang.Boolean heightDefaultChecked = mHeightDefaultChecked;
        // Each mask is the property's bit plus 0x20. Example: after only setSizeLargerChecked the
        // snapshot is 0x8; 0x28 matches, while 0x21, 0x22, 0x24 and 0x30 each give 0, so only
        // sizeLargerButton changes. safeUnbox reads null as false.
        if ((dirtyFlags & 0x21L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(heightCompactChecked)
            heightCompactChecked = androidx.databinding.ViewDataBinding.safeUnbox(heightCompactChecked);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(sizeDefaultChecked)
            sizeDefaultChecked = androidx.databinding.ViewDataBinding.safeUnbox(sizeDefaultChecked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(sizeSmallerChecked)
            sizeSmallerChecked = androidx.databinding.ViewDataBinding.safeUnbox(sizeSmallerChecked);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(sizeLargerChecked)
            sizeLargerChecked = androidx.databinding.ViewDataBinding.safeUnbox(sizeLargerChecked);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(heightDefaultChecked)
            heightDefaultChecked = androidx.databinding.ViewDataBinding.safeUnbox(heightDefaultChecked);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.heightCompactButton, heightCompactChecked);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.heightDefaultButton, heightDefaultChecked);
        }
        // The labels are constant, so they are written only when the invalidate-all bit is set: on
        // the first pass or after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView11.setLabel("Text Size");
            this.mboundView12.setLabel("Line Spacing");
            this.mboundView13.setLabel("Preview");
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sizeDefaultButton, sizeDefaultChecked);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sizeLargerButton, sizeLargerChecked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sizeSmallerButton, sizeSmallerChecked);
        }
        // Runs after the labels are handed over, so each header's pending work is carried out in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heightCompactChecked
        flag 1 (0x2L): sizeDefaultChecked
        flag 2 (0x4L): sizeSmallerChecked
        flag 3 (0x8L): sizeLargerChecked
        flag 4 (0x10L): heightDefaultChecked
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
