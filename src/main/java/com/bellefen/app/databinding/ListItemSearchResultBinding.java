/*
 * Declares the typed handle for the search result row: a root linear layout and one text view,
 * with two bindable inputs, a Spanned label and a String category. Both setters are abstract so a
 * subclass can apply each change, while the getters return whatever was last stored. The inflate
 * overloads inflate the search result layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing view. Overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class ListItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView textLabel;

  /**
   * The label is a Spanned, so any styling spans on it travel with the text to whichever view the
   * subclass writes it to.
   */
  @Bindable
  protected Spanned mLabel;

  /**
   * The category sits beside the label as a separate bindable value, with no view field of its own
   * here.
   */
  @Bindable
  protected String mCategory;

  /**
   * The two views are stored as given, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listItem, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.textLabel = textLabel;
  }

  public abstract void setLabel(@Nullable Spanned label);

  @Nullable
  public Spanned getLabel() {
    return mLabel;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchResultBinding>inflateInternal(inflater, R.layout.list_item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row for the caller to place.
    return ViewDataBinding.<ListItemSearchResultBinding>inflateInternal(inflater, R.layout.list_item_search_result, null, false, component);
  }

  public static ListItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when the view belongs to the search result layout, because that
    // layout id is used for the lookup.
    return (ListItemSearchResultBinding)bind(component, view, R.layout.list_item_search_result);
  }
}
