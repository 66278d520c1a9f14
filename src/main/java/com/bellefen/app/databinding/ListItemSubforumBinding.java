/*
 * Declares the public face of a subforum list row: its root LinearLayout and two bindable values,
 * a ForumInfo and a Boolean indented flag. inflate builds the row from list_item_subforum and bind
 * wraps a view already inflated from it; setForumInfo and setIndented are left to a subclass that
 * maps the values onto the row.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.ForumInfo;

public abstract class ListItemSubforumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItem;

  @Bindable
  protected ForumInfo mForumInfo;

  /**
   * Boxed, so null is a possible value alongside true and false; getIndented returns it unchanged.
   */
  @Bindable
  protected Boolean mIndented;

  protected ListItemSubforumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
  }

  public abstract void setForumInfo(@Nullable ForumInfo ForumInfo);

  @Nullable
  public ForumInfo getForumInfo() {
    return mForumInfo;
  }

  public abstract void setIndented(@Nullable Boolean Indented);

  @Nullable
  public Boolean getIndented() {
    return mIndented;
  }

  @NonNull
  public static ListItemSubforumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubforumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubforumBinding>inflateInternal(inflater, R.layout.list_item_subforum, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubforumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubforumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the row detached; the caller attaches it.
    return ViewDataBinding.<ListItemSubforumBinding>inflateInternal(inflater, R.layout.list_item_subforum, null, false, component);
  }

  public static ListItemSubforumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubforumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this row's binding before the cast.
    return (ListItemSubforumBinding)bind(component, view, R.layout.list_item_subforum);
  }
}
