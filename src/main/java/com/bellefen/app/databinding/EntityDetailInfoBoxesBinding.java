/*
 * Declares the views and two String variables of the entity_detail_info_boxes layout: two included
 * text info boxes inside a horizontal scroll view, plus a scroll indicator button.
 * EntityDetailInfoBoxesBindingImpl implements the abstract setters. It stores each value, marks it
 * dirty, and on the next pass puts description into the about box and allNames into the
 * alternate-names box. The inflate and bind overloads route to the ViewDataBinding helpers with
 * this layout's ID, using the default component when none is passed.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class EntityDetailInfoBoxesBinding extends ViewDataBinding {
  /**
   * Binding of an included game_detail_info_box_text layout; the Impl sets its title to the about
   * string and its text to mDescription.
   */
  @NonNull
  public final GameDetailInfoBoxTextBinding aboutInfoBox;

  @NonNull
  public final GameDetailInfoBoxTextBinding alternateNamesInfoBox;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final Button scrollableIndicatorButton;

  /**
   * Stored by setDescription in the Impl and null until then; a null value is passed on to the
   * about box's setText as it is.
   */
  @Bindable
  protected String mDescription;

  /**
   * Stored by setAllNames and shown as the text of alternateNamesInfoBox.
   */
  @Bindable
  protected String mAllNames;

  protected EntityDetailInfoBoxesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameDetailInfoBoxTextBinding aboutInfoBox,
      GameDetailInfoBoxTextBinding alternateNamesInfoBox, HorizontalScrollView horizontalScrollView,
      Button scrollableIndicatorButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutInfoBox = aboutInfoBox;
    this.alternateNamesInfoBox = alternateNamesInfoBox;
    this.horizontalScrollView = horizontalScrollView;
    this.scrollableIndicatorButton = scrollableIndicatorButton;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setAllNames(@Nullable String allNames);

  @Nullable
  public String getAllNames() {
    return mAllNames;
  }

  @NonNull
  public static EntityDetailInfoBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntityDetailInfoBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EntityDetailInfoBoxesBinding>inflateInternal(inflater, R.layout.entity_detail_info_boxes, root, attachToRoot, component);
  }

  @NonNull
  public static EntityDetailInfoBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntityDetailInfoBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EntityDetailInfoBoxesBinding>inflateInternal(inflater, R.layout.entity_detail_info_boxes, null, false, component);
  }

  public static EntityDetailInfoBoxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntityDetailInfoBoxesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from entity_detail_info_boxes.
    return (EntityDetailInfoBoxesBinding)bind(component, view, R.layout.entity_detail_info_boxes);
  }
}
