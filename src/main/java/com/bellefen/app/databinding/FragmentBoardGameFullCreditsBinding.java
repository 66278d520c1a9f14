/*
 * Abstract base binding for fragment_board_game_full_credits that exposes its RecyclerView, filled
 * in by the Impl subclass constructor. Every inflate and bind overload reaches ViewDataBinding
 * with this layout id. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for fragment_board_game_full_credits: one list of credit or classification rows.
 */
public abstract class FragmentBoardGameFullCreditsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentBoardGameFullCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBoardGameFullCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardGameFullCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentBoardGameFullCreditsBinding>inflateInternal(inflater, R.layout.fragment_board_game_full_credits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardGameFullCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardGameFullCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBoardGameFullCreditsBinding>inflateInternal(inflater, R.layout.fragment_board_game_full_credits, null, false, component);
  }

  @NonNull
  public static FragmentBoardGameFullCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardGameFullCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view. The cast assumes the view came from
    // fragment_board_game_full_credits.
    return (FragmentBoardGameFullCreditsBinding)bind(component, view, R.layout.fragment_board_game_full_credits);
  }
}
