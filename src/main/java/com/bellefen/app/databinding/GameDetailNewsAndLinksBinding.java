/*
 * Declares the binding for the game_detail_news_and_links layout: four ListItemDataRowBinding rows
 * and four bindable String counts. Each count has an abstract setter for a subclass and a getter
 * that returns the stored field, which stays null until set. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, using the default component when none is
 * passed.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class GameDetailNewsAndLinksBinding extends ViewDataBinding {
  @NonNull
  public final ListItemDataRowBinding bggBlogPostsRow;

  @NonNull
  public final ListItemDataRowBinding bggNewsRow;

  @NonNull
  public final ListItemDataRowBinding podcastsRow;

  @NonNull
  public final ListItemDataRowBinding webLinksRow;

  /**
   * The counts are held as Strings, so callers pass already formatted text rather than numbers.
   */
  @Bindable
  protected String mCountBlogs;

  @Bindable
  protected String mCountNews;

  @Bindable
  protected String mCountPodcasts;

  @Bindable
  protected String mCountWebLinks;

  /**
   * The subclass passes the four rows already built from the inflated layout, along with its
   * number of observable slots.
   */
  protected GameDetailNewsAndLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemDataRowBinding bggBlogPostsRow,
      ListItemDataRowBinding bggNewsRow, ListItemDataRowBinding podcastsRow,
      ListItemDataRowBinding webLinksRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bggBlogPostsRow = bggBlogPostsRow;
    this.bggNewsRow = bggNewsRow;
    this.podcastsRow = podcastsRow;
    this.webLinksRow = webLinksRow;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever was last stored, and the other
   * three counts follow the same pattern.
   */
  public abstract void setCountBlogs(@Nullable String countBlogs);

  public String getCountBlogs() {
    return mCountBlogs;
  }

  public abstract void setCountNews(@Nullable String countNews);

  public String getCountNews() {
    return mCountNews;
  }

  public abstract void setCountPodcasts(@Nullable String countPodcasts);

  public String getCountPodcasts() {
    return mCountPodcasts;
  }

  public abstract void setCountWebLinks(@Nullable String countWebLinks);

  public String getCountWebLinks() {
    return mCountWebLinks;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static GameDetailNewsAndLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDetailNewsAndLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDetailNewsAndLinksBinding>inflateInternal(inflater, R.layout.game_detail_news_and_links, root, attachToRoot, component);
  }

  @NonNull
  public static GameDetailNewsAndLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, using the component given instead of the default.
   */
  @Deprecated
  @NonNull
  public static GameDetailNewsAndLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameDetailNewsAndLinksBinding>inflateInternal(inflater, R.layout.game_detail_news_and_links, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout; the cast in the overload below
   * assumes that layout.
   */
  public static GameDetailNewsAndLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDetailNewsAndLinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameDetailNewsAndLinksBinding)bind(component, view, R.layout.game_detail_news_and_links);
  }
}
