/*
 * Lets the user add a game to their collection or edit an existing collection entry, using a form
 * that covers status toggles, rating, wishlist priority, comments, prices, dates and parts
 * exchange. onCreate reads the arguments: a non-zero collectionItemId loads the existing entry
 * through CollectionHelper, and zero creates a fresh CollectionItemModel for the game at once.
 * updateView rebuilds the whole form from the model's item whenever data arrives, a version is
 * picked or an error comes back. It first detaches the text watchers it attached last time, then
 * reattaches new ones that write each edit to the model and call setDirty. Save and delete both go
 * through CollectionHelper, are guarded by saveInProgress, and finish on the main thread by either
 * navigating back or showing the error.
 */
package com.bellefen.app.ui.mygeek

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.CollectionItem
import com.bellefen.app.databinding.FragmentCollectionEditBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.CollectionItemModel
import com.bellefen.app.ui.detail.VersionsFragment
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.CollectionHelper
import com.bellefen.app.util.RatingHelper
import com.bellefen.app.util.Utility
import com.bellefen.app.util.animateVisibility
import com.bellefen.app.util.observeUntilLoaded
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date

class CollectionEditFragment : NavFragment() {

    /**
     * Game id read from the arguments; getInt yields 0 when the key is missing.
     */
    private var bggId = 0
    /**
     * 0 means add mode and any other value is the entry to load. It stays null only when the
     * fragment has no arguments, and the `!= 0` checks in this class then take the edit branch.
     */
    private var collectionItemId: Int? = null
    /**
     * Both lateinit fields are assigned only inside the arguments block of onCreate, which is why
     * onCreateView and onViewCreated check isInitialized before touching boardGameModel.
     */
    private lateinit var name: String
    private lateinit var boardGameModel: BoardGameModel
    /**
     * Null while an existing entry is still loading or when the fetch returned nothing; updateView
     * shows the status label instead of the form in that case.
     */
    private var collectionItemModel: CollectionItemModel? = null
    /**
     * Set once the fetch callback runs, so updateView can tell "still loading" apart from "loaded
     * but no entry".
     */
    private var loaded = false
    /**
     * Last save or delete error; cleared before each attempt and shown by updateView in
     * errorLabel.
     */
    internal var errorMessage: String? = null
    private var inventoryLocationWatcher: TextWatcher? = null
    /**
     * Every watcher attached through watch, paired with its view, so the next updateView can
     * remove them before calling setText; otherwise the programmatic text would fire old watchers
     * and mark the form dirty.
     */
    private val textWatchers = mutableListOf<Pair<TextView, TextWatcher>>()
    /**
     * True from the start of a save or delete until it fails; repeat taps return early while it is
     * set, and on success it stays set because the screen is left.
     */
    var saveInProgress = false
    /**
     * Separator string passed to the rating helpers when they build the rating description.
     */
    val divider = " " + 0x2013.toChar() + " "
    /**
     * The three disclosure flags live on the fragment rather than in the views, so each updateView
     * redraw keeps whatever the user last expanded or collapsed.
     */
    private var ratingDetailsVisible = false
    private var privateInfoVisible = false
    private var partsExchangeVisible = false

