/*
 * The concrete binding for the authentication screen. It links two included settings-row bindings
 * and gives them fixed labels. Construction maps twelve slots, registers the nested rows and
 * forces a full pass. executeBindings sets the row labels and values when the full-invalidate bit
 * is set, then runs the rows' own binding passes. Invalidation, pending checks and lifecycle owner
 * changes are forwarded to both rows so they stay in step with this binding.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellefen.app.R;

public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots. setIncludes(1, ...) says slot 1 (forgotButtons) contains two
        // list_item_settings_row includes, whose bindings fill slots 2 and 3.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_settings_row", "list_item_settings_row"},
            new int[] {2, 3},
            new int[] {R.layout.list_item_settings_row,
                R.layout.list_item_settings_row});
        // Ids map to slots 4 to 11. Slot 0 is the root ScrollView and slot 1 is forgotButtons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signInReasonText, 4);
        sViewsWithIds.put(R.id.signInForm, 5);
        sViewsWithIds.put(R.id.formUsernameField, 6);
        sViewsWithIds.put(R.id.formPasswordField, 7);
        sViewsWithIds.put(R.id.formSignInButton, 8);
        sViewsWithIds.put(R.id.invalidLoginMesage, 9);
        sViewsWithIds.put(R.id.signInButton, 10);
        sViewsWithIds.put(R.id.joinButton, 11);
    }

    public FragmentAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 is forgotPasswordButton and slot 1 is
        // forgotUsernameButton, as onFieldChange expects. The first include (slot 2) becomes
        // forgotUsernameButton and the second (slot 3) becomes forgotPasswordButton.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[3]
            , (com.bellefen.app.databinding.ListItemSettingsRowBinding) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        this.forgotButtons.setTag(null);
        // Each row binding is linked to this one so the row is rebound as part of this binding's
        // work.
        setContainedBinding(this.forgotPasswordButton);
        setContainedBinding(this.forgotUsernameButton);
        this.verticalScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests. Both rows are invalidated too so
                // they redraw in full.
                mDirtyFlags = 0x10L;
        }
        forgotUsernameButton.invalidateAll();
        forgotPasswordButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either nested row has any.
        if (forgotUsernameButton.hasPendingBindings()) {
            return true;
        }
        if (forgotPasswordButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 209 and 19 select the version and build strings, and any other id returns false.
            // These setters only store the value; they set no dirty bit and request no rebind.
            if (209 == variableId) {
                setVersionString((java.lang.String) variable);
            }
            else if (19 == variableId) {
                setBuildString((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVersionString(@Nullable java.lang.String VersionString) {
        this.mVersionString = VersionString;
    }
    public void setBuildString(@Nullable java.lang.String BuildString) {
        this.mBuildString = BuildString;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        forgotUsernameButton.setLifecycleOwner(lifecycleOwner);
        forgotPasswordButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot order given to super: 0 is the password row and 1 is the
        // username row. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPasswordButton((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
            case 1 :
                return onChangeForgotUsernameButton((com.bellefen.app.databinding.ListItemSettingsRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPasswordButton(com.bellefen.app.databinding.ListItemSettingsRowBinding ForgotPasswordButton, int fieldId) {
        // Only fieldId 0, a change to the whole row object, marks this binding dirty; a true
        // result reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 are recorded but not tested by executeBindings; the rows
                    // still rebind through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotUsernameButton(com.bellefen.app.databinding.ListItemSettingsRowBinding ForgotUsernameButton, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The fixed texts are written only on a full invalidation, that is, at construction or
        // after an explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.forgotPasswordButton.setLabel("Forgot Password…");
            this.forgotPasswordButton.setValue("");
            this.forgotUsernameButton.setLabel("Forgot Username…");
            this.forgotUsernameButton.setValue("");
        }
        // The nested passes run on every pass, username row first, whichever bits were set.
        executeBindingsOn(forgotUsernameButton);
        executeBindingsOn(forgotPasswordButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordButton
        flag 1 (0x2L): forgotUsernameButton
        flag 4 (0x10L): null
    flag mapping end*/
}
