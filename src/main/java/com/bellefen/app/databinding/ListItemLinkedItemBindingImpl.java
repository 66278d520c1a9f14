/*
 * Binds a BoardGame, a LinkedItem, a rating text and a rating background drawable onto the views
 * of one linked-item list row. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits in one step
 * and touches only the views whose inputs changed. The BoardGame drives the name, rank, year,
 * description, vote, rater and comment views: null counts turn rows GONE, and a missing rank or
 * year shows as a dash. The LinkedItem fills five count texts, and the rating pair styles
 * ratingHex.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellefen.app.R;
import com.bellefen.app.data.BoardGame;
import com.bellefen.app.data.LinkedItem;

public class ListItemLinkedItemBindingImpl extends ListItemLinkedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // gameImageView is found by its id rather than by a binding tag, so this map places it at
        // slot 21 of the 22-slot bindings array used by the constructor.
        sViewsWithIds.put(R.id.gameImageView, 21);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Binding of an included SquareBullet layout found in slot 20; null when mapBindings left that
     * slot empty.
     */
    @Nullable
    private final SquareBulletBinding mboundView101;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @Nullable
    private final SquareBulletBinding mboundView61;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @Nullable
    private final SquareBulletBinding mboundView81;
    @NonNull
    private final TextView mboundView9;

    public ListItemLinkedItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree once and returns slots 0 to 21, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListItemLinkedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered for this binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.gameItemView.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // An included layout gets a SquareBulletBinding only when its slot holds a view; the plain
        // bound views are cast directly and assumed present.
        this.mboundView101 = (bindings[20] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (bindings[18] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (bindings[19] != null) ? com.bellefen.app.databinding.SquareBulletBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingHex.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone makes every guarded block in executeBindings
                // run, because each guard mask (0x11, 0x12, 0x14, 0x18) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since executeBindings last cleared
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        }
        else if (124 == variableId) {
            setLinkedItem((com.bellefen.app.data.LinkedItem) variable);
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

    @Override
    public void setItem(@Nullable com.bellefen.app.data.BoardGame Item) {
        // The value is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 113 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setLinkedItem(@Nullable com.bellefen.app.data.LinkedItem LinkedItem) {
        this.mLinkedItem = LinkedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setRatingText(@Nullable java.lang.String RatingText) {
        this.mRatingText = RatingText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setRatingBackground(@Nullable android.graphics.drawable.Drawable RatingBackground) {
        this.mRatingBackground = RatingBackground;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // raises a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and every view below is fed from these copies.
        BoardGame item = mItem;
        LinkedItem linkedItem = mLinkedItem;
        String ratingText = mRatingText;
        Drawable ratingBackground = mRatingBackground;
        Float voteWeightFromItem = null;
        Integer ratersFromItem = null;
        Integer rankFromItem = null;
        Integer commentsFromItem = null;
        Integer yearFromItem = null;
        String votes = null;
        String raters = null;
        String comments = null;
        String desc = null;
        String name = null;
        String owned = null;
        String num_pre = null;
        String num_trade = null;
        String num_want = null;
        String num_wish = null;
        String descText = null;
        String rankNumber = null;
        String yearNumber = null;
        String rank = null;
        String year = null;
        boolean voteWeightNotNull = false;
        boolean ratersNotNull = false;
        boolean rankNull = false;
        boolean commentsNotNull = false;
        boolean descNull = false;
        boolean yearNull = false;
        boolean voteWeightPositive = false;
        boolean rankZero = false;
        boolean yearZero = false;
        boolean voteWeightShown = false;
        boolean rankMissing = false;
        boolean yearMissing = false;
        int votesVisible = 0;
        int ratersVisible = 0;
        int commentsVisible = 0;
        int descVisible = 0;
        int rankVisible = 0;

        // Bits 0x1-0x10 mark changed variables; the higher bits record which branch of each expression applies.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null item leaves every derived value null: vote, rater and comment rows go
                // GONE, rank and year show a dash, and the description gets an ellipsis on a
                // hidden view.
                if (item != null) {
                    voteWeightFromItem = item.getVotedWeight();
                    raters = item.ratingCountText();
                    ratersFromItem = item.getRatingCount();
                    rankFromItem = item.getRank();
                    comments = item.commentCountText();
                    votes = item.votedWeightText();
                    commentsFromItem = item.getCommentCount();
                    desc = item.getShortDescription();
                    yearFromItem = item.getYearPublished();
                    name = item.getName();
                }

                // Visibility is decided from the raw counts (getRatingCount, getCommentCount,
                // getVotedWeight), while the shown texts come from the separate *Text methods.
                voteWeightNotNull = (voteWeightFromItem) != (null);
                ratersNotNull = (ratersFromItem) != (null);
                rankNull = (rankFromItem) == (null);
                commentsNotNull = (commentsFromItem) != (null);
                descNull = (desc) == (null);
                yearNull = (yearFromItem) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(voteWeightNotNull) {
                        // 0x1000 marks a non-null vote weight and is the only path to the positive
                        // test below; 0x800 marks null.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if((dirtyFlags & 0x11L) != 0) {
                        dirtyFlags |= (ratersNotNull) ? 0x40000L : 0x20000L;
                }

                if((dirtyFlags & 0x11L) != 0) {
                        // A null rank sets 0x40; a present rank sets 0x20, which alone lets
                        // rankZero be computed.
                        dirtyFlags |= (rankNull) ? 0x40L : 0x20L;
                }

                if((dirtyFlags & 0x11L) != 0) {
                        dirtyFlags |= (commentsNotNull) ? 0x1000000L : 0x800000L;
                }

                if((dirtyFlags & 0x11L) != 0) {
                        // Each outcome sets two bits at once: descNull true gives 0x4000400, false
                        // gives 0x2000200.
                        dirtyFlags |= (descNull) ? 0x4000400L : 0x2000200L;
                }

                if((dirtyFlags & 0x11L) != 0) {
                    if(yearNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            // 0 is View.VISIBLE and 8 is View.GONE.
            ratersVisible = ((ratersNotNull) ? (0) : (8));
            commentsVisible = ((commentsNotNull) ? (0) : (8));
            descVisible = ((descNull) ? (8) : (0));
        }

        if ((dirtyFlags & 0x12L) != 0) {
                if (linkedItem != null) {
                    num_trade = linkedItem.numTradingText();
                    num_pre = linkedItem.numPrevOwnedText();
                    num_want = linkedItem.numWantingText();
                    owned = linkedItem.numOwnedText();
                    num_wish = linkedItem.numWishText();
                }
        }

        // Each zero or positive test runs only when the matching not-null bit was set above, so a
        // null year, rank or weight never reaches it.
        if ((dirtyFlags & 0x2000L) != 0) {
                yearZero = (ViewDataBinding.safeUnbox(yearFromItem)) == (0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                rankZero = (ViewDataBinding.safeUnbox(rankFromItem)) == (0);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // Example: a vote weight of 0.0f is non-null but not positive, so voteWeightShown
                // is false and the votes row is hidden.
                voteWeightPositive = (ViewDataBinding.safeUnbox(voteWeightFromItem)) > (0.0f);
        }

        if ((dirtyFlags & 0x11L) != 0) {
                descText = ((descNull) ? ("\u2026") : (desc));
                // A rank of 0 counts as missing just like null. Example: rank 0 gives rankNull
                // false, bit 0x20, rankZero true and rankMissing true, so rank shows "-" and
                // mboundView2 goes GONE.
                rankMissing = ((rankNull) ? (true) : (rankZero));
                voteWeightShown = ((voteWeightNotNull) ? (voteWeightPositive) : (false));
                yearMissing = ((yearNull) ? (true) : (yearZero));
            if((dirtyFlags & 0x11L) != 0) {
                    // A present, non-zero rank sets 0x88000, whose 0x80000 bit gates building
                    // rankNumber below.
                    dirtyFlags |= (rankMissing) ? 0x110000L : 0x88000L;
            }
            if((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= (voteWeightShown) ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(yearMissing) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            rankVisible = ((rankMissing) ? (8) : (0));
            votesVisible = ((voteWeightShown) ? (0) : (8));
        }

        if ((dirtyFlags & 0x200000L) != 0) {
                // Example: year 1995 gives yearNull false, yearZero false, yearMissing false and
                // bit 0x200000, so year becomes "1995".
                yearNumber = String.valueOf(ViewDataBinding.safeUnbox(yearFromItem));
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // Concatenates the boxed Integer; this runs only when the rank is present and
                // non-zero.
                rankNumber = "" + rankFromItem;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                rank = ((rankMissing) ? ("-") : (rankNumber));
                year = ((yearMissing) ? ("-") : (yearNumber));
        }

        // All item-driven views are rewritten together whenever the item changed or a full
        // invalidation is pending, even if a single value is unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView10.setVisibility(votesVisible);
            TextViewBindingAdapter.setText(this.mboundView11, votes);
            this.mboundView12.setVisibility(descVisible);
            TextViewBindingAdapter.setText(this.mboundView12, descText);
            this.mboundView2.setVisibility(rankVisible);
            TextViewBindingAdapter.setText(this.mboundView3, rank);
            TextViewBindingAdapter.setText(this.mboundView5, year);
            this.mboundView6.setVisibility(ratersVisible);
            TextViewBindingAdapter.setText(this.mboundView7, raters);
            this.mboundView8.setVisibility(commentsVisible);
            TextViewBindingAdapter.setText(this.mboundView9, comments);
            TextViewBindingAdapter.setText(this.textView, name);
        }
        // A null linkedItem writes null to all five count texts.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, owned);
            TextViewBindingAdapter.setText(this.mboundView14, num_pre);
            TextViewBindingAdapter.setText(this.mboundView15, num_trade);
            TextViewBindingAdapter.setText(this.mboundView16, num_want);
            TextViewBindingAdapter.setText(this.mboundView17, num_wish);
        }
        // The background and the text of ratingHex update independently, each on its own variable
        // bit or on a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.ratingHex, ratingBackground);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.ratingHex, ratingText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed: changes made inside a BoardGame or LinkedItem
        // after it was set appear only when a setter or invalidateAll runs again.
        return false;
    }
}
