/*
 * Holds typed references to the views of the list_item_version layout and the values it binds: a
 * BoardGameVersion, a styled title, and the focused, selectVersion and displayMetric toggles.
 * subscribeButton is itself a ButtonSubscribeBinding, so the views of that nested layout are
 * reached through this binding. Instances come from inflate or bind. The setters are abstract and
 * supplied by a concrete subclass, while the getters return the last stored field.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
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
import com.bellefen.app.data.BoardGameVersion;

public abstract class ListItemVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dimensionTitleRow;

  @NonNull
  public final LinearLayout gameItemView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final LinearLayout sizeRow;

  /**
   * A nested binding rather than a View, so its own views are reached through it.
   */
  @NonNull
  public final ButtonSubscribeBinding subscribeButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView versionImageView;

  @NonNull
  public final LinearLayout weightRow;

  /**
   * These boxed Booleans start null, so code reading them through the getters has to handle null
   * as well as true and false.
   */
  @Bindable
  protected Boolean mDisplayMetric;

  @Bindable
  protected Boolean mFocused;

  @Bindable
  protected Boolean mSelectVersion;

  @Bindable
  protected Spanned mTitle;

  @Bindable
  protected BoardGameVersion mVersion;

  /**
   * Passes the component, root and field count to the base class, then stores the eight child
   * references, which stay fixed for the binding's lifetime.
   */
  protected ListItemVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dimensionTitleRow, LinearLayout gameItemView, Button selectButton,
      LinearLayout sizeRow, ButtonSubscribeBinding subscribeButton, TextView textView,
      ImageView versionImageView, LinearLayout weightRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimensionTitleRow = dimensionTitleRow;
    this.gameItemView = gameItemView;
    this.selectButton = selectButton;
    this.sizeRow = sizeRow;
    this.subscribeButton = subscribeButton;
    this.textView = textView;
    this.versionImageView = versionImageView;
    this.weightRow = weightRow;
  }

  @Nullable
  public BoardGameVersion getVersion() {
    return mVersion;
  }

  @Nullable
  public Spanned getTitle() {
    return mTitle;
  }

  @Nullable
  public Boolean getFocused() {
    return mFocused;
  }

  @Nullable
  public Boolean getSelectVersion() {
    return mSelectVersion;
  }

  @Nullable
  public Boolean getDisplayMetric() {
    return mDisplayMetric;
  }

  public abstract void setVersion(@Nullable BoardGameVersion version);

  public abstract void setTitle(@Nullable Spanned title);

  public abstract void setFocused(@Nullable Boolean focused);

  public abstract void setSelectVersion(@Nullable Boolean selectVersion);

  public abstract void setDisplayMetric(@Nullable Boolean displayMetric);

  @NonNull
  public static ListItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and defers to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_version under root, attaching only if attachToRoot is true, and returns
    // the binding typed to this class.
    return ViewDataBinding.<ListItemVersionBinding>inflateInternal(inflater, R.layout.list_item_version, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the new view detached.
    return ViewDataBinding.<ListItemVersionBinding>inflateInternal(inflater, R.layout.list_item_version, null, false, component);
  }

  public static ListItemVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up from the view by layout id and narrows it to this type.
    return (ListItemVersionBinding)bind(component, view, R.layout.list_item_version);
  }
}
