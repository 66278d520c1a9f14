/*
 * Plain view binding for fragment_footer that holds only the root LinearLayout. inflate always
 * inflates detached and then adds the root to parent itself when asked. bind casts the given view,
 * so that view must be the layout's LinearLayout root.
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

public final class FragmentFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from parent, then attaches by hand below.
    View root = inflater.inflate(R.layout.fragment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFooterBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming rootView. A root that is not a LinearLayout
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFooterBinding((LinearLayout) rootView);
  }
}
