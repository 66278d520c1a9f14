/*
 * Binds a roll row whose author line comes from an included tappable-user layout. The styled roll
 * text, the creation date and the nested binding's visibility and data all depend on four bindable
 * values. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, updates only the affected views, pushes isAuthor and
 * geekUser into userView, then runs userView's own bindings. Bits: 0x1 nested change, 0x2
 * isAuthor, 0x4 isExpanded, 0x8 roll, 0x10 geekUser, 0x20 full refresh. Lifecycle owner,
 * invalidation and pending checks are forwarded to userView.
 */
package com.bellefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.data.Roll;

public class ListItemRollBindingImpl extends ListItemRollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views in all; the include sits inside view 1 (mboundView1), and its binding lands
        // in slot 4 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"list_item_tappable_user"},
                new int[]{4},
                new int[]{R.layout.list_item_tappable_user});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ListItemRollBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemRollBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] rawRootData) {
        // A local field count of 1 reserves slot 0 for watching userView, which is the slot
        // onFieldChange handles. Array slots: 0 is the row, 3 the styled text and 4 the included
        // binding.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) rawRootData[0]
                , (android.widget.TextView) rawRootData[3]
                , (com.bellefen.app.databinding.ListItemTappableUserBinding) rawRootData[4]
        );
        this.itemView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) rawRootData[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) rawRootData[2];
        this.mboundView2.setTag(null);
        this.rollTextStyled.setTag(null);
        // Registers userView as a nested binding of this one.
        setContainedBinding(this.userView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so its views are redrawn on its next pass too.
        userView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or userView has any.
        if (userView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 98, 101, 155 and 78 map to isAuthor, isExpanded, roll and geekUser; any other id
        // returns false.
        if (98 == variableId) {
            setIsAuthor((Boolean) variable);
        } else if (101 == variableId) {
            setIsExpanded((Boolean) variable);
        } else if (155 == variableId) {
            setRoll((Roll) variable);
        } else if (78 == variableId) {
            setGeekUser((GeekUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAuthor(@Nullable Boolean IsAuthor) {
        this.mIsAuthor = IsAuthor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setRoll(@Nullable Roll Roll) {
        this.mRoll = Roll;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setGeekUser(@Nullable GeekUser GeekUser) {
        this.mGeekUser = GeekUser;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as the row.
        userView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, userView, is watched; changes reported for any other slot return false.
        switch (localFieldId) {
            case 0: {
                return onChangeUserView((com.bellefen.app.databinding.ListItemTappableUserBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUserView(ListItemTappableUserBinding userView, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isAuthor = mIsAuthor;
        Boolean isExpanded = mIsExpanded;
        Roll roll = mRoll;
        GeekUser geekUser = mGeekUser;

        int userViewVisibility = 0;
        java.lang.String stringValueRollCreateDateText = null;
        android.text.Spanned rollStyledText = null;

        // 0x22 means isAuthor changed or a full refresh is pending.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean isAuthorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isAuthor);
            if (isAuthorUnboxed) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // Example: isAuthor true gives GONE and hides the user line; null or false unboxes to
            // false and gives VISIBLE.
            userViewVisibility = (isAuthorUnboxed) ? View.GONE : View.VISIBLE;
        }
        // 0x2c covers isExpanded, roll or full refresh, because the styled text depends on both
        // inputs; a null isExpanded is treated as false.
        if ((dirtyFlags & 0x2cL) != 0) {
            boolean isExpandedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if (roll != null) {
                rollStyledText = roll.styledText(isExpandedUnboxed);
            }
        }
        // The date depends only on the roll, so the mask is 0x28 (roll or full refresh).
        if ((dirtyFlags & 0x28L) != 0) {
                if (roll != null) {
                    stringValueRollCreateDateText = roll.createDateText();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueRollCreateDateText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rollTextStyled, rollStyledText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The child receives the same isAuthor value that decides whether it is shown.
            this.userView.getRoot().setVisibility(userViewVisibility);
            this.userView.setIsAuthor(isAuthor);
        }
        // 0x30 means geekUser changed or a full refresh is pending.
        if ((dirtyFlags & 0x30L) != 0) {
            this.userView.setGeekUser(geekUser);
        }

        // Runs last, after the setters above, so the values just handed to userView are part of
        // this pass.
        executeBindingsOn(userView);
    }

}
