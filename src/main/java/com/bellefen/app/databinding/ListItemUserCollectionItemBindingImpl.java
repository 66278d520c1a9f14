/*
 * Binds one row of a user's collection from a collection item plus caller-prepared texts and
 * drawables: title, version text, a rank-or-sort label and two rating hexes. Twelve setters each
 * own one bit from 0x1 to 0x800, and 0x1000 marks a full invalidate. executeBindings copies and
 * clears the bits under the lock and rewrites every view when any of the thirteen bits is set.
 * Only the item's rank is read from the item itself; the other texts come from the variables, and
 * no field is observed.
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
 * Shows the title, version, rank or sort value, own and average rating hexes; the show flags hide the thumbnail and status tags.
 */
public class ListItemUserCollectionItemBindingImpl extends ListItemUserCollectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are looked up by id into slots 6 to 8; the tagged, bound views fill
        // slots 0 to 5.
        sViewsWithIds.put(R.id.collectionItemsView, 6);
        sViewsWithIds.put(R.id.gameImageView, 7);
        sViewsWithIds.put(R.id.gameNameView, 8);
    }

    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemUserCollectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the binding array, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemUserCollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.flexbox.FlexboxLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.avgRatingHex.setTag(null);
        this.collectionItemView.setTag(null);
        this.ratingHex.setTag(null);
        this.textView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a new row shows its values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 sits just above the twelve variable bits and inside the 0x1fff test, so it
            // forces the full bind.
            mDirtyFlags = 0x1000L;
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
        // Each id routes to the setter with a matching cast. Unmatched ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (113 == variableId) {
            setItem((com.bellefen.app.data.GeekCollectionItem) variable);
        } else if (173 == variableId) {
            setShowThumbnails((java.lang.Boolean) variable);
        } else if (169 == variableId) {
            setShowRank((java.lang.Boolean) variable);
        } else if (160 == variableId) {
            setShowCollectionStatus((java.lang.Boolean) variable);
        } else if (164 == variableId) {
            setShowGameLink((java.lang.Boolean) variable);
        } else if (73 == variableId) {
            setGameTitle((android.text.Spanned) variable);
        } else if (208 == variableId) {
            setVersionInfo((android.text.Spanned) variable);
        } else if (153 == variableId) {
            setRatingText((java.lang.String) variable);
        } else if (152 == variableId) {
            setRatingBackground((android.graphics.drawable.Drawable) variable);
        } else if (13 == variableId) {
            setAvgRatingText((java.lang.String) variable);
        } else if (12 == variableId) {
            setAvgRatingBackground((android.graphics.drawable.Drawable) variable);
        } else if (180 == variableId) {
            setSortValue((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.GeekCollectionItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Every setter follows this order: store the value, set its bit under the lock, notify
            // listeners of the variable's id, then request the rebind that reads the stored value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setShowThumbnails(@Nullable java.lang.Boolean ShowThumbnails) {
        this.mShowThumbnails = ShowThumbnails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setShowRank(@Nullable java.lang.Boolean ShowRank) {
        this.mShowRank = ShowRank;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setShowCollectionStatus(@Nullable java.lang.Boolean ShowCollectionStatus) {
        this.mShowCollectionStatus = ShowCollectionStatus;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setShowGameLink(@Nullable java.lang.Boolean ShowGameLink) {
        this.mShowGameLink = ShowGameLink;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setGameTitle(@Nullable android.text.Spanned GameTitle) {
        this.mGameTitle = GameTitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setVersionInfo(@Nullable android.text.Spanned VersionInfo) {
        this.mVersionInfo = VersionInfo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setRatingText(@Nullable java.lang.String RatingText) {
        this.mRatingText = RatingText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setRatingBackground(@Nullable android.graphics.drawable.Drawable RatingBackground) {
        this.mRatingBackground = RatingBackground;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setAvgRatingText(@Nullable java.lang.String AvgRatingText) {
        this.mAvgRatingText = AvgRatingText;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setAvgRatingBackground(@Nullable android.graphics.drawable.Drawable AvgRatingBackground) {
        this.mAvgRatingBackground = AvgRatingBackground;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSortValue(@Nullable java.lang.String SortValue) {
        this.mSortValue = SortValue;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(180);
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
        com.bellefen.app.data.GeekCollectionItem item = mItem;
        java.lang.Boolean showThumbnails = mShowThumbnails;
        java.lang.Boolean showRank = mShowRank;
        java.lang.Boolean showCollectionStatus = mShowCollectionStatus;
        java.lang.Boolean showGameLink = mShowGameLink;
        android.text.Spanned gameTitle = mGameTitle;
        android.text.Spanned versionInfo = mVersionInfo;
        java.lang.String ratingText = mRatingText;
        android.graphics.drawable.Drawable ratingBackground = mRatingBackground;
        java.lang.String avgRatingText = mAvgRatingText;
        android.graphics.drawable.Drawable avgRatingBackground = mAvgRatingBackground;
        java.lang.String sortValue = mSortValue;
        // The mask covers all thirteen bits, so one changed variable rewrites every view.
        if ((dirtyFlags & 0x1fffL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, gameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, versionInfo);
            // A null or empty version text hides its view, so the row leaves no gap for it.
            this.mboundView4.setVisibility(versionInfo == null || versionInfo.length() == 0 ? View.GONE : View.VISIBLE);
            // Rank wins only when showRank is exactly true and the item has a rank, e.g. rank 12
            // shows #12. Otherwise the sort value shows, and a null sort value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Boolean.TRUE.equals(showRank) && item != null && item.getRank() != null ? "#" + item.getRank() : sortValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingHex, ratingText);
            this.ratingHex.setBackground(ratingBackground);
            // Only null hides the rating hex; an empty string keeps it visible with no text.
            this.ratingHex.setVisibility(ratingText == null ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgRatingHex, avgRatingText);
            // The average hex gets no visibility rule here, so it keeps whatever visibility it
            // already had.
            this.avgRatingHex.setBackground(avgRatingBackground);
            // These two flags default to shown: only an explicit false hides the view, while null
            // keeps it visible.
            this.gameImageView.setVisibility(Boolean.FALSE.equals(showThumbnails) ? View.GONE : View.VISIBLE);
            this.collectionItemsView.setVisibility(Boolean.FALSE.equals(showCollectionStatus) ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
