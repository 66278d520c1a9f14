/*
 * Declares the view references and bindable values of the geek list header layout, and the static
 * ways to obtain a binding for it. Subclasses implement the five abstract setters, and the getters
 * return the protected @Bindable fields those setters are meant to fill. A binding comes either
 * from inflating R.layout.list_item_geek_list_header through inflateInternal, or from bind on a
 * view that already holds that layout. The non-deprecated overloads pass DataBindingUtil's default
 * component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.GeekListBody;
import com.bellefen.app.model.GeekListModel;

public abstract class ListItemGeekListHeaderBinding extends ViewDataBinding {
  public final LinearLayout buttonsWrapper;

  public final Button collapseButton;

  public final Button expandButton;

  public final ImageFilterView expandIcon;

  /**
   * Typed as a binding rather than a view, so the views of this included section are reached
   * through this object.
   */
  public final ThumbsAndTipsDetailsFragmentBinding geekListDetailsView;

  public final LinearLayout headerItem;

  public final RelativeLayout headerView;

  public final Button scrollToItemsButton;

  public final LinearLayout titleView;

  /**
   * Also a child binding, for the included user detail section.
   */
  public final HeaderUserDetailBinding userDetail;

  public final WebView webView;

  public final LinearLayout webViewWrapper;

  /**
   * Backing fields for the setters below. Each getter returns its field as stored, which is null
   * until a value is set.
   */
  @Bindable
  protected Boolean mCommentsLocked;

  @Bindable
  protected GeekListBody mGeekListBody;

  @Bindable
  protected GeekListModel mGeekListModel;

  @Bindable
  protected Boolean mLinkToObject;

  @Bindable
  protected Boolean mViewingComments;

  /**
   * Receives views the subclass has already located and stores them in the final fields.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ListItemGeekListHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout buttonsWrapper, final Button collapseButton,
      final Button expandButton, final ImageFilterView expandIcon,
      final ThumbsAndTipsDetailsFragmentBinding geekListDetailsView,
      final LinearLayout headerItem, final RelativeLayout headerView,
      final Button scrollToItemsButton, final LinearLayout titleView,
      final HeaderUserDetailBinding userDetail, final WebView webView,
      final LinearLayout webViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsWrapper = buttonsWrapper;
    this.collapseButton = collapseButton;
    this.expandButton = expandButton;
    this.expandIcon = expandIcon;
    this.geekListDetailsView = geekListDetailsView;
    this.headerItem = headerItem;
    this.headerView = headerView;
    this.scrollToItemsButton = scrollToItemsButton;
    this.titleView = titleView;
    this.userDetail = userDetail;
    this.webView = webView;
    this.webViewWrapper = webViewWrapper;
  }

  public abstract void setCommentsLocked(@Nullable Boolean commentsLocked);

  @Nullable
  public Boolean getCommentsLocked() {
    return mCommentsLocked;
  }

  public abstract void setGeekListBody(@Nullable GeekListBody geekListBody);

  @Nullable
  public GeekListBody getGeekListBody() {
    return mGeekListBody;
  }

  public abstract void setGeekListModel(@Nullable GeekListModel geekListModel);

  @Nullable
  public GeekListModel getGeekListModel() {
    return mGeekListModel;
  }

  public abstract void setLinkToObject(@Nullable Boolean linkToObject);

  @Nullable
  public Boolean getLinkToObject() {
    return mLinkToObject;
  }

  public abstract void setViewingComments(@Nullable Boolean viewingComments);

  @Nullable
  public Boolean getViewingComments() {
    return mViewingComments;
  }

  /**
   * Inflates with the default component; root and attachToRoot carry their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ListItemGeekListHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ListItemGeekListHeaderBinding>inflateInternal(inflater, R.layout.list_item_geek_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ListItemGeekListHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeekListHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ListItemGeekListHeaderBinding>inflateInternal(inflater, R.layout.list_item_geek_list_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_geek_list_header, using the default component.
   */
  public static ListItemGeekListHeaderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGeekListHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The binding found for the view and layout id is cast to this type before it is returned.
    return (ListItemGeekListHeaderBinding)bind(component, view, R.layout.list_item_geek_list_header);
  }
}
