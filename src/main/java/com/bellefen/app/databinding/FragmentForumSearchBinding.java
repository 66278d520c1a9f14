/*
 * Abstract data-binding base for fragment_forum_search that keeps twenty-three view references as
 * public final fields. The subclass constructor hands each view to this constructor, which stores
 * it once. The inflate overloads load the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellefen.app.R;

/**
 * Data-bound fragment_forum_search: scope, sort and format dropdowns, the author field with its
 * suggestions, the search-in rows, the pager and the result list. It has no bindable variables.
 */
public abstract class FragmentForumSearchBinding extends ViewDataBinding {
  /**
   * Each field is annotated non-null and cannot be reassigned after construction.
   */
  @NonNull
  public final EditText authorEditText;

  @NonNull
  public final ImageView clearSearchInButton;

  @NonNull
  public final ImageView clearSelectedUserButton;

  /**
   * formatDropdown, scopeDropdown and sortDropdown are plain Buttons; any dropdown behaviour comes
   * from the caller, not from this class.
   */
  @NonNull
  public final Button formatDropdown;

  @NonNull
  public final Button nextPageButton;

  @NonNull
  public final LinearLayout pageBrowser;

  /**
   * Unlike the other dropdown fields, pageDropdown is a LinearLayout, and its icon and label are
   * exposed as separate fields.
   */
  @NonNull
  public final LinearLayout pageDropdown;

  @NonNull
  public final ImageView pageDropdownIcon;

  @NonNull
  public final TextView pageDropdownLabel;

  @NonNull
  public final Button prevPageButton;

  /**
   * progressBar and statusLabel are exposed for the caller to show or hide; nothing here changes
   * their visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two RecyclerViews are held, and recyclerView and userRecyclerView each need their own adapter
   * and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultHeader;

  @NonNull
  public final Button scopeDropdown;

  @NonNull
  public final LinearLayout searchInForumRow;

  @NonNull
  public final LinearLayout searchInRow;

  @NonNull
  public final TextView searchInText;

  @NonNull
  public final TextView searchObjectText;

  @NonNull
  public final LinearLayout selectedUserRow;

  @NonNull
  public final TextView selectedUserText;

  @NonNull
  public final Button sortDropdown;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass the views
   * in exactly that order. Swapping two of the same type, such as recyclerView and
   * userRecyclerView, would compile and bind the wrong view.
   */
  protected FragmentForumSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authorEditText,
      ImageView clearSearchInButton,
      ImageView clearSelectedUserButton,
      Button formatDropdown,
      Button nextPageButton,
      LinearLayout pageBrowser,
      LinearLayout pageDropdown,
      ImageView pageDropdownIcon,
      TextView pageDropdownLabel,
      Button prevPageButton,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      LinearLayout resultHeader,
      Button scopeDropdown,
      LinearLayout searchInForumRow,
      LinearLayout searchInRow,
      TextView searchInText,
      TextView searchObjectText,
      LinearLayout selectedUserRow,
      TextView selectedUserText,
      Button sortDropdown,
      TextView statusLabel,
      RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorEditText = authorEditText;
    this.clearSearchInButton = clearSearchInButton;
    this.clearSelectedUserButton = clearSelectedUserButton;
    this.formatDropdown = formatDropdown;
    this.nextPageButton = nextPageButton;
    this.pageBrowser = pageBrowser;
    this.pageDropdown = pageDropdown;
    this.pageDropdownIcon = pageDropdownIcon;
    this.pageDropdownLabel = pageDropdownLabel;
    this.prevPageButton = prevPageButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.resultHeader = resultHeader;
    this.scopeDropdown = scopeDropdown;
    this.searchInForumRow = searchInForumRow;
    this.searchInRow = searchInRow;
    this.searchInText = searchInText;
    this.searchObjectText = searchObjectText;
    this.selectedUserRow = selectedUserRow;
    this.selectedUserText = selectedUserText;
    this.sortDropdown = sortDropdown;
    this.statusLabel = statusLabel;
    this.userRecyclerView = userRecyclerView;
  }

  @NonNull
  public static FragmentForumSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have LayoutInflater's meaning: with attachToRoot true, the new tree is
    // added to root.
    return ViewDataBinding.<FragmentForumSearchBinding>inflateInternal(inflater, R.layout.fragment_forum_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the tree unattached.
    return ViewDataBinding.<FragmentForumSearchBinding>inflateInternal(inflater, R.layout.fragment_forum_search, null, false, component);
  }

  public static FragmentForumSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_forum_search.
    return (FragmentForumSearchBinding)bind(component, view, R.layout.fragment_forum_search);
  }
}
