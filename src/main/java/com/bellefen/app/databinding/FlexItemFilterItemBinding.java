/*
 * Binds a filter-item layout in which the root LinearLayout is itself the flexItem view, plus a
 * label and a search icon found among its children. The inflate overloads inflate the layout and
 * delegate to bind. bind throws a NullPointerException naming the first required child id it
 * cannot find.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FlexItemFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout flexItem;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView searchIcon;

  private FlexItemFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flexItem, @NonNull TextView label, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.flexItem = flexItem;
    this.label = label;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so the root view is what gets bound; a
    // null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.flex_item_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexItemFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first and needs no lookup. A root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout flexItem = (LinearLayout) rootView;

      // label is checked before searchIcon, so if both are missing the message names label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new FlexItemFilterItemBinding((LinearLayout) rootView, flexItem, label, searchIcon);
    }
    // The id left from the last failed lookup becomes the resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
