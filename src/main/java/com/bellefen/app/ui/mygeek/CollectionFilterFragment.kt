/*
 * Lets the user edit collection filters that arrive as serialized strings in the fragment
 * arguments, and hands the edited values back to the host activity. Arguments are read in onCreate
 * into pairs of fields: a working copy the views change and an original copy that is only read.
 * Either status filters, value filters or both may be present, and a null map hides its whole
 * section. The views are filled once, on the first global layout after onResume, because the
 * status rows position a marker using measured button widths and x positions. Every edit calls
 * filtersChanged to enable or disable the apply menu item. Choosing apply packs the working state
 * into an Intent, sets RESULT_OK and finishes the activity.
 */
package com.bellefen.app.ui.mygeek

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.core.widget.doAfterTextChanged

import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.FilterStatus
import com.bellefen.app.data.GeekCollectionStatusFilter
import com.bellefen.app.data.GeekCollectionSubType
import com.bellefen.app.data.GeekCollectionValueFilter
import com.bellefen.app.databinding.FragmentCollectionFilterBinding
import com.bellefen.app.databinding.FragmentCollectionFilterStatusRowBinding
import com.bellefen.app.model.GeekCollectionModel
import com.bellefen.app.util.animateVisibility

import java.math.BigDecimal
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class CollectionFilterFragment : NavFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentCollectionFilterBinding? = null
    private val binding get() = _binding!!

    /**
     * Working copy of the status filters; null means no status section. Changed in place by the
     * status row buttons.
     */
    private var statusFilters: MutableMap<GeekCollectionStatusFilter, FilterStatus>? = null
    /**
     * Baseline used only by filtersChanged; nothing in this class writes to it after onCreate.
     */
    private var originalStatusFilters: MutableMap<GeekCollectionStatusFilter, FilterStatus>? = null
    /**
     * Working copy of the numeric and date bounds, keyed by filter. A missing key means that bound
     * is unset.
     */
    private var otherFilters: MutableMap<GeekCollectionValueFilter, BigDecimal>? = null
    private var originalOtherFilters: MutableMap<GeekCollectionValueFilter, BigDecimal>? = null
    private var selectedSubType: GeekCollectionSubType? = null
    private var originalSelectedSubType: GeekCollectionSubType? = null
    /**
     * Zero shows as "Any"; the popup offers 1 through 5 as well.
     */
    private var wishlistPriority = 0
    private var originalWishlistPriority = 0
    private var excludeExpansions = false
    private var originalExcludeExpansions = false
    /**
     * Shows the price, value and acquisition date filters only when this is true.
     */
    private var isOwnCollection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle leaves every field at its default, so both sections are
        // hidden.
        arguments?.let { bundle ->
            val statusFilter = bundle.getString("statusFilter")
            val otherFilter = bundle.getString("otherFilter")
            val selectedSubType = bundle.getString("selectedSubType")
            // Missing keys fall back to 0 and false, so both copies match and start out unchanged.
            originalWishlistPriority = bundle.getInt("wishlistPriority", 0)
            wishlistPriority = bundle.getInt("wishlistPriority", 0)
            originalExcludeExpansions = bundle.getBoolean("excludeExpansions", false)
            excludeExpansions = bundle.getBoolean("excludeExpansions", false)
            if (statusFilter != null) {
                // The working and original maps come from separate parse calls on the same string.
                originalStatusFilters = GeekCollectionStatusFilter.statusFilterMapFromString(statusFilter)
                this.statusFilters = GeekCollectionStatusFilter.statusFilterMapFromString(statusFilter)
            }
            if (otherFilter != null) {
                originalOtherFilters = GeekCollectionValueFilter.valueFilterMapFromString(otherFilter)
                otherFilters = GeekCollectionValueFilter.valueFilterMapFromString(otherFilter)
            }
            if (selectedSubType != null) {
                // runCatching turns a name that matches no enum constant into null. Later code
                // treats null like boardgame when it checks the menu item and decides visibility.
                originalSelectedSubType = runCatching { GeekCollectionSubType.valueOf(selectedSubType) }.getOrNull()
            }
            if (selectedSubType != null) {
                this.selectedSubType = runCatching { GeekCollectionSubType.valueOf(selectedSubType) }.getOrNull()
            }
            isOwnCollection = bundle.getBoolean("isOwnCollection", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionFilterBinding.inflate(inflater, container, false)
        val rootView = binding.root
        // The status title is shown only when there are no value filters, even if status filters
        // are present too.
        setTitle(getString(if (otherFilters == null) R.string.title_status_filters else R.string.title_other_filters))
        // Asks for the options menu so that onCreateOptionsMenu can supply the apply item.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * && binds tighter than ||, so each map clause stands on its own. A map that is null on either
     * side never counts as changed, and maps are compared by their serialized strings. Example:
     * moving wishlistPriority from 0 to 3 returns true, and moving it back to 0 returns false
     * again.
     */
    fun filtersChanged() =
        statusFilters != null && originalStatusFilters != null &&
                GeekCollectionStatusFilter.statusFilterMapToString(statusFilters!!) != GeekCollectionStatusFilter.statusFilterMapToString(originalStatusFilters!!)
                || otherFilters != null && originalOtherFilters != null &&
                GeekCollectionValueFilter.valueFilterMapToString(otherFilters!!) != GeekCollectionValueFilter.valueFilterMapToString(originalOtherFilters!!)
                || wishlistPriority != originalWishlistPriority
                || selectedSubType != originalSelectedSubType
                || excludeExpansions != originalExcludeExpansions

    /**
     * Binds every section from the current working state. It runs once, from
     * onGlobalLayoutListener, after the buttons have been measured.
     */
    private fun updateView() {
        val statusFilters = statusFilters
        if (statusFilters != null) {
            binding.statusFilterGroup!!.visibility = View.VISIBLE

            updateStatusFilter(binding.statusRowOwned!!, statusFilters, GeekCollectionStatusFilter.own)
            updateStatusFilter(binding.statusRowPrevOwned!!, statusFilters, GeekCollectionStatusFilter.prevOwned)
            updateStatusFilter(binding.statusRowForTrade!!, statusFilters, GeekCollectionStatusFilter.trade)
            updateStatusFilter(binding.statusRowWantInTrade!!, statusFilters, GeekCollectionStatusFilter.want)
            updateStatusFilter(binding.statusRowWantToBuy!!, statusFilters, GeekCollectionStatusFilter.wantToBuy)
            updateStatusFilter(binding.statusRowWantToPlay!!, statusFilters, GeekCollectionStatusFilter.wantToPlay)
            updateStatusFilter(binding.statusRowPreordered!!, statusFilters, GeekCollectionStatusFilter.preordered)
            updateStatusFilter(binding.statusRowWishlist!!, statusFilters, GeekCollectionStatusFilter.wishlist)
            updateStatusFilter(binding.statusRowComment!!, statusFilters, GeekCollectionStatusFilter.comment)
            updateStatusFilter(binding.statusRowRated!!, statusFilters, GeekCollectionStatusFilter.rated)
            updateStatusFilter(binding.statusRowPlayed!!, statusFilters, GeekCollectionStatusFilter.played)
            updateStatusFilter(binding.statusRowHasParts!!, statusFilters, GeekCollectionStatusFilter.hasParts)
            updateStatusFilter(binding.statusRowWantParts!!, statusFilters, GeekCollectionStatusFilter.wantParts)
            // Runs after all rows are bound, so the wishlist priority row ends up with a plain,
            // non-animated visibility. It is shown only when wishlist is set to yes.
            updateWishlistPriority(statusFilters[GeekCollectionStatusFilter.wishlist] == FilterStatus.yes)
        } else {
            binding.statusFilterGroup!!.visibility = View.GONE
        }

        val otherFilters = otherFilters
        if (otherFilters != null) {
            binding.otherFilterGroup!!.visibility = View.VISIBLE
            // The label turns bold when the sub type differs from the default boardgame.
            binding.itemTypeLabel!!.setTypeface(
                null, when (selectedSubType) {
                    GeekCollectionSubType.boardgameexpansion,
                    GeekCollectionSubType.boardgameaccessory -> Typeface.BOLD
                    else -> Typeface.NORMAL
                }
            )
            binding.itemTypeDropdown!!.text = selectedSubType?.label()
            // Popup item ids 0, 1 and 2 stand for the three sub types. The click handler maps them
            // back, and any other id falls to accessory.
            binding.itemTypeDropdown!!.setOnClickListener {
                PopupMenu(requireContext(), it).apply {
                    menu.add(0, 0, 0, GeekCollectionSubType.boardgame.label())
                        .also { item ->
                            item.isChecked = (selectedSubType ?: GeekCollectionSubType.boardgame) == GeekCollectionSubType.boardgame
                        }
                    menu.add(0, 1, 1, GeekCollectionSubType.boardgameexpansion.label())
                        .also { item -> item.isChecked = selectedSubType == GeekCollectionSubType.boardgameexpansion }
                    menu.add(0, 2, 2, GeekCollectionSubType.boardgameaccessory.label())
                        .also { item -> item.isChecked = selectedSubType == GeekCollectionSubType.boardgameaccessory }
                    // An exclusive checkable group makes the three items behave as radio choices.
                    menu.setGroupCheckable(0, true, true)
                    setOnMenuItemClickListener { item ->
                        selectedSubType = when (item.itemId) {
                            0 -> GeekCollectionSubType.boardgame
                            1 -> GeekCollectionSubType.boardgameexpansion
                            else -> GeekCollectionSubType.boardgameaccessory
                        }

                        binding.itemTypeDropdown!!.text = selectedSubType?.label()
                        binding.itemTypeLabel!!.setTypeface(
                            null, when (selectedSubType) {
                                GeekCollectionSubType.boardgameexpansion,
                                GeekCollectionSubType.boardgameaccessory -> Typeface.BOLD
                                else -> Typeface.NORMAL
                            }
                        )
                        // Excluding expansions only applies to plain board games, so the switch
                        // row is hidden for expansion or accessory.
                        binding.excludeExpansionsWrapper!!.animateVisibility(
                            (selectedSubType ?: GeekCollectionSubType.boardgame) == GeekCollectionSubType.boardgame,
                            60
                        )
                        // Null until the options menu exists; the safe call skips the update until
                        // then.
                        applyMenuItem?.isEnabled = filtersChanged()
                        true
                    }
                    show()
                }
            }

            // Sets the starting state without animation, using the same rule as the popup handler.
            binding.excludeExpansionsWrapper!!.visibility =
                if ((selectedSubType ?: GeekCollectionSubType.boardgame) != GeekCollectionSubType.boardgame) View.GONE else View.VISIBLE
            binding.expansionsLabel!!.setTypeface(null, if (excludeExpansions) Typeface.BOLD else Typeface.NORMAL)
            // The checked state is set before the listener is attached, so the first fill does not
            // run the listener.
            binding.expansionsSwitch!!.isChecked = excludeExpansions
            binding.expansionsSwitch!!.setOnCheckedChangeListener { _, isChecked ->
                excludeExpansions = isChecked
                binding.expansionsLabel!!.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
                applyMenuItem?.isEnabled = filtersChanged()
            }

            updateMinMaxFilter(
                binding.userRatingLabel!!,
                binding.userRatingMinField!!,
                binding.userRatingMaxField!!,
                otherFilters,
                GeekCollectionValueFilter.userRatingMin,
                GeekCollectionValueFilter.userRatingMax
            )
            updateMinMaxFilter(
                binding.geekRatingLabel!!,
                binding.geekRatingMinField!!,
                binding.geekRatingMaxField!!,
                otherFilters,
                GeekCollectionValueFilter.geekRatingMin,
                GeekCollectionValueFilter.geekRatingMax
            )
            updateMinMaxFilter(
                binding.numberOfPlaysLabel!!,
                binding.numberOfPlaysMinField!!,
                binding.numberOfPlaysMaxField!!,
                otherFilters,
                GeekCollectionValueFilter.numberOfPlaysMin,
                GeekCollectionValueFilter.numberOfPlaysMax
            )

            // Private bounds are bound only for the user's own collection. Otherwise their keys
            // stay in otherFilters but are not shown.
            if (isOwnCollection) {
                binding.privateInfoWrapper!!.visibility = View.VISIBLE
                updateMinMaxFilter(
                    binding.pricePaidLabel!!,
                    binding.pricePaidMinField!!,
                    binding.pricePaidMaxField!!,
                    otherFilters,
                    GeekCollectionValueFilter.pricePaidMin,
                    GeekCollectionValueFilter.pricePaidMax
                )
                updateMinMaxFilter(
                    binding.valueLabel!!,
                    binding.valueMinField!!,
                    binding.valueMaxField!!,
                    otherFilters,
                    GeekCollectionValueFilter.valueMin,
                    GeekCollectionValueFilter.valueMax
                )
                updateMinMaxDateFilter(
                    binding.acquisitionDateMinLabel!!,
                    binding.acquisitionDateMinButton!!,
                    binding.clearAcquisitionDateMinButton!!,
                    otherFilters,
                    GeekCollectionValueFilter.acquisitionDateMin
                )
                updateMinMaxDateFilter(
                    binding.acquisitionDateMaxLabel!!,
                    binding.acquisitionDateMaxButton!!,
                    binding.clearAcquisitionDateMaxButton!!,
                    otherFilters,
                    GeekCollectionValueFilter.acquisitionDateMax
                )
            } else {
                binding.privateInfoWrapper!!.visibility = View.GONE
            }
        } else {
            binding.otherFilterGroup!!.visibility = View.GONE
        }
    }

    /**
     * Dates are stored as BigDecimal milliseconds since the epoch, and toLong drops any fraction.
     */
    private fun updateMinMaxDateFilter(
        label: TextView,
        dateButton: Button,
        clearButton: ImageView,
        filters: MutableMap<GeekCollectionValueFilter, BigDecimal>,
        filter: GeekCollectionValueFilter
    ) {
        val date = filters[filter]
        if (date != null) {
            dateButton.text = textForDate(Date(date.toLong()))
            clearButton.visibility = View.VISIBLE
        } else {
            dateButton.text = "Set Date"
            clearButton.visibility = View.GONE
        }
        // With no stored date, a click sets today at once and shows the clear button. With a
        // stored date, it opens a picker that starts on that date.
        dateButton.setOnClickListener {
            val date = filters[filter]
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = Date(date.toLong())
                DatePickerDialog(
                    requireContext(),
                    { _, year, monthOfYear, dayOfMonth ->
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, monthOfYear)
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        // The new millisecond value goes straight into the shared map, so
                        // filtersChanged sees it at once.
                        filters[filter] = BigDecimal(calendar.time.time)
                        dateButton.text = textForDate(calendar.time)
                        applyMenuItem?.isEnabled = filtersChanged()
                    }, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            } else {
                filters[filter] = BigDecimal(Date().time)
                dateButton.text = textForDate(Date())
                clearButton.visibility = View.VISIBLE
                applyMenuItem?.isEnabled = filtersChanged()
            }
        }
        clearButton.setOnClickListener {
            // Removing the key, rather than storing zero, makes the bound unset again.
            filters.remove(filter)
            dateButton.text = "Set Date"
            clearButton.visibility = View.GONE
            applyMenuItem?.isEnabled = filtersChanged()
        }
    }

    /**
     * A null date gives an empty string; otherwise the default locale's medium date style is used.
     */
    private fun textForDate(date: Date?): String {
        date ?: return ""
        return DateFormat.getDateInstance().format(date)
    }

    /**
     * One label covers both bounds, takes its text from minFilter, and is bold while either bound
     * is set.
     */
    private fun updateMinMaxFilter(
        label: TextView,
        minField: EditText,
        maxField: EditText,
        filters: MutableMap<GeekCollectionValueFilter, BigDecimal>,
        minFilter: GeekCollectionValueFilter,
        maxFilter: GeekCollectionValueFilter
    ) {
        val minimum = filters[minFilter]
        val maximum = filters[maxFilter]
        label.text = minFilter.label()
        label.setTypeface(null, if (minimum != null || maximum != null) Typeface.BOLD else Typeface.NORMAL)
        // Both fields are filled before the text listeners are attached, so the first fill does
        // not fire them.
        minField.setText(minimum?.toString() ?: "")
        maxField.setText(maximum?.toString() ?: "")
        minField.doAfterTextChanged {
            // A comma becomes a dot, so "7,25" is stored as 7.25. Empty or unparsable text makes
            // BigDecimal throw, which yields null, so the key is removed. The let body gives back
            // Unit rather than null, so the remove runs only on a failed parse.
            runCatching { BigDecimal(it.toString().replace(",", ".")) }.getOrNull()?.let {
                filters[minFilter] = it
            } ?: filters.remove(minFilter)
            label.setTypeface(null, if (filters[minFilter] == null && filters[maxFilter] == null) Typeface.NORMAL else Typeface.BOLD)
            applyMenuItem?.isEnabled = filtersChanged()
        }
        maxField.doAfterTextChanged {
            runCatching { BigDecimal(it.toString().replace(",", ".")) }.getOrNull()?.let {
                filters[maxFilter] = it
            } ?: filters.remove(maxFilter)
            label.setTypeface(null, if (filters[minFilter] == null && filters[maxFilter] == null) Typeface.NORMAL else Typeface.BOLD)
            applyMenuItem?.isEnabled = filtersChanged()
        }
    }

    override fun onResume() {
        // Registered while the fragment is resumed and removed in onPause.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onResume()
    }

    override fun onPause() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onPause()
    }

    // Fills in the filter views once, on the first layout pass
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Belongs to this single listener object, so updateView runs once per fragment instance,
        // however many resume cycles follow.
        private var updated = false
        override fun onGlobalLayout() {
            if (!updated) updateView()
            updated = true
        }
    }

    /**
     * Binds one status row. The button clicks write to the shared map and call this again with
     * animate set, which moves the marker and attaches the listeners again.
     */
    private fun updateStatusFilter(
        row: FragmentCollectionFilterStatusRowBinding,
        filters: MutableMap<GeekCollectionStatusFilter, FilterStatus>,
        filter: GeekCollectionStatusFilter,
        animate: Boolean = false
    ) {
        row.label.text = filter.label()
        val currentStatus = filters[filter]
        // Bold means the row actively filters; a status that is absent or any stays normal.
        row.label.setTypeface(null, if (currentStatus == FilterStatus.yes || currentStatus == FilterStatus.no) Typeface.BOLD else Typeface.NORMAL)
        row.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), filter.imageResId()))

        // Absent entries fall to the else branch, so they show as any.
        val currentButton = when (currentStatus) {
            FilterStatus.yes -> row.yesButton
            FilterStatus.no -> row.noButton
            else -> row.anyButton
        }
        // The marker is 2 dp wider than the selected button and is shifted one dp to its left, so
        // it frames the button.
        row.activeMarker.layoutParams = RelativeLayout.LayoutParams(currentButton.width + (2 * resources.displayMetrics.density).toInt(), row.anyButton.height)
        // Example: at density 2.0, a 120 px button gets a 124 px marker placed 2 px left of the
        // button's x.
        val position = currentButton.x - 1 * resources.displayMetrics.density
        if (animate) {
            // The marker slides to the new button over 200 ms.
            row.activeMarker.animate().x(position).setInterpolator(DecelerateInterpolator()).duration = 200
        } else {
            row.activeMarker.x = position
        }

        row.anyButton.setOnClickListener {
            filters[filter] = FilterStatus.any
            updateStatusFilter(row, filters, filter, true)
        }
        row.yesButton.setOnClickListener {
            filters[filter] = FilterStatus.yes
            updateStatusFilter(row, filters, filter, true)
        }
        row.noButton.setOnClickListener {
            filters[filter] = FilterStatus.no
            updateStatusFilter(row, filters, filter, true)
        }

        // Picking yes or no on the wishlist row shows or hides the priority row with animation.
        if (filter == GeekCollectionStatusFilter.wishlist)
            updateWishlistPriority(filters[GeekCollectionStatusFilter.wishlist] == FilterStatus.yes, true)
        // Also runs during the first bind, when applyMenuItem may still be null.
        applyMenuItem?.isEnabled = filtersChanged()
    }

    /**
     * Shows or hides the wishlist priority row and wires up its popup.
     */
    private fun updateWishlistPriority(visible: Boolean, animate: Boolean = false) {
        if (animate) {
            binding.wishlistStatusWrapper!!.animateVisibility(visible, 44)
        } else {
            binding.wishlistStatusWrapper!!.visibility = if (visible) View.VISIBLE else View.GONE
        }
        binding.wishlistStatusDropdown!!.text = GeekCollectionModel.wishlistPriorityName(wishlistPriority)
        binding.wishlistStatusDropdown!!.setOnClickListener {
            PopupMenu(requireContext(), it).apply {
                menu.add(0, 0, 0, "Any").also { item ->
                    item.isChecked = wishlistPriority == 0
                }
                // Each menu item id equals its priority, so the click handler stores itemId
                // directly. Id 0 is "Any".
                for (priority in 1..5) {
                    menu.add(0, priority, priority, GeekCollectionModel.wishlistPriorityName(priority))
                        .also { item ->
                            item.isChecked = wishlistPriority == priority
                        }
                }
                menu.setGroupCheckable(0, true, true)
                setOnMenuItemClickListener { item ->
                    wishlistPriority = item.itemId
                    binding.wishlistStatusDropdown!!.text = GeekCollectionModel.wishlistPriorityName(wishlistPriority)
                    applyMenuItem?.isEnabled = filtersChanged()
                    true
                }
                show()
            }
        }
    }

    /**
     * Null until onCreateOptionsMenu finds R.id.apply. It starts disabled, and each edit enables
     * or disables it through filtersChanged.
     */
    var applyMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.filter_menu, menu)
        applyMenuItem = menu.findItem(R.id.apply)?.also {
            it.isEnabled = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Writes the working state under the same keys onCreate reads. Null maps and a null sub type
     * are left out, while the priority and the expansions flag are always written.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.apply -> {
                val data = Intent()
                statusFilters?.let { data.putExtra("statusFilter", GeekCollectionStatusFilter.statusFilterMapToString(it)) }
                otherFilters?.let { data.putExtra("otherFilter", GeekCollectionValueFilter.valueFilterMapToString(it)) }
                selectedSubType?.let { data.putExtra("selectedSubType", it.name) }
                data.putExtra("wishlistPriority", wishlistPriority)
                data.putExtra("excludeExpansions", excludeExpansions)
                // Sets the result on the host activity and then finishes it, so this fragment only
                // works as that activity's whole job.
                requireActivity().setResult(Activity.RESULT_OK, data)
                requireActivity().finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Scrolls the filter list back to the top smoothly.
     */
    override fun scrollToTop() {
        binding.verticalScrollView!!.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after the view is gone, so later binding access fails fast instead of touching a
        // stale view.
        _binding = null
    }

    companion object {
        /**
         * The bundle should carry the keys onCreate reads: statusFilter, otherFilter,
         * selectedSubType, wishlistPriority, excludeExpansions and isOwnCollection.
         */
        fun newInstance(bundle: Bundle? = null): CollectionFilterFragment {
            val fragment = CollectionFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
