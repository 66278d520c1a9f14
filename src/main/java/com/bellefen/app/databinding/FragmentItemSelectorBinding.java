/*
 * Binds the item selector layout: a ConstraintLayout root holding text, switch, radio and button
 * controls, a NestedScrollView, and an included search result layout with its own nested binding.
 * inflate creates the tree unattached and calls bind. bind finds each child by id in a fixed
 * order, stops at the first one absent and throws with its resource name. Unlike the plain view
 * fields, searchResultDetails exposes a ListItemDetailSearchResultBinding, so the included views
 * are reached through that object.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

public final class FragmentItemSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customLinkTextArea;

  @NonNull
  public final EditText customLinkTextField;

  @NonNull
  public final SwitchCompat displayInlineSwitch;

  @NonNull
  public final LinearLayout embedImageArea;

  @NonNull
  public final Button embedSizeButton;

  @NonNull
  public final TextView findContentToAddLabel;

  @NonNull
  public final RadioGroup imageTypeRadioGroup;

  @NonNull
  public final LinearLayout itemDetails;

  @NonNull
  public final RadioButton radioEmbedImage;

  @NonNull
  public final RadioButton radioLinkToImage;

  @NonNull
  public final ListItemDetailSearchResultBinding searchResultDetails;

  @NonNull
  public final NestedScrollView verticalScrollView;

  private FragmentItemSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customLinkTextArea, @NonNull EditText customLinkTextField,
      @NonNull SwitchCompat displayInlineSwitch, @NonNull LinearLayout embedImageArea,
      @NonNull Button embedSizeButton, @NonNull TextView findContentToAddLabel,
      @NonNull RadioGroup imageTypeRadioGroup, @NonNull LinearLayout itemDetails,
      @NonNull RadioButton radioEmbedImage, @NonNull RadioButton radioLinkToImage,
      @NonNull ListItemDetailSearchResultBinding searchResultDetails,
      @NonNull NestedScrollView verticalScrollView) {
    this.rootView = rootView;
    this.customLinkTextArea = customLinkTextArea;
    this.customLinkTextField = customLinkTextField;
    this.displayInlineSwitch = displayInlineSwitch;
    this.embedImageArea = embedImageArea;
    this.embedSizeButton = embedSizeButton;
    this.findContentToAddLabel = findContentToAddLabel;
    this.imageTypeRadioGroup = imageTypeRadioGroup;
    this.itemDetails = itemDetails;
    this.radioEmbedImage = radioEmbedImage;
    this.radioLinkToImage = radioLinkToImage;
    this.searchResultDetails = searchResultDetails;
    this.verticalScrollView = verticalScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. If attaching is requested, the addView
    // below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order. id is set before each one, so the break leaves it naming the
    // first absent view.
    missingId: {
      id = R.id.customLinkTextArea;
      LinearLayout customLinkTextArea = ViewBindings.findChildViewById(rootView, id);
      if (customLinkTextArea == null) {
        break missingId;
      }

      id = R.id.customLinkTextField;
      EditText customLinkTextField = ViewBindings.findChildViewById(rootView, id);
      if (customLinkTextField == null) {
        break missingId;
      }

      id = R.id.displayInlineSwitch;
      SwitchCompat displayInlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (displayInlineSwitch == null) {
        break missingId;
      }

      id = R.id.embedImageArea;
      LinearLayout embedImageArea = ViewBindings.findChildViewById(rootView, id);
      if (embedImageArea == null) {
        break missingId;
      }

      id = R.id.embedSizeButton;
      Button embedSizeButton = ViewBindings.findChildViewById(rootView, id);
      if (embedSizeButton == null) {
        break missingId;
      }

      id = R.id.findContentToAddLabel;
      TextView findContentToAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (findContentToAddLabel == null) {
        break missingId;
      }

      id = R.id.imageTypeRadioGroup;
      RadioGroup imageTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.itemDetails;
      LinearLayout itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.radioEmbedImage;
      RadioButton radioEmbedImage = ViewBindings.findChildViewById(rootView, id);
      if (radioEmbedImage == null) {
        break missingId;
      }

      id = R.id.radioLinkToImage;
      RadioButton radioLinkToImage = ViewBindings.findChildViewById(rootView, id);
      if (radioLinkToImage == null) {
        break missingId;
      }

      id = R.id.searchResultDetails;
      // Looked up as a plain View, because it is wrapped in a binding next instead of being used
      // as a widget type.
      View searchResultDetails = ViewBindings.findChildViewById(rootView, id);
      if (searchResultDetails == null) {
        break missingId;
      }
      // The included layout is bound before verticalScrollView is checked. An exception from this
      // nested bind propagates unchanged and takes the place of any later missing-id report.
      ListItemDetailSearchResultBinding binding_searchResultDetails = ListItemDetailSearchResultBinding.bind(searchResultDetails);

      id = R.id.verticalScrollView;
      NestedScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      return new FragmentItemSelectorBinding((ConstraintLayout) rootView, customLinkTextArea,
          customLinkTextField, displayInlineSwitch, embedImageArea, embedSizeButton,
          findContentToAddLabel, imageTypeRadioGroup, itemDetails, radioEmbedImage, radioLinkToImage,
          binding_searchResultDetails, verticalScrollView);
    }
    // For example, if radioEmbedImage is absent, id holds R.id.radioEmbedImage at the break and
    // that name goes into the message. Later views such as radioLinkToImage are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
