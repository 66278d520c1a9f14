/*
 * Concrete binding for the Account settings screen. It maps the view tree into eight slots, two of
 * them included settings-row bindings, and copies the full name, user name and ad-block status
 * into those rows' labels and values. mDirtyFlags records what changed: bits 0x1 and 0x2 for the
 * two rows as local fields, 0x4 to 0x10 for the three strings and 0x20 for a full refresh; setters
 * and change callbacks set bits under synchronized(this), and executeBindings consumes them. The
 * child rows share this binding's invalidation, pending check, lifecycle owner and execution.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;

public class FragmentSettingsAccountBindingImpl extends FragmentSettingsAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The section at slot 1 holds the row bound into slot 3 and the section at slot 2 holds
        // the row in slot 4, matching the constructor's casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_settings_row"},
            new int[] {3},
            new int[] {R.layout.list_item_settings_row});
        sIncludes.setIncludes(2, 
            new String[] {"list_item_settings_row"},
            new int[] {4},
            new int[] {R.layout.list_item_settings_row});
        // The three buttons have no binding expressions and are found by id, into slots 5, 6 and
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signOutButton, 5);
        sViewsWithIds.put(R.id.signInOrCreateAccountButton, 6);
        sViewsWithIds.put(R.id.changePasswordButton, 7);
    }

    public FragmentSettingsAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two ids, 0 and 1, that onFieldChange maps to the
        // rows.
        super(bindingComponent, root, 2
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        // Registers the row binding as a child of this one.
        setContainedBinding(this.accountInfoButton);
        this.accountInfoSection.setTag(null);
        setContainedBinding(this.adBlockButton);
        this.adBlockSection.setTag(null);
        this.verticalScrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; the masks 0x24, 0x30, 0x20 and 0x28 all include
                // it, so every row label and value is written on the next pass.
                mDirtyFlags = 0x20L;
        }
        accountInfoButton.invalidateAll();
        adBlockButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountInfoButton.hasPendingBindings()) {
            return true;
        }
        if (adBlockButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the three listed ids are accepted; others return false, and a non-String value
        // throws ClassCastException.
        boolean variableSet = true;
        // 70: fullName, 4: adBlockStatus, 205: userName
        if (70 == variableId) {
            setFullName((String) variable);
        }
        else if (4 == variableId) {
            setAdBlockStatus((String) variable);
        }
        else if (205 == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFullName(@Nullable String fullName) {
        this.mFullName = fullName;
        synchronized(this) {
            // Bit 0x4 makes the next pass rewrite only accountInfoButton's label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setAdBlockStatus(@Nullable String adBlockStatus) {
        this.mAdBlockStatus = adBlockStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setUserName(@Nullable String userName) {
        this.mUserName = userName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountInfoButton.setLifecycleOwner(lifecycleOwner);
        adBlockButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is adBlockButton and 1 is accountInfoButton; any other id returns false,
        // so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeAdBlockButton((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 1 :
                return onChangeAccountInfoButton((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means all properties changed.
    private boolean onChangeAdBlockButton(com.bellefen.app.databinding.ListItemSettingsRowBinding AdBlockButton, int fieldId) {
        // Only a fieldId of 0 marks a bit; a change to one named property of the row returns
        // false. No mask in executeBindings includes 0x1 or 0x2, so these bits make
        // hasPendingBindings report true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountInfoButton(com.bellefen.app.databinding.ListItemSettingsRowBinding AccountInfoButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock so setter calls made meanwhile schedule
            // their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullName = mFullName;
        java.lang.String adBlockStatus = mAdBlockStatus;
        java.lang.String userName = mUserName;

        // For example after only setUserName the flags are 0x10: 0x10 & 0x24 is 0 so the label is
        // kept, 0x10 & 0x30 is 0x10 so the value is updated, and the 0x20 and 0x28 branches are
        // skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            this.accountInfoButton.setLabel(fullName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.accountInfoButton.setValue(userName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // A fixed label, written only on a full refresh.
            this.adBlockButton.setLabel("AdBlock for Android");
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.adBlockButton.setValue(adBlockStatus);
        }
        // Runs the rows' own bindings after their label and value were set above, so the new text
        // shows in this pass.
        executeBindingsOn(accountInfoButton);
        executeBindingsOn(adBlockButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adBlockButton
        flag 1 (0x2L): accountInfoButton
        flag 2 (0x4L): fullName
        flag 3 (0x8L): adBlockStatus
        flag 4 (0x10L): userName
        flag 5 (0x20L): null
    flag mapping end*/
}
