/*
 * Concrete binding for the About screen: it maps the inflated tree into a 12-slot array, keeps the
 * bound views and two included sub-header bindings, and writes the version and build strings into
 * two TextViews. State lives in mDirtyFlags, a bit set guarded by synchronized(this): setters OR
 * in their bit and request a rebind, invalidateAll sets the full-refresh bit, and executeBindings
 * takes and clears the bits, then updates only the views whose bits were set. The sub-header
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;

public class FragmentSettingsAboutBindingImpl extends FragmentSettingsAboutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 12 slots passed to mapBindings; the entry for slot 1 says the view
        // there contains two sub-header includes whose bindings land in slots 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_settings_sub_header", "list_item_settings_sub_header"},
            new int[] {10, 11},
            new int[] {R.layout.list_item_settings_sub_header,
                R.layout.list_item_settings_sub_header});
        // Null because no view here is located by id alone; every slot is filled by mapBindings
        // from tagged views and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding mboundView10;
    @NonNull
    private final com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding mboundView11;
    @NonNull
    private final android.widget.TextView versionText;
    @NonNull
    private final android.widget.TextView buildText;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Nullable because each spacer is bound only when its slot is non-null, through
     * SpacerBinding.bind on a plain View.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView7;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView8;
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView9;

    public FragmentSettingsAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false; slots 4, 2 and 0 become buildRow, versionRow and the scroll view root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free.
        this.buildRow.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding) bindings[10];
        // Registers the included sub-header binding as a child of this binding.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.bellefen.app.databinding.ListItemSettingsSubHeaderBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView7 = bindings[7] != null ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[7]) : null;
        this.versionText = (android.widget.TextView) bindings[3];
        this.versionText.setTag(null);
        this.mboundView8 = bindings[8] != null ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[8]) : null;
        this.buildText = (android.widget.TextView) bindings[5];
        this.buildText.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = bindings[9] != null ? com.bellefen.app.databinding.SpacerBinding.bind((View) bindings[9]) : null;
        this.versionRow.setTag(null);
        this.verticalScrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the sub-header labels and the
        // current, still null, strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit, and the masks in
                // executeBindings, 0x4, 0x5 and 0x6, all include it, so every branch runs on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or if either child binding has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two known ids; other ids return false, and a non-String value
        // for a known id throws ClassCastException.
        boolean variableSet = true;
        // 209: versionString, 19: buildString
        if (209 == variableId) {
            setVersionString((String) variable);
        }
        else if (19 == variableId) {
            setBuildString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersionString(@Nullable String VersionString) {
        this.mVersionString = VersionString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the versionString property, id 209.
        notifyPropertyChanged(209);
        // Schedules executeBindings instead of touching the TextView now, so several setter calls
        // in a row are applied in one pass.
        super.requestRebind();
    }
    public void setBuildString(@Nullable String BuildString) {
        this.mBuildString = BuildString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter running during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionString = mVersionString;
        java.lang.String buildString = mBuildString;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView10.setLabel("App version");
            this.mboundView11.setLabel("Credits");
        }
        // 0x5 is the versionString bit 0x1 plus the full-refresh bit 0x4; for example after only
        // setBuildString the flags are 0x2, so 0x2 & 0x5 is 0 and versionText is left alone, while
        // 0x2 & 0x6 is 0x2 and buildText is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildText, buildString);
        }
        // Runs the children after their labels were set above, so new labels appear in this same
        // pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionString
        flag 1 (0x2L): buildString
        flag 2 (0x4L): null
    flag mapping end*/
}
