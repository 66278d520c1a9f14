/*
 * Binds the views of the fragment_collection_edit layout to typed, final fields so callers can
 * reach each one without doing their own lookups. A caller either passes a LayoutInflater to
 * inflate, which inflates the layout and hands the new root to bind, or passes an already-inflated
 * root straight to bind. bind looks up each required child by its resource id in a fixed order and
 * stops at the first one that is absent. In that case it throws a NullPointerException naming that
 * id. Only when every lookup succeeds does it call the private constructor, which stores each
 * view. The root must be a ScrollView, and getRoot returns it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * a binding never changes which views it points at. A different root needs a new binding from
 * bind.
 */
public final class FragmentCollectionEditBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy, returned by getRoot. bind passes the same object for
   * verticalScrollView, so the two fields refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText acquiredFromTextField;

  @NonNull
  public final Button acquisitionDateButton;

  /**
   * Each of the eight Button fields from here to buttonWishlist has a TextView field with the same
   * suffix further down, from labelForTrade to labelWishlist. This class stores both of each pair
   * and links neither to the other.
   */
  @NonNull
  public final Button buttonForTrade;

  @NonNull
  public final Button buttonOwn;

  @NonNull
  public final Button buttonPreordered;

  @NonNull
  public final Button buttonPrevOwned;

  @NonNull
  public final Button buttonWantInTrade;

  @NonNull
  public final Button buttonWantToBuy;

  @NonNull
  public final Button buttonWantToPlay;

  @NonNull
  public final Button buttonWishlist;

  /**
   * The three clear controls are held as ImageViews rather than Buttons, so callers get only
   * ImageView and View methods on them.
   */
  @NonNull
  public final ImageView clearAcquisitionDateButton;

  @NonNull
  public final ImageView clearInventoryDateButton;

  @NonNull
  public final ImageView clearRatingButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button currentPriceCurrencyDropdown;

  @NonNull
  public final EditText currentPriceTextField;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final EditText hasPartsField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button inventoryDateButton;

  @NonNull
  public final EditText inventoryLocationTextField;

  @NonNull
  public final TextView labelForTrade;

  @NonNull
  public final TextView labelOwn;

  @NonNull
  public final TextView labelPreordered;

  @NonNull
  public final TextView labelPrevOwned;

  @NonNull
  public final TextView labelWantInTrade;

  @NonNull
  public final TextView labelWantToBuy;

  @NonNull
  public final TextView labelWantToPlay;

  @NonNull
  public final TextView labelWishlist;

  @NonNull
  public final TextView nameLabel;

  /**
   * The partsExchange block, disclosure icon and header form a trio like the privateInfo trio
   * below. This class only stores the three views and adds no behavior between them.
   */
  @NonNull
  public final LinearLayout partsExchangeBlock;

  @NonNull
  public final ImageView partsExchangeDisclosureIcon;

  @NonNull
  public final LinearLayout partsExchangeHeader;

  @NonNull
  public final Button pricePaidCurrencyDropdown;

  @NonNull
  public final EditText pricePaidTextField;

  @NonNull
  public final EditText privateCommentField;

  @NonNull
  public final LinearLayout privateInfoBlock;

  @NonNull
  public final ImageView privateInfoDisclosureIcon;

  @NonNull
  public final LinearLayout privateInfoHeader;

  @NonNull
  public final LinearLayout publicCommentBlock;

  @NonNull
  public final EditText publicCommentField;

  @NonNull
  public final EditText quantityTextField;

  @NonNull
  public final TextView ratingDescription;

  @NonNull
  public final LinearLayout ratingDetailBlock;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final LinearLayout ratingRow;

  @NonNull
  public final EditText ratingTextField;

  /**
   * Ten separate star fields follow, declared in string order rather than numeric order. star10
   * therefore sits between star1 and star2 here, in the constructor and in bind, so a caller that
   * wants the stars in numeric order must build that order itself.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star10;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView star6;

  @NonNull
  public final ImageView star7;

  @NonNull
  public final ImageView star8;

  @NonNull
  public final ImageView star9;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final LinearLayout tradeConditionBlock;

  @NonNull
  public final EditText tradeConditionField;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final ImageView versionLinkArrow;

  @NonNull
  public final LinearLayout versionRow;

  /**
   * Not a child of the root but the root itself. bind fills it by casting rootView, not by an id
   * lookup, so it and rootView are the same object.
   */
  @NonNull
  public final ScrollView verticalScrollView;

  @NonNull
  public final EditText wantPartsField;

  @NonNull
  public final LinearLayout wishlistCommentBlock;

  @NonNull
  public final EditText wishlistCommentView;

  @NonNull
  public final Button wishlistStatusDropdown;

  @NonNull
  public final LinearLayout wishlistStatusWrapper;

  /**
   * Private, so instances come only from bind. Many parameters share a type, such as eight Buttons
   * in a row and ten star ImageViews. A call that swaps two of them would still compile but would
   * bind fields to the wrong views, so the argument list in bind must follow this parameter order
   * exactly.
   */
  private FragmentCollectionEditBinding(@NonNull ScrollView rootView,
      @NonNull EditText acquiredFromTextField, @NonNull Button acquisitionDateButton,
      @NonNull Button buttonForTrade, @NonNull Button buttonOwn, @NonNull Button buttonPreordered,
      @NonNull Button buttonPrevOwned, @NonNull Button buttonWantInTrade,
      @NonNull Button buttonWantToBuy, @NonNull Button buttonWantToPlay,
      @NonNull Button buttonWishlist, @NonNull ImageView clearAcquisitionDateButton,
      @NonNull ImageView clearInventoryDateButton, @NonNull ImageView clearRatingButton,
      @NonNull LinearLayout content, @NonNull Button currentPriceCurrencyDropdown,
      @NonNull EditText currentPriceTextField, @NonNull Button deleteButton,
      @NonNull TextView errorLabel, @NonNull EditText hasPartsField, @NonNull ImageView imageView,
      @NonNull Button inventoryDateButton, @NonNull EditText inventoryLocationTextField,
      @NonNull TextView labelForTrade, @NonNull TextView labelOwn, @NonNull TextView labelPreordered,
      @NonNull TextView labelPrevOwned, @NonNull TextView labelWantInTrade,
      @NonNull TextView labelWantToBuy, @NonNull TextView labelWantToPlay,
      @NonNull TextView labelWishlist, @NonNull TextView nameLabel,
      @NonNull LinearLayout partsExchangeBlock, @NonNull ImageView partsExchangeDisclosureIcon,
      @NonNull LinearLayout partsExchangeHeader, @NonNull Button pricePaidCurrencyDropdown,
      @NonNull EditText pricePaidTextField, @NonNull EditText privateCommentField,
      @NonNull LinearLayout privateInfoBlock, @NonNull ImageView privateInfoDisclosureIcon,
      @NonNull LinearLayout privateInfoHeader, @NonNull LinearLayout publicCommentBlock,
      @NonNull EditText publicCommentField, @NonNull EditText quantityTextField,
      @NonNull TextView ratingDescription, @NonNull LinearLayout ratingDetailBlock,
      @NonNull TextView ratingLabel, @NonNull LinearLayout ratingRow,
      @NonNull EditText ratingTextField, @NonNull ImageView star1, @NonNull ImageView star10,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull ImageView star6, @NonNull ImageView star7,
      @NonNull ImageView star8, @NonNull ImageView star9, @NonNull TextView statusLabel,
      @NonNull LinearLayout tradeConditionBlock, @NonNull EditText tradeConditionField,
      @NonNull TextView versionLabel, @NonNull ImageView versionLinkArrow,
      @NonNull LinearLayout versionRow, @NonNull ScrollView verticalScrollView,
      @NonNull EditText wantPartsField, @NonNull LinearLayout wishlistCommentBlock,
      @NonNull EditText wishlistCommentView, @NonNull Button wishlistStatusDropdown,
      @NonNull LinearLayout wishlistStatusWrapper) {
    // Every parameter is stored unchanged. None is checked here, because bind has already rejected
    // a null result for every view it passes in.
    this.rootView = rootView;
    this.acquiredFromTextField = acquiredFromTextField;
    this.acquisitionDateButton = acquisitionDateButton;
    this.buttonForTrade = buttonForTrade;
    this.buttonOwn = buttonOwn;
    this.buttonPreordered = buttonPreordered;
    this.buttonPrevOwned = buttonPrevOwned;
    this.buttonWantInTrade = buttonWantInTrade;
    this.buttonWantToBuy = buttonWantToBuy;
    this.buttonWantToPlay = buttonWantToPlay;
    this.buttonWishlist = buttonWishlist;
    this.clearAcquisitionDateButton = clearAcquisitionDateButton;
    this.clearInventoryDateButton = clearInventoryDateButton;
    this.clearRatingButton = clearRatingButton;
    this.content = content;
    this.currentPriceCurrencyDropdown = currentPriceCurrencyDropdown;
    this.currentPriceTextField = currentPriceTextField;
    this.deleteButton = deleteButton;
    this.errorLabel = errorLabel;
    this.hasPartsField = hasPartsField;
    this.imageView = imageView;
    this.inventoryDateButton = inventoryDateButton;
    this.inventoryLocationTextField = inventoryLocationTextField;
    this.labelForTrade = labelForTrade;
    this.labelOwn = labelOwn;
    this.labelPreordered = labelPreordered;
    this.labelPrevOwned = labelPrevOwned;
    this.labelWantInTrade = labelWantInTrade;
    this.labelWantToBuy = labelWantToBuy;
    this.labelWantToPlay = labelWantToPlay;
    this.labelWishlist = labelWishlist;
    this.nameLabel = nameLabel;
    this.partsExchangeBlock = partsExchangeBlock;
    this.partsExchangeDisclosureIcon = partsExchangeDisclosureIcon;
    this.partsExchangeHeader = partsExchangeHeader;
    this.pricePaidCurrencyDropdown = pricePaidCurrencyDropdown;
    this.pricePaidTextField = pricePaidTextField;
    this.privateCommentField = privateCommentField;
    this.privateInfoBlock = privateInfoBlock;
    this.privateInfoDisclosureIcon = privateInfoDisclosureIcon;
    this.privateInfoHeader = privateInfoHeader;
    this.publicCommentBlock = publicCommentBlock;
    this.publicCommentField = publicCommentField;
    this.quantityTextField = quantityTextField;
    this.ratingDescription = ratingDescription;
    this.ratingDetailBlock = ratingDetailBlock;
    this.ratingLabel = ratingLabel;
    this.ratingRow = ratingRow;
    this.ratingTextField = ratingTextField;
    this.star1 = star1;
    this.star10 = star10;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.star6 = star6;
    this.star7 = star7;
    this.star8 = star8;
    this.star9 = star9;
    this.statusLabel = statusLabel;
    this.tradeConditionBlock = tradeConditionBlock;
    this.tradeConditionField = tradeConditionField;
    this.versionLabel = versionLabel;
    this.versionLinkArrow = versionLinkArrow;
    this.versionRow = versionRow;
    this.verticalScrollView = verticalScrollView;
    this.wantPartsField = wantPartsField;
    this.wishlistCommentBlock = wishlistCommentBlock;
    this.wishlistCommentView = wishlistCommentView;
    this.wishlistStatusDropdown = wishlistStatusDropdown;
    this.wishlistStatusWrapper = wishlistStatusWrapper;
  }

  /**
   * Satisfies ViewBinding by returning the ScrollView given at construction, the top of the
   * hierarchy whose children the other fields point into.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no container, the inflater builds no
   * LayoutParams from the root's layout attributes, so the caller must supply them when adding the
   * root to a hierarchy later.
   */
  @NonNull
  public static FragmentCollectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand afterwards. When LayoutInflater
    // attaches, it returns the parent rather than the inflated view, and bind needs the inflated
    // root itself. The parent is still passed so that the root receives layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.fragment_collection_edit, parent, false);
    // Attaching requires a non-null parent. addView with no index appends the root as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run against the inflated root whether or not it was attached, since
    // findChildViewById searches downward from the view it is given.
    return bind(root);
  }

  /**
   * Accepts any View but expects the root of this layout. It must be a ScrollView, or the casts
   * near the end throw ClassCastException, and it must contain every required id among its
   * descendants, or the method throws NullPointerException.
   */
  @NonNull
  public static FragmentCollectionEditBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the lookup that failed,
    // and the error message after the block relies on that, so each id must be assigned before its
    // own lookup.
    int id;
    // A labeled block used as a forward jump. Any break missingId skips straight to the error
    // after the block. Normal flow cannot fall out of the block, because it ends in a return.
    missingId: {
      id = R.id.acquiredFromTextField;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException here instead of taking the missing-view path.
      EditText acquiredFromTextField = ViewBindings.findChildViewById(rootView, id);
      if (acquiredFromTextField == null) {
        break missingId;
      }

      id = R.id.acquisitionDateButton;
      Button acquisitionDateButton = ViewBindings.findChildViewById(rootView, id);
      if (acquisitionDateButton == null) {
        break missingId;
      }

      // Lookups run in field order and the first failure ends the search. If both buttonForTrade
      // and buttonOwn are absent, only buttonForTrade is reported, and a second run would then
      // report buttonOwn.
      id = R.id.buttonForTrade;
      Button buttonForTrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonForTrade == null) {
        break missingId;
      }

      id = R.id.buttonOwn;
      Button buttonOwn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOwn == null) {
        break missingId;
      }

      id = R.id.buttonPreordered;
      Button buttonPreordered = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreordered == null) {
        break missingId;
      }

      id = R.id.buttonPrevOwned;
      Button buttonPrevOwned = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevOwned == null) {
        break missingId;
      }

      id = R.id.buttonWantInTrade;
      Button buttonWantInTrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonWantInTrade == null) {
        break missingId;
      }

      id = R.id.buttonWantToBuy;
      Button buttonWantToBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonWantToBuy == null) {
        break missingId;
      }

      id = R.id.buttonWantToPlay;
      Button buttonWantToPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonWantToPlay == null) {
        break missingId;
      }

      id = R.id.buttonWishlist;
      Button buttonWishlist = ViewBindings.findChildViewById(rootView, id);
      if (buttonWishlist == null) {
        break missingId;
      }

      id = R.id.clearAcquisitionDateButton;
      ImageView clearAcquisitionDateButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAcquisitionDateButton == null) {
        break missingId;
      }

      id = R.id.clearInventoryDateButton;
      ImageView clearInventoryDateButton = ViewBindings.findChildViewById(rootView, id);
      if (clearInventoryDateButton == null) {
        break missingId;
      }

      id = R.id.clearRatingButton;
      ImageView clearRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (clearRatingButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.currentPriceCurrencyDropdown;
      Button currentPriceCurrencyDropdown = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceCurrencyDropdown == null) {
        break missingId;
      }

      id = R.id.currentPriceTextField;
      EditText currentPriceTextField = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTextField == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.hasPartsField;
      EditText hasPartsField = ViewBindings.findChildViewById(rootView, id);
      if (hasPartsField == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inventoryDateButton;
      Button inventoryDateButton = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDateButton == null) {
        break missingId;
      }

      id = R.id.inventoryLocationTextField;
      EditText inventoryLocationTextField = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLocationTextField == null) {
        break missingId;
      }

      id = R.id.labelForTrade;
      TextView labelForTrade = ViewBindings.findChildViewById(rootView, id);
      if (labelForTrade == null) {
        break missingId;
      }

      id = R.id.labelOwn;
      TextView labelOwn = ViewBindings.findChildViewById(rootView, id);
      if (labelOwn == null) {
        break missingId;
      }

      id = R.id.labelPreordered;
      TextView labelPreordered = ViewBindings.findChildViewById(rootView, id);
      if (labelPreordered == null) {
        break missingId;
      }

      id = R.id.labelPrevOwned;
      TextView labelPrevOwned = ViewBindings.findChildViewById(rootView, id);
      if (labelPrevOwned == null) {
        break missingId;
      }

      id = R.id.labelWantInTrade;
      TextView labelWantInTrade = ViewBindings.findChildViewById(rootView, id);
      if (labelWantInTrade == null) {
        break missingId;
      }

      id = R.id.labelWantToBuy;
      TextView labelWantToBuy = ViewBindings.findChildViewById(rootView, id);
      if (labelWantToBuy == null) {
        break missingId;
      }

      id = R.id.labelWantToPlay;
      TextView labelWantToPlay = ViewBindings.findChildViewById(rootView, id);
      if (labelWantToPlay == null) {
        break missingId;
      }

      id = R.id.labelWishlist;
      TextView labelWishlist = ViewBindings.findChildViewById(rootView, id);
      if (labelWishlist == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.partsExchangeBlock;
      LinearLayout partsExchangeBlock = ViewBindings.findChildViewById(rootView, id);
      if (partsExchangeBlock == null) {
        break missingId;
      }

      id = R.id.partsExchangeDisclosureIcon;
      ImageView partsExchangeDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (partsExchangeDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.partsExchangeHeader;
      LinearLayout partsExchangeHeader = ViewBindings.findChildViewById(rootView, id);
      if (partsExchangeHeader == null) {
        break missingId;
      }

      id = R.id.pricePaidCurrencyDropdown;
      Button pricePaidCurrencyDropdown = ViewBindings.findChildViewById(rootView, id);
      if (pricePaidCurrencyDropdown == null) {
        break missingId;
      }

      id = R.id.pricePaidTextField;
      EditText pricePaidTextField = ViewBindings.findChildViewById(rootView, id);
      if (pricePaidTextField == null) {
        break missingId;
      }

      id = R.id.privateCommentField;
      EditText privateCommentField = ViewBindings.findChildViewById(rootView, id);
      if (privateCommentField == null) {
        break missingId;
      }

      id = R.id.privateInfoBlock;
      LinearLayout privateInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (privateInfoBlock == null) {
        break missingId;
      }

      id = R.id.privateInfoDisclosureIcon;
      ImageView privateInfoDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateInfoDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.privateInfoHeader;
      LinearLayout privateInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (privateInfoHeader == null) {
        break missingId;
      }

      id = R.id.publicCommentBlock;
      LinearLayout publicCommentBlock = ViewBindings.findChildViewById(rootView, id);
      if (publicCommentBlock == null) {
        break missingId;
      }

      id = R.id.publicCommentField;
      EditText publicCommentField = ViewBindings.findChildViewById(rootView, id);
      if (publicCommentField == null) {
        break missingId;
      }

      id = R.id.quantityTextField;
      EditText quantityTextField = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextField == null) {
        break missingId;
      }

      id = R.id.ratingDescription;
      TextView ratingDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratingDescription == null) {
        break missingId;
      }

      id = R.id.ratingDetailBlock;
      LinearLayout ratingDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (ratingDetailBlock == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.ratingRow;
      LinearLayout ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }

      id = R.id.ratingTextField;
      EditText ratingTextField = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextField == null) {
        break missingId;
      }

      // The stars are checked in string order, so star10 comes right after star1. If star2 through
      // star10 are all missing, the error names star10, not star2.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star10;
      ImageView star10 = ViewBindings.findChildViewById(rootView, id);
      if (star10 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star6;
      ImageView star6 = ViewBindings.findChildViewById(rootView, id);
      if (star6 == null) {
        break missingId;
      }

      id = R.id.star7;
      ImageView star7 = ViewBindings.findChildViewById(rootView, id);
      if (star7 == null) {
        break missingId;
      }

      id = R.id.star8;
      ImageView star8 = ViewBindings.findChildViewById(rootView, id);
      if (star8 == null) {
        break missingId;
      }

      id = R.id.star9;
      ImageView star9 = ViewBindings.findChildViewById(rootView, id);
      if (star9 == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tradeConditionBlock;
      LinearLayout tradeConditionBlock = ViewBindings.findChildViewById(rootView, id);
      if (tradeConditionBlock == null) {
        break missingId;
      }

      id = R.id.tradeConditionField;
      EditText tradeConditionField = ViewBindings.findChildViewById(rootView, id);
      if (tradeConditionField == null) {
        break missingId;
      }

      id = R.id.versionLabel;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      id = R.id.versionLinkArrow;
      ImageView versionLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (versionLinkArrow == null) {
        break missingId;
      }

      id = R.id.versionRow;
      LinearLayout versionRow = ViewBindings.findChildViewById(rootView, id);
      if (versionRow == null) {
        break missingId;
      }

      // No lookup happens here, because findChildViewById searches only below the root, so the
      // root is taken by casting. id keeps the versionRow value, but the next lookup assigns id
      // before reading it, so the error path is unaffected.
      ScrollView verticalScrollView = (ScrollView) rootView;

      id = R.id.wantPartsField;
      EditText wantPartsField = ViewBindings.findChildViewById(rootView, id);
      if (wantPartsField == null) {
        break missingId;
      }

      id = R.id.wishlistCommentBlock;
      LinearLayout wishlistCommentBlock = ViewBindings.findChildViewById(rootView, id);
      if (wishlistCommentBlock == null) {
        break missingId;
      }

      id = R.id.wishlistCommentView;
      EditText wishlistCommentView = ViewBindings.findChildViewById(rootView, id);
      if (wishlistCommentView == null) {
        break missingId;
      }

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

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter, and verticalScrollView is the same object, so both fields hold one ScrollView.
      return new FragmentCollectionEditBinding((ScrollView) rootView, acquiredFromTextField,
          acquisitionDateButton, buttonForTrade, buttonOwn, buttonPreordered, buttonPrevOwned,
          buttonWantInTrade, buttonWantToBuy, buttonWantToPlay, buttonWishlist,
          clearAcquisitionDateButton, clearInventoryDateButton, clearRatingButton, content,
          currentPriceCurrencyDropdown, currentPriceTextField, deleteButton, errorLabel,
          hasPartsField, imageView, inventoryDateButton, inventoryLocationTextField, labelForTrade,
          labelOwn, labelPreordered, labelPrevOwned, labelWantInTrade, labelWantToBuy,
          labelWantToPlay, labelWishlist, nameLabel, partsExchangeBlock,
          partsExchangeDisclosureIcon, partsExchangeHeader, pricePaidCurrencyDropdown,
          pricePaidTextField, privateCommentField, privateInfoBlock, privateInfoDisclosureIcon,
          privateInfoHeader, publicCommentBlock, publicCommentField, quantityTextField,
          ratingDescription, ratingDetailBlock, ratingLabel, ratingRow, ratingTextField, star1,
          star10, star2, star3, star4, star5, star6, star7, star8, star9, statusLabel,
          tradeConditionBlock, tradeConditionField, versionLabel, versionLinkArrow, versionRow,
          verticalScrollView, wantPartsField, wishlistCommentBlock, wishlistCommentView,
          wishlistStatusDropdown, wishlistStatusWrapper);
    }
    // Turns the last id tried into its resource name, of the form package:id/entry. For a missing
    // quantityTextField, the message ends in id/quantityTextField. getResourceName itself throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind does not catch this exception, so it reaches the caller of bind or of either inflate
    // method, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
