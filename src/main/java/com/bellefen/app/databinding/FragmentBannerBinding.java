/*
 * Gives typed access to a banner layout. The root LinearLayout doubles as adBanner, the two
 * divider includes are wrapped in their own DividerBinding, and adContainer is a child
 * LinearLayout. inflate inflates the layout and delegates to bind. bind finds the bottom divider,
 * then the top divider, then the container by id, and throws a NullPointerException naming the
 * first one missing.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBanner;

  /**
   * This is a nested binding for an included divider, not a plain view.
   */
  @NonNull
  public final DividerBinding adBannerBottomDivider;

  @NonNull
  public final DividerBinding adBannerTopDivider;

  @NonNull
  public final LinearLayout adContainer;

  private FragmentBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adBanner,
      @NonNull DividerBinding adBannerBottomDivider, @NonNull DividerBinding adBannerTopDivider,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adBannerBottomDivider = adBannerBottomDivider;
    this.adBannerTopDivider = adBannerTopDivider;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so bind always receives the banner root;
    // a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is also the adBanner view, so no lookup is needed for it.
      LinearLayout adBanner = (LinearLayout) rootView;

      id = R.id.adBannerBottomDivider;
      // This is found as a plain View because the id marks the root of the include;
      // DividerBinding.bind then wraps it.
      View adBannerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (adBannerBottomDivider == null) {
        break missingId;
      }
      // The wrap happens before the next lookup, so a failed top-divider lookup still reports its
      // own id.
      DividerBinding binding_adBannerBottomDivider = DividerBinding.bind(adBannerBottomDivider);

      id = R.id.adBannerTopDivider;
      View adBannerTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (adBannerTopDivider == null) {
        break missingId;
      }
      DividerBinding binding_adBannerTopDivider = DividerBinding.bind(adBannerTopDivider);

      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as adBanner.
      return new FragmentBannerBinding((LinearLayout) rootView, adBanner,
          binding_adBannerBottomDivider, binding_adBannerTopDivider, adContainer);
    }
    // This reports whichever of the three ids failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
