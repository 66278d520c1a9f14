/*
 * Declares the typed holder for the list_item_roll_all layout. It exposes the date, styled roll
 * text, user name and root row views, keeps a Roll, an expanded flag and a GeekUser as bindable
 * values, and offers factories that inflate or bind that layout. The setters are abstract, so a
 * concrete subclass decides how these values reach the views.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekUser;
import com.bellefen.app.data.Roll;

public abstract class ListItemRollAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView rollTextStyled;

  @NonNull
  public final TextView userNameView;

  @Bindable
  protected Roll mRoll;

  /**
   * Boxed and nullable, so getIsExpanded returns whatever was last set, including null.
   */
  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected GeekUser mGeekUser;

  /**
   * Receives the views already located for this layout and only stores them. The binding component
   * and local field count go to ViewDataBinding.
   */
  protected ListItemRollAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView, LinearLayout itemView, TextView rollTextStyled, TextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.itemView = itemView;
    this.rollTextStyled = rollTextStyled;
    this.userNameView = userNameView;
  }

  public abstract void setRoll(Roll roll);

  public abstract void setIsExpanded(Boolean isExpanded);

  public abstract void setGeekUser(GeekUser geekUser);

  public Roll getRoll() {
    return mRoll;
  }

  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public GeekUser getGeekUser() {
    return mGeekUser;
  }

  @NonNull
  public static ListItemRollAllBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRollAllBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates list_item_roll_all through ViewDataBinding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemRollAllBinding>inflateInternal(inflater, R.layout.list_item_roll_all, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRollAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRollAllBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemRollAllBinding>inflateInternal(inflater, R.layout.list_item_roll_all, null, false, component);
  }

  public static ListItemRollAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRollAllBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from list_item_roll_all.
    return (ListItemRollAllBinding)bind(component, view, R.layout.list_item_roll_all);
  }
}
