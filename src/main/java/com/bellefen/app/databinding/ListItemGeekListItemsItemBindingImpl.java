/*
 * Binds one row of a geek list: rank, title, rating hex, the poster's user name and the post and
 * edit date text, with the row shaded by parity. It observes one LiveData, the user held by the
 * UserModel, in local field slot 0; a change there reaches onFieldChange, sets 0x80 and leads to a
 * rebind. executeBindings tests each view against its own mask, and each mask joins that view's
 * variable bits with 0x100, the invalidate-all bit, so only views whose inputs changed are
 * rewritten.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemGeekListItemsItemBindingImpl extends ListItemGeekListItemsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: 0 root (listItem), 1 rank text, 2 ratingHex, 3 textLabel, 4 userUsername,
        // 5 post/edit date, 6 itemView, 7 rankView, 8 userInfoView.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three container views are found by id; the bound views are found by their
        // tags.
        sViewsWithIds.put(R.id.itemView, 6);
        sViewsWithIds.put(R.id.rankView, 7);
        sViewsWithIds.put(R.id.userInfoView, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemGeekListItemsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots match indices 0 to 8 in the slot list above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemGeekListItemsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, used by the slot-0 LiveData registration in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingHex.setTag(null);
        this.textLabel.setTag(null);
        this.userUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 rebinds everything; 0x1..0x40 are the variables, 0x80 the user LiveData.
                mDirtyFlags = 0x100L;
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
        if (104 == variableId) {
            // Unmatched ids return false and leave all stored values untouched.
            setIsOddRow((java.lang.Boolean) variable);
        }
        else if (116 == variableId) {
            setItemTitle((android.text.Spanned) variable);
        }
        else if (204 == variableId) {
            setUserModel((com.bellefen.app.model.UserModel) variable);
        }
        else if (147 == variableId) {
            setPostAndEditedText((java.lang.String) variable);
        }
        else if (151 == variableId) {
            setRankText((java.lang.String) variable);
        }
        else if (153 == variableId) {
            setRatingText((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setRatingBackground((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is ORed under the lock that executeBindings uses to swap the bits to zero, so a
     * setter running during a bind marks the next pass.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setIsOddRow(@Nullable java.lang.Boolean IsOddRow) {
        this.mIsOddRow = IsOddRow;
        markDirty(0x1L, 104);
    }
    @Override
    public void setItemTitle(@Nullable android.text.Spanned ItemTitle) {
        this.mItemTitle = ItemTitle;
        markDirty(0x2L, 116);
    }
    @Override
    public void setUserModel(@Nullable com.bellefen.app.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        markDirty(0x4L, 204);
    }
    @Override
    public void setPostAndEditedText(@Nullable java.lang.String PostAndEditedText) {
        this.mPostAndEditedText = PostAndEditedText;
        markDirty(0x8L, 147);
    }
    @Override
    public void setRankText(@Nullable java.lang.String RankText) {
        this.mRankText = RankText;
        markDirty(0x10L, 151);
    }
    @Override
    public void setRatingText(@Nullable java.lang.String RatingText) {
        this.mRatingText = RatingText;
        markDirty(0x20L, 153);
    }
    @Override
    public void setRatingBackground(@Nullable android.graphics.drawable.Drawable RatingBackground) {
        this.mRatingBackground = RatingBackground;
        markDirty(0x40L, 152);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true after setting 0x80 lets the base class request a rebind; any other id
        // returns false.
        switch (localFieldId) {
            case 0 : {
                // userModel.geekUser changed
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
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
        // Mask 0x101 is isOddRow's bit plus 0x100; a null isOddRow unboxes to false and gets the
        // transparent background of an even row.
        if ((dirtyFlags & 0x101L) != 0) {
            // odd rows get a light grey background, even rows none
            this.listItem.setBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(mIsOddRow) ? 0xFFF2F2F2 : 0x00000000);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, mItemTitle);
        }
        // 0x184 joins userModel (0x4), the user LiveData (0x80) and 0x100, so either a new model
        // or a new user value refreshes the name.
        if ((dirtyFlags & 0x184L) != 0) {
            com.bellefen.app.model.UserModel userModel = mUserModel;
            androidx.lifecycle.LiveData<com.bellefen.app.data.GeekUser> userModelGeekUser = null;
            com.bellefen.app.data.GeekUser geekUser = null;
            java.lang.String userName = null;
            if (userModel != null) {
                userModelGeekUser = userModel.getGeekUser();
            }
            // Registering on every pass moves observation to the current model's LiveData, and
            // passing null drops the old one, so the row stops following a previous model's user.
            updateLiveDataRegistration(0, userModelGeekUser);
            if (userModelGeekUser != null) {
                geekUser = userModelGeekUser.getValue();
            }
            // A model without a user, or a user value not yet set, leaves the name null and clears
            // the view.
            if (geekUser != null) {
                userName = "@" + geekUser.getUserName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userUsername, userName);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mPostAndEditedText);
        }
        // Rank and rating text each have their own bit, so setting one leaves the other view
        // untouched.
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mRankText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingHex, mRatingText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // A null drawable leaves the rating hex with no background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratingHex, mRatingBackground);
        }
    }
}
