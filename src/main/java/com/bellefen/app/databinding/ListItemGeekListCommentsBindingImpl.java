/*
 * Updates a comments row from three values: whether comments are locked, whether they are being
 * viewed, and how many there are. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings clears the mask under a lock and recomputes only the outputs whose bits are set:
 * the add button's visibility, the status label's clickability and color, and its text. There are
 * no included bindings and no observed fields.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemGeekListCommentsBindingImpl extends ListItemGeekListCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemGeekListCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the status label at 1 and the add button at 2.
        // No include or id tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemGeekListCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.addCommentButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        // The initial invalidateAll ensures the first pass writes all three outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested in executeBindings (0x9, 0xa, 0xc), so it
                // forces every branch.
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
        // Ids 32, 214 and 28 match the ids each setter passes to notifyPropertyChanged, and any
        // other id returns false.
        if (32 == variableId) {
            setCommentsLocked((java.lang.Boolean) variable);
        }
        else if (214 == variableId) {
            setViewingComments((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setCommentCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are 0x1 locked, 0x2 viewing and 0x4 count. Each setter ORs its bit under the same lock
     * that executeBindings takes when it clears the mask.
     */
    @Override
    public void setCommentsLocked(@Nullable java.lang.Boolean CommentsLocked) {
        this.mCommentsLocked = CommentsLocked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewingComments(@Nullable java.lang.Boolean ViewingComments) {
        this.mViewingComments = ViewingComments;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(@Nullable java.lang.Integer CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made while binding runs for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean commentsLocked = mCommentsLocked;
        java.lang.Boolean viewingComments = mViewingComments;
        java.lang.Integer commentCount = mCommentCount;
        int addCommentButtonVisibility = 0;
        boolean statusLabelClickable = false;
        int statusLabelColor = 0;
        boolean commentCountIsNull = false;
        boolean singleComment = false;
        java.lang.String commentCountText = null;
        java.lang.String statusText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // A null locked flag unboxes to false, so the add button shows unless comments are
            // explicitly locked.
            boolean commentsUnlocked = !androidx.databinding.ViewDataBinding.safeUnbox(commentsLocked);
            if(commentsUnlocked) {
                    // Bits from 0x10 up live only in the local copy and mark which branch a value
                    // took.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            addCommentButtonVisibility = commentsUnlocked ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null viewing flag counts as false, which leaves the label clickable and colored
            // buttonBlueFront.
            boolean viewingCommentsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewingComments);
            if(viewingCommentsValue) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // the label acts as a link only while the comments aren't shown
            statusLabelColor = getColorFromResource(statusLabel,
                    viewingCommentsValue ? com.bellefen.app.R.color.primaryLabel : com.bellefen.app.R.color.buttonBlueFront);
            statusLabelClickable = !viewingCommentsValue;
        }
        // 0x10 marks a non-null count, and only then is the count text built below.
        if ((dirtyFlags & 0xcL) != 0) {
            commentCountIsNull = commentCount == null;
            if(commentCountIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Example: a count of 1 gives "1 comment", 0 gives "0 comments" and 12 gives "12
            // comments".
            singleComment = androidx.databinding.ViewDataBinding.safeUnbox(commentCount) == 1;
            if(singleComment) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            commentCountText = singleComment ? "1 comment" : commentCount + " comments";
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null count leaves the label with empty text.
            statusText = commentCountIsNull ? "" : commentCountText;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.addCommentButton.setVisibility(addCommentButtonVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusLabel.setClickable(statusLabelClickable);
            this.statusLabel.setTextColor(statusLabelColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The label text is rewritten only when the count changed or a full refresh is
            // pending; locking or viewing changes leave it alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
