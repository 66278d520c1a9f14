/*
 * Abstract binding for a tappable user row: it exposes only the root itemView and keeps three
 * bindable values, the GeekUser, a tip amount string and a Boolean author flag. Subclasses supply
 * the three setters, which are the only writers of these fields here, while the getters return
 * whatever was last set, null until then. Static factories for R.layout.list_item_tappable_user
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the overloads that
 * take one, which either inflate the layout or look up the binding of an existing view.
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
import com.bellefen.app.data.GeekUser;

public abstract class ListItemTappableUserBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the row's other views are not public fields of this class.
   */
  @NonNull
  public final LinearLayout itemView;

  @Bindable
  protected GeekUser mGeekUser;

  @Bindable
  protected String mTipAmountString;

  /**
   * Boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mIsAuthor;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields.
   */
  protected ListItemTappableUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public abstract void setGeekUser(@Nullable GeekUser GeekUser);

  @Nullable
  public GeekUser getGeekUser() {
    return mGeekUser;
  }

  public abstract void setTipAmountString(@Nullable String TipAmountString);

  @Nullable
  public String getTipAmountString() {
    return mTipAmountString;
  }

  public abstract void setIsAuthor(@Nullable Boolean IsAuthor);

  @Nullable
  public Boolean getIsAuthor() {
    return mIsAuthor;
  }

  @NonNull
  public static ListItemTappableUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTappableUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches the new row to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemTappableUserBinding>inflateInternal(inflater, R.layout.list_item_tappable_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemTappableUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTappableUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the row has no parent layout params.
    return ViewDataBinding.<ListItemTappableUserBinding>inflateInternal(inflater, R.layout.list_item_tappable_user, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemTappableUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTappableUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the layout-keyed bind lookup to this type.
    return (ListItemTappableUserBinding)bind(bindingComponent, view, R.layout.list_item_tappable_user);
  }
}
