/*
 * Declares the typed handle for the home_crowdfund_item layout: nine id-bearing views, including
 * the visitCrowdfund group and a progressBar held as a plain View. It also carries the item,
 * title, endsInText and percentageFundedText variables, plus static factories that inflate or bind
 * that layout. Getters read the protected fields, and the setters are abstract, so the concrete
 * subclass decides how each change is pushed to the views.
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
import com.bellefen.app.data.CrowdfundItem;

public abstract class HomeCrowdfundItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView endsInTextView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemView;

  /**
   * Typed only as View, so callers get no progress-bar methods through this field without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final LinearLayout visitCrowdfundBackground;

  @NonNull
  public final ImageView visitCrowdfundImageView;

  @NonNull
  public final TextView visitCrowdfundTextView;

  @NonNull
  public final LinearLayout visitCrowdfundView;

  @Bindable
  protected String mEndsInText;

  @Bindable
  protected CrowdfundItem mItem;

  /**
   * Held as ready-made text: the binding shows it as given and does no percentage arithmetic of
   * its own.
   */
  @Bindable
  protected String mPercentageFundedText;

  @Bindable
  protected Spanned mTitle;

  protected HomeCrowdfundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView endsInTextView, @NonNull RelativeLayout imageContainer,
      @NonNull ImageView imageView, @NonNull LinearLayout itemView, @NonNull View progressBar,
      @NonNull LinearLayout visitCrowdfundBackground, @NonNull ImageView visitCrowdfundImageView,
      @NonNull TextView visitCrowdfundTextView, @NonNull LinearLayout visitCrowdfundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endsInTextView = endsInTextView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.itemView = itemView;
    this.progressBar = progressBar;
    this.visitCrowdfundBackground = visitCrowdfundBackground;
    this.visitCrowdfundImageView = visitCrowdfundImageView;
    this.visitCrowdfundTextView = visitCrowdfundTextView;
    this.visitCrowdfundView = visitCrowdfundView;
  }

  @Nullable
  public CrowdfundItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CrowdfundItem item);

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

  @Nullable
  public String getPercentageFundedText() {
    return mPercentageFundedText;
  }

  public abstract void setPercentageFundedText(@Nullable String percentageFundedText);

  /**
   * Delegates to the deprecated four-argument form with DataBindingUtil's default component, which
   * inflates home_crowdfund_item under root and attaches it when attachToRoot is true.
   */
  @NonNull
  public static HomeCrowdfundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCrowdfundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCrowdfundItemBinding>inflateInternal(inflater, R.layout.home_crowdfund_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static HomeCrowdfundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCrowdfundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCrowdfundItemBinding>inflateInternal(inflater, R.layout.home_crowdfund_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from home_crowdfund_item; the result is cast to this type.
   */
  public static HomeCrowdfundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCrowdfundItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCrowdfundItemBinding)bind(component, view, R.layout.home_crowdfund_item);
  }
}
