/*
 * Wraps a subscription item path layout whose root is a TextView, exposing it both as the root and
 * as itemText; inflate loads the layout and hands it to bind, which checks and casts it without
 * searching for children.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellefen.app.R;

public final class SubscriptionItemPathItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView, so setting text through either reference changes the one view.
   */
  @NonNull
  public final TextView itemText;

  private SubscriptionItemPathItemBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionItemPathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionItemPathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated TextView as the return value; parent is used only for
    // layout params until the view is added below.
    View root = inflater.inflate(R.layout.subscription_item_path_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemPathItemBinding bind(@NonNull View rootView) {
    // Null fails with a NullPointerException whose message is rootView; a root that is not a
    // TextView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemText = (TextView) rootView;

    return new SubscriptionItemPathItemBinding((TextView) rootView, itemText);
  }
}
