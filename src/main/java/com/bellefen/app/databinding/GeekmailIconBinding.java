/*
 * Holds the views of the geekmail_icon layout without data-binding variables: inflate creates the
 * tree from that layout, and bind finds the mailIcon ImageView inside it and returns it together
 * with the RelativeLayout root.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class GeekmailIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mailIcon;

  private GeekmailIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mailIcon) {
    this.rootView = rootView;
    this.mailIcon = mailIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeekmailIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeekmailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.geekmail_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeekmailIconBinding bind(@NonNull View rootView) {
    // A tree without a mailIcon view fails here with a NullPointerException naming the missing
    // resource, instead of returning a binding with a null field.
    ImageView mailIcon = ViewBindings.findChildViewById(rootView, R.id.mailIcon);
    if (mailIcon == null) {
      String missingId;
      missingId = rootView.getResources().getResourceName(R.id.mailIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to RelativeLayout, so any other root type throws ClassCastException.
    return new GeekmailIconBinding((RelativeLayout) rootView, mailIcon);
  }
}
