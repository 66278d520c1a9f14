/*
 * Abstract data-binding class for the rolls layout. It references a status label, a progress bar,
 * previous and next page buttons with a page dropdown, an empty-state message and the list. It
 * also holds one bindable variable, isGeekListRolls, whose setter is left to the concrete subclass
 * so that setting the value can trigger a rebind. Every static inflate and bind overload ends in
 * ViewDataBinding with the fragment_rolls layout id. They use DataBindingUtil's default component
 * unless one is passed in.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

public abstract class FragmentRollsBinding extends ViewDataBinding {
  @NonNull
  public final TextView howToAddRollsText;

  @NonNull
  public final Button nextPageButton;

  @NonNull
  public final LinearLayout noRollsFoundMessage;

  @NonNull
  public final LinearLayout pageDropdown;

  @NonNull
  public final ImageView pageDropdownIcon;

  @NonNull
  public final TextView pageDropdownLabel;

  @NonNull
  public final Button prevPageButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusLabel;

  /**
   * This stays null until it is set. The getter returns it as it is, null included, and the
   * subclass unboxes it with null treated as false when it builds its text.
   */
  @Bindable
  protected Boolean mIsGeekListRolls;

  /**
   * The view arguments arrive already cast from the mapped bindings array. Their order here is
   * alphabetical by field name, not the order of their slots in that array.
   */
  protected FragmentRollsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView howToAddRollsText, Button nextPageButton, LinearLayout noRollsFoundMessage,
      LinearLayout pageDropdown, ImageView pageDropdownIcon, TextView pageDropdownLabel,
      Button prevPageButton, ProgressBar progressBar, RecyclerView recyclerView,
      TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howToAddRollsText = howToAddRollsText;
    this.nextPageButton = nextPageButton;
    this.noRollsFoundMessage = noRollsFoundMessage;
    this.pageDropdown = pageDropdown;
    this.pageDropdownIcon = pageDropdownIcon;
    this.pageDropdownLabel = pageDropdownLabel;
    this.prevPageButton = prevPageButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusLabel = statusLabel;
  }

  /**
   * The concrete subclass stores the value, sets a dirty flag, notifies listeners and requests a
   * rebind. Writing mIsGeekListRolls directly would skip all of that, so the screen would not
   * change.
   */
  public abstract void setIsGeekListRolls(@Nullable Boolean isGeekListRolls);

  @Nullable
  public Boolean getIsGeekListRolls() {
    return mIsGeekListRolls;
  }

  @NonNull
  public static FragmentRollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The overloads marked
    // @Deprecated differ only in taking an explicit component.
    return ViewDataBinding.<FragmentRollsBinding>inflateInternal(inflater, R.layout.fragment_rolls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller decides where the root goes.
    return ViewDataBinding.<FragmentRollsBinding>inflateInternal(inflater, R.layout.fragment_rolls, null, false, component);
  }

  @NonNull
  public static FragmentRollsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRollsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_rolls, whose layout id is handed to
    // bind.
    return (FragmentRollsBinding)bind(component, view, R.layout.fragment_rolls);
  }
}
