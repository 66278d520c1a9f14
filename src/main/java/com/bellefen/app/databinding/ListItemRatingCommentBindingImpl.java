/*
 * Writes the five bound values into a rating comment row. Each setter stores its value, ORs its
 * own bit into mDirtyFlags under the object's lock and asks for a rebind. executeBindings clears
 * the bits and updates each view only when its source bit or the full-refresh bit 0x20 is set. The
 * bits are 0x1 for the rating text, 0x2 for the rating background, 0x4 for the web view height,
 * 0x8 for the collection item and 0x10 for the user. The WebViews and the button are only located,
 * never written here.
 */
package com.bellefen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.CollectionRatingItem;
import com.bellefen.app.data.GeekUser;

public class ListItemRatingCommentBindingImpl extends ListItemRatingCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven views are found by id into slots 6 to 12; slots 0 to 5 hold the root and the
        // views this class writes.
        sViewsWithIds.put(R.id.articleContainer, 6);
        sViewsWithIds.put(R.id.userDetails, 7);
        sViewsWithIds.put(R.id.userWebIcon, 8);
        sViewsWithIds.put(R.id.commentView, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.gradientOverlay, 11);
        sViewsWithIds.put(R.id.moreButton, 12);
    }
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ListItemRatingCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots in all, matching the highest index 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemRatingCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order: the root ratingCommentView is slot
        // 0, ratingHex is slot 1 and userFullName is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[8]
            , (android.webkit.WebView) bindings[10]
            );
        // Slots 3 to 5 are private because only this class writes them: two texts from the
        // collection item and a ConstraintLayout whose maximum height follows the web view height.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingCommentView.setTag(null);
        this.ratingHex.setTag(null);
        this.userFullName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every bound view even if no setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, the bit shared by every check in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        if (153 == variableId) {
            setRatingText((String) variable);
        }
        else if (152 == variableId) {
            setRatingBackground((Drawable) variable);
        }
        else if (215 == variableId) {
            setWebViewHeight((Integer) variable);
        }
        else if (27 == variableId) {
            setCollectionRatingItem((CollectionRatingItem) variable);
        }
        else if (78 == variableId) {
            setGeekUser((GeekUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingText(@Nullable String RatingText) {
        this.mRatingText = RatingText;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setRatingBackground(@Nullable Drawable RatingBackground) {
        this.mRatingBackground = RatingBackground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setWebViewHeight(@Nullable Integer WebViewHeight) {
        this.mWebViewHeight = WebViewHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setCollectionRatingItem(@Nullable CollectionRatingItem CollectionRatingItem) {
        this.mCollectionRatingItem = CollectionRatingItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGeekUser(@Nullable GeekUser GeekUser) {
        this.mGeekUser = GeekUser;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // The flags are snapshotted and reset together, so a later setter call starts a fresh
            // set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ratingText = mRatingText;
        android.graphics.drawable.Drawable ratingBackground = mRatingBackground;
        java.lang.Integer webViewHeight = mWebViewHeight;
        int webViewHeightUnboxed = 0;
        com.bellefen.app.data.CollectionRatingItem collectionRatingItem = mCollectionRatingItem;
        com.bellefen.app.data.GeekUser geekUser = mGeekUser;
        java.lang.String collectionRatingItemUpdateDateTimeText = null;
        java.lang.String collectionRatingItemCollectionsString = null;
        java.lang.String geekUserUserName = null;

        // Example: after setWebViewHeight(null) the flags are 0x4, and 0x4 & 0x24 is non-zero, so
        // safeUnbox yields 0 and the ConstraintLayout gets setMaxHeight(0).
        if ((dirtyFlags & 0x24L) != 0) {
                // read ViewDataBinding.safeUnbox(webViewHeight)
                webViewHeightUnboxed = ViewDataBinding.safeUnbox(webViewHeight);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null item leaves both strings null, and null is then passed to both text views
                // rather than skipping them.
                if (collectionRatingItem != null) {
                    // read collectionRatingItem.updateDateTimeText()
                    collectionRatingItemUpdateDateTimeText = collectionRatingItem.updateDateTimeText();
                    // read collectionRatingItem.collectionsString()
                    collectionRatingItemCollectionsString = collectionRatingItem.collectionsString();
                }
        }
        // A null user leaves the name null, and null is then passed to userFullName.
        if ((dirtyFlags & 0x30L) != 0) {



                if (geekUser != null) {
                    // read geekUser.getUserName()
                    geekUserUserName = geekUser.getUserName();
                }
        }
        // Both texts share the 0x28 test because both come from the one collection item. Example:
        // with only the user changed the flags are 0x10, and 0x10 & 0x28 is 0, so these views are
        // skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, collectionRatingItemUpdateDateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, collectionRatingItemCollectionsString);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView4.setMaxHeight(webViewHeightUnboxed);
        }
        // The drawable is set unchanged, with no conversion, so a null value is passed straight to
        // the background adapter.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ratingHex, ratingBackground);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingHex, ratingText);
        }
        // Example: with the flags at 0x10, 0x10 & 0x30 is non-zero, so only the user's name is
        // rewritten.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullName, geekUserUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingText
        flag 1 (0x2L): ratingBackground
        flag 2 (0x4L): webViewHeight
        flag 3 (0x8L): collectionRatingItem
        flag 4 (0x10L): geekUser
        flag 5 (0x20L): null
    flag mapping end*/
}
