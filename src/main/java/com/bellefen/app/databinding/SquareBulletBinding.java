/*
 * Wraps a square bullet layout whose root is a TextView and exposes only that root; inflate loads
 * the layout and passes it to bind, which just checks and casts it.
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

public final class SquareBulletBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SquareBulletBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the TextView itself is returned; attaching to parent happens
    // separately, only when requested.
    View root = inflater.inflate(R.layout.square_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareBulletBinding bind(@NonNull View rootView) {
    // Null input raises a NullPointerException with message rootView; a root that is not a
    // TextView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SquareBulletBinding((TextView) rootView);
  }
}
