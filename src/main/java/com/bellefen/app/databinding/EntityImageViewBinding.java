/*
 * Declares the views and the Entity variable of the entity_image_view layout: a company image, a
 * person image, an initials text and a RelativeLayout named viewItem. EntityDetailHeaderBinding
 * holds an instance of it as its entityImageView field. setEntity is left abstract for a concrete
 * subclass, and getEntity returns the stored field. The inflate and bind overloads pass this
 * layout's ID to the ViewDataBinding helpers, filling in DataBindingUtil's default component when
 * the caller gives none.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.Entity;

public abstract class EntityImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyImageView;

  @NonNull
  public final TextView initialsView;

  @NonNull
  public final ImageView personImageView;

  @NonNull
  public final RelativeLayout viewItem;

  /**
   * getEntity returns this field as stored; it is null until a value is assigned.
   */
  @Bindable
  protected Entity mEntity;

  protected EntityImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyImageView, TextView initialsView, ImageView personImageView,
      RelativeLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyImageView = companyImageView;
    this.initialsView = initialsView;
    this.personImageView = personImageView;
    this.viewItem = viewItem;
  }

  public abstract void setEntity(@Nullable Entity entity);

  @Nullable
  public Entity getEntity() {
    return mEntity;
  }

  @NonNull
  public static EntityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged; with a null root the view gets no
    // layout parameters from a parent.
    return ViewDataBinding.<EntityImageViewBinding>inflateInternal(inflater, R.layout.entity_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static EntityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EntityImageViewBinding>inflateInternal(inflater, R.layout.entity_image_view, null, false, component);
  }

  public static EntityImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntityImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from entity_image_view, the layout ID that bind is
    // given.
    return (EntityImageViewBinding)bind(component, view, R.layout.entity_image_view);
  }
}
