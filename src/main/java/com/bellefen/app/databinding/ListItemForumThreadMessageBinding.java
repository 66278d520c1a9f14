/*
 * Holds typed handles to the five views of the thread message row laid out by
 * R.layout.list_item_forum_thread_message, with no bindable variables, plus static factories that
 * inflate that layout or bind a view already inflated from it. The views are looked up once at
 * creation, so callers set their text and visibility directly through these fields, since no
 * binding expression does it.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemForumThreadMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPostsDeletedMessage;

  @NonNull
  public final TextView allRepliesPreservedBelowMessage;

  @NonNull
  public final LinearLayout lockedInformation;

  @NonNull
  public final TextView lockedMessage;

  @NonNull
  public final TextView originalPostDeletedMessage;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * objects, which is zero for this layout.
   */
  protected ListItemForumThreadMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allPostsDeletedMessage, TextView allRepliesPreservedBelowMessage,
      LinearLayout lockedInformation, TextView lockedMessage, TextView originalPostDeletedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPostsDeletedMessage = allPostsDeletedMessage;
    this.allRepliesPreservedBelowMessage = allRepliesPreservedBelowMessage;
    this.lockedInformation = lockedInformation;
    this.lockedMessage = lockedMessage;
    this.originalPostDeletedMessage = originalPostDeletedMessage;
  }

  /**
   * Passes the default component held by DataBindingUtil, which may be null, to the four-argument
   * form.
   */
  @NonNull
  public static ListItemForumThreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumThreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ListItemForumThreadMessageBinding>inflateInternal(inflater, R.layout.list_item_forum_thread_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForumThreadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumThreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ListItemForumThreadMessageBinding>inflateInternal(inflater, R.layout.list_item_forum_thread_message, null, false, component);
  }

  public static ListItemForumThreadMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForumThreadMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the layout id selects which binding
    // class ViewDataBinding builds.
    return (ListItemForumThreadMessageBinding)bind(component, view, R.layout.list_item_forum_thread_message);
  }
}
