/*
 * Declares typed handles for the forum thread header row laid out by
 * R.layout.list_item_forum_thread_header, its one bindable variable (a ForumThreadModel), and
 * static factories that create an instance. Callers either inflate a new view tree or bind one
 * that already exists; both routes go through ViewDataBinding, which builds the implementing
 * subclass that holds the expression logic. After creating it, a caller sets the ForumThreadModel,
 * and the subclass writes its values into the views on the next binding pass. Three of the fields
 * are nested bindings of included button layouts, not plain views.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.model.ForumThreadModel;

public abstract class ListItemForumThreadHeaderBinding extends ViewDataBinding {
  /**
   * Nested binding for the bookmark button, so its inner views are reached through this object
   * instead of being found by id.
   */
  @NonNull
  public final ButtonBookmarkFullBinding bookmarkButton;

  @NonNull
  public final LinearLayout editTitleView;

  @NonNull
  public final LinearLayout headerItem;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final ImageView movedIcon;

  @NonNull
  public final LinearLayout pathItems;

  @NonNull
  public final ButtonSubscribeFullBinding subscribeButton;

  /**
   * Nested binding of the included thumb layout; the subclass forwards invalidation, the lifecycle
   * owner and pending passes to it.
   */
  @NonNull
  public final ButtonThumbBinding thumbButton;

  @NonNull
  public final Button titleEditCancelButton;

  @NonNull
  public final Button titleEditSaveButton;

  @NonNull
  public final EditText titleEditText;

  /**
   * Current model, read during each binding pass; it is changed only through the abstract setter,
   * so the subclass can mark it dirty at the same time.
   */
  @Bindable
  protected ForumThreadModel mForumThreadModel;

  protected ListItemForumThreadHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBookmarkFullBinding bookmarkButton, LinearLayout editTitleView,
      LinearLayout headerItem, Button moreButton, ImageView movedIcon, LinearLayout pathItems,
      ButtonSubscribeFullBinding subscribeButton, ButtonThumbBinding thumbButton,
      Button titleEditCancelButton, Button titleEditSaveButton, EditText titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.editTitleView = editTitleView;
    this.headerItem = headerItem;
    this.moreButton = moreButton;
    this.movedIcon = movedIcon;
    this.pathItems = pathItems;
    this.subscribeButton = subscribeButton;
    this.thumbButton = thumbButton;
    this.titleEditCancelButton = titleEditCancelButton;
    this.titleEditSaveButton = titleEditSaveButton;
    this.titleEditText = titleEditText;
  }

  /**
   * The subclass stores the model, flags it changed and schedules a rebind; null is accepted and
   * leaves the header texts empty.
   */
  public abstract void setForumThreadModel(@Nullable ForumThreadModel forumThreadModel);

  @Nullable
  public ForumThreadModel getForumThreadModel() {
    return mForumThreadModel;
  }

  /**
   * Passes the default DataBindingComponent held by DataBindingUtil, which may be null, to the
   * four-argument form.
   */
  @NonNull
  public static ListItemForumThreadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumThreadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout under root; as with LayoutInflater, attachToRoot false means root
    // only supplies layout parameters.
    return ViewDataBinding.<ListItemForumThreadHeaderBinding>inflateInternal(inflater, R.layout.list_item_forum_thread_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForumThreadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumThreadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ListItemForumThreadHeaderBinding>inflateInternal(inflater, R.layout.list_item_forum_thread_header, null, false, component);
  }

  public static ListItemForumThreadHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForumThreadHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the layout id tells ViewDataBinding
    // which binding class to build.
    return (ListItemForumThreadHeaderBinding)bind(component, view, R.layout.list_item_forum_thread_header);
  }
}
