/*
 * Declares the binding for a forum thread list row. It has eleven view fields, including image,
 * text and LinearLayout views, and six nullable variables: a ForumThread, four Booleans and a
 * Date. inflate builds a new view tree and bind wraps an existing one; both return a concrete
 * subclass that must implement the six abstract setters. Each getter only reads its field, so it
 * returns null until the matching setter runs. The view fields are final and set once in the
 * constructor.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.ForumThread;

import java.util.Date;

public abstract class ListItemForumThreadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commentImage;
    @NonNull
    public final TextView forumTitleInlineView;
    @NonNull
    public final TextView forumTitleView;
    @NonNull
    public final ImageView lastPostIcon;
    @NonNull
    public final LinearLayout lastPostView;
    @NonNull
    public final LinearLayout listItem;
    @NonNull
    public final ImageView movedIcon;
    @NonNull
    public final TextView numReplies;
    @NonNull
    public final TextView numThumbs;
    @NonNull
    public final LinearLayout reactionsLayout;
    @NonNull
    public final TextView titleLabel;
    /**
     * Thread shown by the row; null until setForumThread has been called.
     */
    @Bindable
    protected ForumThread mForumThread;

    /**
     * This is a boxed Boolean, as are the three that follow, so it can hold null as well as true
     * or false.
     */
    @Bindable
    protected Boolean mShowSource;

    @Bindable
    protected Boolean mShowForumTitle;

    @Bindable
    protected Boolean mForumTitleInline;

    @Bindable
    protected Boolean mLoggedIn;

    /**
     * Nullable Date, so nothing in this declaration requires it to be set before the row is bound.
     */
    @Bindable
    protected Date mLastViewTime;

    /**
     * Arguments must follow the field order below. Swapping two views of the same type, such as
     * numReplies and numThumbs, would still compile but would bind the wrong view.
     */
    protected ListItemForumThreadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView commentImage, TextView forumTitleInlineView, TextView forumTitleView
        , ImageView lastPostIcon, LinearLayout lastPostView, LinearLayout listItem
        , ImageView movedIcon, TextView numReplies, TextView numThumbs
        , LinearLayout reactionsLayout, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentImage = commentImage;
        this.forumTitleInlineView = forumTitleInlineView;
        this.forumTitleView = forumTitleView;
        this.lastPostIcon = lastPostIcon;
        this.lastPostView = lastPostView;
        this.listItem = listItem;
        this.movedIcon = movedIcon;
        this.numReplies = numReplies;
        this.numThumbs = numThumbs;
        this.reactionsLayout = reactionsLayout;
        this.titleLabel = titleLabel;
    }

    /**
     * Implementations must store the thread and schedule a rebind so that the row's views reflect
     * it.
     */
    public abstract void setForumThread(@Nullable ForumThread forumThread);
    @Nullable
    public ForumThread getForumThread() {
        return mForumThread;
    }

    /**
     * Like the other Boolean setters, this accepts null, and getShowSource then returns null as
     * well.
     */
    public abstract void setShowSource(@Nullable Boolean showSource);
    @Nullable
    public Boolean getShowSource() {
        return mShowSource;
    }

    public abstract void setShowForumTitle(@Nullable Boolean showForumTitle);
    @Nullable
    public Boolean getShowForumTitle() {
        return mShowForumTitle;
    }

    public abstract void setForumTitleInline(@Nullable Boolean forumTitleInline);
    @Nullable
    public Boolean getForumTitleInline() {
        return mForumTitleInline;
    }

    public abstract void setLoggedIn(@Nullable Boolean loggedIn);
    @Nullable
    public Boolean getLoggedIn() {
        return mLoggedIn;
    }

    /**
     * Implementations must store the date and mark it dirty for the next rebind.
     */
    public abstract void setLastViewTime(@Nullable Date lastViewTime);
    @Nullable
    public Date getLastViewTime() {
        return mLastViewTime;
    }

    @NonNull
    public static ListItemForumThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as well as returned.
        return ViewDataBinding.<ListItemForumThreadBinding>inflateInternal(inflater, R.layout.list_item_forum_thread, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemForumThreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back unattached and without
        // parent layout params.
        return ViewDataBinding.<ListItemForumThreadBinding>inflateInternal(inflater, R.layout.list_item_forum_thread, null, false, component);
    }

    @NonNull
    public static ListItemForumThreadBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemForumThreadBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a view inflated from list_item_forum_thread.
        return (ListItemForumThreadBinding)bind(component, view, R.layout.list_item_forum_thread);
    }
}
