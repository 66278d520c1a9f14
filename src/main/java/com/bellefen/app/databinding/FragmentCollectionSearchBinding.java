/*
 * Declares non-null references to the views of the collection search layout on top of the data
 * binding base class, and leaves binding work to a subclass. Every static inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_collection_search. The overloads
 * without a component fetch the default from DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one explicitly. Both forms therefore yield the same binding
 * type for the same layout.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Abstract: FragmentCollectionSearchBindingImpl in this package extends it, locates the views, and
 * passes them to the protected constructor.
 */
public abstract class FragmentCollectionSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button nextPageButton;

  @NonNull
  public final LinearLayout pageBrowser;

  @NonNull
  public final LinearLayout pageDropdown;

  @NonNull
  public final ImageView pageDropdownIcon;

  @NonNull
  public final TextView pageDropdownLabel;

  @NonNull
  public final Button prevPageButton;

  @NonNull
  public final LinearLayout resultHeader;

  @NonNull
  public final AppCompatRadioButton searchCommentsRadio;

  @NonNull
  public final AppCompatRadioButton searchConditionRadio;

  @NonNull
  public final AppCompatRadioButton searchHasPartsRadio;

  @NonNull
  public final AppCompatRadioButton searchTitleRadio;

  @NonNull
  public final AppCompatRadioButton searchWantPartsRadio;

  @NonNull
  public final AppCompatRadioButton searchWishlistRadio;

  @NonNull
  public final TextView statusLabel;

  /**
   * Receives views the subclass has already located and stores them unchanged. _localFieldCount
   * goes to the base class as the number of observed fields; the subclass passes 0.
   */
  protected FragmentCollectionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextPageButton, LinearLayout pageBrowser, LinearLayout pageDropdown,
      ImageView pageDropdownIcon, TextView pageDropdownLabel, Button prevPageButton,
      LinearLayout resultHeader, AppCompatRadioButton searchCommentsRadio,
      AppCompatRadioButton searchConditionRadio, AppCompatRadioButton searchHasPartsRadio,
      AppCompatRadioButton searchTitleRadio, AppCompatRadioButton searchWantPartsRadio,
      AppCompatRadioButton searchWishlistRadio, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextPageButton = nextPageButton;
    this.pageBrowser = pageBrowser;
    this.pageDropdown = pageDropdown;
    this.pageDropdownIcon = pageDropdownIcon;
    this.pageDropdownLabel = pageDropdownLabel;
    this.prevPageButton = prevPageButton;
    this.resultHeader = resultHeader;
    this.searchCommentsRadio = searchCommentsRadio;
    this.searchConditionRadio = searchConditionRadio;
    this.searchHasPartsRadio = searchHasPartsRadio;
    this.searchTitleRadio = searchTitleRadio;
    this.searchWantPartsRadio = searchWantPartsRadio;
    this.searchWishlistRadio = searchWishlistRadio;
    this.statusLabel = statusLabel;
  }

  @NonNull
  public static FragmentCollectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that have no component of their own get the same
    // result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. It attaches the view to root
    // only when attachToRoot is true, so root may be null only with false.
    return ViewDataBinding.<FragmentCollectionSearchBinding>inflateInternal(inflater, R.layout.fragment_collection_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the inflated view has no parent and receives no layout
    // params from one.
    return ViewDataBinding.<FragmentCollectionSearchBinding>inflateInternal(inflater, R.layout.fragment_collection_search, null, false, component);
  }

  @NonNull
  public static FragmentCollectionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) picks the binding by layout id. The cast therefore assumes
    // view was inflated from fragment_collection_search.
    return (FragmentCollectionSearchBinding)bind(component, view, R.layout.fragment_collection_search);
  }
}
