/*
 * Lists the four views of the GeekMarket listing screen as public fields: the result line, the
 * list, and its no-offers and loading texts. Static helpers create or attach the binding. Calls
 * without a component forward with DataBindingUtil's default to deprecated overloads. Those
 * overloads give R.layout.fragment_geek_market to the library, which returns the concrete binding
 * for that layout.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.R;

/**
 * Binding for fragment_geek_market: the result count, the listings and their empty and loading texts.
 */
public abstract class FragmentGeekMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView noOffersFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultText;

  /**
   * The parameters arrive in the order loadingText, noOffersFoundText, recyclerView, resultText. A
   * subclass must pass its views in that order, because three of them share the TextView type and
   * a swap would still compile.
   */
  protected FragmentGeekMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText,
      TextView noOffersFoundText,
      RecyclerView recyclerView,
      TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.noOffersFoundText = noOffersFoundText;
    this.recyclerView = recyclerView;
    this.resultText = resultText;
  }

  @NonNull
  public static FragmentGeekMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot to the library unchanged.
    return ViewDataBinding.<FragmentGeekMarketBinding>inflateInternal(inflater, R.layout.fragment_geek_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeekMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentGeekMarketBinding>inflateInternal(inflater, R.layout.fragment_geek_market, null, false, component);
  }

  @NonNull
  public static FragmentGeekMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the cast narrows its result.
    return (FragmentGeekMarketBinding)bind(component, view, R.layout.fragment_geek_market);
  }
}
