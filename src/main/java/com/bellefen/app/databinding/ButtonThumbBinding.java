/*
 * Declares the data-binding type for the button_thumb layout: a LinearLayout button, an icon and a
 * count label, plus three bindable values. thumbed and compactView are Boolean objects, so they
 * can be null as well as true or false. thumbCountText is a string. Their setters are abstract, so
 * a subclass decides how each value reaches the views, and each getter returns the stored field.
 * The static inflate and bind overloads route this layout id through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class ButtonThumbBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView thumbCountView;

  /**
   * A Boolean object rather than a primitive, so a subclass reading it must handle null.
   */
  @Bindable
  protected Boolean mThumbed;

  @Bindable
  protected String mThumbCountText;

  /**
   * Nullable like mThumbed; it is set only through setCompactView.
   */
  @Bindable
  protected Boolean mCompactView;

  /**
   * The views are stored in button, icon, thumbCountView order, matching the parameters.
   */
  protected ButtonThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, ImageView icon, TextView thumbCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.thumbCountView = thumbCountView;
  }

  /**
   * A subclass is expected to store the value in mThumbed, so that getThumbed returns it.
   */
  public abstract void setThumbed(@Nullable Boolean thumbed);

  @Nullable
  public Boolean getThumbed() {
    return mThumbed;
  }

  /**
   * The count label's text is kept in mThumbCountText; getThumbCountText returns whatever the
   * subclass last stored there.
   */
  public abstract void setThumbCountText(@Nullable String thumbCountText);

  @Nullable
  public String getThumbCountText() {
    return mThumbCountText;
  }

  public abstract void setCompactView(@Nullable Boolean compactView);

  @Nullable
  public Boolean getCompactView() {
    return mCompactView;
  }

  @NonNull
  public static ButtonThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates button_thumb and lets the library attach it to root when attachToRoot is true.
    return ViewDataBinding.<ButtonThumbBinding>inflateInternal(inflater, R.layout.button_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ButtonThumbBinding>inflateInternal(inflater, R.layout.button_thumb, null, false, component);
  }

  public static ButtonThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated button_thumb view. The cast assumes the library
    // maps this layout id to ButtonThumbBinding.
    return (ButtonThumbBinding)bind(component, view, R.layout.button_thumb);
  }
}
