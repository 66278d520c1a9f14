/*
 * Collects the views of the collection filter layout into one object of typed final fields: a
 * ScrollView root holding buttons, labels, min/max text fields, a switch, grouping LinearLayouts
 * and thirteen nested status-row bindings. An instance comes from inflate, which inflates
 * R.layout.fragment_collection_filter and passes the root to bind, or from bind called directly on
 * a view already inflated from that layout. bind looks up each view by id in a fixed order and
 * builds a nested binding for each status row. It calls the private constructor only once every
 * lookup has succeeded, and otherwise throws, naming the first absent id. getRoot hands back the
 * ScrollView root.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

/**
 * Implements ViewBinding, so code that only knows that interface sees just getRoot; everything
 * else is read through the public final fields, which are assigned once in the constructor and
 * never change afterwards.
 */
public final class FragmentCollectionFilterBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot; bind fills it by casting the view it was
   * given, so it is the same object the caller passed in, not a copy or a child.
   */
  @NonNull
  private final ScrollView rootView;

  @Nullable
  public final Button acquisitionDateMaxButton;

  @Nullable
  public final TextView acquisitionDateMaxLabel;

  @Nullable
  public final Button acquisitionDateMinButton;

  @Nullable
  public final TextView acquisitionDateMinLabel;

  @Nullable
  public final ImageView clearAcquisitionDateMaxButton;

  @Nullable
  public final ImageView clearAcquisitionDateMinButton;

  @Nullable
  public final LinearLayout excludeExpansionsWrapper;

  @Nullable
  public final TextView expansionsLabel;

  @Nullable
  public final Switch expansionsSwitch;

  @Nullable
  public final TextView geekRatingLabel;

  /**
   * Min and max EditText pairs such as this one are separate views; nothing in this class ties
   * their contents together, checks their order or parses their text.
   */
  @Nullable
  public final EditText geekRatingMaxField;

  @Nullable
  public final EditText geekRatingMinField;

  @Nullable
  public final Button itemTypeDropdown;

  @Nullable
  public final TextView itemTypeLabel;

  @Nullable
  public final TextView numberOfPlaysLabel;

  @Nullable
  public final EditText numberOfPlaysMaxField;

  @Nullable
  public final EditText numberOfPlaysMinField;

  @Nullable
  public final LinearLayout otherFilterGroup;

  @Nullable
  public final TextView pricePaidLabel;

  @Nullable
  public final EditText pricePaidMaxField;

  @Nullable
  public final EditText pricePaidMinField;

  @Nullable
  public final LinearLayout privateInfoWrapper;

  @Nullable
  public final LinearLayout statusFilterGroup;

  /**
   * Status rows are held as nested bindings rather than raw views, so the children of each row are
   * reached through that row binding's own fields instead of by a second lookup on the root.
   */
  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowComment;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowForTrade;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowHasParts;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowOwned;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowPlayed;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowPreordered;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowPrevOwned;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowRated;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowWantInTrade;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowWantParts;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowWantToBuy;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowWantToPlay;

  @Nullable
  public final FragmentCollectionFilterStatusRowBinding statusRowWishlist;

  @Nullable
  public final TextView userRatingLabel;

  @Nullable
  public final EditText userRatingMaxField;

  @Nullable
  public final EditText userRatingMinField;

  @Nullable
  public final TextView valueLabel;

  @Nullable
  public final EditText valueMaxField;

  @Nullable
  public final EditText valueMinField;

  /**
   * Same object as rootView: bind sets it by casting the root, not by a child lookup, so it can
   * never be reported as missing.
   */
  @Nullable
  public final ScrollView verticalScrollView;

  @Nullable
  public final Button wishlistStatusDropdown;

  @Nullable
  public final LinearLayout wishlistStatusWrapper;

  /**
   * Only stores views that bind has already resolved and null-checked; it does no lookups or
   * checks of its own, and bind is the only caller.
   */
  private FragmentCollectionFilterBinding(@NonNull ScrollView rootView,
      @Nullable Button acquisitionDateMaxButton, @Nullable TextView acquisitionDateMaxLabel,
      @Nullable Button acquisitionDateMinButton, @Nullable TextView acquisitionDateMinLabel,
      @Nullable ImageView clearAcquisitionDateMaxButton,
      @Nullable ImageView clearAcquisitionDateMinButton,
      @Nullable LinearLayout excludeExpansionsWrapper, @Nullable TextView expansionsLabel,
      @Nullable Switch expansionsSwitch, @Nullable TextView geekRatingLabel,
      @Nullable EditText geekRatingMaxField, @Nullable EditText geekRatingMinField,
      @Nullable Button itemTypeDropdown, @Nullable TextView itemTypeLabel,
      @Nullable TextView numberOfPlaysLabel, @Nullable EditText numberOfPlaysMaxField,
      @Nullable EditText numberOfPlaysMinField, @Nullable LinearLayout otherFilterGroup,
      @Nullable TextView pricePaidLabel, @Nullable EditText pricePaidMaxField,
      @Nullable EditText pricePaidMinField, @Nullable LinearLayout privateInfoWrapper,
      @Nullable LinearLayout statusFilterGroup,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowComment,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowForTrade,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowHasParts,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowOwned,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowPlayed,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowPreordered,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowPrevOwned,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowRated,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowWantInTrade,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowWantParts,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowWantToBuy,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowWantToPlay,
      @Nullable FragmentCollectionFilterStatusRowBinding statusRowWishlist,
      @Nullable TextView userRatingLabel, @Nullable EditText userRatingMaxField,
      @Nullable EditText userRatingMinField, @Nullable TextView valueLabel,
      @Nullable EditText valueMaxField, @Nullable EditText valueMinField,
      @Nullable ScrollView verticalScrollView, @Nullable Button wishlistStatusDropdown,
      @Nullable LinearLayout wishlistStatusWrapper) {
    this.rootView = rootView;
    this.acquisitionDateMaxButton = acquisitionDateMaxButton;
    this.acquisitionDateMaxLabel = acquisitionDateMaxLabel;
    this.acquisitionDateMinButton = acquisitionDateMinButton;
    this.acquisitionDateMinLabel = acquisitionDateMinLabel;
    this.clearAcquisitionDateMaxButton = clearAcquisitionDateMaxButton;
    this.clearAcquisitionDateMinButton = clearAcquisitionDateMinButton;
    this.excludeExpansionsWrapper = excludeExpansionsWrapper;
    this.expansionsLabel = expansionsLabel;
    this.expansionsSwitch = expansionsSwitch;
    this.geekRatingLabel = geekRatingLabel;
    this.geekRatingMaxField = geekRatingMaxField;
    this.geekRatingMinField = geekRatingMinField;
    this.itemTypeDropdown = itemTypeDropdown;
    this.itemTypeLabel = itemTypeLabel;
    this.numberOfPlaysLabel = numberOfPlaysLabel;
    this.numberOfPlaysMaxField = numberOfPlaysMaxField;
    this.numberOfPlaysMinField = numberOfPlaysMinField;
    this.otherFilterGroup = otherFilterGroup;
    this.pricePaidLabel = pricePaidLabel;
    this.pricePaidMaxField = pricePaidMaxField;
    this.pricePaidMinField = pricePaidMinField;
    this.privateInfoWrapper = privateInfoWrapper;
    this.statusFilterGroup = statusFilterGroup;
    this.statusRowComment = statusRowComment;
    this.statusRowForTrade = statusRowForTrade;
    this.statusRowHasParts = statusRowHasParts;
    this.statusRowOwned = statusRowOwned;
    this.statusRowPlayed = statusRowPlayed;
    this.statusRowPreordered = statusRowPreordered;
    this.statusRowPrevOwned = statusRowPrevOwned;
    this.statusRowRated = statusRowRated;
    this.statusRowWantInTrade = statusRowWantInTrade;
    this.statusRowWantParts = statusRowWantParts;
    this.statusRowWantToBuy = statusRowWantToBuy;
    this.statusRowWantToPlay = statusRowWantToPlay;
    this.statusRowWishlist = statusRowWishlist;
    this.userRatingLabel = userRatingLabel;
    this.userRatingMaxField = userRatingMaxField;
    this.userRatingMinField = userRatingMinField;
    this.valueLabel = valueLabel;
    this.valueMaxField = valueMaxField;
    this.valueMinField = valueMinField;
    this.verticalScrollView = verticalScrollView;
    this.wishlistStatusDropdown = wishlistStatusDropdown;
    this.wishlistStatusWrapper = wishlistStatusWrapper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that verticalScrollView holds.
    return rootView;
  }

  @NonNull
  public static FragmentCollectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a container
    // and is not added anywhere; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind must receive the layout root; a non-null parent only
    // supplies layout params for the new root.
    View root = inflater.inflate(R.layout.fragment_collection_filter, parent, false);
    // Attaching happens by hand instead; attachToParent true with a null parent fails with
    // NullPointerException on this call, so a caller asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one from inflate; rootView must be a
   * ScrollView and must contain every id below among its descendants.
   */
  @NonNull
  public static FragmentCollectionFilterBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id that failed; the code after the block runs only after such a break, because the success
    // path returns from inside it.
    missingId: {
      // Lookups run in field order and the first null stops the scan: if both
      // acquisitionDateMinLabel and valueLabel were absent, the message names
      // acquisitionDateMinLabel and valueLabel is never checked.
      id = R.id.acquisitionDateMaxButton;
      // findChildViewById searches the root's descendants by id, and its generic result is cast to
      // the declared type on assignment, so a view of another class under a matching id fails with
      // ClassCastException instead of reaching the missingId path.
      Button acquisitionDateMaxButton = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionDateMaxButton == null) {
        break missingId;
      }

      id = R.id.acquisitionDateMaxLabel;
      TextView acquisitionDateMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionDateMaxLabel == null) {
        break missingId;
      }

      id = R.id.acquisitionDateMinButton;
      Button acquisitionDateMinButton = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionDateMinButton == null) {
        break missingId;
      }

      id = R.id.acquisitionDateMinLabel;
      TextView acquisitionDateMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionDateMinLabel == null) {
        break missingId;
      }

      id = R.id.clearAcquisitionDateMaxButton;
      ImageView clearAcquisitionDateMaxButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAcquisitionDateMaxButton == null) {
        break missingId;
      }

      id = R.id.clearAcquisitionDateMinButton;
      ImageView clearAcquisitionDateMinButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAcquisitionDateMinButton == null) {
        break missingId;
      }

      id = R.id.excludeExpansionsWrapper;
      LinearLayout excludeExpansionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (excludeExpansionsWrapper == null) {
        break missingId;
      }

      id = R.id.expansionsLabel;
      TextView expansionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (expansionsLabel == null) {
        break missingId;
      }

      id = R.id.expansionsSwitch;
      Switch expansionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (expansionsSwitch == null) {
        break missingId;
      }

      id = R.id.geekRatingLabel;
      TextView geekRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (geekRatingLabel == null) {
        break missingId;
      }

      id = R.id.geekRatingMaxField;
      EditText geekRatingMaxField = ViewBindings.findChildViewById(rootView, id);
      if (geekRatingMaxField == null) {
        break missingId;
      }

      id = R.id.geekRatingMinField;
      EditText geekRatingMinField = ViewBindings.findChildViewById(rootView, id);
      if (geekRatingMinField == null) {
        break missingId;
      }

      id = R.id.itemTypeDropdown;
      Button itemTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeDropdown == null) {
        break missingId;
      }

      id = R.id.itemTypeLabel;
      TextView itemTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeLabel == null) {
        break missingId;
      }

      id = R.id.numberOfPlaysLabel;
      TextView numberOfPlaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPlaysLabel == null) {
        break missingId;
      }

      id = R.id.numberOfPlaysMaxField;
      EditText numberOfPlaysMaxField = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPlaysMaxField == null) {
        break missingId;
      }

      id = R.id.numberOfPlaysMinField;
      EditText numberOfPlaysMinField = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPlaysMinField == null) {
        break missingId;
      }

      id = R.id.otherFilterGroup;
      LinearLayout otherFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherFilterGroup == null) {
        break missingId;
      }

      id = R.id.pricePaidLabel;
      TextView pricePaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (pricePaidLabel == null) {
        break missingId;
      }

      id = R.id.pricePaidMaxField;
      EditText pricePaidMaxField = ViewBindings.findChildViewById(rootView, id);
      if (pricePaidMaxField == null) {
        break missingId;
      }

      id = R.id.pricePaidMinField;
      EditText pricePaidMinField = ViewBindings.findChildViewById(rootView, id);
      if (pricePaidMinField == null) {
        break missingId;
      }

      id = R.id.privateInfoWrapper;
      LinearLayout privateInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (privateInfoWrapper == null) {
        break missingId;
      }

      id = R.id.statusFilterGroup;
      LinearLayout statusFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterGroup == null) {
        break missingId;
      }

      // Each status row is first found as a plain View, since only its presence is checked here;
      // checking the row's contents is left to the row binding's own bind.
      id = R.id.statusRowComment;
      View statusRowComment = ViewBindings.findChildViewById(rootView, id);
      if (statusRowComment == null) {
        break missingId;
      }
      // The row binding is built at once, before the next lookup, so its inner children are
      // resolved in this same pass; anything that call throws leaves this method directly rather
      // than through the missingId path.
      FragmentCollectionFilterStatusRowBinding statusRowCommentBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowComment);

      id = R.id.statusRowForTrade;
      View statusRowForTrade = ViewBindings.findChildViewById(rootView, id);
      if (statusRowForTrade == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowForTradeBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowForTrade);

      id = R.id.statusRowHasParts;
      View statusRowHasParts = ViewBindings.findChildViewById(rootView, id);
      if (statusRowHasParts == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowHasPartsBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowHasParts);

      id = R.id.statusRowOwned;
      View statusRowOwned = ViewBindings.findChildViewById(rootView, id);
      if (statusRowOwned == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowOwnedBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowOwned);

      id = R.id.statusRowPlayed;
      View statusRowPlayed = ViewBindings.findChildViewById(rootView, id);
      if (statusRowPlayed == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowPlayedBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowPlayed);

      id = R.id.statusRowPreordered;
      View statusRowPreordered = ViewBindings.findChildViewById(rootView, id);
      if (statusRowPreordered == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowPreorderedBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowPreordered);

      id = R.id.statusRowPrevOwned;
      View statusRowPrevOwned = ViewBindings.findChildViewById(rootView, id);
      if (statusRowPrevOwned == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowPrevOwnedBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowPrevOwned);

      id = R.id.statusRowRated;
      View statusRowRated = ViewBindings.findChildViewById(rootView, id);
      if (statusRowRated == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowRatedBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowRated);

      id = R.id.statusRowWantInTrade;
      View statusRowWantInTrade = ViewBindings.findChildViewById(rootView, id);
      if (statusRowWantInTrade == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowWantInTradeBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowWantInTrade);

      id = R.id.statusRowWantParts;
      View statusRowWantParts = ViewBindings.findChildViewById(rootView, id);
      if (statusRowWantParts == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowWantPartsBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowWantParts);

      id = R.id.statusRowWantToBuy;
      View statusRowWantToBuy = ViewBindings.findChildViewById(rootView, id);
      if (statusRowWantToBuy == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowWantToBuyBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowWantToBuy);

      id = R.id.statusRowWantToPlay;
      View statusRowWantToPlay = ViewBindings.findChildViewById(rootView, id);
      if (statusRowWantToPlay == null) {
        break missingId;
      }
      FragmentCollectionFilterStatusRowBinding statusRowWantToPlayBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowWantToPlay);

      id = R.id.statusRowWishlist;
      View statusRowWishlist = ViewBindings.findChildViewById(rootView, id);
      if (statusRowWishlist == null) {
        break missingId;
      }
      // After this row, all thirteen nested row bindings exist, and they are passed to the
      // constructor in the same order as the fields they fill.
      FragmentCollectionFilterStatusRowBinding statusRowWishlistBinding = FragmentCollectionFilterStatusRowBinding.bind(statusRowWishlist);

      id = R.id.userRatingLabel;
      TextView userRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (userRatingLabel == null) {
        break missingId;
      }

      id = R.id.userRatingMaxField;
      EditText userRatingMaxField = ViewBindings.findChildViewById(rootView, id);
      if (userRatingMaxField == null) {
        break missingId;
      }

      id = R.id.userRatingMinField;
      EditText userRatingMinField = ViewBindings.findChildViewById(rootView, id);
      if (userRatingMinField == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.valueMaxField;
      EditText valueMaxField = ViewBindings.findChildViewById(rootView, id);
      if (valueMaxField == null) {
        break missingId;
      }

      id = R.id.valueMinField;
      EditText valueMinField = ViewBindings.findChildViewById(rootView, id);
      if (valueMinField == null) {
        break missingId;
      }

      // No lookup for verticalScrollView because it is the root itself; a root that is not a
      // ScrollView throws ClassCastException here, only after every lookup above has already
      // succeeded.
      ScrollView verticalScrollView = (ScrollView) rootView;

      id = R.id.wishlistStatusDropdown;
      Button wishlistStatusDropdown = ViewBindings.findChildViewById(rootView, id);
      if (wishlistStatusDropdown == null) {
        break missingId;
      }

      id = R.id.wishlistStatusWrapper;
      LinearLayout wishlistStatusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (wishlistStatusWrapper == null) {
        break missingId;
      }

      // Reached only when every check passed; rootView is cast again for the root field, so
      // rootView and verticalScrollView hold the same ScrollView instance.
      return new FragmentCollectionFilterBinding((ScrollView) rootView, acquisitionDateMaxButton,
          acquisitionDateMaxLabel, acquisitionDateMinButton, acquisitionDateMinLabel,
          clearAcquisitionDateMaxButton, clearAcquisitionDateMinButton, excludeExpansionsWrapper,
          expansionsLabel, expansionsSwitch, geekRatingLabel, geekRatingMaxField,
          geekRatingMinField, itemTypeDropdown, itemTypeLabel, numberOfPlaysLabel,
          numberOfPlaysMaxField, numberOfPlaysMinField, otherFilterGroup, pricePaidLabel,
          pricePaidMaxField, pricePaidMinField, privateInfoWrapper, statusFilterGroup,
          statusRowCommentBinding, statusRowForTradeBinding, statusRowHasPartsBinding,
          statusRowOwnedBinding, statusRowPlayedBinding, statusRowPreorderedBinding,
          statusRowPrevOwnedBinding, statusRowRatedBinding, statusRowWantInTradeBinding,
          statusRowWantPartsBinding, statusRowWantToBuyBinding, statusRowWantToPlayBinding,
          statusRowWishlistBinding, userRatingLabel, userRatingMaxField, userRatingMinField,
          valueLabel, valueMaxField, valueMinField, verticalScrollView, wishlistStatusDropdown,
          wishlistStatusWrapper);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/entry,
    // for example ending in id/wishlistStatusWrapper when that lookup failed, so the message names
    // the view in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so neither bind nor inflate
    // declares it, and through inflate it propagates after any attach to the parent has already
    // happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
