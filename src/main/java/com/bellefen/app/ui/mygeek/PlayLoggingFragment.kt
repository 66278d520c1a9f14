/*
 * Lets the user log a new play of a game, or edit or delete an existing one, through a form bound
 * to a PlayLogItemModel, and hands the outcome back to the host activity as a result Intent.
 * onCreate takes the model from saved state or, for a new play, builds one from the arguments. For
 * an existing play it builds a PlayLogModel instead, and onViewCreated picks the matching play
 * from that model's observed items. updateView rebuilds the whole form from the model and runs
 * again when the model arrives or details are copied; edits write into the model and call
 * setDirty. The save menu item and the delete button pass the model to PlayLoggingHelper, and
 * saveInProgress makes a second tap during a pending request do nothing.
 */
package com.bellefen.app.ui.mygeek

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.PlayLogPlayer
import com.bellefen.app.databinding.FragmentPlayLoggingBinding
import com.bellefen.app.model.PlayLogItemModel
import com.bellefen.app.model.PlayLogModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.PlayLoggingHelper
import com.bellefen.app.util.PostingService
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.animateVisibility
import com.bellefen.app.util.stringOpt
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class PlayLoggingFragment : NavFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws outside
     * that window, so callbacks that may run later check _binding first.
     */
    private var _binding: FragmentPlayLoggingBinding? = null
    private val binding get() = _binding!!

    /**
     * Game id from the arguments or from the restored model; 0 when neither gives one.
     */
    private var bggId = 0
    /**
     * 0 or null means a new play; any other value is an existing play, which changes the title and
     * shows the delete button.
     */
    private var playId: Int? = null
    /**
     * The play being edited; while null, updateView shows the status label instead of the form.
     */
    private var playLogItemModel: PlayLogItemModel? = null
    /**
     * Set only when editing an existing play that has to be looked up by game, user and date;
     * onViewCreated observes its items.
     */
    private var playLogModel: PlayLogModel? = null
    /**
     * Shown in errorLabel whenever it is non-empty.
     */
    var errorMessage: String? = null
    var saveInProgress = false
    /**
     * Whether the game details block is expanded; it is forced true after copying a recent play or
     * when the model already has details.
     */
    private var showDetails = false
    // -1 marks a custom duration entered in the hours and minutes fields
    private var standardDurationMinutes = 0
    /**
     * The chosen posting service; stays notSet until the first updateView fills it from
     * defaultPostingService.
     */
    private var postOnService = PostingService.notSet
    /**
     * Initial state of the save-as-default switch; at save time the switch itself is read.
     */
    private var savePostingServicePref = false
    /**
     * Set once the copy offer is accepted or dismissed, so rebuilds stop offering it; kept in
     * saved state with the model.
     */
    var copied = false
    /**
     * False only while a PlayLogModel lookup is pending, which lets updateView tell loading apart
     * from not logged in and not found.
     */
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority over arguments, so the restored model keeps its edits after
        // recreation and the early return skips any lookup.
        if (savedInstanceState != null && savedInstanceState.containsKey("playLogItemModel")) {
            try {
                // If the JSON fails to parse, control falls through to the arguments path below,
                // as on a first launch.
                playLogItemModel = PlayLogItemModel.createInstance(JSONObject(savedInstanceState.getString("playLogItemModel", "")))
                playId = playLogItemModel?.playId
                bggId = playLogItemModel?.objectId ?: 0
                copied = savedInstanceState.getBoolean("copied")
                loaded = true
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Bundle.getInt returns 0 for a missing key, so a missing playId counts as a new play and
        // gets a blank model for the game.
        arguments?.let {
            bggId = it.getInt("bggId")
            playId = it.getInt("playId")
            val playDateLong = it.getLong("playDateLong")
            if (playId == 0) {
                playLogItemModel = PlayLogItemModel("thing", bggId)
                loaded = true
            } else if (playDateLong == 0L || AppUser.shared.userId == null) {
                loaded = true
            } else {
                // The play itself is found later among this model's items by playId.
                playLogModel = PlayLogModel(bggId, AppUser.shared.userId, Date(playDateLong))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlayLoggingBinding.inflate(inflater, container, false)
        val view = binding.root
        // A null playId counts as a new play here.
        setTitle(getString(if ((playId ?: 0) == 0) R.string.title_log_play else R.string.title_edit_play))
        // Runs before onViewCreated, so a model that is already known shows the form at once.
        updateView()
        // Needed for onCreateOptionsMenu to add the save item.
        setHasOptionsMenu(true)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved while the model is still loading, so a recreated fragment repeats the
        // lookup from its arguments.
        playLogItemModel?.let { playLogItem ->
            outState.putString("playLogItemModel", playLogItem.rawData().toString())
            outState.putBoolean("copied", copied)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only existing plays can be deleted.
        binding.deleteButton.isVisible = (playId ?: 0) != 0
        binding.deleteButtonDivider.isVisible = binding.deleteButton.isVisible
        binding.deleteButton.setOnClickListener {
            // Deletion runs only after confirmation and only while no save or delete is pending.
            AlertDialog.Builder(context)
                .setTitle("Confirm Deletion")
                .setMessage("Are you sure you want to delete this play?")
                .setPositiveButton(Utility.warningText("Yes, Delete")) { _, _ ->
                    if (!saveInProgress) {
                        playLogItemModel?.let { playLogItem ->
                            errorMessage = null
                            binding.errorLabel.isVisible = !errorMessage.isNullOrEmpty()
                            saveInProgress = true
                            // On success the dirty flag is cleared before the activity finishes
                            // with playDeleted in its result. The failure path switches to the
                            // main dispatcher and checks _binding, so it touches views only while
                            // they still exist.
                            PlayLoggingHelper.deletePlay(lifecycleScope, playLogItem) { success, errorMessage ->
                                if (success) {
                                    setDirty(false)
                                    val intent = Intent()
                                    intent.putExtra("playDeleted", true)
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                    activity?.finish()
                                } else {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        _binding?.let {
                                            saveInProgress = false
                                            this@PlayLoggingFragment.errorMessage = errorMessage ?: "An unknown error occurred."
                                            binding.errorLabel.isVisible = !this@PlayLoggingFragment.errorMessage.isNullOrEmpty()
                                            binding.errorLabel.text = this@PlayLoggingFragment.errorMessage
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                .setNeutralButton(R.string.alert_cancel_button, null)
                .create()
                .show()
        }

        // Needed only when no model came from saved state or arguments. Each emission marks
        // loading done and takes the play whose playId matches; if none matches, the model stays
        // null and updateView shows not found.
        if (playLogItemModel == null) {
            playLogModel?.items?.observe(viewLifecycleOwner) {
                loaded = true
                it.find { model -> model.playId == playId }?.let { model ->
                    playLogItemModel = model
                }
                updateView()
            }
        }
    }

    /**
     * Rebuilds the form from playLogItemModel and sets its listeners again on each call; it does
     * nothing once the view is gone.
     */
    private fun updateView() {
        if (_binding == null) return
        binding.errorLabel.isVisible = !errorMessage.isNullOrEmpty()
        binding.errorLabel.text = errorMessage

        playLogItemModel?.let { playLogItem ->
            binding.statusLabel.isVisible = false
            binding.content.isVisible = true

            // Offers to copy the last logged play when recentPlayLogItem returns one with a
            // location or players; otherwise it shows the intro text. The return inside skips the
            // intro setup.
            fun copyRecentPlayDetails() {
                recentPlayLogItem()?.also { previousPlayLogItem ->
                    if ((previousPlayLogItem.location?.isNotEmpty() == true) || previousPlayLogItem.players.isNotEmpty()) {
                        binding.playLoggingIntroBlock.isVisible = false
                        binding.copyPlayBlock.isVisible = true
                        // The summary reads as the date, then " @ " and the location, then " with
                        // " and the names, each part only when present; the button label names
                        // only what will be copied, so a play with no location gives "copy date
                        // and players".
                        var info = Utility.formatTimestamp(previousPlayLogItem.playDate, TimestampFormat.dayMonthYear)
                        if (previousPlayLogItem.location?.isNotEmpty() == true) info += " @ ${previousPlayLogItem.location}"
                        if (previousPlayLogItem.players.isNotEmpty()) info += " with ${previousPlayLogItem.playerNames()}"
                        binding.lastPlayInfo.text = info
                        binding.copyPlayButton.text =
                            if (previousPlayLogItem.location?.isNotEmpty() == true) {
                                if (previousPlayLogItem.players.isNotEmpty()) "Yes, copy date, location and players" else "Yes, copy date and location"
                            } else {
                                "Yes, copy date and players"
                            }
                        binding.copyPlayButton.setOnClickListener {
                            binding.copyPlayBlock.animateVisibility(false, 116) { copied = true }
                            // Copying appends the previous players to any already chosen and
                            // replaces the location only when the previous one is non-empty;
                            // showDetails makes the rebuild open the details block.
                            playLogItem.playDate = previousPlayLogItem.playDate
                            playLogItem.players.addAll(previousPlayLogItem.players)
                            if (previousPlayLogItem.location?.isNotEmpty() == true) playLogItem.location = previousPlayLogItem.location
                            showDetails = true
                            updateView()
                        }
                        binding.closeCopyPlayBlockButton.setOnClickListener {
                            copied = true
                            binding.copyPlayBlock.animateVisibility(false, 116)
                        }
                        return
                    }
                }
                binding.playLoggingIntroBlock.isVisible = true
                binding.copyPlayBlock.isVisible = false
                // Colours the text blue from "Learn more" to its end when that phrase is found; a
                // tap anywhere on the text opens the plays help page in the in-app browser.
                val text = SpannableString(getString(R.string.play_logging_intro_text))
                val index = text.indexOf("Learn more")
                val blue = ContextCompat.getColor(requireContext(), R.color.buttonBlueFront)
                if (index > -1) text.setSpan(ForegroundColorSpan(blue), index, text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.playLoggingIntroText.text = text
                binding.playLoggingIntroText.setOnClickListener {
                        pushFragment(WebBrowserFragment.newInstance("https://tabletop.example/wiki/page/plays"))
                }
            }

            // Resets the choice to the default whenever an original-post flag emits. Since the
            // choice then equals the default, this always hides the save-as-default row.
            fun updatePostOnServiceRadios() {
                postOnService = defaultPostingService()
                if (postOnService == PostingService.none) {
                    binding.radioNone.isChecked = true
                }
                if (postOnService == PostingService.bluesky) {
                    binding.radioBluesky.isChecked = true
                }
                if (postOnService == PostingService.twitter) {
                    binding.radioX.isChecked = true
                }
                if (postOnService == PostingService.other) {
                    binding.radioOther.isChecked = true
                }
                binding.saveAsDefaultRow.isVisible = postOnService != defaultPostingService()
            }

            // Only a new play that has not yet copied or dismissed the offer gets it; any other
            // play skips it and opens details if the model has some.
            if (playLogItem.playId == 0 && !copied) {
                copyRecentPlayDetails()
            } else {
                binding.playLoggingIntroBlock.isVisible = false
                binding.copyPlayBlock.isVisible = false
                if (playLogItem.hasDetails()) showDetails = true
            }

            // Keeps a choice made before a rebuild; only the first pass takes the default.
            if (postOnService == PostingService.notSet) postOnService = defaultPostingService()

            playLogItem.originalPostOnTwitter.observe(viewLifecycleOwner) { updatePostOnServiceRadios() }
            playLogItem.originalPostOnBsky.observe(viewLifecycleOwner) { updatePostOnServiceRadios() }

            // Disables next-day once the play date is today, comparing year, month and day in the
            // default time zone; the date picker sets no such limit.
            fun updateDateButtons() {
                binding.playDateButton.text = textForDate(playLogItem.playDate)
                val today = Calendar.getInstance()
                val calendar = Calendar.getInstance()
                calendar.time = playLogItem.playDate
                if (today[Calendar.YEAR] == calendar[Calendar.YEAR] &&
                    today[Calendar.MONTH] == calendar[Calendar.MONTH] &&
                    today[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH]
                ) {
                    binding.playDateNextButton.isEnabled = false
                    binding.playDateNextButton.alpha = .5f
                } else {
                    binding.playDateNextButton.isEnabled = true
                    binding.playDateNextButton.alpha = 1f
                }
            }

            updateDateButtons()

            binding.playDateButton.setOnClickListener {
                val calendar = Calendar.getInstance()
                calendar.time = playLogItem.playDate
                // The picker opens on the current play date, and calendar.set changes only the
                // date, keeping the time of day.
                DatePickerDialog(
                    requireContext(), { _, year, month, dayOfMonth ->
                        setDirty()
                        calendar.set(year, month, dayOfMonth)
                        playLogItem.playDate = calendar.time
                        updateDateButtons()
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                    .show()
            }

            binding.playDatePrevButton.setOnClickListener {
                setDirty()
                val calendar = Calendar.getInstance()
                calendar.time = playLogItem.playDate
                // Calendar.add rolls over month and year boundaries, so stepping back from March 1
                // gives the last day of February.
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                playLogItem.playDate = calendar.time
                updateDateButtons()
            }

            binding.playDateNextButton.setOnClickListener {
                setDirty()
                val calendar = Calendar.getInstance()
                calendar.time = playLogItem.playDate
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                playLogItem.playDate = calendar.time
                updateDateButtons()
            }

            binding.quantityTextField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // nothing to do
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // nothing to do
                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty or non-numeric field counts as 1 while its text is left as typed;
                    // the minus button is enabled only above 1.
                    val quantity = s?.toString()?.toIntOrNull() ?: 1
                    if (playLogItem.quantity != quantity) setDirty()
                    playLogItem.quantity = quantity
                    binding.quantityMinButton.isEnabled = playLogItem.quantity > 1
                }
            })
            // This setText fires the watcher above, which syncs the minus button; a value equal to
            // the model's does not mark the form dirty.
            binding.quantityTextField.setText(playLogItem.quantity.toString())
            // Minus marks the form dirty even at 1, where the quantity stays unchanged.
            binding.quantityMinButton.setOnClickListener {
                setDirty()
                if (playLogItem.quantity > 1) playLogItem.quantity--
                binding.quantityTextField.setText(playLogItem.quantity.toString())
            }
            binding.quantityPlusButton.setOnClickListener {
                setDirty()
                playLogItem.quantity++
                binding.quantityTextField.setText(playLogItem.quantity.toString())
            }

            // Posting options are shown only for new plays; existing plays hide both rows.
            if (playLogItem.playId == 0) {
                binding.postToRow.isVisible = true
                if (postOnService == PostingService.none) binding.radioNone.isChecked = true
                if (postOnService == PostingService.bluesky) binding.radioBluesky.isChecked = true
                if (postOnService == PostingService.twitter) binding.radioX.isChecked = true
                if (postOnService == PostingService.other) binding.radioOther.isChecked = true
                binding.saveAsDefaultSwitch.isChecked = savePostingServicePref
                binding.saveAsDefaultRow.isVisible = postOnService != defaultPostingService()
                // Each radio change recomputes the choice and shows the save-as-default row only
                // when the choice differs from the stored default.
                binding.postOnRadioGroup.setOnCheckedChangeListener { _, _ ->
                    postOnService = selectedPostingService()
                    binding.saveAsDefaultRow.isVisible = postOnService != defaultPostingService()
                }
            } else {
                binding.postToRow.isVisible = false
                binding.saveAsDefaultRow.isVisible = false
            }

            binding.gameDetailsBlock.isVisible = showDetails
            // The expanded state shows the disclosure icon turned by -180 degrees.
            binding.gameDetailsDisclosureIcon.rotation = if (showDetails) -180f else 0f
            binding.gameDetailsHeader.setOnClickListener {
                showDetails = !showDetails
                // The value passed to animateVisibility depends on whether the custom duration
                // fields are open and whether players exist; for example, a custom duration with
                // no players gives 413.
                val durationHeight = if (standardDurationMinutes == -1)
                    if (playLogItem.players.isEmpty()) 413 else 452
                else
                    if (playLogItem.players.isEmpty()) 368 else 408
                binding.gameDetailsBlock.animateVisibility(showDetails, durationHeight, binding.verticalScrollView)
                // Rotates the icon over 300 ms between 0 and -180 degrees, in the direction of the
                // new state.
                val animator = ValueAnimator.ofFloat(if (showDetails) 0f else -180f, if (showDetails) -180f else 0f)
                animator.addUpdateListener {
                    binding.gameDetailsDisclosureIcon.rotation = (it.animatedValue as Float)
                }
                animator.duration = 300
                animator.start()
            }

            binding.hoursTextField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // nothing to do
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // nothing to do
                }

                override fun afterTextChanged(s: Editable?) {
                    // Field edits count only while the custom option is selected; otherwise typing
                    // here leaves the duration alone.
                    if (standardDurationMinutes == -1) {
                        setDirty()
                        setMinutesFromFields(playLogItem)
                    }
                }
            })

            binding.minutesTextField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // nothing to do
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // nothing to do
                }

                override fun afterTextChanged(s: Editable?) {
                    if (standardDurationMinutes == -1) {
                        setDirty()
                        setMinutesFromFields(playLogItem)
                    }
                }
            })

            // Clearing removes both the duration and the button selection.
            binding.clearDurationButton.setOnClickListener {
                setDirty()
                playLogItem.durationMinutes = null
                standardDurationMinutes = 0
                updateDurationButtons(playLogItem, true)
            }

            // Maps the stored duration to a button: the five standard values select their own,
            // null selects none, and any other value, such as 45 or 0, selects custom.
            standardDurationMinutes = when (playLogItem.durationMinutes) {
                null -> 0
                30 -> 30
                60 -> 60
                90 -> 90
                120 -> 120
                150 -> 150
                else -> -1
            }
            updateDurationButtons(playLogItem)

            // The switch is filled before its listener is attached, so the initial state does not
            // mark the form dirty.
            binding.incompleteSwitch.isChecked = playLogItem.incomplete
            binding.incompleteSwitch.setOnCheckedChangeListener { _, isChecked ->
                setDirty()
                playLogItem.incomplete = isChecked
            }

            binding.playersLabel.text = if (playLogItem.players.isEmpty()) "Add or select players" else playLogItem.playerNames()
            binding.playersRow.setOnClickListener {
                pushFragment(PlayLoggingPlayersFragment.newInstance(playLogItem))
            }

            // The player details row appears only once there are players.
            if (playLogItem.players.isNotEmpty()) {
                binding.playerDetailsRow.isVisible = true
                binding.playerDetailsRow.setOnClickListener {
                    pushFragment(PlayLoggingPlayersDetailFragment.newInstance(playLogItem))
                }
            } else {
                binding.playerDetailsRow.isVisible = false
            }

            binding.locationLabel.text = playLogItem.location ?: "Add or select location"
            binding.locationRow.setOnClickListener {
                pushFragment(PlayLoggingLocationsFragment.newInstance(playLogItem))
            }

            // The text is filled before this call's watcher is attached; each later change marks
            // the form dirty and updates the model.
            binding.commentsField.setText(playLogItem.commentsSource)
            binding.commentsField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // nothing to do
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // nothing to do
                }

                override fun afterTextChanged(s: Editable?) {
                    setDirty()
                    playLogItem.commentsSource = s.toString()
                }
            })
            // Keeps the scroll view from taking over touches that start in the comments field
            // until the finger lifts, so the field can scroll its own text; returning false leaves
            // the event to the field.
            binding.commentsField.setOnTouchListener { view, motionEvent ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                val action = motionEvent.action
                if ((action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        } ?: run {
            binding.statusLabel.isVisible = true
            binding.content.isVisible = false
            when {
                !loaded -> binding.statusLabel.text = getString(R.string.loading_ellipsis)
                AppUser.shared.userId == null -> binding.statusLabel.text = getString(R.string.status_not_logged_in)
                else -> binding.statusLabel.text = getString(R.string.status_play_not_found)
            }
        }
    }

    /**
     * Starts from the stored preference, where valueOf throws if the stored name matches no
     * constant. Unless that preference is other, the play's original flags override it, Bluesky
     * before Twitter, and an unset preference with neither flag becomes none. For example, a
     * stored twitter with originalPostOnBsky true gives bluesky. The result is never notSet.
     */
    private fun defaultPostingService(): PostingService {
        var defaultService = PostingService.valueOf(
                Preferences.getSharedPreferenceString("playPostingService", PostingService.notSet.name))

        if (defaultService != PostingService.other) {
            if (playLogItemModel?.originalPostOnBsky?.value == true) {
                defaultService = PostingService.bluesky
            } else if (playLogItemModel?.originalPostOnTwitter?.value == true) {
                defaultService = PostingService.twitter
            } else if (defaultService == PostingService.notSet) {
                defaultService = PostingService.none
            }
        }
        return defaultService
    }

    /**
     * Reads the radios in order; with none checked it returns notSet.
     */
    private fun selectedPostingService(): PostingService {
        if (binding.radioNone.isChecked) return PostingService.none
        if (binding.radioBluesky.isChecked) return PostingService.bluesky
        if (binding.radioX.isChecked) return PostingService.twitter
        if (binding.radioOther.isChecked) return PostingService.other
        return PostingService.notSet
    }

    /**
     * Blank or non-numeric fields count as 0, and both at 0 give null. Minutes over 59 stay in the
     * total: 0 hours and 75 minutes gives 75, which the refresh then shows as 1 and 15. The model
     * and buttons change only when the total differs, with null and 0 treated alike.
     */
    private fun setMinutesFromFields(playLogItem: PlayLogItemModel) {
        val hours = binding.hoursTextField.text.toString().toIntOrNull() ?: 0
        val minutes = binding.minutesTextField.text.toString().toIntOrNull() ?: 0
        val durationMinutes = if (hours == 0 && minutes == 0) null else (hours * 60 + minutes)
        if ((playLogItem.durationMinutes ?: 0) != (durationMinutes ?: 0)) {
            playLogItem.durationMinutes = durationMinutes
            updateDurationButtons(playLogItem, true)
        }
    }

    /**
     * Launched on the main dispatcher in lifecycleScope, so the work runs after the caller returns
     * rather than inline. It is called again after every duration change to move the marker and
     * reset the listeners.
     */
    private fun updateDurationButtons(playLogItem: PlayLogItemModel, animate: Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.pagerList.isVisible = true
            val button = when (standardDurationMinutes) {
                30 -> binding.pager1
                60 -> binding.pager2
                90 -> binding.pager3
                120 -> binding.pager4
                150 -> binding.pager5
                -1 -> binding.pager6
                else -> null
            }
            // The marker is 2 wider than the chosen button and sits 1 to its left, so it frames
            // the button. With no choice, WRAP_CONTENT is -2, which gives a width of 0 at x -1.
            binding.activeMarker.layoutParams = RelativeLayout.LayoutParams((button?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT) + 2, binding.pager1.height)
            if (animate) {
                binding.activeMarker.animate().x((button?.x ?: 0f) - 1).setInterpolator(DecelerateInterpolator()).setDuration(200)
            } else {
                binding.activeMarker.x = (button?.x ?: 0f) - 1
            }

            // A standard button stores its minutes; the custom button keeps the current duration
            // and only opens the fields.
            fun updatePagerButton(durationMinutes: Int, pager: Button, separator: View?) {
                pager.isVisible = true
                separator?.isVisible = true
                pager.setOnClickListener {
                    standardDurationMinutes = durationMinutes
                    if (durationMinutes != -1) playLogItem.durationMinutes = durationMinutes
                    updateDurationButtons(playLogItem, true)
                }
            }
            updatePagerButton(30, binding.pager1, null)
            updatePagerButton(60, binding.pager2, binding.separator1)
            updatePagerButton(90, binding.pager3, binding.separator2)
            updatePagerButton(120, binding.pager4, binding.separator3)
            updatePagerButton(150, binding.pager5, binding.separator4)
            updatePagerButton(-1, binding.pager6, binding.separator5)

            // Clear is shown only for a duration that is neither null nor 0.
            binding.clearDurationButton.isVisible = playLogItem.durationMinutes != null && playLogItem.durationMinutes != 0

            val showDurationOtherBlock = standardDurationMinutes == -1
            if (showDurationOtherBlock) {
                // Splits the duration for the custom fields, so 135 becomes 2 and 15; null or 0
                // leaves both blank. Each field is rewritten only when its text differs, which
                // avoids resetting the caret and firing the watchers for nothing.
                val hours = if ((playLogItem.durationMinutes ?: 0) == 0) "" else "${(playLogItem.durationMinutes ?: 0) / 60}"
                val minutes = if ((playLogItem.durationMinutes ?: 0) == 0) "" else "${(playLogItem.durationMinutes ?: 0) % 60}"
                if (binding.hoursTextField.text.toString() != hours) binding.hoursTextField.setText(hours)
                if (binding.minutesTextField.text.toString() != minutes) binding.minutesTextField.setText(minutes)
            }
            // The custom block animates only when its visibility has to change.
            if (showDurationOtherBlock != (binding.durationOtherBlock.visibility == View.VISIBLE)) {
                binding.durationOtherBlock.animateVisibility(showDurationOtherBlock, 44)
            }
        }
    }

    /**
     * Records a saved play's date, location and players, with the time of saving, for
     * recentPlayLogItem to offer later. Nothing is written without a location or a player, and
     * each player keeps only name, userName and userId.
     */
    fun saveLastPlayLogItem(playLogItem: PlayLogItemModel) {
        if ((playLogItem.location?.isNotEmpty() == true) || playLogItem.players.isNotEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put("timestamp", Date().time)
            jsonObject.put("playDate", playLogItem.playDate.time)
            playLogItem.location?.let { jsonObject.put("location", it) }
            if (playLogItem.players.isNotEmpty()) {
                val jsonArray = JSONArray()
                playLogItem.players.forEach { player ->
                    val playerJsonObject = JSONObject()
                    playerJsonObject.put("name", player.name)
                    playerJsonObject.put("userName", player.userName)
                    playerJsonObject.put("userId", player.userId)
                    jsonArray.put(playerJsonObject)
                }
                jsonObject.put("players", jsonArray)
            }
            Preferences.setSharedPreferenceObject("lastLoggedPlayDetails", jsonObject)
        }
    }
    
    /**
     * Rebuilds a model from that record; no record gives null. A missing timestamp counts as 0,
     * which is always older than eight hours (1000 * 60 * 60 * 8 ms). getLong throws a
     * JSONException if playDate is missing, null player entries are skipped and missing player
     * fields take optString and optInt defaults.
     */
    private fun recentPlayLogItem(): PlayLogItemModel? {
        val lastLogJson = Preferences.getSharedPreferenceObject("lastLoggedPlayDetails")
        var lastPlayLogItem: PlayLogItemModel? = null
        if (lastLogJson != null) {
            val lastLogTimestamp = lastLogJson.optLong("timestamp", 0L)
            if (Date().time - lastLogTimestamp > 1000 * 60 * 60 * 8) {
                // too long ago; return null
                return null
            }
            lastPlayLogItem = PlayLogItemModel("thing", 0)
            lastPlayLogItem.playDate = Date(lastLogJson.getLong("playDate"))
            lastPlayLogItem.location = lastLogJson.stringOpt("location")
            val lastLogPlayersJson = lastLogJson.optJSONArray("players")
            lastLogPlayersJson?.let { players ->
                for (i in 0 until players.length()) {
                    if (!players.isNull(i)) {
                        val player = players.getJSONObject(i)
                        lastPlayLogItem.players.add(
                            PlayLogPlayer(
                                name = player.optString("name"),
                                userName = player.optString("userName"),
                                userId = player.optInt("userId"))
                        )
                    }
                }
            }
        }
        return lastPlayLogItem
    }

    /**
     * Uses the default locale's default date style; null gives an empty string.
     */
    private fun textForDate(date: Date?): String {
        if (date == null) return ""
        return DateFormat.getDateInstance().format(date)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Suppress("KotlinConstantConditions")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save is ignored while a request is pending. The flags follow the chosen service, and
        // other also sets postOnBsky; its Bluesky text is later returned as shareText instead of
        // being posted.
        if (item.itemId == R.id.save) {
            if (saveInProgress) return true
            playLogItemModel?.let { playLogItem ->
                errorMessage = null
                binding.errorLabel.isVisible = !errorMessage.isNullOrEmpty()
                saveInProgress = true
                val chosenService = postOnService
                playLogItem.postOnTwitter = chosenService == PostingService.twitter
                playLogItem.postOnBsky = chosenService == PostingService.bluesky || chosenService == PostingService.other
                // The default changes only with the switch on and a choice that differs from the
                // current default; for other, only the preference is stored and the model's
                // save-setting flags stay unset.
                if (binding.saveAsDefaultSwitch.isChecked && chosenService != defaultPostingService()) {
                    Preferences.setSharedPreferenceString("playPostingService", chosenService.name)
                    if (chosenService != PostingService.other) {
                        playLogItem.savePostOnBskySetting = true
                        playLogItem.savePostOnTwitterSetting = true
                    }
                }
                // Read before the call so the callback can tell whether this was a new play.
                val playAdded = playLogItem.playId == 0
                PlayLoggingHelper.savePlayLogItem(lifecycleScope, playLogItem) { success, errorMessage, playId, twitterText, blueskyText, playCount ->
                    if (success) {
                        if (playAdded) {
                            // Only new plays are remembered for the copy offer.
                            saveLastPlayLogItem(playLogItem)
                        }
                        val intent = Intent()
                        blueskyText.takeIf { !it.isNullOrEmpty() }?.let {
                            if (chosenService == PostingService.bluesky) {
                                postToBluesky(it)
                            } else if (chosenService == PostingService.other) {
                                // The handle in the shared text is replaced with a plain app
                                // credit before it goes into the result.
                                intent.putExtra("shareText", it.replace("via @tabletop.example", "via Tabletop app"))
                            }
                        }
                        // Non-empty Twitter text opens a compose screen whatever service was
                        // chosen.
                        twitterText.takeIf { !it.isNullOrEmpty() }?.let {
                            postToTwitter(it)
                        }
                        setDirty(false)
                        // The result carries the returned play count and the model as JSON for the
                        // caller.
                        intent.putExtra("playCount", playCount)
                        intent.putExtra("playModelObject", playLogItem.rawData().toString())
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    } else {
                        // The flag and message are reset even when the view is gone; the message
                        // then shows on the next updateView.
                        lifecycleScope.launch(Dispatchers.Main) {
                            saveInProgress = false
                            this@PlayLoggingFragment.errorMessage = errorMessage ?: "An unknown error occurred."
                            _binding?.let {
                                binding.errorLabel.isVisible = !this@PlayLoggingFragment.errorMessage.isNullOrEmpty()
                                binding.errorLabel.text = this@PlayLoggingFragment.errorMessage
                            }
                        }
                    }
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tries the app's URI scheme first, then the web compose page, and then alerts that nothing
     * can open it. The text goes into the URL as given, followed by %20App, which is a space and
     * "App".
     */
    private fun postToTwitter(shareBody: String) {
        var url = "twitter://post?text=$shareBody%20App"
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            url = "https://twitter.com/intent/tweet?text=$shareBody%20App"
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (eInner: ActivityNotFoundException) {
                Log.d("Twitter", "No application can handle this request.")
                Utility.alertNoActivity(context, url)
            }
        }
    }

    /**
     * Same fallback order as postToTwitter, using Bluesky's app scheme and web compose page.
     */
    private fun postToBluesky(shareBody: String) {
        var url = "bluesky://intent/compose?text=$shareBody%20App"
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            url = "https://bsky.app/intent/compose?text=$shareBody%20App"
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (eInner: ActivityNotFoundException) {
                Log.d("Bluesky", "No application can handle this request.")
                Utility.alertNoActivity(context, url)
            }
        }
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding is what lets pending callbacks see through _binding that the view
        // is gone.
        _binding = null
    }

    companion object {
        /**
         * The bundle supplies bggId, playId and playDateLong for onCreate; with null, onCreate
         * skips the argument parsing.
         */
        fun newInstance(bundle: Bundle? = null): PlayLoggingFragment {
            return PlayLoggingFragment().apply { arguments = bundle }
        }
    }
}
