/*
 * Declares typed handles for the forum threads list header from
 * R.layout.list_item_forum_threads_header: sort buttons, a post button, a progress bar,
 * separators, and nested bindings for the entity image and the subscribe button. It also holds
 * four bindable variables. Each variable has a getter here and a setter left abstract, so an
 * implementing subclass decides how a new value reaches the views. The static factories either
 * inflate the layout or bind an existing view, both through ViewDataBinding.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemForumThreadsHeaderBinding extends ViewDataBinding {
  /**
   * A plain View, not a widget subtype, so only generic View calls such as visibility work on it
   * without a cast.
   */
  @NonNull
  public final View activeMarker;

  /**
   * Nested binding of the entity image layout, so its inner views are reached through this object.
   */
  @NonNull
  public final EntityImageViewBinding entityImageView;

  @NonNull
  public final LinearLayout headerItem;

  @NonNull
  public final RelativeLayout imageViewWrapper;

  @NonNull
  public final ImageView objectImageView;

  @NonNull
  public final Button postButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final Button sortActive;

  @NonNull
  public final Button sortRecent;

  @NonNull
  public final Button sortTop;

  /**
   * Nested binding of the subscribe button layout, the same type the thread header row uses.
   */
  @NonNull
  public final ButtonSubscribeFullBinding subscribeButton;

  /**
   * Read by the subclass's binding pass; it changes only through the abstract setter, so an update
   * is never written to the field directly.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Boolean objects rather than booleans, so an unset value is null, and a caller unboxing the
   * getter's result must check for null first.
   */
  @Bindable
  protected Boolean mDisplaySortOptions;

  @Bindable
  protected Boolean mDisplayHeaderButtons;

  /**
   * Receives views already located by the subclass, in declaration order; the fields are final, so
   * the set of views is fixed for the binding's lifetime.
   */
  protected ListItemForumThreadsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View activeMarker, EntityImageViewBinding entityImageView,
      LinearLayout headerItem, RelativeLayout imageViewWrapper, ImageView objectImageView,
      Button postButton, ProgressBar progressBar, View separator1, View separator2,
      Button sortActive, Button sortRecent, Button sortTop,
      ButtonSubscribeFullBinding subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeMarker = activeMarker;
    this.entityImageView = entityImageView;
    this.headerItem = headerItem;
    this.imageViewWrapper = imageViewWrapper;
    this.objectImageView = objectImageView;
    this.postButton = postButton;
    this.progressBar = progressBar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.sortActive = sortActive;
    this.sortRecent = sortRecent;
    this.sortTop = sortTop;
    this.subscribeButton = subscribeButton;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Left abstract, so storing the title is up to the subclass; getTitle returns whatever that
   * subclass last put in mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public Boolean getDisplaySortOptions() {
    return mDisplaySortOptions;
  }

  /**
   * The signature accepts a null Boolean; how null affects the sort buttons is up to the subclass.
   */
  public abstract void setDisplaySortOptions(@Nullable Boolean displaySortOptions);

  @Nullable
  public Boolean getDisplayHeaderButtons() {
    return mDisplayHeaderButtons;
  }

  public abstract void setDisplayHeaderButtons(@Nullable Boolean displayHeaderButtons);

  @NonNull
  public static ListItemForumThreadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which may be null, to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumThreadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header under root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemForumThreadsHeaderBinding>inflateInternal(inflater, R.layout.list_item_forum_threads_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForumThreadsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumThreadsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ListItemForumThreadsHeaderBinding>inflateInternal(inflater, R.layout.list_item_forum_threads_header, null, false, component);
  }

  public static ListItemForumThreadsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForumThreadsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the layout id selects which binding
    // class ViewDataBinding builds.
    return (ListItemForumThreadsHeaderBinding)bind(component, view, R.layout.list_item_forum_threads_header);
  }
}
