/*
 * Wraps a spacer layout whose root view is the only view it exposes; inflate loads the layout, and
 * bind wraps the given view with no lookups, so bind accepts any view type.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellefen.app.R;

public final class SpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, since bind assigns the root itself.
   */
  @NonNull
  public final View spacer;

  private SpacerBinding(@NonNull View rootView, @NonNull View spacer) {
    this.rootView = rootView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the spacer, not the parent, as the returned root; it
    // is added to parent by hand when asked.
    View root = inflater.inflate(R.layout.spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacerBinding bind(@NonNull View rootView) {
    // Null input fails here with a NullPointerException whose message is rootView, before any
    // binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View spacer = rootView;

    return new SpacerBinding(rootView, spacer);
  }
}
