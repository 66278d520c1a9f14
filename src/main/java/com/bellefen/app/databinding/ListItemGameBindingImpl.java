/*
 * Binds one board-game list row from a game object plus six display values that the caller
 * computes, such as the rating text, its background drawable and the position-change icon. Setters
 * record a bit from 0x1 to 0x40, fire notifyPropertyChanged with the variable's id and request a
 * rebind. executeBindings copies and clears the bits under the lock and, if any of the low eight
 * bits is set, rewrites every view at once. Nothing is observed, so changes inside the game object
 * appear only after a setter or invalidateAll.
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
 * Shows the game name, its position and change icon, year with optional votes and fans, and the rating hex.
 */
public class ListItemGameBindingImpl extends ListItemGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are reached by id, not by binding tag, and land in slots 5 to 7 of the
        // 8-slot array.
        sViewsWithIds.put(R.id.gameImageView, 5);
        sViewsWithIds.put(R.id.gameItemPosition, 6);
        sViewsWithIds.put(R.id.positionChangeIcon, 7);
    }

    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared after mapBindings has used them to place each bound view in its slot.
        this.gameItemView.setTag(null);
        this.ratingHex.setTag(null);
        this.textView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies outside every variable bit but inside the 0xff test in executeBindings, so
            // it forces a full bind.
            mDirtyFlags = 0x80L;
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
        // Unknown ids fall through to false. A value whose type does not match the setter's
        // parameter throws ClassCastException.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        } else if (168 == variableId) {
            setShowPosition((java.lang.Boolean) variable);
        } else if (44 == variableId) {
            setDeltaIcon((android.graphics.drawable.Drawable) variable);
        } else if (153 == variableId) {
            setRatingText((java.lang.String) variable);
        } else if (152 == variableId) {
            setRatingBackground((android.graphics.drawable.Drawable) variable);
        } else if (166 == variableId) {
            setShowNumVotes((java.lang.Boolean) variable);
        } else if (162 == variableId) {
            setShowFans((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.BoardGame Item) {
        this.mItem = Item;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the bits, so a
            // value set during a bind is picked up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setShowPosition(@Nullable java.lang.Boolean ShowPosition) {
        this.mShowPosition = ShowPosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setDeltaIcon(@Nullable android.graphics.drawable.Drawable DeltaIcon) {
        this.mDeltaIcon = DeltaIcon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setRatingText(@Nullable java.lang.String RatingText) {
        this.mRatingText = RatingText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setRatingBackground(@Nullable android.graphics.drawable.Drawable RatingBackground) {
        this.mRatingBackground = RatingBackground;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setShowNumVotes(@Nullable java.lang.Boolean ShowNumVotes) {
        this.mShowNumVotes = ShowNumVotes;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setShowFans(@Nullable java.lang.Boolean ShowFans) {
        this.mShowFans = ShowFans;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification ever arrives to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellefen.app.data.BoardGame item = mItem;
        java.lang.Boolean showPosition = mShowPosition;
        android.graphics.drawable.Drawable deltaIcon = mDeltaIcon;
        java.lang.String ratingText = mRatingText;
        android.graphics.drawable.Drawable ratingBackground = mRatingBackground;
        java.lang.Boolean showNumVotes = mShowNumVotes;
        java.lang.Boolean showFans = mShowFans;
        // Any bit triggers the whole block, since there is no per-view mask; one changed variable
        // rewrites every view.
        if ((dirtyFlags & 0xffL) != 0) {
            StringBuilder info = new StringBuilder();
            // The separator goes only between present parts. E.g. year 1995 with 1200 votes and
            // 300 fans, both shown, gives 1995 • 1200 votes • 300 fans, and with no year just 1200
            // votes • 300 fans.
            if (item != null && item.getYearPublished() != null) info.append(item.getYearPublished());
            // Boolean.TRUE.equals treats null as false, so votes and fans appear only when their
            // flag is set to true.
            if (item != null && Boolean.TRUE.equals(showNumVotes) && item.getRatingCount() != null) info.append(info.length() > 0 ? " • " : "").append(item.getRatingCount()).append(" votes");
            if (item != null && Boolean.TRUE.equals(showFans) && item.getFanCount() != null) info.append(info.length() > 0 ? " • " : "").append(item.getFanCount()).append(" fans");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, item != null ? item.getName() : null);
            // With no game or no position the text is cleared to null rather than set to an empty
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null && item.getPosition() != null ? String.valueOf(item.getPosition()) : null);
            // Never null here: with nothing to show, the info line gets an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, info.toString());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingHex, ratingText);
            this.ratingHex.setBackground(ratingBackground);
            this.positionChangeIcon.setImageDrawable(deltaIcon);
            // The position block stays hidden unless showPosition is exactly true; null hides it.
            this.gameItemPosition.setVisibility(Boolean.TRUE.equals(showPosition) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
