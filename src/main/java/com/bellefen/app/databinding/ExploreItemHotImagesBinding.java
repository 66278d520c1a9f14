/*
 * Maps the explore_item_hot_images layout onto typed fields: a LinearLayout root with two header
 * text views, a HorizontalScrollView, a see-all button and twenty-five image slots. Unlike the
 * plain view fields, each image slot is kept as a HomeHotImageItemBinding built over its own child
 * view, so callers reach an item's inner views through that nested binding rather than through
 * this class. Both inflate overloads route through bind, which resolves all twenty-nine children
 * by id in a fixed order and throws on the first one absent. The private constructor only stores
 * what bind found, so an instance exists only when every lookup succeeded.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class ExploreItemHotImagesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot already typed as LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Header text views sit directly under the root and are the first two ids bind checks, before
   * any image slot.
   */
  @NonNull
  public final TextView homeHeaderSubtitle2;

  @NonNull
  public final TextView homeHeaderTitle2;

  /**
   * image0 to image24 are nested bindings, not views; each wraps one item found by its own id.
   * Declaration, constructor and lookup all follow name-sorted order, so image1 is followed by
   * image10 through image19 and only then by image2, not numeric order.
   */
  @NonNull
  public final HomeHotImageItemBinding image0;

  @NonNull
  public final HomeHotImageItemBinding image1;

  @NonNull
  public final HomeHotImageItemBinding image10;

  @NonNull
  public final HomeHotImageItemBinding image11;

  @NonNull
  public final HomeHotImageItemBinding image12;

  @NonNull
  public final HomeHotImageItemBinding image13;

  @NonNull
  public final HomeHotImageItemBinding image14;

  @NonNull
  public final HomeHotImageItemBinding image15;

  @NonNull
  public final HomeHotImageItemBinding image16;

  @NonNull
  public final HomeHotImageItemBinding image17;

  @NonNull
  public final HomeHotImageItemBinding image18;

  @NonNull
  public final HomeHotImageItemBinding image19;

  @NonNull
  public final HomeHotImageItemBinding image2;

  @NonNull
  public final HomeHotImageItemBinding image20;

  @NonNull
  public final HomeHotImageItemBinding image21;

  @NonNull
  public final HomeHotImageItemBinding image22;

  @NonNull
  public final HomeHotImageItemBinding image23;

  @NonNull
  public final HomeHotImageItemBinding image24;

  @NonNull
  public final HomeHotImageItemBinding image3;

  @NonNull
  public final HomeHotImageItemBinding image4;

  @NonNull
  public final HomeHotImageItemBinding image5;

  @NonNull
  public final HomeHotImageItemBinding image6;

  @NonNull
  public final HomeHotImageItemBinding image7;

  @NonNull
  public final HomeHotImageItemBinding image8;

  @NonNull
  public final HomeHotImageItemBinding image9;

  /**
   * Found by id under the root just like the headers; bind does not check that the image items sit
   * inside this scroll view, only that each id exists somewhere below the root.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final Button seeAllButton;

  /**
   * Arguments follow the same name-sorted order as the fields, so image2 comes after image19 and
   * image20 after image2; since every image argument has the same type, swapping two of them
   * compiles yet puts a slot's views under the wrong field.
   */
  private ExploreItemHotImagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeHeaderSubtitle2, @NonNull TextView homeHeaderTitle2,
      @NonNull HomeHotImageItemBinding image0, @NonNull HomeHotImageItemBinding image1,
      @NonNull HomeHotImageItemBinding image10, @NonNull HomeHotImageItemBinding image11,
      @NonNull HomeHotImageItemBinding image12, @NonNull HomeHotImageItemBinding image13,
      @NonNull HomeHotImageItemBinding image14, @NonNull HomeHotImageItemBinding image15,
      @NonNull HomeHotImageItemBinding image16, @NonNull HomeHotImageItemBinding image17,
      @NonNull HomeHotImageItemBinding image18, @NonNull HomeHotImageItemBinding image19,
      @NonNull HomeHotImageItemBinding image2, @NonNull HomeHotImageItemBinding image20,
      @NonNull HomeHotImageItemBinding image21, @NonNull HomeHotImageItemBinding image22,
      @NonNull HomeHotImageItemBinding image23, @NonNull HomeHotImageItemBinding image24,
      @NonNull HomeHotImageItemBinding image3, @NonNull HomeHotImageItemBinding image4,
      @NonNull HomeHotImageItemBinding image5, @NonNull HomeHotImageItemBinding image6,
      @NonNull HomeHotImageItemBinding image7, @NonNull HomeHotImageItemBinding image8,
      @NonNull HomeHotImageItemBinding image9, @NonNull HorizontalScrollView scrollView,
      @NonNull Button seeAllButton) {
    this.rootView = rootView;
    this.homeHeaderSubtitle2 = homeHeaderSubtitle2;
    this.homeHeaderTitle2 = homeHeaderTitle2;
    this.image0 = image0;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image16 = image16;
    this.image17 = image17;
    this.image18 = image18;
    this.image19 = image19;
    this.image2 = image2;
    this.image20 = image20;
    this.image21 = image21;
    this.image22 = image22;
    this.image23 = image23;
    this.image24 = image24;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.scrollView = scrollView;
    this.seeAllButton = seeAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemHotImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached;
    // callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemHotImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, because with attach true the inflater
    // would return the parent instead of the layout root that bind needs; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.explore_item_hot_images, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemHotImagesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's id when leaving the block.
    int id;
    // Every lookup below assigns id before searching, so whichever check breaks out leaves id set
    // to the first absent view in lookup order, and the throw after the block can name it.
    missingId: {
      id = R.id.homeHeaderSubtitle2;
      TextView homeHeaderSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderSubtitle2 == null) {
        break missingId;
      }

      id = R.id.homeHeaderTitle2;
      TextView homeHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitle2 == null) {
        break missingId;
      }

      // Each image slot is found as a plain View first and wrapped only after the null check, so
      // the nested bind is never handed a null view.
      id = R.id.image0;
      View image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }
      // The nested binding is built over image0 itself, so its inner views come from that item's
      // subtree rather than from the outer root.
      HomeHotImageItemBinding binding_image0 = HomeHotImageItemBinding.bind(image0);

      id = R.id.image1;
      View image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image1 = HomeHotImageItemBinding.bind(image1);

      // Lookup runs in name order: image10 is checked right after image1 and before image2. For
      // example, if both image2 and image10 are absent, bind stops at image10 and the error names
      // image10.
      id = R.id.image10;
      View image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image10 = HomeHotImageItemBinding.bind(image10);

      id = R.id.image11;
      View image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image11 = HomeHotImageItemBinding.bind(image11);

      id = R.id.image12;
      View image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image12 = HomeHotImageItemBinding.bind(image12);

      id = R.id.image13;
      View image13 = ViewBindings.findChildViewById(rootView, id);
      if (image13 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image13 = HomeHotImageItemBinding.bind(image13);

      id = R.id.image14;
      View image14 = ViewBindings.findChildViewById(rootView, id);
      if (image14 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image14 = HomeHotImageItemBinding.bind(image14);

      id = R.id.image15;
      View image15 = ViewBindings.findChildViewById(rootView, id);
      if (image15 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image15 = HomeHotImageItemBinding.bind(image15);

      id = R.id.image16;
      View image16 = ViewBindings.findChildViewById(rootView, id);
      if (image16 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image16 = HomeHotImageItemBinding.bind(image16);

      id = R.id.image17;
      View image17 = ViewBindings.findChildViewById(rootView, id);
      if (image17 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image17 = HomeHotImageItemBinding.bind(image17);

      id = R.id.image18;
      View image18 = ViewBindings.findChildViewById(rootView, id);
      if (image18 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image18 = HomeHotImageItemBinding.bind(image18);

      id = R.id.image19;
      View image19 = ViewBindings.findChildViewById(rootView, id);
      if (image19 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image19 = HomeHotImageItemBinding.bind(image19);

      // image2 is checked only after all ten of image10 through image19, so any failure among
      // those is reported first.
      id = R.id.image2;
      View image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image2 = HomeHotImageItemBinding.bind(image2);

      // image20 through image24 follow image2 in the same name-sorted sequence.
      id = R.id.image20;
      View image20 = ViewBindings.findChildViewById(rootView, id);
      if (image20 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image20 = HomeHotImageItemBinding.bind(image20);

      id = R.id.image21;
      View image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image21 = HomeHotImageItemBinding.bind(image21);

      id = R.id.image22;
      View image22 = ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image22 = HomeHotImageItemBinding.bind(image22);

      id = R.id.image23;
      View image23 = ViewBindings.findChildViewById(rootView, id);
      if (image23 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image23 = HomeHotImageItemBinding.bind(image23);

      id = R.id.image24;
      View image24 = ViewBindings.findChildViewById(rootView, id);
      if (image24 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image24 = HomeHotImageItemBinding.bind(image24);

      // image3 through image9 close the image sequence, after image24, so they are the last image
      // slots checked.
      id = R.id.image3;
      View image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image3 = HomeHotImageItemBinding.bind(image3);

      id = R.id.image4;
      View image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image4 = HomeHotImageItemBinding.bind(image4);

      id = R.id.image5;
      View image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image5 = HomeHotImageItemBinding.bind(image5);

      id = R.id.image6;
      View image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image6 = HomeHotImageItemBinding.bind(image6);

      id = R.id.image7;
      View image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image7 = HomeHotImageItemBinding.bind(image7);

      id = R.id.image8;
      View image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image8 = HomeHotImageItemBinding.bind(image8);

      id = R.id.image9;
      View image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }
      HomeHotImageItemBinding binding_image9 = HomeHotImageItemBinding.bind(image9);

      // The two remaining plain views come last, scrollView then seeAllButton, so an absent
      // seeAllButton is reported only when all twenty-seven earlier ids were found.
      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      Button seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type raises
      // ClassCastException here, after every child lookup has already passed.
      return new ExploreItemHotImagesBinding((LinearLayout) rootView, homeHeaderSubtitle2,
          homeHeaderTitle2, binding_image0, binding_image1, binding_image10, binding_image11,
          binding_image12, binding_image13, binding_image14, binding_image15, binding_image16,
          binding_image17, binding_image18, binding_image19, binding_image2, binding_image20,
          binding_image21, binding_image22, binding_image23, binding_image24, binding_image3,
          binding_image4, binding_image5, binding_image6, binding_image7, binding_image8,
          binding_image9, scrollView, seeAllButton);
    }
    // Reached only through a break, with id still holding the last id assigned, the one whose
    // lookup returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
