/*
 * Binds a list row showing a Roll's styled text, its creation date and a GeekUser's name into
 * views found by mapBindings. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits, then
 * updates only the TextViews whose inputs changed. Bit 0x1 marks isExpanded, 0x2 the roll, 0x4 the
 * user and 0x8 a full refresh, which the constructor triggers so that the first pass sets every
 * view.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemRollAllBindingImpl extends ListItemRollAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with just the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemRollAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array whose slots the private constructor casts;
        // this layout has no includes and no extra id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemRollAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] rawRootData) {
        // Passes zero observable local fields, so onFieldChange never has anything to react to.
        // Array slots: 3 is the date, 0 the row, 2 the styled text and 1 the user name.
        super(bindingComponent, root, 0
                , (android.widget.TextView) rawRootData[3]
                , (android.widget.LinearLayout) rawRootData[0]
                , (android.widget.TextView) rawRootData[2]
                , (android.widget.TextView) rawRootData[1]
        );
        // The views are now held in fields, so their binding tags are cleared.
        this.dateView.setTag(null);
        this.itemView.setTag(null);
        this.rollTextStyled.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x8; each view-updating mask in executeBindings (0xa, 0xb,
            // 0xc) includes 0x8, so the next pass refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any setter or invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 101, 155 or 78 returns false and changes nothing; a known id with a
        // value of the wrong type fails on the cast.
        if (101 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        } else if (155 == variableId) {
            setRoll((com.bellefen.app.data.Roll) variable);
        } else if (78 == variableId) {
            setGeekUser((com.bellefen.app.data.GeekUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        // The field is written before the dirty bit is set, so the pass that sees the bit also
        // reads the new value.
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setRoll(@Nullable com.bellefen.app.data.Roll Roll) {
        this.mRoll = Roll;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setGeekUser(@Nullable com.bellefen.app.data.GeekUser GeekUser) {
        this.mGeekUser = GeekUser;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter call during this pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpanded = mIsExpanded;
        com.bellefen.app.data.Roll roll = mRoll;
        com.bellefen.app.data.GeekUser geekUser = mGeekUser;
        java.lang.String userNameText = null;
        android.text.Spanned rollStyledText = null;
        java.lang.String rollCreateDateText = null;
        boolean geekUserNull = false;
        java.lang.String geekUserUserName = null;

        // 0xb is full refresh, roll or isExpanded, because the styled text depends on both inputs.
        // Example: only setIsExpanded ran, so the flags are 0x1; 0x1 & 0xb is non-zero, so the
        // styled text is recomputed, but 0x1 & 0xa is zero, so the date is not.
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null isExpanded into false before it reaches styledText.
            boolean isExpandedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if (roll != null) {
                rollStyledText = roll.styledText(isExpandedUnboxed);
            }
            // The date depends only on the roll, so only bits 0x2 or 0x8 recompute it.
            if ((dirtyFlags & 0xaL) != 0 && roll != null) {
                rollCreateDateText = roll.createDateText();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            geekUserNull = geekUser == null;
            // choose which branch value is needed below
            if (geekUserNull) {
                // 0x20 marks a null user and 0x10 a present one; only the 0x10 path reads
                // getUserName.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0 && geekUser != null) {
            geekUserUserName = geekUser.getUserName();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null user shows the "Loading…" placeholder; a present user shows its name, which
            // may itself be null.
            userNameText = geekUserNull ? "Loading…" : geekUserUserName;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null roll, rollCreateDateText stays null and is what the date view receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, rollCreateDateText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rollTextStyled, rollStyledText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userNameText);
        }
    }

}
