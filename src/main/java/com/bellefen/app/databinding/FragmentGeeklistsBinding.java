/*
 * Declares the binding type for fragment_geeklists and exposes its seven parts as final fields,
 * set once by the protected constructor from views a subclass has already located. toolbarSpacer
 * is held as a SpacerBinding rather than as a view. The static inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the layout id and the component to ViewDataBinding's inflateInternal or bind.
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
import com.bellefen.app.databinding.SpacerBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-bound fragment_geeklists: mine/bookmarks tabs, category and clear-filter buttons, status
 * texts and the list. It has no bindable variables.
 */
public abstract class FragmentGeeklistsBinding extends ViewDataBinding {
  @NonNull
  public final Button categoryButton;

  @NonNull
  public final Button clearFiltersButton;

  @NonNull
  public final TextView loadingText;

  /**
   * A Material TabLayout; this class fills in none of its tabs.
   */
  @NonNull
  public final TabLayout mineBookmarkTabs;

  @NonNull
  public final TextView noListsFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the spacer layout's binding rather than a plain view.
   */
  @NonNull
  public final SpacerBinding toolbarSpacer;

  /**
   * The view parameters must come in the declared order, because several share a type and a swap
   * would still compile but fill the wrong fields; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentGeeklistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button categoryButton,
      Button clearFiltersButton,
      TextView loadingText,
      TabLayout mineBookmarkTabs,
      TextView noListsFoundText,
      RecyclerView recyclerView,
      SpacerBinding toolbarSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.clearFiltersButton = clearFiltersButton;
    this.loadingText = loadingText;
    this.mineBookmarkTabs = mineBookmarkTabs;
    this.noListsFoundText = noListsFoundText;
    this.recyclerView = recyclerView;
    this.toolbarSpacer = toolbarSpacer;
  }

  @NonNull
  public static FragmentGeeklistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeeklistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates through the given component and
    // returns the binding cast to this type.
    return ViewDataBinding.<FragmentGeeklistsBinding>inflateInternal(inflater, R.layout.fragment_geeklists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeeklistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same forwarding for the form without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeeklistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentGeeklistsBinding>inflateInternal(inflater, R.layout.fragment_geeklists, null, false, component);
  }

  public static FragmentGeeklistsBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeeklistsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from fragment_geeklists; the layout id tells the library which
    // binding to create, and the cast is checked at run time.
    return (FragmentGeeklistsBinding)bind(component, view, R.layout.fragment_geeklists);
  }
}
