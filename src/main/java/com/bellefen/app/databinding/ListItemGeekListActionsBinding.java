/*
 * Declares the holder for the geek-list actions row: it keeps the row's buttons, the comment text,
 * the comments container and four nested button bindings as final fields, plus four nullable
 * bindable values. Callers get an instance from inflate or bind and push values through the
 * abstract setters, which subclasses turn into view state. The getters only return what was last
 * stored. Every factory ends in a ViewDataBinding helper tied to the list_item_geek_list_actions
 * layout, so a view passed to bind must come from that layout.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.model.GeekListModel;

public abstract class ListItemGeekListActionsBinding extends ViewDataBinding {
  @NonNull
  public final Button addCommentButton;

  /**
   * A nested binding for an included button layout, not a plain view, so that button's own views
   * and setters are reached through this field; the same holds for the subscribe, thumb and tip
   * fields.
   */
  @NonNull
  public final ButtonBookmarkBinding bookmarkButton;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final LinearLayout commentsView;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final ButtonSubscribeBinding subscribeButton;

  @NonNull
  public final ButtonThumbBinding thumbButton;

  @NonNull
  public final ButtonTipBinding tipButton;

  /**
   * Nullable like the other three bindable fields; subclasses write them in their setters, and the
   * getters below return them as stored, null included.
   */
  @Bindable
  protected GeekListModel mGeekListModel;

  @Bindable
  protected Boolean mCommentsLocked;

  @Bindable
  protected Integer mCommentCount;

  @Bindable
  protected Integer mNewCommentCount;

  /**
   * _localFieldCount tells the base class how many observed child objects the subclass tracks; the
   * view arguments are stored exactly as given.
   */
  protected ListItemGeekListActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCommentButton, ButtonBookmarkBinding bookmarkButton, TextView commentCountText,
      LinearLayout commentsView, Button moreButton, ButtonSubscribeBinding subscribeButton,
      ButtonThumbBinding thumbButton, ButtonTipBinding tipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentButton = addCommentButton;
    this.bookmarkButton = bookmarkButton;
    this.commentCountText = commentCountText;
    this.commentsView = commentsView;
    this.moreButton = moreButton;
    this.subscribeButton = subscribeButton;
    this.thumbButton = thumbButton;
    this.tipButton = tipButton;
  }

  public abstract void setCommentsLocked(@Nullable Boolean commentsLocked);

  public abstract void setGeekListModel(@Nullable GeekListModel geekListModel);

  public abstract void setCommentCount(@Nullable Integer commentCount);

  public abstract void setNewCommentCount(@Nullable Integer newCommentCount);

  @Nullable
  public GeekListModel getGeekListModel() {
    return mGeekListModel;
  }

  @Nullable
  public Boolean getCommentsLocked() {
    return mCommentsLocked;
  }

  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  @Nullable
  public Integer getNewCommentCount() {
    return mNewCommentCount;
  }

  @NonNull
  public static ListItemGeekListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which the deprecated overload otherwise takes
    // as an explicit argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGeekListActionsBinding>inflateInternal(inflater, R.layout.list_item_geek_list_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeekListActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ListItemGeekListActionsBinding>inflateInternal(inflater, R.layout.list_item_geek_list_actions, null, false, component);
  }

  @NonNull
  public static ListItemGeekListActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_item_geek_list_actions layout; a view
    // from another layout yields another binding type, and the cast throws ClassCastException.
    return (ListItemGeekListActionsBinding)bind(component, view, R.layout.list_item_geek_list_actions);
  }
}
