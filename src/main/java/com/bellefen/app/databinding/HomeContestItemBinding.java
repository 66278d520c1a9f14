/*
 * Declares the typed handle for the home_contest_item layout: five id-bearing view references, the
 * item, title and endsInText variables, and factories that inflate or bind that layout. The
 * getters read the protected fields, and the setters are abstract so the concrete subclass
 * controls how a change reaches the views.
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
import com.bellefen.app.data.HomeContest;

public abstract class HomeContestItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView endsInTextView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView publisherName;

  @Bindable
  protected String mEndsInText;

  @Bindable
  protected HomeContest mItem;

  /**
   * The title is a Spanned rather than a String, so styled text reaches its TextView with its
   * spans intact.
   */
  @Bindable
  protected Spanned mTitle;

  /**
   * Keeps the five id-bearing views handed in by the subclass; the base ViewDataBinding receives
   * the root and the observed-field count, which HomeContestItemBindingImpl passes as zero.
   */
  protected HomeContestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endsInTextView, RelativeLayout imageContainer, ImageView imageView,
      LinearLayout itemView, TextView publisherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endsInTextView = endsInTextView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.itemView = itemView;
    this.publisherName = publisherName;
  }

  @Nullable
  public HomeContest getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable HomeContest item);

  @Nullable
  public Spanned getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable Spanned title);

  @Nullable
  public String getEndsInText() {
    return mEndsInText;
  }

  public abstract void setEndsInText(@Nullable String endsInText);

  /**
   * Uses DataBindingUtil's default component; the deprecated overload below takes the component
   * explicitly and does the actual inflation of home_contest_item.
   */
  @NonNull
  public static HomeContestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeContestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeContestItemBinding>inflateInternal(inflater, R.layout.home_contest_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to add the root view to a
   * container.
   */
  @NonNull
  public static HomeContestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeContestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeContestItemBinding>inflateInternal(inflater, R.layout.home_contest_item, null, false, component);
  }

  /**
   * Binds an existing view from home_contest_item, again through the default component.
   */
  public static HomeContestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeContestItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeContestItemBinding)bind(component, view, R.layout.home_contest_item);
  }
}
