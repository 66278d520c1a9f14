/*
 * Binds one dashboard list row to R.layout.list_item_dashboard: it keeps three views declared with
 * ids and six bindable values. The getters return the stored fields; the setters are abstract, so
 * a subclass records changes and refreshes the views. The static inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.DashboardItem;

public abstract class ListItemDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItemView;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final TextView numThumbs;

  /**
   * The values are held as boxed Boolean and Integer, so each can be null, and the getters return
   * null until a setter stores a value.
   */
  @Bindable
  protected String mCommentIcon;

  @Bindable
  protected Boolean mHideInlineSource;

  @Bindable
  protected DashboardItem mItem;

  @Bindable
  protected Integer mMaxTitleLines;

  @Bindable
  protected Boolean mSourceSeparate;

  @Bindable
  protected Spanned mTitle;

  /**
   * Stores the three views as given with no null check; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected ListItemDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listItemView, TextView numComments, TextView numThumbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemView = listItemView;
    this.numComments = numComments;
    this.numThumbs = numThumbs;
  }

  @Nullable
  public DashboardItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable DashboardItem item);

  @Nullable
  public Spanned getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable Spanned title);

  @Nullable
  public Boolean getSourceSeparate() {
    return mSourceSeparate;
  }

  public abstract void setSourceSeparate(@Nullable Boolean sourceSeparate);

  @Nullable
  public Integer getMaxTitleLines() {
    return mMaxTitleLines;
  }

  /**
   * Takes a boxed Integer, so a null is accepted at this level; how it is applied is left to the
   * subclass.
   */
  public abstract void setMaxTitleLines(@Nullable Integer maxTitleLines);

  @Nullable
  public String getCommentIcon() {
    return mCommentIcon;
  }

  public abstract void setCommentIcon(@Nullable String commentIcon);

  @Nullable
  public Boolean getHideInlineSource() {
    return mHideInlineSource;
  }

  public abstract void setHideInlineSource(@Nullable Boolean hideInlineSource);

  @NonNull
  public static ListItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes this binding to list_item_dashboard; attachToRoot decides whether the
    // row is added to root.
    return ViewDataBinding.<ListItemDashboardBinding>inflateInternal(inflater, R.layout.list_item_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ListItemDashboardBinding>inflateInternal(inflater, R.layout.list_item_dashboard, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDashboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a list_item_dashboard layout; the result is cast to this type.
    return (ListItemDashboardBinding)bind(bindingComponent, view, R.layout.list_item_dashboard);
  }
}
