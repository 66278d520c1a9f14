/*
 * Binds a layout whose root FrameLayout is itself the tab container, exposing that one view
 * through getRoot and through tabContainer. inflate builds the view, adds it to the parent when
 * asked, and hands it to bind, which wraps it without any child lookup.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellefen.app.R;

/** The static binding for "fragment_main.xml". Provides access to any view defining an ID. */
public final class FragmentMainBinding implements ViewBinding {

  /** The outermost view of "fragment_main.xml"; matches the root tag. */
  @NonNull private final FrameLayout rootView;

  /** The view defined with the "@+id/tabContainer" ID. */
  @NonNull public final FrameLayout tabContainer;

  private FragmentMainBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout tabContainer) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the created view, not the parent, is returned, then adds
    // it by hand. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a message naming rootView instead of
    // failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tab container, so both fields hold the same object; a root that is
    // not a FrameLayout fails with ClassCastException.
    FrameLayout tabContainer = (FrameLayout) rootView;

    return new FragmentMainBinding((FrameLayout) rootView, tabContainer);
  }
}
