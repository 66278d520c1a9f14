/*
 * Declares the typed handle for the recent-property search row: an image view, the root linear
 * layout and a text view, with one bindable Property item. The setter is abstract, so a subclass
 * decides how a new item reaches the views, while getItem returns the last stored value. The
 * inflate overloads inflate the property row layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a row view that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component.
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
import com.bellefen.app.data.Property;

public abstract class ListItemSearchRecentPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView propertyImageView;

  @NonNull
  public final LinearLayout propertyItemView;

  @NonNull
  public final TextView textView;

  /**
   * This field is written by the subclass setter, and getItem reads it without scheduling any
   * work.
   */
  @Bindable
  protected Property mItem;

  /**
   * Only these three views are stored here; any other bound view stays private to a subclass.
   */
  protected ListItemSearchRecentPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView propertyImageView, LinearLayout propertyItemView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyImageView = propertyImageView;
    this.propertyItemView = propertyItemView;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable Property item);

  @Nullable
  public Property getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSearchRecentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchRecentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchRecentPropertyBinding>inflateInternal(inflater, R.layout.list_item_search_recent_property, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchRecentPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchRecentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument form inflates detached, with no parent and attachToRoot false, so the
    // caller must add the row to a container itself.
    return ViewDataBinding.<ListItemSearchRecentPropertyBinding>inflateInternal(inflater, R.layout.list_item_search_recent_property, null, false, component);
  }

  public static ListItemSearchRecentPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchRecentPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid when the view belongs to the property row layout, because that layout
    // id is used for the lookup.
    return (ListItemSearchRecentPropertyBinding)bind(component, view, R.layout.list_item_search_recent_property);
  }
}
