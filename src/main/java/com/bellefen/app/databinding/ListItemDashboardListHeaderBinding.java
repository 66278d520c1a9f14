/*
 * Declares the views and bindable state for a dashboard list header, plus static ways to obtain
 * one. The five view fields are fixed at construction from whatever the subclass mapped out of the
 * layout. The eight protected fields hold the last value given to each setter, and the getters
 * return them unchanged. The setters are abstract, leaving the view updates to an implementation.
 * Every inflate and bind overload resolves to the list_item_dashboard_list_header layout, either
 * inflating it fresh or attaching to a view already inflated from it.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ListItemDashboardListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final Button dropdownButton;

  @NonNull
  public final LinearLayout headerItem;

  @NonNull
  public final TextView homeHeaderTitle;

  @NonNull
  public final Button seeAllButton;

  /**
   * All bindable fields use nullable boxed types, so a null Boolean or Integer is a valid state
   * here and is left to the implementation to unbox when binding.
   */
  @Bindable
  protected String mDropdownTitle;

  @Bindable
  protected Boolean mIsBrowsable;

  @Bindable
  protected Boolean mHasDropdown;

  @Bindable
  protected Integer mListCount;

  @Bindable
  protected Boolean mIsSponsored;

  @Bindable
  protected Boolean mIsCollapsed;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsAnnouncements;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ListItemDashboardListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView collapseButton, Button dropdownButton,
      LinearLayout headerItem, TextView homeHeaderTitle, Button seeAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseButton = collapseButton;
    this.dropdownButton = dropdownButton;
    this.headerItem = headerItem;
    this.homeHeaderTitle = homeHeaderTitle;
    this.seeAllButton = seeAllButton;
  }

  /**
   * Implementations store the value in the matching field and request a rebind; the view itself
   * changes only when bindings execute.
   */
  public abstract void setDropdownTitle(@Nullable String dropdownTitle);

  @Nullable
  public String getDropdownTitle() {
    return mDropdownTitle;
  }

  public abstract void setIsBrowsable(@Nullable Boolean isBrowsable);

  @Nullable
  public Boolean getIsBrowsable() {
    return mIsBrowsable;
  }

  public abstract void setHasDropdown(@Nullable Boolean hasDropdown);

  @Nullable
  public Boolean getHasDropdown() {
    return mHasDropdown;
  }

  public abstract void setListCount(@Nullable Integer listCount);

  @Nullable
  public Integer getListCount() {
    return mListCount;
  }

  public abstract void setIsSponsored(@Nullable Boolean isSponsored);

  @Nullable
  public Boolean getIsSponsored() {
    return mIsSponsored;
  }

  public abstract void setIsCollapsed(@Nullable Boolean isCollapsed);

  @Nullable
  public Boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsAnnouncements(@Nullable Boolean isAnnouncements);

  @Nullable
  public Boolean getIsAnnouncements() {
    return mIsAnnouncements;
  }

  @NonNull
  public static ListItemDashboardListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component and delegate to the
    // deprecated variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDashboardListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the header is added to root as part of inflation; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ListItemDashboardListHeaderBinding>inflateInternal(inflater, R.layout.list_item_dashboard_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDashboardListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDashboardListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the header comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ListItemDashboardListHeaderBinding>inflateInternal(inflater, R.layout.list_item_dashboard_list_header, null, false, component);
  }

  public static ListItemDashboardListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDashboardListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on that layout id mapping
    // to this header binding type.
    return (ListItemDashboardListHeaderBinding)bind(component, view, R.layout.list_item_dashboard_list_header);
  }
}
