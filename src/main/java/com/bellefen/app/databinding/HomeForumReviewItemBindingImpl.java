/*
 * Binds one forum review row: a title, an author string and a review item's comment and thumb
 * counts are written into TextViews of an already inflated row. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, then updates only the views whose mask matches. The constructor must finish with
 * invalidateAll so that the first pass writes every view.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class HomeForumReviewItemBindingImpl extends HomeForumReviewItemBinding {

    /**
     * sIncludes is null, so no nested layout bindings are created here. sViewsWithIds gives slots
     * 7, 8 and 9 to views that are reached by id rather than by a binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 7);
        sViewsWithIds.put(R.id.imageContainer, 8);
        sViewsWithIds.put(R.id.imageView, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * This is null when mapBindings left slot 6 empty, so code using it must check for null first.
     */
    @Nullable
    private final com.bellefen.app.databinding.SpacerBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HomeForumReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, one slot per bound or
        // id-bearing view; the private constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeForumReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 8, 9, 7, 5 and 4, cast to the types it expects, with 0 local
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the tag
        // is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[6] != null) ? com.bellefen.app.databinding.SpacerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.numComments.setTag(null);
        this.numThumbs.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flag value with 0x8, so the first bind
        // pass sees a single, known bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0x9, 0xa and 0xc), so a
                // full invalidation rewrites all bound views.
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
        if (113 == variableId) {
            setItem((com.bellefen.app.data.HomeForumReview) variable);
        }
        else if (199 == variableId) {
            setTitle((android.text.Spanned) variable);
        }
        else if (9 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellefen.app.data.HomeForumReview Item) {
        // A setter never touches views directly. Bits from several setters accumulate until the
        // next executeBindings, so three setter calls lead to one view update pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable android.text.Spanned Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable java.lang.String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellefen.app.data.HomeForumReview item = mItem;
        android.text.Spanned title = mTitle;
        java.lang.String author = mAuthor;
        java.lang.String itemCommentText = null;
        java.lang.String itemThumbText = null;

        // 0x9 means item (0x1) or invalidate-all (0x8). A null item leaves both texts null, so the
        // comment and thumb TextViews are cleared rather than left stale.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.thumbText()
                    itemThumbText = item.thumbText();
                    // read item.commentText()
                    itemCommentText = item.commentText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0xc is author (0x4) or invalidate-all. For example, setAuthor alone leaves flags at 0x4,
        // which only this mask matches, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, author);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numComments, itemCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, itemThumbText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): title
        flag 2 (0x4L): author
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
