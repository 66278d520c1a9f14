/*
 * Wraps the explore_item_padding layout, whose root LinearLayout is the only view kept; no child
 * views are looked up, so bind cannot fail on a missing id.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellefen.app.R;

public final class ExploreItemPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExploreItemPaddingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.explore_item_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemPaddingBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this null test, which throws with the message
    // rootView, and the cast below, which fails for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExploreItemPaddingBinding((LinearLayout) rootView);
  }
}
