/*
 * Wraps a thread header path item layout whose root is a TextView, exposing it both as the root
 * and as itemText; inflate loads the layout, and bind checks and casts it with no child lookups.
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

public final class ThreadHeaderPathItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView; bind sets it from the root.
   */
  @NonNull
  public final TextView itemText;

  private ThreadHeaderPathItemBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadHeaderPathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadHeaderPathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated TextView as the returned root; parent only lends layout params
    // until the view is added below.
    View root = inflater.inflate(R.layout.thread_header_path_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadHeaderPathItemBinding bind(@NonNull View rootView) {
    // A null view raises a NullPointerException with message rootView; a root that is not a
    // TextView fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemText = (TextView) rootView;

    return new ThreadHeaderPathItemBinding((TextView) rootView, itemText);
  }
}
