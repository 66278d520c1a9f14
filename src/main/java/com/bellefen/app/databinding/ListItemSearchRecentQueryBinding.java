/*
 * Declares the typed handle for the recent-query search row: a root linear layout and one text
 * view, with a single bindable label string. setLabel is abstract so a subclass can apply the
 * change, and getLabel returns the last stored value. The inflate overloads inflate the query row
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing
 * view. The overloads without a component fall back to DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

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

public abstract class ListItemSearchRecentQueryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView textLabel;

  /**
   * This field is written only through the subclass setter, and getLabel has no side effects.
   */
  @Bindable
  protected String mLabel;

  /**
   * Both views are stored as given, and _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ListItemSearchRecentQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listItem, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.textLabel = textLabel;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ListItemSearchRecentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchRecentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchRecentQueryBinding>inflateInternal(inflater, R.layout.list_item_search_recent_query, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchRecentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchRecentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false yields a detached row that the caller must place
    // in a container.
    return ViewDataBinding.<ListItemSearchRecentQueryBinding>inflateInternal(inflater, R.layout.list_item_search_recent_query, null, false, component);
  }

  public static ListItemSearchRecentQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchRecentQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid when the view was bound with the query row layout, because that
    // layout id drives the lookup.
    return (ListItemSearchRecentQueryBinding)bind(component, view, R.layout.list_item_search_recent_query);
  }
}