    internal var _binding: FragmentCollectionEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; callers outside that window must check
     * _binding first, as updateView does.
     */
    internal val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Expected keys are bggId, name and collectionItemId; with no arguments at all nothing is
        // set here and onCreateView finishes the activity.
        arguments?.let { args ->
            bggId = args.getInt("bggId")
            name = args.getString("name", "")
            boardGameModel = BoardGameModel(bggId, name)
            collectionItemId = args.getInt("collectionItemId")
            // Edit mode: the entry is fetched asynchronously and the form is redrawn from the
            // callback, which may arrive before or after the view exists.
            if (collectionItemId != 0) {
                CollectionHelper.getCollectionItem(lifecycleScope, collectionItemId ?: 0) {
                    loaded = true
                    collectionItemModel = it

                    // Initial disclosure state follows the data: the private info block opens when
                    // the entry already has private info.
                    if (collectionItemModel?.collectionItem?.hasPrivateInfo() == true) {
                        privateInfoVisible = true
                    }

                    // Parts exchange opens when either parts field is non-null, even if it holds
                    // an empty string.
                    if (collectionItemModel?.collectionItem?.hasParts != null || collectionItemModel?.collectionItem?.wantsParts != null) {
                        partsExchangeVisible = true
                    }

                    // A null rating counts as 0, so only a positive rating opens the details, e.g.
                    // 7.5 opens them and null or 0 leaves them closed.
                    if ((collectionItemModel?.collectionItem?.rating ?: 0f) > 0) {
                        ratingDetailsVisible = true
                    }
                    // updateView returns early if the view is not yet created; onCreateView then
                    // draws the loaded model itself.
                    updateView()
                }
            } else {
                // Add mode: a blank model for the game is created at once, so the form appears
                // without waiting for a fetch.
                collectionItemModel = CollectionItemModel(bggId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionEditBinding.inflate(inflater, container, false)
        val rootView = binding.root

        // Title follows the same rule as the delete button: any id other than 0 counts as editing.
        val titleId = if (collectionItemId != 0) {
            R.string.title_edit_collection_item
        } else {
            R.string.title_add_collection_item
        }
        setTitle(getString(titleId))

        // Without a board game model there is nothing to edit, so the hosting activity is closed
        // instead of drawing the form.
        if (this::boardGameModel.isInitialized) {
            updateView()
        } else {
            activity?.finish()
        }
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delete is offered only for an entry that already exists.
        binding.deleteButton.isVisible = collectionItemId != 0

        binding.deleteButton.setOnClickListener {
            AlertDialog.Builder(context)
                    .setTitle("Delete from Collection?")
                    .setMessage("This will also delete your rating, comments, and collection information associated with this item.")
                    .setPositiveButton(Utility.warningText("Yes, Delete")) { _, _ ->
                        if (saveInProgress)
                            return@setPositiveButton
                        collectionItemModel?.let {
                            errorMessage = null
                            // Hides the previous error right away, before the request runs.
                            binding.errorLabel.isVisible = errorMessage.isNullOrEmpty().not()
                            saveInProgress = true
                            CollectionHelper.deleteCollectionItem(lifecycleScope, it) { success, errorMsg ->
                                lifecycleScope.launch(Dispatchers.Main) {
                                    if (success) {
                                        // setDirty(false) is called before popping back, so
                                        // leaving does not go through the dirty state.
                                        setDirty(false)
                                        requireActivity().onBackPressed()
                                    } else {
                                        saveInProgress = false
                                        errorMessage = errorMsg
                                        // On failure the guard is released so the user can retry,
                                        // and the redraw shows the message.
                                        updateView()
                                    }
                                }
                            }
                        }
                    }
                    .setNeutralButton(R.string.alert_cancel_button, null)
                    .create()
                    .show()
        }

        // Only when the game details have not arrived yet is the form redrawn on each emission,
        // which updates the version row once the subtype is known.
        if (this::boardGameModel.isInitialized && boardGameModel.boardGame.value == null) {
            boardGameModel.boardGame.observe(viewLifecycleOwner, Observer {
                updateView()
            })
        }
    }

    private fun updateView() {
        // Can be called from async callbacks after onDestroyView or before onCreateView; with no
        // binding there is nothing to draw.
        if (_binding == null) return
        // Must run before any setText below, so old watchers do not react to the text being
        // restored.
        textWatchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        textWatchers.clear()
        // Error message
        binding.errorLabel.isVisible = errorMessage.isNullOrEmpty().not()
        binding.errorLabel.text = errorMessage

        // With a model the form is shown and filled; without one the run block below shows a
        // status message instead.
        collectionItemModel?.let { model ->
            val item = model.collectionItem

            binding.statusLabel.isGone = true
            binding.content.isVisible = true

            // Thumbnail
            update(binding.imageView, boardGameModel.largeGameImage.value?.image)
            if (boardGameModel.largeGameImage.value?.dataLoaded == false) {
                boardGameModel.loadImage(true)
            }
            // Later emissions replace the image once loaded, or request another load when not.
            boardGameModel.largeGameImage.observeUntilLoaded(viewLifecycleOwner, Observer {
                if (it.dataLoaded) {
                    update(binding.imageView, it.image)
                } else {
                    boardGameModel.loadImage(true)
                }
            })

            // Game name
            binding.nameLabel.text = boardGameModel.name

            //(sub)type
            val isBoardgame = boardGameModel.boardGame.value?.subType == "boardgame" || boardGameModel.boardGame.value?.subType == "boardgameexpansion"
            // For other subtypes the row appears only to show an already stored version name,
            // read-only.
            if (!isBoardgame && item.fullVersionName == null)
                binding.versionRow.isGone = true
            else {
                binding.versionRow.isVisible = true
                binding.versionLabel.text = item.fullVersionName ?: "Tap to select"
                if (isBoardgame) {
                    binding.versionRow.isClickable = true
                    binding.versionLinkArrow.isVisible = true
                    // The picker's callback stores the chosen version on the model and redraws so
                    // the label shows the new name.
                    binding.versionRow.setOnClickListener {
                        pushFragment(
                            VersionsFragment.newInstance(
                                boardGameModel.objectId, BggObjectType.thing, item.versionId
                            ) { version ->
                                setDirty()
                                model.setVersion(version)
                                updateView()
                            }
                        )
                    }
                }
                else {
                    // Listener and clickability are reset here because the same row may have been
                    // made tappable by an earlier redraw.
                    binding.versionRow.setOnClickListener(null)
                    binding.versionRow.isClickable = false
                    binding.versionLinkArrow.isGone = true
                }
            }

            // Rating
            binding.ratingDetailBlock.isVisible = ratingDetailsVisible
            binding.ratingLabel.setOnClickListener {
                // Toggling the details also drops focus and hides the keyboard if the rating field
                // was being edited.
                ratingDetailsVisible = !ratingDetailsVisible
                binding.ratingDetailBlock.animateVisibility(ratingDetailsVisible, 29)
                if (binding.ratingTextField.hasFocus()) {
                    binding.ratingTextField.clearFocus()
                    Utility.hideKeyboard(context, view)
                }
            }
            binding.ratingTextField.setText(RatingHelper.textForRating(item.rating))
            // Added directly rather than through watch. The hasFocus check means only user typing
            // changes the rating, not setText from a redraw. A comma is turned into a dot, so
            // "7,5" becomes 7.5, and text that does not parse, e.g. "", passes null.
            binding.ratingTextField.doAfterTextChanged { text ->
                if (binding.ratingTextField.hasFocus()) {
                    // dontHideRatingDetails is true here, so a momentarily invalid entry while
                    // typing does not collapse the details block.
                    changeRating(model, text.toString().replace(",", ".").toFloatOrNull(), true, divider)
                }
            }
            // The clear button shows only for a positive rating, using the same null-as-0 rule as
            // onCreate.
            binding.clearRatingButton.isVisible = (item.rating ?: 0f) > 0f
            binding.clearRatingButton.setOnClickListener {
                // Passing null with the default dontHideRatingDetails of false lets changeRating
                // collapse the details block.
                changeRating(model, null, divider = divider)
                if (binding.ratingTextField.hasFocus()) {
                    binding.ratingTextField.clearFocus()
                    Utility.hideKeyboard(context, view)
                }
            }
            RatingHelper.updateRatingStars(this, binding, item.rating ?: 0f)
            RatingHelper.setRatingTouchHandlers(this, binding, model, divider)
            binding.ratingDescription.text = CollectionHelper.descriptionForRating(item.rating, divider)

            // Status
            setStatusButtons(item)

            // Wishlist
            binding.wishlistStatusWrapper.isVisible = item.statusWishlist
            binding.wishlistStatusDropdown.text = CollectionHelper.wishlistPriorityName(item.wishlistPriority)
            binding.wishlistStatusDropdown.setOnClickListener {
                val popup = PopupMenu(requireContext(), binding.wishlistStatusDropdown)
                // Menu item ids equal the priority values 1 to 5, so the selected item's id is
                // passed straight to the model.
                for (i in 1..5) {
                    popup.menu
                        .add(Menu.NONE, i, i, CollectionHelper.wishlistPriorityName(i))
                        .setChecked(i == item.wishlistPriority)
                }
                // Exclusive checkable group, so the menu shows a single checked priority.
                popup.menu.setGroupCheckable(Menu.NONE, true, true)
                popup.setOnMenuItemClickListener { menuItem ->
                    setDirty()
                    model.setWishlistPriority(menuItem.itemId)
                    // The label is read back from item after the model setter rather than from the
                    // menu item.
                    binding.wishlistStatusDropdown.text = CollectionHelper.wishlistPriorityName(item.wishlistPriority)
                    true
                }
                popup.show()
            }
            // The comment block stays visible when the wishlist status is off but a comment
            // exists, so existing text is not hidden.
            binding.wishlistCommentBlock.isVisible = item.statusWishlist || item.wishlistCommentSource.isNotEmpty()
            binding.wishlistCommentView.setText(item.wishlistCommentSource)
            watch(binding.wishlistCommentView, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    model.setWishlistCommentSource(s.toString())
                }
            })
            // While a finger is down in this multi-line field the parent is asked not to intercept
            // touches, so the field scrolls instead of the page; ACTION_MASK strips the pointer
            // index bits before the check, ACTION_UP releases the request, and returning false
            // leaves normal text handling in place.
            binding.wishlistCommentView.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

            // Trade condition comment
            binding.tradeConditionBlock.isVisible = item.statusForTrade || item.tradeConditionCommentSource.isNotEmpty()
            binding.tradeConditionField.setText(item.tradeConditionCommentSource)
            watch(binding.tradeConditionField, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    model.setTradeConditionSource(s.toString())
                }
            })
            binding.tradeConditionField.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

