/*
 * Declares the details block that the preview row uses twice: one view handle, the location row,
 * and two bindable values, a GeekPreview item and a wide-view flag. The setters are abstract, and
 * the parent preview binding calls both on each copy during its own binding pass. The inflate and
 * bind factories resolve through ViewDataBinding against list_item_geek_preview_details, using
 * DataBindingUtil's default component when none is passed.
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
import com.bellefen.app.data.GeekPreview;

public abstract class ListItemGeekPreviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationRow;

  /**
   * Inside the preview row, both details copies are given the same item instance by the parent.
   */
  @Bindable
  protected GeekPreview mItem;

  /**
   * The parent passes its boxed flag through unchanged, so this value may be null.
   */
  @Bindable
  protected Boolean mWideView;

  /**
   * _localFieldCount is passed straight to the base class, and locationRow is the only view handle
   * kept here.
   */
  protected ListItemGeekPreviewDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout locationRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationRow = locationRow;
  }

  public abstract void setItem(@Nullable GeekPreview item);

  @Nullable
  public GeekPreview getItem() {
    return mItem;
  }

  public abstract void setWideView(@Nullable Boolean wideView);

  @Nullable
  public Boolean getWideView() {
    return mWideView;
  }

  @NonNull
  public static ListItemGeekPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGeekPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used when the layout is inflated on its own, outside the preview row's include.
    return ViewDataBinding.<ListItemGeekPreviewDetailsBinding>inflateInternal(inflater, R.layout.list_item_geek_preview_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeekPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGeekPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemGeekPreviewDetailsBinding>inflateInternal(inflater, R.layout.list_item_geek_preview_details, null, false, component);
  }

  @NonNull
  public static ListItemGeekPreviewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGeekPreviewDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of list_item_geek_preview_details.
    return (ListItemGeekPreviewDetailsBinding)bind(component, view, R.layout.list_item_geek_preview_details);
  }
}
