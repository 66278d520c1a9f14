/*
 * Binds the patron detail layout by looking up its container and two row layouts from the inflated
 * view, and holds a user model and a user as binding variables. Setting either variable sets a
 * dirty bit and requests a rebind. executeBindings later clears the bits under the object lock but
 * writes to no view, so the rows keep whatever other code puts in them.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.bellefen.app.R;

/**
 * The patron rows are filled by UserFragment; the variables are only held.
 */
public class UserDetailPatronBindingImpl extends UserDetailPatronBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each row id maps to a slot in the three-slot array that mapBindings fills, row 1 to slot
        // 1 and row 2 to slot 2, while slot 0 holds the root container. That is why the super call
        // takes the rows from bindings[1] and bindings[2] and the container from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patronRow1, 1);
        sViewsWithIds.put(R.id.patronRow2, 2);
    }


    public UserDetailPatronBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserDetailPatronBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.patronViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation, while 0x1 and 0x2 are set by the user model and
            // user setters. This leaves only 0x4 pending after the constructor runs, replacing the
            // all-ones field initializer.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // An unknown id returns false and leaves all state as it was. A value of the wrong type
        // throws a ClassCastException from the cast.
        if (204 == variableId) {
            setUserModel((com.bellefen.app.model.UserModel) variable);
        } else if (78 == variableId) {
            setGeekUser((com.bellefen.app.data.GeekUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.bellefen.app.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setGeekUser(@Nullable com.bellefen.app.data.GeekUser GeekUser) {
        this.mGeekUser = GeekUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellefen.app.model.UserModel userModel = mUserModel;
        com.bellefen.app.data.GeekUser geekUser = mGeekUser;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
