/*
 * Declares the typed handle for the property-detail layout. It holds final fields for the nested
 * layout bindings and plain views, four nullable bindable variables with getters, and abstract
 * setters. A subclass implements those setters to record a change and schedule a rebind. The
 * static inflate and bind methods get an instance through the data binding framework for
 * R.layout.fragment_property_detail, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.Property;

public abstract class FragmentPropertyDetailBinding extends ViewDataBinding {
  /**
   * This field and three others share the section-header binding type, and each points at a
   * separate included copy of that layout.
   */
  public final ListItemSectionHeaderBinding communityHeader;

  public final GameDetailCommunityBinding communityRows;

  public final GameDetailRecommendationsBinding gamesSliderView;

  public final PropertyDetailHeaderBinding headerView;

  public final GameDetailImageSliderBinding imageSliderView;

  public final ListItemSectionHeaderBinding imagesHeader;

  public final EntityDetailInfoBoxesBinding infoBoxesView;

  public final ListItemSectionHeaderBinding newAndLinksHeader;

  public final GameDetailNewsAndLinksBinding newsAndLinksRows;

  public final TextView objectIdView;

  public final ListItemSectionHeaderBinding topGamesHeader;

  public final NestedScrollView verticalScrollView;

  public final ListItemDataRowBinding videosRow;

  /**
   * The variables are boxed types, so null stands for no value, and each getter returns the field
   * as stored, possibly null.
   */
  @Bindable
  protected Integer mCountVideos;

  @Bindable
  protected Boolean mHasRecommendations;

  @Bindable
  protected Property mItem;

  @Bindable
  protected Boolean mWideScreen;

  /**
   * Subclasses pass views and nested bindings already resolved, in this order. The four
   * section-header parameters share one type, so swapping them compiles but binds the wrong
   * header. _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected FragmentPropertyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemSectionHeaderBinding communityHeader, GameDetailCommunityBinding communityRows,
      GameDetailRecommendationsBinding gamesSliderView, PropertyDetailHeaderBinding headerView,
      GameDetailImageSliderBinding imageSliderView, ListItemSectionHeaderBinding imagesHeader,
      EntityDetailInfoBoxesBinding infoBoxesView, ListItemSectionHeaderBinding newAndLinksHeader,
      GameDetailNewsAndLinksBinding newsAndLinksRows, TextView objectIdView,
      ListItemSectionHeaderBinding topGamesHeader, NestedScrollView verticalScrollView,
      ListItemDataRowBinding videosRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityHeader = communityHeader;
    this.communityRows = communityRows;
    this.gamesSliderView = gamesSliderView;
    this.headerView = headerView;
    this.imageSliderView = imageSliderView;
    this.imagesHeader = imagesHeader;
    this.infoBoxesView = infoBoxesView;
    this.newAndLinksHeader = newAndLinksHeader;
    this.newsAndLinksRows = newsAndLinksRows;
    this.objectIdView = objectIdView;
    this.topGamesHeader = topGamesHeader;
    this.verticalScrollView = verticalScrollView;
    this.videosRow = videosRow;
  }

  /**
   * The setters are abstract, so the subclass decides which dirty bit a change sets and whether a
   * rebind follows.
   */
  public abstract void setCountVideos(@Nullable Integer countVideos);

  public Integer getCountVideos() {
    return mCountVideos;
  }

  public abstract void setHasRecommendations(@Nullable Boolean hasRecommendations);

  public Boolean getHasRecommendations() {
    return mHasRecommendations;
  }

  public abstract void setItem(@Nullable Property item);

  public Property getItem() {
    return mItem;
  }

  public abstract void setWideScreen(@Nullable Boolean wideScreen);

  public Boolean getWideScreen() {
    return mWideScreen;
  }

  @NonNull
  public static FragmentPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both entry points inflate the same layout through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyDetailBinding>inflateInternal(inflater, R.layout.fragment_property_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached and gets no layout params from a container.
    return ViewDataBinding.<FragmentPropertyDetailBinding>inflateInternal(inflater, R.layout.fragment_property_detail, null, false, component);
  }

  @NonNull
  public static FragmentPropertyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view, which is what lets
    // the result be cast to this type.
    return (FragmentPropertyDetailBinding)bind(component, view, R.layout.fragment_property_detail);
  }
}
