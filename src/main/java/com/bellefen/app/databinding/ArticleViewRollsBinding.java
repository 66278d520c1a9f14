/*
 * Holds typed references to the views of the article_view_rolls layout, together with the bindable
 * roll count that drives them. The static inflate and bind helpers pass the work to
 * ViewDataBinding and cast the result to this type. setRollsCount is abstract, so a subclass
 * decides how a new count reaches the views. getRollsCount only returns the last value stored.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class ArticleViewRollsBinding extends ViewDataBinding {
  @NonNull
  public final Button addRollButton;

  @NonNull
  public final ImageFilterView expandRollsIcon;

  @NonNull
  public final LinearLayout listWrapper;

  @NonNull
  public final LinearLayout rollsCountView;

  @NonNull
  public final RecyclerView rollsList;

  /**
   * Last value given to setRollsCount. It may be null, and getRollsCount hands it back unchanged.
   */
  @Bindable
  protected Integer mRollsCount;

  protected ArticleViewRollsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addRollButton, ImageFilterView expandRollsIcon, LinearLayout listWrapper,
      LinearLayout rollsCountView, RecyclerView rollsList) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRollButton = addRollButton;
    this.expandRollsIcon = expandRollsIcon;
    this.listWrapper = listWrapper;
    this.rollsCountView = rollsCountView;
    this.rollsList = rollsList;
  }

  public abstract void setRollsCount(@Nullable Integer rollsCount);

  @Nullable
  public Integer getRollsCount() {
    return mRollsCount;
  }

  @NonNull
  public static ArticleViewRollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleViewRollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates article_view_rolls into root, attaches it only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<ArticleViewRollsBinding>inflateInternal(inflater, R.layout.article_view_rolls, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleViewRollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleViewRollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<ArticleViewRollsBinding>inflateInternal(inflater, R.layout.article_view_rolls, null, false, component);
  }

  public static ArticleViewRollsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleViewRollsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an article_view_rolls layout.
    return (ArticleViewRollsBinding)bind(component, view, R.layout.article_view_rolls);
  }
}
