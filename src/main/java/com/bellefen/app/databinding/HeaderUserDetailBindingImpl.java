/*
 * Binds a user header from eight nullable variables. Each setter stores its value, sets that
 * variable's own dirty bit under the lock, notifies listeners and requests a rebind.
 * executeBindings later copies and clears the bits and writes every view from the stored values.
 * The views are located once in the constructor through the slot table built in the static block.
 * The constructor ends with invalidateAll, so the header is bound once even if no setter is ever
 * called.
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
 * Shows the user's full name, user name, avatar initial and the post/edit text; avatarOnly hides the details.
 */
public class HeaderUserDetailBindingImpl extends HeaderUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the 11-entry array that mapBindings fills. Slots 2 to
        // 10 are found through this table. Slot 0 (the root) and slot 1 (the post/edit text view)
        // have no entry here and are located without it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarInitialView, 2);
        sViewsWithIds.put(R.id.detailsView, 3);
        sViewsWithIds.put(R.id.flagHolder, 4);
        sViewsWithIds.put(R.id.flagWebView, 5);
        sViewsWithIds.put(R.id.spacer, 6);
        sViewsWithIds.put(R.id.userFullName, 7);
        sViewsWithIds.put(R.id.userIcon, 8);
        sViewsWithIds.put(R.id.userUsername, 9);
        sViewsWithIds.put(R.id.userWebIcon, 10);
    }

    /**
     * Text view at slot 1 that shows postAndEditedText; its visibility also follows that text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public HeaderUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 11-slot array first, then hands it to the private constructor, which casts
        // each slot to its view type. A layout whose views don't match these types fails with
        // ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HeaderUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false for every call. Slot 0 is passed as the root userView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.webkit.WebView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.webkit.WebView) bindings[10]
        );
        // After mapping, the tags on the root and the slot-1 view are set to null; setRootTag then
        // records this binding on the root.
        this.userView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it nothing is written to the views until some setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the bit just above the eight variable bits (0x1 to 0x80). It still falls
            // inside the 0x1ff mask, so the next executeBindings rewrites every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether a variable bit or the invalidate bit, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id here matches the id the corresponding setter passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast; an unknown id changes no
        // field and returns false.
        if (203 == variableId) {
            setUserId((java.lang.Integer) variable);
        } else if (204 == variableId) {
            setUserModel((com.bellefen.app.model.UserModel) variable);
        } else if (11 == variableId) {
            setAvatarOnly((java.lang.Boolean) variable);
        } else if (137 == variableId) {
            setNoAvatar((java.lang.Boolean) variable);
        } else if (98 == variableId) {
            setIsAuthor((java.lang.Boolean) variable);
        } else if (147 == variableId) {
            setPostAndEditedText((java.lang.String) variable);
        } else if (33 == variableId) {
            setCompactView((java.lang.Boolean) variable);
        } else if (93 == variableId) {
            setHorizontalView((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Pattern shared by all eight setters: store the value, OR in this variable's bit under the
     * lock, notify listeners, then request a rebind. For example, calling setUserModel and then
     * setIsAuthor leaves 0x2 | 0x10 = 0x12 pending until the next bind.
     */
    @Override
    public void setUserId(@Nullable java.lang.Integer UserId) {
        this.mUserId = UserId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable com.bellefen.app.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setAvatarOnly(@Nullable java.lang.Boolean AvatarOnly) {
        this.mAvatarOnly = AvatarOnly;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setNoAvatar(@Nullable java.lang.Boolean NoAvatar) {
        this.mNoAvatar = NoAvatar;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setIsAuthor(@Nullable java.lang.Boolean IsAuthor) {
        this.mIsAuthor = IsAuthor;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setPostAndEditedText(@Nullable java.lang.String PostAndEditedText) {
        this.mPostAndEditedText = PostAndEditedText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setCompactView(@Nullable java.lang.Boolean CompactView) {
        this.mCompactView = CompactView;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setHorizontalView(@Nullable java.lang.Boolean HorizontalView) {
        this.mHorizontalView = HorizontalView;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter that runs after
        // this point sets fresh bits and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userId = mUserId;
        com.bellefen.app.model.UserModel userModel = mUserModel;
        java.lang.Boolean avatarOnly = mAvatarOnly;
        java.lang.Boolean noAvatar = mNoAvatar;
        java.lang.Boolean isAuthor = mIsAuthor;
        java.lang.String postAndEditedText = mPostAndEditedText;
        java.lang.Boolean compactView = mCompactView;
        java.lang.Boolean horizontalView = mHorizontalView;
        // 0x1ff covers all eight variable bits plus the invalidate bit, so any single change
        // re-applies every text, visibility and typeface below. For example, setPostAndEditedText
        // sets 0x20, and 0x20 & 0x1ff is nonzero.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // With no user model, geekUser is null, and the full name, user name and initial all
            // receive null text.
            com.bellefen.app.data.GeekUser geekUser = userModel != null ? userModel.getGeekUser().getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullName, userModel != null ? userModel.fullName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userUsername, geekUser != null ? geekUser.getUserName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarInitialView, geekUser != null ? geekUser.getInitial() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, postAndEditedText);
            // Null and "" both give GONE; any non-empty text, even a single space, gives VISIBLE.
            this.mboundView1.setVisibility(postAndEditedText == null || postAndEditedText.isEmpty() ? View.GONE : View.VISIBLE);
            // Only Boolean.TRUE hides the details; null or false keep them visible, so an unset
            // avatarOnly shows the whole header.
            this.detailsView.setVisibility(Boolean.TRUE.equals(avatarOnly) ? View.GONE : View.VISIBLE);
            // Bold only when isAuthor is TRUE. Passing a null typeface with a style lets
            // setTypeface use the default family in that style.
            this.userFullName.setTypeface(null, Boolean.TRUE.equals(isAuthor) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
