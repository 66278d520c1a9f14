/*
 * Gives typed access to the play-log row layout list_item_play_log, with 13 view handles and one
 * nullable PlayLogItemModel. Callers create it by inflating the layout, with or without a parent,
 * or by attaching to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads reach
 * ViewDataBinding with this layout's id. A subclass supplies setItem, which writes the protected
 * field that getItem reads.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.model.PlayLogItemModel;

public abstract class ListItemPlayLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickableGameName;

  @NonNull
  public final View clickableGameNameDivider;

  /**
   * A WebView held like the other views; the subclass assigns it no value.
   */
  @NonNull
  public final WebView commentWebView;

  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView noWinIncomplete;

  @NonNull
  public final TextView objectName;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final TextView playDuration;

  @NonNull
  public final TextView playDurationDash;

  @NonNull
  public final TextView playLocation;

  @NonNull
  public final TextView playQuantity;

  @NonNull
  public final LinearLayout playerDetails;

  @Bindable
  protected PlayLogItemModel mItem;

  /**
   * The subclass passes every view already located; each is stored under the matching public
   * field.
   */
  protected ListItemPlayLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickableGameName, View clickableGameNameDivider, WebView commentWebView,
      ImageView gameImageView, LinearLayout listItem, TextView noWinIncomplete,
      TextView objectName, TextView playDate, TextView playDuration, TextView playDurationDash,
      TextView playLocation, TextView playQuantity, LinearLayout playerDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableGameName = clickableGameName;
    this.clickableGameNameDivider = clickableGameNameDivider;
    this.commentWebView = commentWebView;
    this.gameImageView = gameImageView;
    this.listItem = listItem;
    this.noWinIncomplete = noWinIncomplete;
    this.objectName = objectName;
    this.playDate = playDate;
    this.playDuration = playDuration;
    this.playDurationDash = playDurationDash;
    this.playLocation = playLocation;
    this.playQuantity = playQuantity;
    this.playerDetails = playerDetails;
  }

  /**
   * Implementations are expected to store the model and schedule the views to refresh from it.
   */
  public abstract void setItem(@Nullable PlayLogItemModel item);

  @Nullable
  public PlayLogItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemPlayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPlayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and takes the view as a child only when attachToRoot is
    // true.
    return ViewDataBinding.<ListItemPlayLogBinding>inflateInternal(inflater, R.layout.list_item_play_log, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlayLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPlayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated row detached and without parent layout parameters.
    return ViewDataBinding.<ListItemPlayLogBinding>inflateInternal(inflater, R.layout.list_item_play_log, null, false, component);
  }

  public static ListItemPlayLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlayLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id makes ViewDataBinding produce this layout's binding, which the cast
    // narrows.
    return (ListItemPlayLogBinding)bind(component, view, R.layout.list_item_play_log);
  }
}
