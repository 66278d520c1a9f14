/*
 * Implements the back-button settings binding by recording which variables changed in a bit mask
 * and applying them to the two radio buttons in one deferred pass. Each setter stores its value,
 * sets its bit, notifies property listeners and requests a rebind. executeBindings later snapshots
 * and clears the mask, then updates only the buttons whose own bit, or the full-refresh bit, is
 * set. The mask is read and written only inside synchronized blocks on the instance.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class FragmentSettingsBackButtonBehaviorBindingImpl extends FragmentSettingsBackButtonBehaviorBinding {

    /**
     * Both are null because the layout declares no included layouts and no extra id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSettingsBackButtonBehaviorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views in the order the private constructor expects:
        // index 0 is the scroll view, and indexes 1 and 2 are the radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBackButtonBehaviorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[1]
            , (AppCompatRadioButton) bindings[2]
            , (ScrollView) bindings[0]
            );
        // Clears the tags that mapBindings used to locate each view; setRootTag then ties the root
        // back to this binding.
        this.everyStepButton.setTag(null);
        this.upInHierarchyButton.setTag(null);
        this.verticalScrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets both buttons even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 full-refresh bit, which both the 0x5 and 0x6 masks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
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
        // Ids 57 and 202 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable does not belong here, and a non-Boolean
        // value throws ClassCastException.
        if (57 == variableId) {
            setEveryStepChecked((Boolean) variable);
        }
        else if (202 == variableId) {
            setUpInHierarchyChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEveryStepChecked(@Nullable Boolean EveryStepChecked) {
        this.mEveryStepChecked = EveryStepChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies after the field and flag are set, so a listener that reads the getter sees the
        // new value.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setUpInHierarchyChecked(@Nullable Boolean UpInHierarchyChecked) {
        this.mUpInHierarchyChecked = UpInHierarchyChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a setter running during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean everyStepChecked = mEveryStepChecked;
        java.lang.Boolean upInHierarchyChecked = mUpInHierarchyChecked;
        boolean everyStepCheckedBoolean = false;
        boolean upInHierarchyCheckedBoolean = false;

        // 0x5 means everyStepChecked (0x1) or a full refresh (0x4). For example, after only
        // setEveryStepChecked the mask is 0x1, so this test passes while 0x1 & 0x6 gives 0 and the
        // other button is left alone. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read everyStepChecked
                everyStepCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(everyStepChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read upInHierarchyChecked
                upInHierarchyCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(upInHierarchyChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.everyStepButton, everyStepCheckedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.upInHierarchyButton, upInHierarchyCheckedBoolean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): everyStepChecked
        flag 1 (0x2L): upInHierarchyChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
