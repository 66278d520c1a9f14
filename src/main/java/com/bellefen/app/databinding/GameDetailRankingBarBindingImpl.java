/*
 * Fills the views of this layout with a game's rating, rating and comment counts, publication
 * year, two rank rows and the user's own rating. Each of the seven setters stores its value, sets
 * one bit in mDirtyFlags under the object lock and requests a rebind, and setVariable routes
 * numeric variable ids to those setters. executeBindings later snapshots and clears the bits. It
 * reads only the inputs whose bit or the full-refresh bit 0x80 is set, and writes only the views
 * that depend on them. Whether myRatingText is null or empty decides which of addRatingButton and
 * myRatingHex is shown and how opaque ratingHex is.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class GameDetailRankingBarBindingImpl extends GameDetailRankingBarBinding  {

    /**
     * No other layouts are included here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression; mapBindings puts ratingsView at slot 13
     * and commentsView at slot 14, after the tagged views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingsView, 13);
        sViewsWithIds.put(R.id.commentsView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], a view that has bound expressions but no public
     * field in the base class.
     */
    @Nullable
    private final android.widget.TextView mboundView11;
    @Nullable
    private final android.widget.TextView mboundView12;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.widget.ImageView mboundView10;
    @Nullable
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings fills a 15-slot array from root using the layout's tags and sViewsWithIds; the
     * private constructor then unpacks it.
     */
    public GameDetailRankingBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so no observable objects are watched. Slots 13 and 14 go
     * to the base class as they are, while the views in slots 0 to 12 have their tags reset to
     * null once found.
     */
    private GameDetailRankingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.addRatingButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myRatingHex.setTag(null);
        this.ratingHex.setTag(null);
        // Tags root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x80 alone suffices because each input test in
                // executeBindings (0x81, 0x82, 0x84, 0x88, 0x90, 0xa0, 0xc0) includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter after the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 113 item, 153 ratingText, 134 myRatingText, 61 firstRankInfo,
    // 133 myRatingBackground, 152 ratingBackground, 157 secondRankInfo
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids are cast to the setter's parameter type, so a value of the wrong type throws
        // ClassCastException; unknown ids change nothing and return false.
        boolean variableSet = true;
        if (113 == variableId) {
            setItem((com.bellefen.app.data.BoardGame) variable);
        }
        else if (153 == variableId) {
            setRatingText((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setMyRatingText((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setFirstRankInfo((com.bellefen.app.data.RankDisplayInfo) variable);
        }
        else if (133 == variableId) {
            setMyRatingBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (152 == variableId) {
            setRatingBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (157 == variableId) {
            setSecondRankInfo((com.bellefen.app.data.RankDisplayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.BoardGame Item) {
        // Every setter keeps the same order: store the value, set its own bit under the lock,
        // notify the property id, then request a rebind. Views change only when executeBindings
        // runs, which applies every bit set since the previous pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setRatingText(@Nullable java.lang.String RatingText) {
        this.mRatingText = RatingText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setMyRatingText(@Nullable java.lang.String MyRatingText) {
        this.mMyRatingText = MyRatingText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setFirstRankInfo(@Nullable com.bellefen.app.data.RankDisplayInfo FirstRankInfo) {
        this.mFirstRankInfo = FirstRankInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setMyRatingBackground(@Nullable android.graphics.drawable.Drawable MyRatingBackground) {
        this.mMyRatingBackground = MyRatingBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setRatingBackground(@Nullable android.graphics.drawable.Drawable RatingBackground) {
        this.mRatingBackground = RatingBackground;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setSecondRankInfo(@Nullable com.bellefen.app.data.RankDisplayInfo SecondRankInfo) {
        this.mSecondRankInfo = SecondRankInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits inside the lock, so a setter running during this pass marks
        // its value for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so each decision below uses one value per pass.
        com.bellefen.app.data.BoardGame item = mItem;
        java.lang.String ratingText = mRatingText;
        java.lang.String myRatingText = mMyRatingText;
        com.bellefen.app.data.RankDisplayInfo firstRankInfo = mFirstRankInfo;
        android.graphics.drawable.Drawable myRatingBackground = mMyRatingBackground;
        android.graphics.drawable.Drawable ratingBackground = mRatingBackground;
        com.bellefen.app.data.RankDisplayInfo secondRankInfo = mSecondRankInfo;

        java.lang.String ratingCountText = null;
        java.lang.String commentCountText = null;
        java.lang.String secondRankInfoRankCategory = null;
        android.graphics.drawable.Drawable secondRankInfoRankIcon = null;
        java.lang.String yearPublishedText = null;
        java.lang.String firstRankInfoRankText = null;
        android.graphics.drawable.Drawable firstRankInfoRankIcon = null;
        java.lang.String firstRankInfoRankCategory = null;
        java.lang.String secondRankInfoRankText = null;
        boolean myRatingTextNull = false;

        // 0x81 means item changed or a full refresh; a null item leaves the rating count, comment
        // count and year texts null.
        if ((dirtyFlags & 0x81L) != 0) {
                if (item != null) {
                    // read item.commentCountText()
                    commentCountText = item.commentCountText();
                    // read item.ratingCountText()
                    ratingCountText = item.ratingCountText();
                    // read item.yearPublishedText()
                    yearPublishedText = item.yearPublishedText();
                }
        }
        // A null myRatingText sets bit 0x2000, a non-null one sets 0x1000, and only 0x1000 lets
        // its length be read below.
        if ((dirtyFlags & 0x84L) != 0) {
                // read myRatingText == null
                myRatingTextNull = (myRatingText) == (null);
            if((dirtyFlags & 0x84L) != 0) {
                if(myRatingTextNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // A null firstRankInfo, or a null secondRankInfo in the 0xc0 block, leaves that row's
        // icon, text and category null, and the row is bound with those nulls.
        if ((dirtyFlags & 0x88L) != 0) {
                if (firstRankInfo != null) {
                    // read firstRankInfo.getRankIcon()
                    firstRankInfoRankIcon = firstRankInfo.getRankIcon();
                    // read firstRankInfo.getRankCategory()
                    firstRankInfoRankCategory = firstRankInfo.getRankCategory();
                    // read firstRankInfo.getRankText()
                    firstRankInfoRankText = firstRankInfo.getRankText();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                if (secondRankInfo != null) {
                    // read secondRankInfo.getRankIcon()
                    secondRankInfoRankIcon = secondRankInfo.getRankIcon();
                    // read secondRankInfo.getRankCategory()
                    secondRankInfoRankCategory = secondRankInfo.getRankCategory();
                    // read secondRankInfo.getRankText()
                    secondRankInfoRankText = secondRankInfo.getRankText();
                }
        }

        boolean myRatingTextLength0 = false;
        boolean myRatingTextEmpty = false;
        int addRatingButtonVisibility = 0;
        int myRatingHexVisibility = 0;
        float ratingHexAlpha = 0;

        // Reached only for a non-null myRatingText, so length() is never called on null; for
        // example "7.5" gives length 3 and myRatingTextLength0 false.
        if ((dirtyFlags & 0x1000L) != 0) {
                int myRatingTextLength = 0;
                if (myRatingText != null) {
                    // read myRatingText.length()
                    myRatingTextLength = myRatingText.length();
                }
                // read myRatingText.length() == 0
                myRatingTextLength0 = myRatingTextLength == 0;
        }
        // Empty means null or zero length. Null or "" shows addRatingButton (0 is VISIBLE), hides
        // myRatingHex (8 is GONE) and keeps ratingHex at alpha 1.0. "7.5" hides the button, shows
        // myRatingHex with that text and dims ratingHex to 0.8.
        if ((dirtyFlags & 0x84L) != 0) {
                // read myRatingText == null ? true : myRatingText.length() == 0
                myRatingTextEmpty = myRatingTextNull ? true : myRatingTextLength0;
            if((dirtyFlags & 0x84L) != 0) {
                if(myRatingTextEmpty) {
                        dirtyFlags |= 0x8a00L;
                }
                else {
                        dirtyFlags |= 0x4500L;
                }
            }
                // the add button shows only while there is no own rating
                addRatingButtonVisibility = myRatingTextEmpty ? 0 : 8;
                // The own-rating hex takes the opposite visibility of the add button, so this pass
                // leaves exactly one of them visible.
                myRatingHexVisibility = myRatingTextEmpty ? 8 : 0;
                ratingHexAlpha = myRatingTextEmpty ? 1.0f : 0.8f;
        }

        // Button visibility, hex visibility, hex text and ratingHex alpha are written together
        // whenever myRatingText changes, even though the alpha belongs to ratingHex.
        if ((dirtyFlags & 0x84L) != 0) {
            this.addRatingButton.setVisibility(addRatingButtonVisibility);
            this.myRatingHex.setVisibility(myRatingHexVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myRatingHex, myRatingText);
            // View.setAlpha exists only from API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {

                this.ratingHex.setAlpha(ratingHexAlpha);
            }
        }
        // Each remaining block writes one group of views only when its input's bit or the
        // full-refresh bit is set: views 10 to 12 for the second rank, 4 to 6 for item counts and
        // year, 7 to 9 for the first rank.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, secondRankInfoRankIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, secondRankInfoRankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, secondRankInfoRankCategory);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ratingCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, yearPublishedText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, firstRankInfoRankIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, firstRankInfoRankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, firstRankInfoRankCategory);
        }
        // The backgrounds have their own bits, so changing a drawable does not rewrite the texts.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myRatingHex, myRatingBackground);
        }
        // ratingText sets only the text of ratingHex; its alpha comes from myRatingText above.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingHex, ratingText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratingHex, ratingBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ratingText
        flag 2 (0x4L): myRatingText
        flag 3 (0x8L): firstRankInfo
        flag 4 (0x10L): myRatingBackground
        flag 5 (0x20L): ratingBackground
        flag 6 (0x40L): secondRankInfo
        flag 7 (0x80L): null
        flag 12 (0x1000L): myRatingText == null ? true : myRatingText.length() == 0
        flag 13 (0x2000L): myRatingText == null ? true : myRatingText.length() == 0
    flag mapping end*/
}
