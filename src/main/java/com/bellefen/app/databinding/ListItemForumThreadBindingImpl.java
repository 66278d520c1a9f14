/*
 * Fills one forum-thread list row from a thread object and five display options. Each setter
 * stores its value, ORs a dirty bit, notifies listeners and asks for a rebind. executeBindings
 * later takes and clears all bits under the lock and, if any bit was set, recomputes every text
 * and visibility from the stored values in one pass. No observable field is watched, so a change
 * inside the thread object shows only after a setter or invalidateAll runs again.
 */
package com.bellefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public class ListItemForumThreadBindingImpl extends ListItemForumThreadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: 0 root (listItem), 1 forumTitleView, 2 titleLabel, 3 numReplies, 4 numThumbs,
        // 5 creator line, 6 forumTitleInlineView, 7 last post line, 8 movedIcon, 9 lastPostIcon,
        // 10 reactionsLayout, 11 commentImage, 12 lastPostView.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are found by id into slots 10 to 12; the rest
        // are found by their binding tags, and both sets share the 13-slot array built in the
        // constructor.
        sViewsWithIds.put(R.id.reactionsLayout, 10);
        sViewsWithIds.put(R.id.commentImage, 11);
        sViewsWithIds.put(R.id.lastPostView, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * bind runs; zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemForumThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one per index 0 to 12 in the list above; mapBindings fills the
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemForumThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's binding tag once mapBindings has used it to place the view in its
        // slot.
        this.forumTitleInlineView.setTag(null);
        this.forumTitleView.setTag(null);
        this.lastPostIcon.setTag(null);
        this.listItem.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.movedIcon.setTag(null);
        this.numReplies.setTag(null);
        this.numThumbs.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a fresh row shows its data without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 rebinds everything; 0x1..0x20 are the six variables.
                mDirtyFlags = 0x40L;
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
        // Ids come from the data-binding BR table. An unknown id returns false so the caller knows
        // this layout has no such variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (66 == variableId) {
            setForumThread((com.bellefen.app.data.ForumThread) variable);
        }
        else if (170 == variableId) {
            setShowSource((java.lang.Boolean) variable);
        }
        else if (163 == variableId) {
            setShowForumTitle((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setForumTitleInline((java.lang.Boolean) variable);
        }
        else if (130 == variableId) {
            setLoggedIn((java.lang.Boolean) variable);
        }
        else if (121 == variableId) {
            setLastViewTime((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Shared by every setter. The bit is ORed under the lock that executeBindings also takes, so a
     * change made during a bind is kept for the next pass rather than lost.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setForumThread(@Nullable com.bellefen.app.data.ForumThread ForumThread) {
        this.mForumThread = ForumThread;
        markDirty(0x1L, 66);
    }
    @Override
    public void setShowSource(@Nullable java.lang.Boolean ShowSource) {
        this.mShowSource = ShowSource;
        markDirty(0x2L, 170);
    }
    @Override
    public void setShowForumTitle(@Nullable java.lang.Boolean ShowForumTitle) {
        this.mShowForumTitle = ShowForumTitle;
        markDirty(0x4L, 163);
    }
    @Override
    public void setForumTitleInline(@Nullable java.lang.Boolean ForumTitleInline) {
        this.mForumTitleInline = ForumTitleInline;
        markDirty(0x8L, 69);
    }
    @Override
    public void setLoggedIn(@Nullable java.lang.Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        markDirty(0x10L, 130);
    }
    @Override
    public void setLastViewTime(@Nullable java.util.Date LastViewTime) {
        this.mLastViewTime = LastViewTime;
        markDirty(0x20L, 121);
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
            mDirtyFlags = 0;
        }
        // Only zero skips the pass. Any single bit, or 0x40, leads to the full rebind below, which
        // reads every field whatever bit was set.
        if (dirtyFlags == 0) {
            return;
        }
        com.bellefen.app.data.ForumThread forumThread = mForumThread;
        // safeUnbox turns a null Boolean into false, so unset options hide the source views and
        // the last-post icon.
        boolean showSource = safeUnbox(mShowSource);
        boolean showForumTitle = safeUnbox(mShowForumTitle);
        boolean forumTitleInline = safeUnbox(mForumTitleInline);
        boolean loggedIn = safeUnbox(mLoggedIn);
        java.util.Date lastViewTime = mLastViewTime;
        java.lang.String subject = null;
        java.lang.String source = null;
        java.lang.String creatorLine = null;
        java.lang.String lastPostLine = null;
        java.lang.String replies = null;
        java.lang.String thumbs = null;
        boolean moved = false;
        boolean unread = false;

        if (forumThread != null) {
            subject = forumThread.getSubject();
            // the source object, when shown, goes before the forum title: "Object ▸ Forum"
            source = forumThread.getForumTitle();
            if (showSource && forumThread.getObjectName() != null && forumThread.getObjectName().length() > 0) {
                // With no forum title only the object name is used, e.g. object Catan with title
                // null gives Catan; an empty or null object name leaves source as the forum title.
                source = source == null ? forumThread.getObjectName() : forumThread.getObjectName() + " ▸ " + source;
            }
            creatorLine = forumThread.creatorDisplayName() + " · " + forumThread.postDateTimeText();
            // Rows without a last post get null here, which clears the text of the last-post line.
            lastPostLine = forumThread.getLastPost() == null ? null : forumThread.lastPostAuthorName() + " · " + forumThread.lastPostDateTimeText();
            replies = forumThread.numRepliesText();
            thumbs = forumThread.numRecommendText();
            moved = forumThread.getMoved();
            java.util.Date lastPostTime = forumThread.getLastPost() == null ? null : com.bellefen.app.util.Utility.Companion.parseTimestampString(forumThread.getLastPost().getPostDate());
            // Bold needs both times. With lastViewTime null, a missing last post or a null parsed
            // time, the row is never unread, and equal times are not after, so they stay normal.
            unread = lastViewTime != null && lastPostTime != null && lastPostTime.after(lastViewTime);
        }
        // An empty source counts as absent, so neither forum title view shows for it.
        boolean hasSource = source != null && source.length() > 0;

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, subject);
        // threads with a post newer than the last view are shown in bold
        this.titleLabel.setTypeface(null, unread ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forumTitleView, source);
        // The forum title appears in at most one place: the separate view when forumTitleInline is
        // false, the inline view when it is true, and neither if showForumTitle is off or source
        // is empty. E.g. showForumTitle true, inline null (false) and source Rules shows only
        // forumTitleView.
        this.forumTitleView.setVisibility(showForumTitle && !forumTitleInline && hasSource ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forumTitleInlineView, source);
        this.forumTitleInlineView.setVisibility(showForumTitle && forumTitleInline && hasSource ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, creatorLine);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lastPostLine);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numReplies, replies);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numThumbs, thumbs);
        this.movedIcon.setVisibility(moved ? View.VISIBLE : View.GONE);
        // The last-post icon depends only on loggedIn, not on whether the thread has a last post.
        this.lastPostIcon.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }
}
