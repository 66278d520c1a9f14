/*
 * Declares the handles for a preview row: two included details bindings, three game images and
 * their container. It also holds three bindable values: an item, a preview id and a wide-view
 * flag. The setters are abstract and are implemented by the subclass that decides which details
 * block shows, while the getters only return the stored fields. The inflate and bind factories
 * resolve through ViewDataBinding against list_item_geek_preview, using DataBindingUtil's default
 * component when none is given.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekPreview;

public abstract class ListItemGeekPreviewBinding extends ViewDataBinding {
  /**
   * detailsNarrow and detailsWide are two instances of the same included details layout. The
   * subclass shows one and hides the other according to mWideView.
   */
  @NonNull
  public final ListItemGeekPreviewDetailsBinding detailsNarrow;

  @NonNull
  public final ListItemGeekPreviewDetailsBinding detailsWide;

  @NonNull
  public final ImageView gameImage1;

  @NonNull
  public final ImageView gameImage2;

  @NonNull
  public final ImageView gameImage3;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final LinearLayout listItem;

  /**
   * A boxed Long, so null is a valid value distinct from any id.
   */
  @Bindable
  protected Long mPreviewId;

  @Bindable
  protected GeekPreview mItem;

  /**
   * A boxed Boolean. The subclass unboxes it with safeUnbox, so null acts as false.
   */
  @Bindable
  protected Boolean mWideView;

  protected ListItemGeekPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemGeekPreviewDetailsBinding detailsNarrow,
      ListItemGeekPreviewDetailsBinding detailsWide, ImageView gameImage1, ImageView gameImage2,
      ImageView gameImage3, LinearLayout imagesContainer, LinearLayout listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsNarrow = detailsNarrow;
    this.detailsWide = detailsWide;
    this.gameImage1 = gameImage1;
    this.gameImage2 = gameImage2;
    this.gameImage3 = gameImage3;
    this.imagesContainer = imagesContainer;
    this.listItem = listItem;
  }

  /**
   * Implemented in this code as a plain field store, with no notification or rebind request.
   */
  public abstract void setPreviewId(@Nullable Long previewId);

  @Nullable
  public Long getPreviewId() {
    return mPreviewId;
  }

  public abstract void setItem(@Nullable GeekPreview item);

  @Nullable
  public GeekPreview getItem() {
    return mItem;
  }

  /**
   * A change flips which details block is visible on the next binding pass, and the value is
   * forwarded to both blocks.
   */
  public abstract void setWideView(@Nullable Boolean wideView);

  @Nullable
  public Boolean getWideView() {
    return mWideView;
  }

  @NonNull
  public static ListItemGeekPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGeekPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or in the no-parent variant, each with the same layout id.
    return ViewDataBinding.<ListItemGeekPreviewBinding>inflateInternal(inflater, R.layout.list_item_geek_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeekPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGeekPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemGeekPreviewBinding>inflateInternal(inflater, R.layout.list_item_geek_preview, null, false, component);
  }

  @NonNull
  public static ListItemGeekPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemGeekPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout; a view from another layout
    // breaks the cast.
    return (ListItemGeekPreviewBinding)bind(component, view, R.layout.list_item_geek_preview);
  }
}
