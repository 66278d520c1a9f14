/*
 * Fills a user row from three inputs: an image shown only when isAuthor unboxes to true, a name
 * text that reads "Loading…" until a GeekUser is set, and a tip text hidden when it is null or
 * empty. Bits 0x1, 0x2 and 0x4 in mDirtyFlags mark the changed inputs, and 0x8 forces a full
 * refresh. executeBindings copies and clears the mask under the lock, then adds bits 0x10 to 0x800
 * to its local copy to record each branch taken. Those branch bits decide which later reads run,
 * so getUserName is called only on a non-null user and length only on a non-null tip.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemTappableUserBindingImpl extends ListItemTappableUserBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These three child views are held privately; only itemView is exposed by the base class.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ListItemTappableUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 the root itemView, 1 the author image, 2 the name text and 3
        // the tip text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemTappableUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.itemView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings (0x9, 0xa and 0xc), so it alone
            // refreshes all three views.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type for a matched id throws
        // ClassCastException.
        if (197 == variableId) {
            setTipAmountString((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setIsAuthor((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setGeekUser((com.bellefen.app.data.GeekUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipAmountString(@Nullable java.lang.String TipAmountString) {
        this.mTipAmountString = TipAmountString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setIsAuthor(@Nullable java.lang.Boolean IsAuthor) {
        this.mIsAuthor = IsAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setGeekUser(@Nullable com.bellefen.app.data.GeekUser GeekUser) {
        this.mGeekUser = GeekUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the local copy gains branch bits afterwards; the field stays 0 unless a setter
            // runs meanwhile.
            mDirtyFlags = 0;
        }
        java.lang.String tipAmountString = mTipAmountString;
        java.lang.Boolean isAuthor = mIsAuthor;
        com.bellefen.app.data.GeekUser geekUser = mGeekUser;
        boolean tipAmountStringNull = false;
        boolean tipAmountStringEmpty = false;
        boolean tipAmountStringNullOrEmpty = false;
        // These VISIBLE defaults are only kept when their mask is not hit, and in that case the
        // views they feed are left untouched.
        int tipAmountStringVisibility = android.view.View.VISIBLE;
        int isAuthorVisibility = android.view.View.VISIBLE;
        boolean geekUserNull = false;
        java.lang.String geekUserUserName = null;
        java.lang.String userNameText = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // read tipAmountString == null
                tipAmountStringNull = (tipAmountString) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(tipAmountStringNull) {
                        // 0x200 marks a null tip and 0x100 a non-null one; only 0x100 lets the
                        // length check below run.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isAuthor)
                boolean safeUnboxIsAuthor = androidx.databinding.ViewDataBinding.safeUnbox(isAuthor);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxIsAuthor) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isAuthor) ? View.VISIBLE : View.GONE
                isAuthorVisibility = ((safeUnboxIsAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read geekUser == null
                geekUserNull = (geekUser) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(geekUserNull) {
                        // 0x800 marks a null user and 0x400 a non-null one; only 0x400 allows
                        // getUserName to run.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x400 is set only in a pass where geekUser was non-null, so the user name is read only
        // when it can be.
        if ((dirtyFlags & 0x400L) != 0) {
                // read geekUser.UserName
                if (geekUser != null) {
                    geekUserUserName = geekUser.getUserName();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read tipAmountString.length() == 0
                tipAmountStringEmpty = ((tipAmountString != null) ? (tipAmountString.length()) : (0)) == (0);
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // read tipAmountString == null || tipAmountString.length() == 0
                tipAmountStringNullOrEmpty = ((tipAmountStringNull) ? (true) : (tipAmountStringEmpty));
            if((dirtyFlags & 0x9L) != 0) {
                if(tipAmountStringNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read tipAmountString empty ? View.GONE : View.VISIBLE
                tipAmountStringVisibility = ((tipAmountStringNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read geekUser == null ? "Loading…" : geekUser.UserName
                userNameText = ((geekUserNull) ? ("Loading\u2026") : (geekUserUserName));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(isAuthorVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNameText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The tip text is set even when the view is hidden, so it always holds the latest
            // value.
            this.mboundView3.setVisibility(tipAmountStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tipAmountString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tipAmountString
        flag 1 (0x2L): isAuthor
        flag 2 (0x4L): geekUser
        flag 3 (0x8L): null
        flag 4 (0x10L): tipAmountString == null || tipAmountString.length() == 0 (false)
        flag 5 (0x20L): tipAmountString == null || tipAmountString.length() == 0 (true)
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isAuthor) (false)
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isAuthor) (true)
        flag 8 (0x100L): tipAmountString == null (false)
        flag 9 (0x200L): tipAmountString == null (true)
        flag 10 (0x400L): geekUser == null (false)
        flag 11 (0x800L): geekUser == null (true)
    flag mapping end*/
}
