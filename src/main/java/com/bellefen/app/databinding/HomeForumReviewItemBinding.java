/*
 * Declares the typed handle for the home_forum_review_item layout: five id-bearing views,
 * including the comment count and thumb count TextViews, the item, title and author variables, and
 * static factories that inflate or bind that layout. Getters read the protected fields directly,
 * and the setters are abstract so the concrete subclass controls how values reach the views.
 */
package com.bellefen.app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;
import com.bellefen.app.data.HomeForumReview;

public abstract class HomeForumReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final TextView numThumbs;

  /**
   * The author is plain String text, while the title is a Spanned that can carry styling spans.
   */
  @Bindable
  protected String mAuthor;

  @Bindable
  protected HomeForumReview mItem;

  @Bindable
  protected Spanned mTitle;

  /**
   * Receives the five views from the subclass and keeps them final; the root view and the
   * observed-field count go to ViewDataBinding.
   */
  protected HomeForumReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout imageContainer, @NonNull ImageView imageView,
      @NonNull LinearLayout itemView, @NonNull TextView numComments, @NonNull TextView numThumbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.itemView = itemView;
    this.numComments = numComments;
    this.numThumbs = numThumbs;
  }

  @Nullable
  public HomeForumReview getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable HomeForumReview item);

  @Nullable
  public Spanned getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable Spanned title);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  public abstract void setAuthor(@Nullable String author);

  /**
   * Supplies DataBindingUtil's default component and defers to the deprecated overload, which
   * inflates home_forum_review_item under root.
   */
  @NonNull
  public static HomeForumReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeForumReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeForumReviewItemBinding>inflateInternal(inflater, R.layout.home_forum_review_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the returned root
   * view to a parent.
   */
  @NonNull
  public static HomeForumReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeForumReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeForumReviewItemBinding>inflateInternal(inflater, R.layout.home_forum_review_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_forum_review_item and casts the result to this binding
   * type.
   */
  public static HomeForumReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeForumReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeForumReviewItemBinding)bind(component, view, R.layout.home_forum_review_item);
  }
}
