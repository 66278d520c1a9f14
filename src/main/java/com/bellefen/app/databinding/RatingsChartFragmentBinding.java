/*
 * Wraps an inflated ratings chart layout whose root is a LinearLayout holding ten included rating
 * bar layouts, and gives typed access to each bar. Either inflate overload loads the layout and
 * hands the result to bind. bind locates every bar by ID, wraps each with RatingBarBinding.bind,
 * and builds the instance through the private constructor. A missing bar stops bind with a
 * NullPointerException naming the first absent ID, so bind never returns a partly filled binding.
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

public final class RatingsChartFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included bar with ID ratingBar1; the constructor sets all ten bar fields once,
   * and they never change afterwards.
   */
  @NonNull
  public final RatingBarBinding ratingBar1;

  @NonNull
  public final RatingBarBinding ratingBar10;

  @NonNull
  public final RatingBarBinding ratingBar2;

  @NonNull
  public final RatingBarBinding ratingBar3;

  @NonNull
  public final RatingBarBinding ratingBar4;

  @NonNull
  public final RatingBarBinding ratingBar5;

  @NonNull
  public final RatingBarBinding ratingBar6;

  @NonNull
  public final RatingBarBinding ratingBar7;

  @NonNull
  public final RatingBarBinding ratingBar8;

  @NonNull
  public final RatingBarBinding ratingBar9;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so the
   * chart and the root are one LinearLayout.
   */
  @NonNull
  public final LinearLayout ratingsChart;

  private RatingsChartFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBarBinding ratingBar1, @NonNull RatingBarBinding ratingBar10,
      @NonNull RatingBarBinding ratingBar2, @NonNull RatingBarBinding ratingBar3,
      @NonNull RatingBarBinding ratingBar4, @NonNull RatingBarBinding ratingBar5,
      @NonNull RatingBarBinding ratingBar6, @NonNull RatingBarBinding ratingBar7,
      @NonNull RatingBarBinding ratingBar8, @NonNull RatingBarBinding ratingBar9,
      @NonNull LinearLayout ratingsChart) {
    this.rootView = rootView;
    this.ratingBar1 = ratingBar1;
    this.ratingBar10 = ratingBar10;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.ratingBar4 = ratingBar4;
    this.ratingBar5 = ratingBar5;
    this.ratingBar6 = ratingBar6;
    this.ratingBar7 = ratingBar7;
    this.ratingBar8 = ratingBar8;
    this.ratingBar9 = ratingBar9;
    this.ratingsChart = ratingsChart;
  }

  /**
   * Returns the view that was inflated or passed to bind, which callers attach or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static RatingsChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent; the parent still supplies layout params, and the root is added by
    // hand below when asked.
    View root = inflater.inflate(R.layout.ratings_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsChartFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so when a lookup fails the break leaves it naming the absent
    // view for the error message.
    int id;
    missingId: {
      // Bars are looked up in the order ratingBar1, ratingBar10, then ratingBar2 through
      // ratingBar9; if both ratingBar10 and ratingBar3 are absent, the error names ratingBar10
      // because it is checked first.
      id = R.id.ratingBar1;
      View ratingBar1;
      ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }
      // Each found view is wrapped straight away, so a failure inside RatingBarBinding.bind for an
      // earlier bar surfaces before later bars are checked.
      RatingBarBinding binding_ratingBar1 = RatingBarBinding.bind(ratingBar1);

      id = R.id.ratingBar10;
      View ratingBar10;
      ratingBar10 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar10 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingBar10 = RatingBarBinding.bind(ratingBar10);

      id = R.id.ratingBar2;
      View ratingBar2;
      ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingBar2 = RatingBarBinding.bind(ratingBar2);

      id = R.id.ratingBar3;
      View ratingBar3;
      ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingBar3 = RatingBarBinding.bind(ratingBar3);

      id = R.id.ratingBar4;
      View ratingBar4;
      ratingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar4 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingBar4 = RatingBarBinding.bind(ratingBar4);

      id = R.id.ratingBar5;
      View ratingBar5;
      ratingBar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar5 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingBar5 = RatingBarBinding.bind(ratingBar5);

      id = R.id.ratingBar6;
      View ratingBar6;
      ratingBar6 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar6 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingBar6 = RatingBarBinding.bind(ratingBar6);

      id = R.id.ratingBar7;
      View ratingBar7;
      ratingBar7 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar7 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingBar7 = RatingBarBinding.bind(ratingBar7);

      id = R.id.ratingBar8;
      View ratingBar8;
      ratingBar8 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar8 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingBar8 = RatingBarBinding.bind(ratingBar8);

      id = R.id.ratingBar9;
      View ratingBar9;
      ratingBar9 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar9 == null) {
        break missingId;
      }
      RatingBarBinding binding_ratingBar9 = RatingBarBinding.bind(ratingBar9);

      // The cast throws ClassCastException when the root passed in is not a LinearLayout.
      LinearLayout ratingsChart = (LinearLayout) rootView;

      return new RatingsChartFragmentBinding((LinearLayout) rootView, binding_ratingBar1,
          binding_ratingBar10, binding_ratingBar2, binding_ratingBar3, binding_ratingBar4,
          binding_ratingBar5, binding_ratingBar6, binding_ratingBar7, binding_ratingBar8,
          binding_ratingBar9, ratingsChart);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
