/*
 * Binds one crowdfund list row to its layout: it holds the views that the layout declares with ids
 * and six values that the row shows. Each getter returns the stored field as it is. Each setter is
 * abstract, so a subclass decides how a new value is recorded and how the views get refreshed. The
 * static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_item_crowdfund_item. When no binding component is
 * passed, they supply DataBindingUtil.getDefaultComponent().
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

/**
 * Cannot be created directly; inflate and bind return a concrete subclass of this type.
 */
public abstract class ListItemCrowdfundItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView endsInTextView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout progressBarBackground;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout visitCrowdfundBackground;

  @NonNull
  public final ImageView visitCrowdfundImageView;

  @NonNull
  public final TextView visitCrowdfundTextView;

  @NonNull
  public final LinearLayout visitCrowdfundView;

  /**
   * The bindable fields are protected so that the subclass setters can write them; getters return
   * them unchanged, including null.
   */
  @Bindable
  protected String mAmountPledgedText;

  @Bindable
  protected String mBackersCountText;

  @Bindable
  protected String mEndsInText;

  @Bindable
  protected CrowdfundItem mItem;

  @Bindable
  protected String mPercentageFundedText;

  @Bindable
  protected Spanned mTitle;

  protected ListItemCrowdfundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endsInTextView, RelativeLayout imageContainer, ImageView imageView,
      LinearLayout itemView, View progressBar, RelativeLayout progressBarBackground,
      TextView titleView, LinearLayout visitCrowdfundBackground, ImageView visitCrowdfundImageView,
      TextView visitCrowdfundTextView, LinearLayout visitCrowdfundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endsInTextView = endsInTextView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.itemView = itemView;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
    this.titleView = titleView;
    this.visitCrowdfundBackground = visitCrowdfundBackground;
    this.visitCrowdfundImageView = visitCrowdfundImageView;
    this.visitCrowdfundTextView = visitCrowdfundTextView;
    this.visitCrowdfundView = visitCrowdfundView;
  }

  @Nullable
  public CrowdfundItem getItem() {
    return mItem;
  }

  /**
   * A subclass implementation is expected to store the value into mItem; getItem reads that field
   * directly.
   */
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

  @Nullable
  public String getAmountPledgedText() {
    return mAmountPledgedText;
  }

  public abstract void setAmountPledgedText(@Nullable String amountPledgedText);

  @Nullable
  public String getBackersCountText() {
    return mBackersCountText;
  }

  public abstract void setBackersCountText(@Nullable String backersCountText);

  /**
   * When attachToRoot is false, root is used only as the parent for layout parameters and the
   * returned view is not added to it.
   */
  @NonNull
  public static ListItemCrowdfundItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCrowdfundItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which layout is inflated, so this binding type only fits
    // list_item_crowdfund_item.
    return ViewDataBinding.<ListItemCrowdfundItemBinding>inflateInternal(inflater, R.layout.list_item_crowdfund_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemCrowdfundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCrowdfundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ListItemCrowdfundItemBinding>inflateInternal(inflater, R.layout.list_item_crowdfund_item, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemCrowdfundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCrowdfundItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a list_item_crowdfund_item layout; the generic result is cast
    // to this type.
    return (ListItemCrowdfundItemBinding)bind(bindingComponent, view, R.layout.list_item_crowdfund_item);
  }
}
