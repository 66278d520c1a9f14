/*
 * Declares the typed holder for the list_item_recs_item layout. It exposes the image view and the
 * root row, keeps the bound Recommendation, and offers static factories that inflate or bind that
 * layout through ViewDataBinding and return this type. A concrete subclass supplies setItem and
 * the view updates.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.Recommendation;

public abstract class ListItemRecsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemView;

  /**
   * Read by getItem. It is written by the subclass's setItem, which also schedules a refresh of
   * the row's views.
   */
  @Bindable
  protected Recommendation mItem;

  protected ListItemRecsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemView = itemView;
  }

  public abstract void setItem(Recommendation item);

  public Recommendation getItem() {
    return mItem;
  }

  /**
   * Passes the default binding component. The overload it calls inflates the fixed layout resource
   * and attaches it to root only when attachToRoot is true.
   */
  @NonNull
  public static ListItemRecsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemRecsItemBinding>inflateInternal(inflater, R.layout.list_item_recs_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecsItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemRecsItemBinding>inflateInternal(inflater, R.layout.list_item_recs_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The cast assumes the view came
   * from list_item_recs_item.
   */
  public static ListItemRecsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecsItemBinding bind(@NonNull View view, Object component) {
    return (ListItemRecsItemBinding)bind(component, view, R.layout.list_item_recs_item);
  }
}
