/*
 * Binds the date-header row layout to code. It exposes the header container and its select-all
 * button, holds one bindable date string, and offers static factories that either inflate the
 * layout or attach to an already inflated view. Each factory without a component argument forwards
 * to its sibling with DataBindingUtil.getDefaultComponent(). Both paths end in ViewDataBinding,
 * which builds the concrete subclass that implements setDateString.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

@SuppressWarnings("all")
public abstract class ListItemSubscriptionDateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final Button selectAllButton;

  /**
   * Holds the last value passed to setDateString. getDateString only reads it, and it stays null
   * until a subclass setter writes it.
   */
  @Bindable
  protected String mDateString;

  /**
   * Receives views already located by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ListItemSubscriptionDateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateHeader, Button selectAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.selectAllButton = selectAllButton;
  }

  public abstract void setDateString(@Nullable String dateString);

  @Nullable
  public String getDateString() {
    return mDateString;
  }

  @NonNull
  public static ListItemSubscriptionDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubscriptionDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding that maps to this layout id. With
    // attachToRoot false, the root only supplies layout parameters.
    return (ListItemSubscriptionDateHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subscription_date_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubscriptionDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubscriptionDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated row gets no layout parameters from a parent until it is added
    // to one.
    return (ListItemSubscriptionDateHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subscription_date_header, null, false, component);
  }

  @NonNull
  public static ListItemSubscriptionDateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubscriptionDateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view inflated elsewhere from this layout instead of inflating a new one.
    return (ListItemSubscriptionDateHeaderBinding)bind(component, view, R.layout.list_item_subscription_date_header);
  }
}
