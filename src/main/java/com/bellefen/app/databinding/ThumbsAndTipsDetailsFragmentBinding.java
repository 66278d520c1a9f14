/*
 * Declares the data binding for a thumbs and tips details layout: five views resolved at
 * construction, plus three bindable values for a post time, an edit time and a bottom divider
 * flag. The setters are abstract, so a subclass stores each value and schedules the view update;
 * the getters here only read the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding, which builds the concrete binding for this layout ID. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.bellefen.app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class ThumbsAndTipsDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView thumbCountText;

  @NonNull
  public final RecyclerView thumbedUsersList;

  @NonNull
  public final TextView tipAmountText;

  @NonNull
  public final RecyclerView tippedUsersList;

  /**
   * Read by getEditDateTimeText and written only through the subclass setter; null is allowed.
   */
  @Bindable
  protected String mEditDateTimeText;

  @Bindable
  protected String mPostDateTimeText;

  /**
   * Boxed so it can hold null; the getter returns whatever the setter last stored, including null.
   */
  @Bindable
  protected Boolean mShowBottomDivider;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding, then
   * stores the views, which subclasses supply already resolved.
   */
  protected ThumbsAndTipsDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainView, TextView thumbCountText,
      RecyclerView thumbedUsersList, TextView tipAmountText, RecyclerView tippedUsersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.thumbCountText = thumbCountText;
    this.thumbedUsersList = thumbedUsersList;
    this.tipAmountText = tipAmountText;
    this.tippedUsersList = tippedUsersList;
  }

  public abstract void setPostDateTimeText(@Nullable String postDateTimeText);

  @Nullable
  public String getPostDateTimeText() {
    return mPostDateTimeText;
  }

  public abstract void setShowBottomDivider(@Nullable Boolean showBottomDivider);

  @Nullable
  public Boolean getShowBottomDivider() {
    return mShowBottomDivider;
  }

  public abstract void setEditDateTimeText(@Nullable String editDateTimeText);

  @Nullable
  public String getEditDateTimeText() {
    return mEditDateTimeText;
  }

  @NonNull
  public static ThumbsAndTipsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static ThumbsAndTipsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, attaching to
    // parent only when attachToParent is true.
    return ViewDataBinding.<ThumbsAndTipsDetailsFragmentBinding>inflateInternal(inflater, R.layout.thumbs_and_tips_details_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ThumbsAndTipsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static ThumbsAndTipsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThumbsAndTipsDetailsFragmentBinding>inflateInternal(inflater, R.layout.thumbs_and_tips_details_fragment, null, false, component);
  }

  @NonNull
  public static ThumbsAndTipsDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static ThumbsAndTipsDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout ID through ViewDataBinding, then
    // casts it to this type.
    return (ThumbsAndTipsDetailsFragmentBinding)bind(component, view, R.layout.thumbs_and_tips_details_fragment);
  }
}
