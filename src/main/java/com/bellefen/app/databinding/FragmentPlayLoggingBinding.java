/*
 * Holds direct references to the views of the fragment_play_logging layout, so fragment code
 * reaches each view as a field instead of searching by id. inflate builds the layout, optionally
 * adds it to a parent, then hands the root to bind. bind looks up each required child by id, stops
 * at the first it cannot find and throws with that id's resource name; otherwise it passes every
 * view to the private constructor in one positional call. The root itself must be a ScrollView and
 * also fills the verticalScrollView field. All fields are final and are set once, in that
 * constructor.
 */
package com.bellefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellefen.app.R;

/**
 * Instances come only from the static inflate and bind factories, because the constructor is
 * private and takes every view already resolved.
 */
public final class FragmentPlayLoggingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind obtains it by casting the view it was
   * given, so it is the same object as verticalScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, like the separators and deleteButtonDivider, so any view class with this
   * id satisfies bind without a cast failure.
   */
  @NonNull
  public final View activeMarker;

  @NonNull
  public final ImageView clearDurationButton;

  @NonNull
  public final ImageView closeCopyPlayBlockButton;

  @NonNull
  public final EditText commentsField;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout copyPlayBlock;

  @NonNull
  public final Button copyPlayButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final View deleteButtonDivider;

  @NonNull
  public final LinearLayout durationOtherBlock;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final LinearLayout gameDetailsBlock;

  @NonNull
  public final ImageView gameDetailsDisclosureIcon;

  @NonNull
  public final LinearLayout gameDetailsHeader;

  @NonNull
  public final EditText hoursTextField;

  @NonNull
  public final Switch incompleteSwitch;

  @NonNull
  public final TextView lastPlayInfo;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ImageView locationLinkArrow;

  @NonNull
  public final LinearLayout locationRow;

  @NonNull
  public final EditText minutesTextField;

  /**
   * pager1 to pager6 are six separate Buttons, each found by its own id. Removing any one from the
   * layout makes bind throw, even if the others are present.
   */
  @NonNull
  public final Button pager1;

  @NonNull
  public final Button pager2;

  @NonNull
  public final Button pager3;

  @NonNull
  public final Button pager4;

  @NonNull
  public final Button pager5;

  @NonNull
  public final Button pager6;

  @NonNull
  public final RelativeLayout pagerList;

  @NonNull
  public final Button playDateButton;

  @NonNull
  public final Button playDateNextButton;

  @NonNull
  public final Button playDatePrevButton;

  @NonNull
  public final LinearLayout playLoggingIntroBlock;

  @NonNull
  public final TextView playLoggingIntroText;

  @NonNull
  public final ImageView playerDetailsLinkArrow;

  @NonNull
  public final LinearLayout playerDetailsRow;

  @NonNull
  public final TextView playersLabel;

  @NonNull
  public final ImageView playersLinkArrow;

  @NonNull
  public final LinearLayout playersRow;

  /**
   * The group and its four RadioButtons below are each looked up independently; nothing in this
   * class checks that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup postOnRadioGroup;

  @NonNull
  public final LinearLayout postToRow;

  @NonNull
  public final Button quantityMinButton;

  @NonNull
  public final Button quantityPlusButton;

  @NonNull
  public final EditText quantityTextField;

  @NonNull
  public final RadioButton radioBluesky;

  @NonNull
  public final RadioButton radioNone;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioX;

  @NonNull
  public final LinearLayout saveAsDefaultRow;

  @NonNull
  public final Switch saveAsDefaultSwitch;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final TextView statusLabel;

  /**
   * Same object as rootView, because bind casts the root and passes it for both arguments instead
   * of looking this view up by id.
   */
  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * Stores each argument unchanged and checks none of them, relying on bind to have rejected
   * missing views. The parameters are positional and many share a type, so reordering them without
   * changing the call in bind would silently swap views, for example pager1 with pager2, with no
   * compile error.
   */
  private FragmentPlayLoggingBinding(@NonNull ScrollView rootView, @NonNull View activeMarker,
      @NonNull ImageView clearDurationButton, @NonNull ImageView closeCopyPlayBlockButton,
      @NonNull EditText commentsField, @NonNull LinearLayout content,
      @NonNull LinearLayout copyPlayBlock, @NonNull Button copyPlayButton,
      @NonNull Button deleteButton, @NonNull View deleteButtonDivider,
      @NonNull LinearLayout durationOtherBlock, @NonNull TextView errorLabel,
      @NonNull LinearLayout gameDetailsBlock, @NonNull ImageView gameDetailsDisclosureIcon,
      @NonNull LinearLayout gameDetailsHeader, @NonNull EditText hoursTextField,
      @NonNull Switch incompleteSwitch, @NonNull TextView lastPlayInfo,
      @NonNull TextView locationLabel, @NonNull ImageView locationLinkArrow,
      @NonNull LinearLayout locationRow, @NonNull EditText minutesTextField, @NonNull Button pager1,
      @NonNull Button pager2, @NonNull Button pager3, @NonNull Button pager4, @NonNull Button pager5,
      @NonNull Button pager6, @NonNull RelativeLayout pagerList, @NonNull Button playDateButton,
      @NonNull Button playDateNextButton, @NonNull Button playDatePrevButton,
      @NonNull LinearLayout playLoggingIntroBlock, @NonNull TextView playLoggingIntroText,
      @NonNull ImageView playerDetailsLinkArrow, @NonNull LinearLayout playerDetailsRow,
      @NonNull TextView playersLabel, @NonNull ImageView playersLinkArrow,
      @NonNull LinearLayout playersRow, @NonNull RadioGroup postOnRadioGroup,
      @NonNull LinearLayout postToRow, @NonNull Button quantityMinButton,
      @NonNull Button quantityPlusButton, @NonNull EditText quantityTextField,
      @NonNull RadioButton radioBluesky, @NonNull RadioButton radioNone,
      @NonNull RadioButton radioOther, @NonNull RadioButton radioX,
      @NonNull LinearLayout saveAsDefaultRow, @NonNull Switch saveAsDefaultSwitch,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull View separator5, @NonNull TextView statusLabel,
      @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.activeMarker = activeMarker;
    this.clearDurationButton = clearDurationButton;
    this.closeCopyPlayBlockButton = closeCopyPlayBlockButton;
    this.commentsField = commentsField;
    this.content = content;
    this.copyPlayBlock = copyPlayBlock;
    this.copyPlayButton = copyPlayButton;
    this.deleteButton = deleteButton;
    this.deleteButtonDivider = deleteButtonDivider;
    this.durationOtherBlock = durationOtherBlock;
    this.errorLabel = errorLabel;
    this.gameDetailsBlock = gameDetailsBlock;
    this.gameDetailsDisclosureIcon = gameDetailsDisclosureIcon;
    this.gameDetailsHeader = gameDetailsHeader;
    this.hoursTextField = hoursTextField;
    this.incompleteSwitch = incompleteSwitch;
    this.lastPlayInfo = lastPlayInfo;
    this.locationLabel = locationLabel;
    this.locationLinkArrow = locationLinkArrow;
    this.locationRow = locationRow;
    this.minutesTextField = minutesTextField;
    this.pager1 = pager1;
    this.pager2 = pager2;
    this.pager3 = pager3;
    this.pager4 = pager4;
    this.pager5 = pager5;
    this.pager6 = pager6;
    this.pagerList = pagerList;
    this.playDateButton = playDateButton;
    this.playDateNextButton = playDateNextButton;
    this.playDatePrevButton = playDatePrevButton;
    this.playLoggingIntroBlock = playLoggingIntroBlock;
    this.playLoggingIntroText = playLoggingIntroText;
    this.playerDetailsLinkArrow = playerDetailsLinkArrow;
    this.playerDetailsRow = playerDetailsRow;
    this.playersLabel = playersLabel;
    this.playersLinkArrow = playersLinkArrow;
    this.playersRow = playersRow;
    this.postOnRadioGroup = postOnRadioGroup;
    this.postToRow = postToRow;
    this.quantityMinButton = quantityMinButton;
    this.quantityPlusButton = quantityPlusButton;
    this.quantityTextField = quantityTextField;
    this.radioBluesky = radioBluesky;
    this.radioNone = radioNone;
    this.radioOther = radioOther;
    this.radioX = radioX;
    this.saveAsDefaultRow = saveAsDefaultRow;
    this.saveAsDefaultSwitch = saveAsDefaultSwitch;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.statusLabel = statusLabel;
    this.verticalScrollView = verticalScrollView;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root then gets no layout params from a
   * container until someone adds it to one.
   */
  @NonNull
  public static FragmentPlayLoggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its layout params shape the inflated root even if attachToParent is
   * false; attachment itself is done by hand below.
   */
  @NonNull
  public static FragmentPlayLoggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because, with a non-null parent and true, inflate would
    // return the parent rather than the layout's own root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_play_logging, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on a root that was inflated elsewhere, such as a fragment's view. Either a complete
   * binding is returned or an exception is thrown; there is no partially filled result.
   */
  @NonNull
  public static FragmentPlayLoggingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed, for the error message at the end.
    int id;
    // Each lookup that returns null breaks out of this block. Only when all of them succeed does
    // control reach the return inside it, and falling out of the block always leads to the throw.
    missingId: {
      // Every step assigns id before searching, which keeps id pointing at the current lookup.
      // When several views are missing, only the first one in this sequence is reported.
      id = R.id.activeMarker;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but an incompatible class throws ClassCastException here instead of
      // being treated as missing.
      View activeMarker = ViewBindings.findChildViewById(rootView, id);
      if (activeMarker == null) {
        break missingId;
      }

      id = R.id.clearDurationButton;
      ImageView clearDurationButton = ViewBindings.findChildViewById(rootView, id);
      if (clearDurationButton == null) {
        break missingId;
      }

      id = R.id.closeCopyPlayBlockButton;
      ImageView closeCopyPlayBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (closeCopyPlayBlockButton == null) {
        break missingId;
      }

      id = R.id.commentsField;
      EditText commentsField = ViewBindings.findChildViewById(rootView, id);
      if (commentsField == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copyPlayBlock;
      LinearLayout copyPlayBlock = ViewBindings.findChildViewById(rootView, id);
      if (copyPlayBlock == null) {
        break missingId;
      }

      id = R.id.copyPlayButton;
      Button copyPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (copyPlayButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteButtonDivider;
      View deleteButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonDivider == null) {
        break missingId;
      }

      id = R.id.durationOtherBlock;
      LinearLayout durationOtherBlock = ViewBindings.findChildViewById(rootView, id);
      if (durationOtherBlock == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.gameDetailsBlock;
      LinearLayout gameDetailsBlock = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailsBlock == null) {
        break missingId;
      }

      id = R.id.gameDetailsDisclosureIcon;
      ImageView gameDetailsDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailsDisclosureIcon == null) {
        break missingId;
      }

      id = R.id.gameDetailsHeader;
      LinearLayout gameDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailsHeader == null) {
        break missingId;
      }

      // The hours and minutes fields are separate EditTexts found independently; this class does
      // not combine or check their contents.
      id = R.id.hoursTextField;
      EditText hoursTextField = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextField == null) {
        break missingId;
      }

      id = R.id.incompleteSwitch;
      Switch incompleteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (incompleteSwitch == null) {
        break missingId;
      }

      id = R.id.lastPlayInfo;
      TextView lastPlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastPlayInfo == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.locationLinkArrow;
      ImageView locationLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (locationLinkArrow == null) {
        break missingId;
      }

      id = R.id.locationRow;
      LinearLayout locationRow = ViewBindings.findChildViewById(rootView, id);
      if (locationRow == null) {
        break missingId;
      }

      id = R.id.minutesTextField;
      EditText minutesTextField = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextField == null) {
        break missingId;
      }

      // The six pager buttons are looked up in numeric order, so if pager3 and pager5 were both
      // absent the message would name pager3.
      id = R.id.pager1;
      Button pager1 = ViewBindings.findChildViewById(rootView, id);
      if (pager1 == null) {
        break missingId;
      }

      id = R.id.pager2;
      Button pager2 = ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      id = R.id.pager3;
      Button pager3 = ViewBindings.findChildViewById(rootView, id);
      if (pager3 == null) {
        break missingId;
      }

      id = R.id.pager4;
      Button pager4 = ViewBindings.findChildViewById(rootView, id);
      if (pager4 == null) {
        break missingId;
      }

      id = R.id.pager5;
      Button pager5 = ViewBindings.findChildViewById(rootView, id);
      if (pager5 == null) {
        break missingId;
      }

      id = R.id.pager6;
      Button pager6 = ViewBindings.findChildViewById(rootView, id);
      if (pager6 == null) {
        break missingId;
      }

      id = R.id.pagerList;
      RelativeLayout pagerList = ViewBindings.findChildViewById(rootView, id);
      if (pagerList == null) {
        break missingId;
      }

      id = R.id.playDateButton;
      Button playDateButton = ViewBindings.findChildViewById(rootView, id);
      if (playDateButton == null) {
        break missingId;
      }

      id = R.id.playDateNextButton;
      Button playDateNextButton = ViewBindings.findChildViewById(rootView, id);
      if (playDateNextButton == null) {
        break missingId;
      }

      id = R.id.playDatePrevButton;
      Button playDatePrevButton = ViewBindings.findChildViewById(rootView, id);
      if (playDatePrevButton == null) {
        break missingId;
      }

      id = R.id.playLoggingIntroBlock;
      LinearLayout playLoggingIntroBlock = ViewBindings.findChildViewById(rootView, id);
      if (playLoggingIntroBlock == null) {
        break missingId;
      }

      id = R.id.playLoggingIntroText;
      TextView playLoggingIntroText = ViewBindings.findChildViewById(rootView, id);
      if (playLoggingIntroText == null) {
        break missingId;
      }

      id = R.id.playerDetailsLinkArrow;
      ImageView playerDetailsLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsLinkArrow == null) {
        break missingId;
      }

      id = R.id.playerDetailsRow;
      LinearLayout playerDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsRow == null) {
        break missingId;
      }

      id = R.id.playersLabel;
      TextView playersLabel = ViewBindings.findChildViewById(rootView, id);
      if (playersLabel == null) {
        break missingId;
      }

      id = R.id.playersLinkArrow;
      ImageView playersLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (playersLinkArrow == null) {
        break missingId;
      }

      id = R.id.playersRow;
      LinearLayout playersRow = ViewBindings.findChildViewById(rootView, id);
      if (playersRow == null) {
        break missingId;
      }

      id = R.id.postOnRadioGroup;
      RadioGroup postOnRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (postOnRadioGroup == null) {
        break missingId;
      }

      id = R.id.postToRow;
      LinearLayout postToRow = ViewBindings.findChildViewById(rootView, id);
      if (postToRow == null) {
        break missingId;
      }

      id = R.id.quantityMinButton;
      Button quantityMinButton = ViewBindings.findChildViewById(rootView, id);
      if (quantityMinButton == null) {
        break missingId;
      }

      id = R.id.quantityPlusButton;
      Button quantityPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (quantityPlusButton == null) {
        break missingId;
      }

      id = R.id.quantityTextField;
      EditText quantityTextField = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextField == null) {
        break missingId;
      }

      // The four radio buttons are bound like any other child; selecting or reading a choice is
      // left to code that uses these fields.
      id = R.id.radioBluesky;
      RadioButton radioBluesky = ViewBindings.findChildViewById(rootView, id);
      if (radioBluesky == null) {
        break missingId;
      }

      id = R.id.radioNone;
      RadioButton radioNone = ViewBindings.findChildViewById(rootView, id);
      if (radioNone == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radioX;
      RadioButton radioX = ViewBindings.findChildViewById(rootView, id);
      if (radioX == null) {
        break missingId;
      }

      id = R.id.saveAsDefaultRow;
      LinearLayout saveAsDefaultRow = ViewBindings.findChildViewById(rootView, id);
      if (saveAsDefaultRow == null) {
        break missingId;
      }

      id = R.id.saveAsDefaultSwitch;
      Switch saveAsDefaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveAsDefaultSwitch == null) {
        break missingId;
      }

      // Separators are plain Views, so only their presence by id is checked, not their class.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // The root is not looked up by id but cast. A root of any other class throws
      // ClassCastException here, and only after every child lookup has already succeeded.
      ScrollView verticalScrollView = (ScrollView) rootView;

      // The argument order must match the constructor's parameter list exactly. The cast root is
      // passed once as the root and again at the end as verticalScrollView.
      return new FragmentPlayLoggingBinding((ScrollView) rootView, activeMarker,
          clearDurationButton, closeCopyPlayBlockButton, commentsField, content, copyPlayBlock,
          copyPlayButton, deleteButton, deleteButtonDivider, durationOtherBlock, errorLabel,
          gameDetailsBlock, gameDetailsDisclosureIcon, gameDetailsHeader, hoursTextField,
          incompleteSwitch, lastPlayInfo, locationLabel, locationLinkArrow, locationRow,
          minutesTextField, pager1, pager2, pager3, pager4, pager5, pager6, pagerList,
          playDateButton, playDateNextButton, playDatePrevButton, playLoggingIntroBlock,
          playLoggingIntroText, playerDetailsLinkArrow, playerDetailsRow, playersLabel,
          playersLinkArrow, playersRow, postOnRadioGroup, postToRow, quantityMinButton,
          quantityPlusButton, quantityTextField, radioBluesky, radioNone, radioOther, radioX,
          saveAsDefaultRow, saveAsDefaultSwitch, separator1, separator2, separator3, separator4,
          separator5, statusLabel, verticalScrollView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing errorLabel yields a message ending in id/errorLabel. An id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout lacking a required view as a NullPointerException carrying the resource
    // name, not as a null field, since bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
