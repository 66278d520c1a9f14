/*
 * Abstract binding for the fragment_files layout, exposing five views as final fields plus static
 * ways to obtain an instance. It declares no bindable variables, so it only gives typed access to
 * views. The inflate forms create the layout, bind wraps an existing view, and the short forms use
 * DataBindingUtil's default component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentFilesBinding extends ViewDataBinding {
  @NonNull
  public final Button languageButton;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noVideosFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultText;

  /**
   * Stores views the subclass has already found. _localFieldCount tells the base class how many
   * local fields it observes.
   */
  protected FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button languageButton, TextView loadingText, TextView noVideosFoundText,
      RecyclerView recyclerView, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageButton = languageButton;
    this.loadingText = loadingText;
    this.noVideosFoundText = noVideosFoundText;
    this.recyclerView = recyclerView;
    this.resultText = resultText;
  }

  /**
   * Inflates with an optional parent. When attachToParent is true the root is added to parent.
   */
  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
  }

  /**
   * Wraps an existing fragment_files view instead of inflating a new one.
   */
  @NonNull
  public static FragmentFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilesBinding)bind(component, view, R.layout.fragment_files);
  }
}
