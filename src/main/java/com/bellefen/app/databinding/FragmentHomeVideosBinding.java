/*
 * Declares the data-binding type for fragment_home_videos, with its six views as final fields and
 * no bindable variable. A subclass finds the views and passes them to the protected constructor in
 * parameter order. The static inflate and bind methods take or fetch a component and end in
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for fragment_home_videos: category and language filters, the video grid and its empty and loading texts.
 */
public abstract class FragmentHomeVideosBinding extends ViewDataBinding {
  @NonNull
  public final Button clearFiltersButton;

  @NonNull
  public final Button filterButton1;

  @NonNull
  public final Button filterButton2;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noVideosFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three Button and two TextView parameters share types, so passing them in another order
   * compiles but fills the wrong fields.
   */
  protected FragmentHomeVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearFiltersButton,
      Button filterButton1,
      Button filterButton2,
      TextView loadingText,
      TextView noVideosFoundText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFiltersButton = clearFiltersButton;
    this.filterButton1 = filterButton1;
    this.filterButton2 = filterButton2;
    this.loadingText = loadingText;
    this.noVideosFoundText = noVideosFoundText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns its binding,
    // which the type argument casts to this class.
    return ViewDataBinding.<FragmentHomeVideosBinding>inflateInternal(inflater, R.layout.fragment_home_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding for the form without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentHomeVideosBinding>inflateInternal(inflater, R.layout.fragment_home_videos, null, false, component);
  }

  @NonNull
  public static FragmentHomeVideosBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast to this type is checked only at run time.
    return (FragmentHomeVideosBinding)bind(component, view, R.layout.fragment_home_videos);
  }
}
