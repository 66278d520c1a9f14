/*
 * Pushes a label String into the row's TextView and a Boolean state into its Switch, each only
 * when its own dirty bit or the full-rebind bit is set. The setters store the value, OR in their
 * bit (0x1 label, 0x2 state), notify listeners and request a rebind; executeBindings then
 * snapshots and clears the bits and updates just the affected views. An optional spacer
 * sub-binding is attached at construction.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSettingsSwitchRowBindingImpl extends ListItemSettingsSwitchRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView0;

    public ListItemSettingsSwitchRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 the label, 2 the Switch, 3 an optional spacer
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsSwitchRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.listItem.setTag(null);
        // When slot 3 holds no view the spacer binding stays null rather than failing.
        this.mboundView0 = bindings[3] != null ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[3]) : null;
        this.switchButton.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; it falls inside both the 0x5 and 0x6 masks, so
                // both views refresh.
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
        // Accepts id 117 for the label and 186 for the state, the ids the two setters report;
        // anything else returns false.
        if (117 == variableId) {
            setLabel((String) variable);
        }
        else if (186 == variableId) {
            setState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable Boolean State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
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
            // Snapshot and reset under one lock, so a setter called during binding sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.Boolean state = mState;

        // 0x5 selects label-or-full and 0x6 state-or-full, so changing only the state leaves the
        // label text untouched.
        long flagMapping775 = (dirtyFlags & 0x5L);
        boolean stateUnboxed = false;
        long flagMapping776 = (dirtyFlags & 0x6L);
        if (flagMapping776 != 0) {
            // safeUnbox turns a null state into false, so a null state unchecks the switch.
            stateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(state);
        }
        if (flagMapping776 != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, stateUnboxed);
        }
        if (flagMapping775 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): state
        flag 2 (0x4L): null
      flag mapping end*/
}