            // Comment
            binding.publicCommentField.setText(item.commentSource)
            watch(binding.publicCommentField, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    model.setPublicCommentSource(s.toString())
                }
            })
            binding.publicCommentField.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

            // Private info
            binding.privateInfoBlock.isVisible = privateInfoVisible
            // -180 degrees marks the open state; the animator below moves between 0 and -180 over
            // 300 ms in the direction of the new state.
            binding.privateInfoDisclosureIcon.rotation = if (privateInfoVisible) -180f else 0f
            binding.privateInfoHeader.setOnClickListener {
                privateInfoVisible = !privateInfoVisible
                binding.privateInfoBlock.animateVisibility(privateInfoVisible, 371, binding.verticalScrollView, binding.privateInfoHeader)

                val rotationAnimator =
                    ValueAnimator.ofFloat(if (privateInfoVisible) 0f else -180f, if (privateInfoVisible) -180f else 0f)
                rotationAnimator.addUpdateListener { animation ->
                    binding.privateInfoDisclosureIcon.rotation = animation.animatedValue as Float
                }
                rotationAnimator.duration = 300
                rotationAnimator.start()
            }
            binding.pricePaidCurrencyDropdown.text = displayCurrency(item.pricePaidCurrency)
            binding.pricePaidCurrencyDropdown.setOnClickListener {
                val popup = PopupMenu(requireContext(), binding.pricePaidCurrencyDropdown)
                // Menu item ids are indexes into this list, so menuItem.itemId looks the code back
                // up. "Other" is checked when no currency is stored, and choosing it stores the
                // literal "Other".
                val currencies = listOf("USD", "EUR", "GBP", "CAD", "AUD", "YEN", "Other")
                for (i in currencies.indices) {
                    popup.menu
                        .add(Menu.NONE, i, i, currencies[i])
                        .setChecked(currencies[i] == item.pricePaidCurrency || (currencies[i] == "Other" && item.pricePaidCurrency.isNullOrEmpty()))
                }
                popup.menu.setGroupCheckable(Menu.NONE, true, true)
                popup.setOnMenuItemClickListener { menuItem ->
                    setDirty()
                    model.setPricePaidCurrency(currencies[menuItem.itemId])
                    binding.pricePaidCurrencyDropdown.text = displayCurrency(item.pricePaidCurrency)
                    true
                }
                popup.show()
            }
            binding.pricePaidTextField.setText(textForPrice(item.pricePaid))
            watch(binding.pricePaidTextField, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    // Comma is read as a decimal point, e.g. "12,50" becomes 12.5; text that fails
                    // to parse, including "", stores null instead of throwing.
                    model.setPricePaid(runCatching { s.toString().replace(",", ".").toFloat() }.getOrNull())
                    // The current currency is written again with each price edit, with "" when
                    // none is set.
                    model.setPricePaidCurrency(item.pricePaidCurrency ?: "")
                }
            })
            binding.currentPriceCurrencyDropdown.text = displayCurrency(item.currentValueCurrency)
            binding.currentPriceCurrencyDropdown.setOnClickListener {
                val popup = PopupMenu(requireContext(), binding.currentPriceCurrencyDropdown)
                // Same list and index-as-id scheme as the price paid dropdown.
                val currencies = listOf("USD", "EUR", "GBP", "CAD", "AUD", "YEN", "Other")
                for (i in currencies.indices) {
                    popup.menu
                        .add(Menu.NONE, i, i, currencies[i])
                        .setChecked(currencies[i] == item.currentValueCurrency || (currencies[i] == "Other" && item.currentValueCurrency.isNullOrEmpty()))
                }
                popup.menu.setGroupCheckable(Menu.NONE, true, true)
                popup.setOnMenuItemClickListener { menuItem ->
                    setDirty()
                    model.setCurrentValueCurrency(currencies[menuItem.itemId])
                    binding.currentPriceCurrencyDropdown.text = displayCurrency(item.currentValueCurrency)
                    true
                }
                popup.show()
            }
            binding.currentPriceTextField.setText(textForPrice(item.currentValue))
            watch(binding.currentPriceTextField, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    // Parsed the same way as price paid: comma becomes a dot and unparsable text
                    // stores null.
                    model.setCurrentValue(runCatching { s.toString().replace(",", ".").toFloat() }.getOrNull())
                    model.setCurrentValueCurrency(item.currentValueCurrency ?: "")
                }
            })
            binding.quantityTextField.setText(item.quantity?.toString() ?: "")
            watch(binding.quantityTextField, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    // "3" stores 3; "" or non-numeric text stores null.
                    model.setQuantity(runCatching { s.toString().toInt() }.getOrNull())
                }
            })
            binding.acquisitionDateButton.text = if (item.acquisitionDate == null) "Set Date" else textForDate(item.acquisitionDate)
            binding.acquisitionDateButton.setOnClickListener {
                // With no date yet, the first tap sets today directly without a picker; later taps
                // open the picker on the stored date.
                if (item.acquisitionDate == null) {
                    setDirty()
                    model.setAcquisitionDate(Date())
                    binding.acquisitionDateButton.text = textForDate(item.acquisitionDate)
                    binding.clearAcquisitionDateButton.isVisible = true
                } else {
                    val calendar = Calendar.getInstance()
                    // The calendar starts from the stored date, so only year, month and day change
                    // below and its time of day is kept; DatePickerDialog's month is zero-based
                    // like Calendar.MONTH, so it is passed straight through.
                    calendar.time = item.acquisitionDate ?: Date()
                    DatePickerDialog(requireContext(), { _, year, month, day ->
                        setDirty()
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, day)
                        model.setAcquisitionDate(calendar.time)
                        binding.acquisitionDateButton.text = textForDate(item.acquisitionDate)
                        binding.clearAcquisitionDateButton.isVisible = true
                    }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
                        .show()
                }
            }
            binding.clearAcquisitionDateButton.isVisible = item.acquisitionDate != null
            // Clearing stores null and puts the button back to its "Set Date" prompt.
            binding.clearAcquisitionDateButton.setOnClickListener {
                setDirty()
                model.setAcquisitionDate(null)
                binding.acquisitionDateButton.text = "Set Date"
                binding.clearAcquisitionDateButton.isVisible = false
            }
            binding.acquiredFromTextField.setText(item.acquiredFrom)
            watch(binding.acquiredFromTextField, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    model.setAcquiredFrom(s.toString())
                }
            })
            binding.inventoryDateButton.text = if (item.inventoryDate == null) "Set Date" else textForDate(item.inventoryDate)
            binding.inventoryDateButton.setOnClickListener {
                // Same flow as the acquisition date: first tap sets today, later taps open a
                // prefilled picker.
                if (item.inventoryDate == null) {
                    setDirty()
                    model.setInventoryDate(Date())
                    binding.inventoryDateButton.text = textForDate(item.inventoryDate)
                    binding.clearInventoryDateButton.isVisible = true
                } else {
                    val calendar = Calendar.getInstance()
                    // Only year, month and day are replaced, so the stored date's time of day is
                    // kept.
                    calendar.time = item.inventoryDate ?: Date()
                    DatePickerDialog(requireContext(), { _, year, month, day ->
                        setDirty()
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, day)
                        model.setInventoryDate(calendar.time)
                        binding.inventoryDateButton.text = textForDate(item.inventoryDate)
                        binding.clearInventoryDateButton.isVisible = true
                    }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
                        .show()
                }
            }
            binding.clearInventoryDateButton.isVisible = item.inventoryDate != null
            binding.clearInventoryDateButton.setOnClickListener {
                setDirty()
                model.setInventoryDate(null)
                binding.inventoryDateButton.text = "Set Date"
                binding.clearInventoryDateButton.isVisible = false
            }
            binding.inventoryLocationTextField.setText(item.inventoryLocation)
            // Built as a named value so the same watcher is both tracked by watch and kept in
            // inventoryLocationWatcher.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    model.setInventoryLocation(s.toString())
                }
            }
            watch(binding.inventoryLocationTextField, watcher)
            inventoryLocationWatcher = watcher
            binding.privateCommentField.setText(item.privateCommentSource)
            watch(binding.privateCommentField, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    model.setPrivateCommentSource(s.toString())
                }
            })
            binding.privateCommentField.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

            // Parts exchange
            binding.partsExchangeBlock.isVisible = partsExchangeVisible
            binding.partsExchangeDisclosureIcon.rotation = if (partsExchangeVisible) -180f else 0f
            binding.partsExchangeHeader.setOnClickListener {
                partsExchangeVisible = !partsExchangeVisible
                // Same open and close pattern as private info, with the arrow animated between 0
                // and -180 degrees.
                binding.partsExchangeBlock.animateVisibility(partsExchangeVisible, 185, binding.verticalScrollView)

                val rotationAnimator =
                    ValueAnimator.ofFloat(if (partsExchangeVisible) 0f else -180f, if (partsExchangeVisible) -180f else 0f)
                rotationAnimator.addUpdateListener { animation ->
                    binding.partsExchangeDisclosureIcon.rotation = animation.animatedValue as Float
                }
                rotationAnimator.duration = 300
                rotationAnimator.start()
            }
            binding.wantPartsField.setText(item.wantsPartsSource)
            watch(binding.wantPartsField, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    model.setWantsPartsSource(s.toString())
                }
            })
            binding.wantPartsField.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
            binding.hasPartsField.setText(item.hasPartsSource)
            watch(binding.hasPartsField, object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    model.setHasPartsSource(s.toString())
                }
            })
            binding.hasPartsField.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        } ?: run {
            binding.statusLabel.isVisible = true
            binding.content.isVisible = false

            // Checked in this order: still loading, then not logged in, then an edit id with no
            // entry (shown as deleted), otherwise not in the collection.
            if (!loaded) {
                binding.statusLabel.text = getString(R.string.loading_ellipsis)
            } else if (AppUser.shared.userId == null) {
                binding.statusLabel.text = getString(R.string.status_not_logged_in)
            } else if (collectionItemId != 0) {
                binding.statusLabel.text = getString(R.string.status_collection_item_deleted)
            } else {
                binding.statusLabel.text = getString(R.string.status_not_in_collection)
            }
        }
    }

    /**
     * Public so rating helpers elsewhere can call it. After RatingHelper applies the change, the
     * details block is synced to whether a rating exists, unless dontHideRatingDetails is set.
     * E.g. clearing (null) while the details are open sets the flag false and animates them
     * closed.
     */
    fun changeRating(collectionItemModel: CollectionItemModel, rating: Float?, dontHideRatingDetails: Boolean = false, divider: String) {
        setDirty()
        RatingHelper.changeRating(this, binding, collectionItemModel, rating, dontHideRatingDetails, divider)
        if (ratingDetailsVisible != (rating != null) && !dontHideRatingDetails) {
            ratingDetailsVisible = rating != null
            binding.ratingDetailBlock.animateVisibility(ratingDetailsVisible, 29)
        }
    }

    /**
     * Null and empty both display as "Other", matching how the dropdowns check that entry.
     */
    private fun displayCurrency(currency: String?) = if (currency.isNullOrEmpty()) "Other" else currency

    /**
     * Attach every text watcher through here so the next updateView can detach it.
     */
    private fun watch(view: TextView, watcher: TextWatcher) {
        view.addTextChangedListener(watcher)
        textWatchers.add(view to watcher)
    }

    /**
     * Formats with the default locale, e.g. 12.5 shows as "12.5" in a US locale and "12,5" in a
     * German one; the comma replacement in the watchers reads either form back as 12.5.
     */
    private fun textForPrice(price: Float?): String {
        if (price == null) return ""

        val nf = NumberFormat.getNumberInstance()
        nf.roundingMode = RoundingMode.HALF_UP
        return nf.format(price)
    }

    /**
     * Default-locale date format; null gives "".
     */
    private fun textForDate(date: Date?): String {
        if (date == null) return ""

        val df = DateFormat.getDateInstance()
        return df.format(date)
    }

    /**
     * Each button gets a setter lambda that writes the flag straight onto item.
     */
    private fun setStatusButtons(item: CollectionItem) {
        setStatusButton(item, binding.buttonOwn, binding.labelOwn, item.statusOwned) { item.statusOwned = it }
        setStatusButton(item, binding.buttonPrevOwned, binding.labelPrevOwned, item.statusPrevOwn) { item.statusPrevOwn = it }
        setStatusButton(item, binding.buttonForTrade, binding.labelForTrade, item.statusForTrade) { item.statusForTrade = it }
        setStatusButton(item, binding.buttonWantToPlay, binding.labelWantToPlay, item.statusWantToPlay) { item.statusWantToPlay = it }
        setStatusButton(item, binding.buttonWantInTrade, binding.labelWantInTrade, item.statusWantInTrade) { item.statusWantInTrade = it }
        setStatusButton(item, binding.buttonWantToBuy, binding.labelWantToBuy, item.statusWantToBuy) { item.statusWantToBuy = it }
        setStatusButton(item, binding.buttonPreordered, binding.labelPreordered, item.statusPreordered) { item.statusPreordered = it }
        setStatusButton(item, binding.buttonWishlist, binding.labelWishlist, item.statusWishlist) { item.statusWishlist = it }
    }

    /**
     * The click listener captures `on` and then calls this method again with the flipped value,
     * which installs a fresh listener, so each tap toggles from the state last drawn rather than
     * re-reading item.
     */
    private fun setStatusButton(item: CollectionItem, button: Button, label: TextView, on: Boolean, toggleAction: (Boolean) -> Unit) {
        button.background = ContextCompat.getDrawable(
            requireContext(),
            if (on) R.drawable.toggle_button_small_on_background else R.drawable.toggle_button_small_background
        )
        (button as? MaterialButton)?.setIconTintResource(R.color.primaryLabel)
        TextViewCompat.setTextAppearance(label, if (on) R.style.Subheadline_bold else R.style.Subheadline)
        button.setOnClickListener {
            setDirty()
            toggleAction(!on)
            setStatusButton(item, button, label, !on, toggleAction)
            // Turning wishlist on or off also shows or hides the priority dropdown, and the
            // comment block stays open while it has text.
            if (button == binding.buttonWishlist) {
                binding.wishlistStatusWrapper.animateVisibility(!on, 37)
                binding.wishlistCommentBlock.animateVisibility(!on || item.wishlistCommentSource.isNotEmpty(), 101)
            } else if (button == binding.buttonForTrade) {
                // For trade drives the trade condition block with the same rule.
                binding.tradeConditionBlock.animateVisibility(!on || item.tradeConditionCommentSource.isNotEmpty(), 101)
            }
        }
        label.setOnClickListener {
            // Tapping the label behaves exactly like tapping its button.
            button.performClick()
        }
    }

    /**
     * A null bitmap shows the placeholder drawable instead.
     */
    private fun update(imageView: ImageView, objectImage: Bitmap?) {
        if (objectImage != null) {
            imageView.setImageBitmap(objectImage)
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_placeholder))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                // Ignores repeat taps while a request is running; true still marks the menu item
                // as handled.
                if (saveInProgress)
                    return true
                collectionItemModel?.let {
                    errorMessage = null
                    binding.errorLabel.isVisible = errorMessage.isNullOrEmpty().not()
                    saveInProgress = true
                    // Both outcomes are moved onto the main thread before touching views or
                    // navigation; failure releases the guard and redraws with the message.
                    CollectionHelper.saveCollectionItem(lifecycleScope, it) { success, errorMsg ->
                        if (success) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                setDirty(false)
                                requireActivity().onBackPressed()
                            }
                        } else {
                            lifecycleScope.launch(Dispatchers.Main) {
                                saveInProgress = false
                                errorMessage = errorMsg
                                updateView()
                            }
                        }
                    }
                }
                // Returns true even when there is no model, so nothing else handles the save item.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Dropping the binding makes later async callbacks skip updateView; the tracked watchers
     * belong to destroyed views, so the list is emptied.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        textWatchers.clear()
    }

    companion object {
        /**
         * Takes the arguments bundle read in onCreate (bggId, name, collectionItemId); with the
         * default null bundle, onCreateView finishes the activity.
         */
        fun newInstance(bundle: Bundle? = null): CollectionEditFragment {
            return CollectionEditFragment().apply {
                arguments = bundle
            }
        }
    }
}
