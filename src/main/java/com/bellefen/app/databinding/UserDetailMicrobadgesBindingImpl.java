/*
 * Binds the microbadges section, which includes a list_item_header binding at its root and may
 * include a divider. On a full invalidate, executeBindings sets the header's label to
 * "Microbadges". It then passes execution to the header binding, so one parent pass also refreshes
 * the child. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the header as
 * well, which keeps parent and child in step. The two variable setters only store their values;
 * nothing here reads them.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.model.UserModel;

public class UserDetailMicrobadgesBindingImpl extends UserDetailMicrobadgesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots in all. The header include sits at slot 2 inside the root view, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"list_item_header"}
            , new int[] {2}
            , new int[] {R.layout.list_item_header});
        // The badge rows take slots 3–17, three per row: layout, image, text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.microBadge1, 3);
        sViewsWithIds.put(R.id.microBadgeView1, 4);
        sViewsWithIds.put(R.id.microBadgeText1, 5);
        sViewsWithIds.put(R.id.microBadge2, 6);
        sViewsWithIds.put(R.id.microBadgeView2, 7);
        sViewsWithIds.put(R.id.microBadgeText2, 8);
        sViewsWithIds.put(R.id.microBadge3, 9);
        sViewsWithIds.put(R.id.microBadgeView3, 10);
        sViewsWithIds.put(R.id.microBadgeText3, 11);
        sViewsWithIds.put(R.id.microBadge4, 12);
        sViewsWithIds.put(R.id.microBadgeView4, 13);
        sViewsWithIds.put(R.id.microBadgeText4, 14);
        sViewsWithIds.put(R.id.microBadge5, 15);
        sViewsWithIds.put(R.id.microBadgeView5, 16);
        sViewsWithIds.put(R.id.microBadgeText5, 17);
    }
    // views
    @Nullable
    private final com.bellefen.app.databinding.DividerBinding mboundView01;
    @NonNull
    private final com.bellefen.app.databinding.ListItemHeaderBinding mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll resets them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserDetailMicrobadgesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserDetailMicrobadgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The divider binding exists only if slot 1 was filled; otherwise the field is null.
        this.mboundView01 = bindings[1] != null ? com.bellefen.app.databinding.DividerBinding.bind((View) bindings[1]) : null;
        // mapBindings has already created the included header binding in slot 2.
        // setContainedBinding registers it as this binding's child.
        this.mboundView0 = (com.bellefen.app.databinding.ListItemHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.microbadgesViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header too, so its own bindings rerun on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The section counts as pending while the included header still has work queued, even when
        // this binding's flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 204 is the userModel variable id, 78 the geekUser variable id
        if (204 == variableId) {
            setUserModel((UserModel) variable);
        }
        else if (78 == variableId) {
            setGeekUser((GeekUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable UserModel UserModel) {
        // Stores the value without setting a dirty bit or asking for a rebind.
        this.mUserModel = UserModel;
    }
    public void setGeekUser(@Nullable GeekUser GeekUser) {
        this.mGeekUser = GeekUser;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-refresh bit 0x4 sets the label, because the label is a constant and never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setLabel("Microbadges");
        }
        // Runs the header's pending bindings now, so its label is applied in this same pass.
        executeBindingsOn(mboundView0);
    }
}
