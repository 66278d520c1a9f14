/*
 * Declares the fields of the game_detail_community data-binding layout. These are four data-row
 * bindings for files, forums, GeekLists and the wiki, an in-depth reviews row, and two
 * review-count text views. No bindable variable is declared, so nothing beyond the layout's fixed
 * content is set through this type. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's ID. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

public abstract class GameDetailCommunityBinding extends ViewDataBinding {
  /**
   * Each ListItemDataRowBinding is a binding of its own. The concrete subclass sets its label and
   * flushes it when it executes.
   */
  @NonNull
  public final ListItemDataRowBinding filesRow;

  @NonNull
  public final ListItemDataRowBinding forumsRow;

  @NonNull
  public final ListItemDataRowBinding geekListsRow;

  @NonNull
  public final LinearLayout inDepthReviewsRow;

  @NonNull
  public final TextView inDepthTextReviewCountView;

  @NonNull
  public final TextView inDepthVideoReviewCountView;

  @NonNull
  public final ListItemDataRowBinding wikiRow;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The concrete
   * subclass passes 4, one for each data row.
   */
  protected GameDetailCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemDataRowBinding filesRow, ListItemDataRowBinding forumsRow,
      ListItemDataRowBinding geekListsRow, LinearLayout inDepthReviewsRow,
      TextView inDepthTextReviewCountView, TextView inDepthVideoReviewCountView,
      ListItemDataRowBinding wikiRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filesRow = filesRow;
    this.forumsRow = forumsRow;
    this.geekListsRow = geekListsRow;
    this.inDepthReviewsRow = inDepthReviewsRow;
    this.inDepthTextReviewCountView = inDepthTextReviewCountView;
    this.inDepthVideoReviewCountView = inDepthVideoReviewCountView;
    this.wikiRow = wikiRow;
  }

  @NonNull
  public static GameDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDetailCommunityBinding>inflateInternal(inflater, R.layout.game_detail_community, root, attachToRoot, component);
  }

  @NonNull
  public static GameDetailCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<GameDetailCommunityBinding>inflateInternal(inflater, R.layout.game_detail_community, null, false, component);
  }

  @NonNull
  public static GameDetailCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameDetailCommunityBinding)bind(component, view, R.layout.game_detail_community);
  }
}
