/*
 * Declares the comments row binding: the two views a subclass supplies, three bindable values with
 * getters, and abstract setters a subclass implements to update views. The static inflate and bind
 * methods create or attach a binding for the list_item_geek_list_comments layout. The shorter
 * overloads pass the default binding component on to the deprecated ones.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemGeekListCommentsBinding extends ViewDataBinding {
  @NonNull
  public final Button addCommentButton;

  @NonNull
  public final TextView statusLabel;

  /**
   * Backing fields for the bindable values; they hold whatever the last setter stored and stay
   * null until set.
   */
  @Bindable
  protected Boolean mCommentsLocked;

  @Bindable
  protected Integer mCommentCount;

  @Bindable
  protected Boolean mViewingComments;

  /**
   * The subclass passes in the views it has located, and they are kept as final public fields.
   */
  protected ListItemGeekListCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCommentButton, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentButton = addCommentButton;
    this.statusLabel = statusLabel;
  }

  public abstract void setCommentsLocked(@Nullable Boolean commentsLocked);

  @Nullable
  public Boolean getCommentsLocked() {
    return mCommentsLocked;
  }

  public abstract void setCommentCount(@Nullable Integer commentCount);

  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  public abstract void setViewingComments(@Nullable Boolean viewingComments);

  @Nullable
  public Boolean getViewingComments() {
    return mViewingComments;
  }

  @NonNull
  public static ListItemGeekListCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemGeekListCommentsBinding)inflateInternal(inflater, R.layout.list_item_geek_list_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeekListCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached and the caller must add it.
    return (ListItemGeekListCommentsBinding)inflateInternal(inflater, R.layout.list_item_geek_list_comments, null, false, component);
  }

  public static ListItemGeekListCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGeekListCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, resolving the binding from the comments layout id; the cast
    // assumes the view came from that layout.
    return (ListItemGeekListCommentsBinding)bind(component, view, R.layout.list_item_geek_list_comments);
  }
}
