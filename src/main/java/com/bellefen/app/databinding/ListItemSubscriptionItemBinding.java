/*
 * Describes one subscription row: public references to the row's views, including three nested
 * badge bindings, and twelve bindable values that a subclass turns into view updates. Each value
 * has a getter that returns the protected field and an abstract setter. Reads are therefore plain
 * field access, while writes go through the implementing class. Static inflate and bind factories
 * work as in the date-header binding, with overloads lacking a component forwarding to
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.NoticeGroup;
import com.bellefen.app.data.Thing;

@SuppressWarnings("all")
public abstract class ListItemSubscriptionItemBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor, so callers may hold it for
   * the binding's lifetime.
   */
  @NonNull
  public final ImageView mediaImageView;

  @NonNull
  public final ImageView mediaImageViewWide;

  @NonNull
  public final RelativeLayout mediaPreview;

  @NonNull
  public final LinearLayout pathItems;

  @NonNull
  public final FrameLayout rowBackground;

  @NonNull
  public final ImageView selectButton;

  @NonNull
  public final LinearLayout selectButtonView;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final LinearLayout settingsButtonInline;

  @NonNull
  public final Button settingsButtonSub;

  @NonNull
  public final LinearLayout subscriptionItemView;

  /**
   * The three badge fields are bindings in their own right; reach a badge's views and variables
   * through them, not through this row's fields.
   */
  @NonNull
  public final SubscriptionTypeBadgeBinding thumbnailBadge1;

  @NonNull
  public final SubscriptionTypeBadgeBinding thumbnailBadge2;

  @NonNull
  public final SubscriptionTypeBadgeBinding thumbnailBadge3;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView videoOverlay1;

  @NonNull
  public final ImageView videoOverlay2;

  /**
   * Two separate Thing values are kept, one for the image and one for the group, so each may
   * differ or be null on its own.
   */
  @Bindable
  protected Thing mThingForImage;

  @Bindable
  protected Thing mGroupThing;

  @Bindable
  protected NoticeGroup mNoticeGroup;

  /**
   * The flags are boxed Booleans, so their getters may return null, and unboxing that result
   * without a check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsUnreadList;

  @Bindable
  protected String mThingName;

  @Bindable
  protected String mTriggerCountString;

  @Bindable
  protected String mTrigger;

  /**
   * Kept as Spanned so its styling spans survive, unlike the plain String values around it.
   */
  @Bindable
  protected Spanned mNoticeTypesText;

  @Bindable
  protected String mNoticeDateString;

  @Bindable
  protected Boolean mShowThumbnail;

  @Bindable
  protected Boolean mShowIcon;

  @Bindable
  protected Boolean mHideVia;

  /**
   * Six ImageView, four LinearLayout, two Button and three badge parameters share types. A caller
   * that swaps two of the same type still compiles but wires the wrong view to each field.
   */
  protected ListItemSubscriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mediaImageView, ImageView mediaImageViewWide,
      RelativeLayout mediaPreview, LinearLayout pathItems, FrameLayout rowBackground,
      ImageView selectButton, LinearLayout selectButtonView, Button settingsButton,
      LinearLayout settingsButtonInline, Button settingsButtonSub,
      LinearLayout subscriptionItemView, SubscriptionTypeBadgeBinding thumbnailBadge1,
      SubscriptionTypeBadgeBinding thumbnailBadge2, SubscriptionTypeBadgeBinding thumbnailBadge3,
      ImageView thumbnailView, ImageView videoOverlay1, ImageView videoOverlay2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaImageView = mediaImageView;
    this.mediaImageViewWide = mediaImageViewWide;
    this.mediaPreview = mediaPreview;
    this.pathItems = pathItems;
    this.rowBackground = rowBackground;
    this.selectButton = selectButton;
    this.selectButtonView = selectButtonView;
    this.settingsButton = settingsButton;
    this.settingsButtonInline = settingsButtonInline;
    this.settingsButtonSub = settingsButtonSub;
    this.subscriptionItemView = subscriptionItemView;
    this.thumbnailBadge1 = thumbnailBadge1;
    this.thumbnailBadge2 = thumbnailBadge2;
    this.thumbnailBadge3 = thumbnailBadge3;
    this.thumbnailView = thumbnailView;
    this.videoOverlay1 = videoOverlay1;
    this.videoOverlay2 = videoOverlay2;
  }

  /**
   * Each setter is abstract: the value reaches the field and the views only through the
   * implementing class, and the getter returns whatever that class stored.
   */
  public abstract void setThingForImage(@Nullable Thing thingForImage);

  @Nullable
  public Thing getThingForImage() {
    return mThingForImage;
  }

  public abstract void setGroupThing(@Nullable Thing groupThing);

  @Nullable
  public Thing getGroupThing() {
    return mGroupThing;
  }

  public abstract void setNoticeGroup(@Nullable NoticeGroup noticeGroup);

  @Nullable
  public NoticeGroup getNoticeGroup() {
    return mNoticeGroup;
  }

  public abstract void setIsUnreadList(@Nullable Boolean isUnreadList);

  @Nullable
  public Boolean getIsUnreadList() {
    return mIsUnreadList;
  }

  public abstract void setThingName(@Nullable String thingName);

  @Nullable
  public String getThingName() {
    return mThingName;
  }

  public abstract void setTriggerCountString(@Nullable String triggerCountString);

  @Nullable
  public String getTriggerCountString() {
    return mTriggerCountString;
  }

  public abstract void setTrigger(@Nullable String trigger);

  @Nullable
  public String getTrigger() {
    return mTrigger;
  }

  public abstract void setNoticeTypesText(@Nullable Spanned noticeTypesText);

  @Nullable
  public Spanned getNoticeTypesText() {
    return mNoticeTypesText;
  }

  public abstract void setNoticeDateString(@Nullable String noticeDateString);

  @Nullable
  public String getNoticeDateString() {
    return mNoticeDateString;
  }

  public abstract void setShowThumbnail(@Nullable Boolean showThumbnail);

  @Nullable
  public Boolean getShowThumbnail() {
    return mShowThumbnail;
  }

  public abstract void setShowIcon(@Nullable Boolean showIcon);

  @Nullable
  public Boolean getShowIcon() {
    return mShowIcon;
  }

  public abstract void setHideVia(@Nullable Boolean hideVia);

  @Nullable
  public Boolean getHideVia() {
    return mHideVia;
  }

  @NonNull
  public static ListItemSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so rows inflated here use the app-wide binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_subscription_item and returns its binding; the cast
    // relies on that layout mapping to this type.
    return (ListItemSubscriptionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the row view comes back detached and without parent layout
    // parameters.
    return (ListItemSubscriptionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subscription_item, null, false, component);
  }

  @NonNull
  public static ListItemSubscriptionItemBinding bind(@NonNull View view) {
    // Binds to a row view already inflated from this layout, such as a recycled one, instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubscriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSubscriptionItemBinding)bind(component, view, R.layout.list_item_subscription_item);
  }
}
