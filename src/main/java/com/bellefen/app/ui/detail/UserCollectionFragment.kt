/*
 * Shows one user's collection as a paged, filterable, sortable list, with a bar of filter tags,
 * page controls and a sort control in the toolbar. GeekCollectionModel holds all query state
 * (filters, search text, sort, page) and a loading LiveData. The fragment changes model fields and
 * then calls reload(). The loading observer then redraws the status labels, page buttons, filter
 * tags and button listeners. The filter screen goes through a launcher registered in onCreate, and
 * its returned extras are written back into the model before a reload. View settings are read from
 * shared preferences, written back when toggled, and pushed to the adapter.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.CollectionFilterActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.data.FilterStatus
import com.bellefen.app.data.GeekCollectionSort
import com.bellefen.app.data.GeekCollectionStatusFilter
import com.bellefen.app.data.GeekCollectionSubType
import com.bellefen.app.data.GeekCollectionValueFilter
import com.bellefen.app.data.SortDir
import com.bellefen.app.databinding.FlexItemFilterItemBinding
import com.bellefen.app.databinding.FragmentUserCollectionBinding
import com.bellefen.app.model.CollectionSearchType
import com.bellefen.app.model.GeekCollectionModel
import com.bellefen.app.ui.detail.adapters.UserCollectionItemAdapter
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.search.SearchCollectionFragment
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility
import com.bellefen.app.util.animateVisibility
import com.google.android.flexbox.FlexboxLayout
import java.math.BigDecimal

/**
 * Implements OnRefreshListener so the swipe gesture on swipeContainer reaches onRefresh, which
 * reloads the model.
 */
class UserCollectionFragment : SearchableNavFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var _binding: FragmentUserCollectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Built once in onCreate; the isInitialized check keeps an existing model if onCreate runs
     * again on the same instance.
     */
    private lateinit var geekCollectionModel: GeekCollectionModel
    /**
     * These three flags are read from the same keys the view menu later writes, so the choices
     * persist across screens; they are read when the fragment object is constructed.
     */
    private var hideThumbnails = Preferences.getSharedPreferenceBool("userCollectionHideThumbnails", false)
    private var showRank = Preferences.getSharedPreferenceBool("userCollectionShowRank", false)
    private var hideCollectionStatus = Preferences.getSharedPreferenceBool("userCollectionHideCollectionStatus", false)
    /**
     * Created in onViewCreated with the current view flags; later flag changes reach it through
     * setViewSettings.
     */
    private var listAdapter: UserCollectionItemAdapter? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Registered in onCreate because the activity result API requires registration before the
     * fragment is started; both filter buttons launch through it.
     */
    private var showCollectionFilter: ActivityResultLauncher<Intent>? = null
    /**
     * Stays null until onCreateOptionsMenu runs, so updateSortMenu's safe calls do nothing before
     * the toolbar menu exists.
     */
    private var sortMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showCollectionFilter =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Cancelled results are ignored, so the model keeps its previous filters.
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    // The two branches are independent: the status button sends statusFilter and
                    // wishlistPriority, the other button sends otherFilter, selectedSubType and
                    // excludeExpansions. If a result carries both keys, reload runs twice.
                    data?.let { data ->
                        if (data.hasExtra("statusFilter")) {
                            // get status filter from the filter screen
                            val statusFilterString = data.getStringExtra("statusFilter") ?: ""
                            geekCollectionModel.statusFilterStatuses =
                                GeekCollectionStatusFilter.statusFilterMapFromString(
                                    statusFilterString
                                )
                            // Priority is replaced only when the extra is present; otherwise the
                            // earlier value stays.
                            if (data.hasExtra("wishlistPriority")) {
                                geekCollectionModel.wishlistPriority =
                                    data.getIntExtra("wishlistPriority", 0)
                            }
                            // reload data
                            geekCollectionModel.reload()
                        }
                        if (data.hasExtra("otherFilter")) {
                            // get other filter from the filter screen
                            val otherFilterString = data.getStringExtra("otherFilter") ?: ""
                            geekCollectionModel.otherFilterStatuses =
                                GeekCollectionValueFilter.valueFilterMapFromString(
                                    otherFilterString
                                )
                            if (data.hasExtra("selectedSubType")) {
                                // valueOf throws IllegalArgumentException when the returned name
                                // matches no GeekCollectionSubType constant; an absent string
                                // falls back to boardgame.
                                val selectedSubType =
                                    data.getStringExtra("selectedSubType") ?: GeekCollectionSubType.boardgame.name
                                geekCollectionModel.selectedSubType =
                                    GeekCollectionSubType.valueOf(selectedSubType)
                            }
                            if (data.hasExtra("excludeExpansions")) {
                                geekCollectionModel.excludeExpansions =
                                    data.getBooleanExtra("excludeExpansions", false)
                            }
                            // reload data
                            geekCollectionModel.reload()
                        }
                    }
                }
            }

        // The name comes from the arguments bundle filled by createInstance, with a fixed fallback
        // when none was set.
        val userName = arguments?.getString(ARG_USER_NAME) ?: "sampleuser"
        // A fresh screen starts with one filter, own set to yes, so only owned items are
        // requested.
        val statusFilterIdMap = mapOf(GeekCollectionStatusFilter.own to FilterStatus.yes)
        if (!::geekCollectionModel.isInitialized) {
            geekCollectionModel =
                GeekCollectionModel(userName, statusFilterIdMap)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserCollectionBinding.inflate(inflater, container, false)
        val rootView = binding.root

        swipeRefreshLayout = binding.swipeContainer
        swipeRefreshLayout?.setOnRefreshListener(this)

        val model = geekCollectionModel
        // The right side walks nullable LiveData values and is null when no signed-in user is
        // loaded, so the comparison is then false for a non-null model name.
        val isOwnCollection =
            (model.userName == AppUser.shared.userModel.value?.geekUser?.value?.userName)
        title = if (isOwnCollection) "My Collection" else "User Collection"

        // Needed so onCreateOptionsMenu is called and the sort action is added.
        setHasOptionsMenu(true)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "user_collection")
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val model = geekCollectionModel
        val isOwnCollection =
            (model.userName == AppUser.shared.userModel.value?.geekUser?.value?.userName)
        // The same ownership check is repeated here because the adapter needs it and onCreateView
        // keeps no copy.
        listAdapter = UserCollectionItemAdapter(
            this,
            model,
            isOwnCollection,
            hideThumbnails,
            showRank,
            hideCollectionStatus
        )
        binding.recyclerView.adapter = listAdapter

        // Bound to viewLifecycleOwner so the observer stops at onDestroyView and cannot touch a
        // nulled binding.
        geekCollectionModel.loading.observe(viewLifecycleOwner) { isLoading ->
            swipeRefreshLayout?.let {
                // While a load is running, swipe stays disabled unless that load was started by
                // the swipe itself, which keeps the spinner alive; a second pull cannot start
                // during a load begun elsewhere.
                it.isEnabled = !isLoading || it.isRefreshing
            }
            // When loading ends, the spinner stops and swiping is allowed again whatever state the
            // line above left.
            if (!isLoading) {
                swipeRefreshLayout?.isRefreshing = false
                swipeRefreshLayout?.isEnabled = true
            }
            binding.clearFiltersRow.visibility = View.GONE
            // The full-screen label is used on a first load, when resultCount is still null, or
            // whenever items is null or empty, since isEmpty() != false is true for both. Example:
            // loading with resultCount null shows the centered "loading" text; a finished load
            // with no items shows "no results".
            val showLoading = isLoading && geekCollectionModel.resultCount == null
            if (showLoading || geekCollectionModel.items.value?.isEmpty() != false) {
                binding.statusLabelCentered.text = getString(if (isLoading) R.string.loading_ellipsis else R.string.no_results)
                binding.statusLabelCentered.visibility = View.VISIBLE
                binding.statusLabel.visibility = View.GONE
                binding.pageBrowser.visibility = View.GONE
                // The clear-filters row appears only after a finished load that returned nothing
                // while filters are active, giving a way out of an empty filtered view.
                if (!isLoading) {
                    if (geekCollectionModel.hasActiveFilters()) {
                        binding.clearFiltersRow.visibility = View.VISIBLE
                    }
                }
            } else {
                // A reload with a known count keeps the list and shows loading text in the small
                // label; otherwise 1 reads "1 item" and 3 reads "3 items".
                val count = geekCollectionModel.resultCount ?: 0
                binding.statusLabel.text = if (isLoading) getString(R.string.loading_ellipsis) else "$count ${if (count == 1) "item" else "items"}"
                binding.statusLabelCentered.visibility = View.GONE
                binding.statusLabel.visibility = View.VISIBLE
                binding.pageBrowser.visibility = View.VISIBLE
            }
            // Previous is enabled only past page 1. Next compares against pageCount, treating null
            // as 1: page 3 of 3 disables it, and page 1 with unknown pageCount disables it too.
            setEnabled(binding.prevPageButton, !isLoading && geekCollectionModel.curPage > 1)
            setEnabled(binding.nextPageButton, !isLoading && geekCollectionModel.curPage != ( geekCollectionModel.pageCount ?: 1 ))
            setEnabled(binding.pageDropdownLabel, !isLoading)
            setEnabled(binding.pageDropdownIcon, !isLoading)
            setEnabled(binding.quickFilterButton, !isLoading)
            setEnabled(binding.statusFilterButton, !isLoading)
            setEnabled(binding.otherFilterButton, !isLoading)
            setEnabled(binding.viewButton, !isLoading)
            setEnabled(binding.recyclerView, !isLoading)
            // Fills the count_of_total format string with the current page and the page total,
            // which is 1 when unknown.
            binding.pageDropdownLabel.text = String.format(getString(R.string.count_of_total), geekCollectionModel.curPage, ( geekCollectionModel.pageCount ?: 1 ) )
            // The dropdown arrow is hidden for a single page, though the label stays tappable.
            binding.pageDropdownIcon.visibility = if (( geekCollectionModel.pageCount ?: 1 ) < 2) View.GONE else View.VISIBLE

            // Listeners are reassigned on every emission; setOnClickListener replaces the previous
            // listener, so none pile up.
            binding.prevPageButton.setOnClickListener {
                geekCollectionModel.loadPrevPage()
            }
            binding.nextPageButton.setOnClickListener {
                geekCollectionModel.loadNextPage()
            }
            binding.pageDropdown.setOnClickListener {
                PopupMenu(requireContext(), it).run {
                    // Each item's id and order equal its page number, so item.itemId goes straight
                    // to loadPage. The exclusive checkable group marks the current page like a
                    // radio button.
                    for (i in 1..( geekCollectionModel.pageCount ?: 1 )) {
                        menu.add(0, i, i, "Page $i").isChecked = i == geekCollectionModel.curPage
                    }
                    menu.setGroupCheckable(0, true, true)
                    setOnMenuItemClickListener { item ->
                        geekCollectionModel.loadPage(item.itemId)
                        true
                    }
                    show()
                }
            }

            // Rebuilt after each loading change so the tags and menus reflect the model after
            // every reload.
            updateCurrentFilters()
            updateDropdowns()
        }

        binding.clearFiltersButton.setOnClickListener {
            // Resets the model's filters and reloads; the row is hidden at once instead of waiting
            // for the observer.
            geekCollectionModel.resetFilters()
            geekCollectionModel.reload()
            binding.clearFiltersRow.visibility = View.GONE
        }

        // Forces pending data binding expressions to apply now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun mainScrollView(): ScrollingView {
        return binding.recyclerView
    }

    override fun iconifiedSearchIcon(): Boolean {
        return true
    }

    override fun searchFieldHint(): String {
        return "Search in Collection"
    }

    /**
     * Hands this screen's geekCollectionModel to the search screen.
     */
    override fun searchFragment(): NavFragment {
        return SearchCollectionFragment.newInstance(geekCollectionModel)
    }

    /**
     * Shows the tag bar when hasStatusFilter is true. Remove-all appears only with more than three
     * tags counted: for example, 2 active status filters plus 2 value filters gives 4. Status
     * entries set to any are not counted.
     */
    private fun updateCurrentFilters() {
        if (hasStatusFilter()) {
            binding.currentFiltersDivider.root.visibility = View.VISIBLE
            binding.currentFiltersBar.animateVisibility(true, 35)
            if (activeStatusFilters().size + activeOtherFilters().size > 3) {
                binding.removeAllButton.visibility = View.VISIBLE
                // Clears status filters, wishlist priority, value filters, subtype and
                // excludeExpansions, then reloads; searchText and the sort order are left as they
                // are.
                binding.removeAllButton.setOnClickListener {
                    geekCollectionModel.statusFilterStatuses.clear()
                    geekCollectionModel.wishlistPriority = null
                    geekCollectionModel.otherFilterStatuses.clear()
                    geekCollectionModel.selectedSubType = GeekCollectionSubType.boardgame
                    geekCollectionModel.excludeExpansions = false
                    geekCollectionModel.reload()
                }
            } else {
                binding.removeAllButton.visibility = View.GONE
            }
            displayFilterTags(binding.currentFiltersView, activeStatusFilters(), activeOtherFilters())
        } else {
            binding.currentFiltersDivider.root.visibility = View.GONE
            binding.currentFiltersBar.animateVisibility(false, 35)
        }
    }

    /**
     * Rebuilds every tag from scratch in a fixed order: text search, excluded expansions,
     * non-default subtype, status filters, then value filters. Each tag's action changes the model
     * and reloads.
     */
    private fun displayFilterTags(view: FlexboxLayout, statusFilters: Map<GeekCollectionStatusFilter, FilterStatus>, otherFilters: Map<GeekCollectionValueFilter, BigDecimal> ) {
        view.removeAllViews()
        if (geekCollectionModel.searchText.isNotEmpty()) {
            // A null first argument comes from the Clear item (id 10) and empties searchText.
            // Choices 1 to 6 match the "in …" item ids that addFilterTag adds for text search, and
            // each selects the matching search type.
            addFilterTag(
                view,
                SpannableString("in ${geekCollectionModel.searchType.label()}"),
                action = { it, choice ->
                    if (it == null) {
                        geekCollectionModel.searchText = ""
                    } else when (choice) {
                        1 -> geekCollectionModel.searchType = CollectionSearchType.title
                        2 -> geekCollectionModel.searchType = CollectionSearchType.comments
                        3 -> geekCollectionModel.searchType = CollectionSearchType.tradeCondition
                        4 -> geekCollectionModel.searchType = CollectionSearchType.wishlistComment
                        5 -> geekCollectionModel.searchType = CollectionSearchType.hasPartsList
                        6 -> geekCollectionModel.searchType = CollectionSearchType.wantPartsList
                    }
                    geekCollectionModel.reload()
                },
                isTextSearch = true,
                removeActionLabel = "Clear"
            )
        }
        // The expansions tag is shown only for the boardgame subtype, since excludeExpansions is
        // only shown as a filter for that subtype.
        if (geekCollectionModel.selectedSubType == GeekCollectionSubType.boardgame && geekCollectionModel.excludeExpansions) {
            addFilterTag(view, SpannableString("Excluding Expansions")) { _, _ ->
                geekCollectionModel.excludeExpansions = false
                geekCollectionModel.reload()
            }
        }
        // Any subtype other than boardgame counts as a filter, and removing its tag restores
        // boardgame.
        if (geekCollectionModel.selectedSubType != GeekCollectionSubType.boardgame) {
            val labelStr = geekCollectionModel.selectedSubType.label()
            addFilterTag(view, SpannableString(labelStr)) { _, _ ->
                geekCollectionModel.selectedSubType = GeekCollectionSubType.boardgame
                geekCollectionModel.reload()
            }
        }
        for (filter in statusFilters) {
            val labelStr = filter.key.label()
            // A wishlist filter set to yes with a priority shows the priority name instead of the
            // yes label.
            val valueStr = if (filter.key == GeekCollectionStatusFilter.wishlist && filter.value == FilterStatus.yes && geekCollectionModel.wishlistPriority != null) {
                geekCollectionModel.wishlistPriorityName()
            } else {
                filter.value.label()
            }
            val combinedStr = SpannableString("$labelStr: $valueStr")
            // Bold covers only the first labelStr.length characters, so the key is bold and the ":
            // value" part stays plain.
            combinedStr.setSpan(StyleSpan(Typeface.BOLD), 0, labelStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The wishlist flag lets the popup offer priority items. Item ids 1 to 5 arrive as
            // wlPriority and set that priority, and id 6 ("Any") becomes null through the > 5
            // check. Ids 8, 9 and 10 pass no priority and set the status to no, yes or any. Any
            // makes activeStatusFilters drop the entry, which removes the tag.
            addFilterTag(view, combinedStr, filter.value, filter.key == GeekCollectionStatusFilter.wishlist, action = { filterStatus, wlPriority ->
                if (wlPriority != null) {
                    geekCollectionModel.wishlistPriority = if (wlPriority > 5) null else wlPriority
                    geekCollectionModel.reload()
                } else {
                    geekCollectionModel.statusFilterStatuses[filter.key] = filterStatus ?: FilterStatus.any
                    geekCollectionModel.reload()
                }
            })
        }
        for (filter in otherFilters) {
            val labelStr = filter.key.label(true)
            // The min/max wording depends only on whether the enum constant's name ends in "Min";
            // every other name is shown as max.
            val valueStr = "${if (filter.key.name.endsWith("Min")) "min." else "max."} ${filter.key.displayValue(filter.value)}"
            val combinedStr = SpannableString("$labelStr: $valueStr")
            combinedStr.setSpan(StyleSpan(Typeface.BOLD), 0, labelStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Removal deletes the key from the model's map, so the next reload drops that bound.
            addFilterTag(view, combinedStr) { _, _ ->
                geekCollectionModel.otherFilterStatuses.remove(filter.key)
                geekCollectionModel.reload()
            }
        }
    }

    /**
     * Inflates one tag into the flexbox (attached immediately) and gives it a popup menu. Menu ids
     * form a shared protocol with the action callbacks: 0 is a disabled text-search header; 1 to 5
     * are wishlist priorities or search types; 6 is "Any" or the last search type; 8 is No; 9 is
     * Yes; 10 removes. Tags with no status that are not text search get only id 10.
     */
    private fun addFilterTag(view: ViewGroup, label: Spanned, filterStatus: FilterStatus? = null, isWishlist: Boolean = false, isTextSearch: Boolean = false, removeActionLabel: String = "Remove from Filter", action: (FilterStatus?, Int?) -> Unit) {
        val flexItemFilterItemBinding = FlexItemFilterItemBinding.inflate(LayoutInflater.from(view.context), view, true)
        flexItemFilterItemBinding.label.text = label
        flexItemFilterItemBinding.searchIcon.visibility = if (isTextSearch) View.VISIBLE else View.GONE
        // The yes/no drawable applies only to status tags; a text-search tag takes its own
        // background from the next line instead.
        if (filterStatus != null) flexItemFilterItemBinding.flexItem.background = ContextCompat.getDrawable(requireContext(), if (filterStatus == FilterStatus.yes) R.drawable.filter_item_background_yes else R.drawable.filter_item_background_no)
        if (isTextSearch) flexItemFilterItemBinding.flexItem.background = ContextCompat.getDrawable(requireContext(), R.drawable.filter_item_background_text)
        flexItemFilterItemBinding.flexItem.setOnClickListener { anchor ->
            PopupMenu(requireContext(), anchor).apply {
                if (isTextSearch) menu.add(0, 0, 0, "Search \"${geekCollectionModel.searchText}\"").isEnabled = false
                if (filterStatus == FilterStatus.yes) {
                    // Each priority is offered only if it is not already the current one, and
                    // "Any" only when a priority is set.
                    if (isWishlist && geekCollectionModel.wishlistPriority != 1) menu.add(0, 1, 1, "Change to ${GeekCollectionModel.wishlistPriorityName(1)}")
                    if (isWishlist && geekCollectionModel.wishlistPriority != 2) menu.add(0, 2, 2, "Change to ${GeekCollectionModel.wishlistPriorityName(2)}")
                    if (isWishlist && geekCollectionModel.wishlistPriority != 3) menu.add(0, 3, 3, "Change to ${GeekCollectionModel.wishlistPriorityName(3)}")
                    if (isWishlist && geekCollectionModel.wishlistPriority != 4) menu.add(0, 4, 4, "Change to ${GeekCollectionModel.wishlistPriorityName(4)}")
                    if (isWishlist && geekCollectionModel.wishlistPriority != 5) menu.add(0, 5, 5, "Change to ${GeekCollectionModel.wishlistPriorityName(5)}")
                    if (isWishlist && geekCollectionModel.wishlistPriority != null) menu.add(0, 6, 6, "Change to Any")
                    menu.add(0, 8, 8, "Change to No")
                }
                if (filterStatus == FilterStatus.no) {
                    menu.add(0, 9, 9, "Change to Yes")
                }
                if (isTextSearch) {
                    if (geekCollectionModel.searchType != CollectionSearchType.title) menu.add(0, 1, 1, "in ${CollectionSearchType.title.label()}")
                    if (geekCollectionModel.searchType != CollectionSearchType.comments) menu.add(0, 2, 2, "in ${CollectionSearchType.comments.label()}")
                    if (geekCollectionModel.searchType != CollectionSearchType.tradeCondition) menu.add(0, 3, 3, "in ${CollectionSearchType.tradeCondition.label()}")
                    if (geekCollectionModel.searchType != CollectionSearchType.wishlistComment) menu.add(0, 4, 4, "in ${CollectionSearchType.wishlistComment.label()}")
                    if (geekCollectionModel.searchType != CollectionSearchType.hasPartsList) menu.add(0, 5, 5, "in ${CollectionSearchType.hasPartsList.label()}")
                    if (geekCollectionModel.searchType != CollectionSearchType.wantPartsList) menu.add(0, 6, 6, "in ${CollectionSearchType.wantPartsList.label()}")
                }
                menu.add(0, 10, 10, removeActionLabel)
                // Ids below 8 carry their id as the second argument with status yes. 8 and 9 carry
                // a status and no id. 10 carries nulls, which callers treat as remove or clear.
                setOnMenuItemClickListener { item ->
                    if (item.itemId < 8) action(FilterStatus.yes, item.itemId)
                    else if (item.itemId == 8) action(FilterStatus.no, null)
                    else if (item.itemId == 9) action(FilterStatus.yes, null)
                    else if (item.itemId == 10) action(null, null)
                    true
                }
                show()
            }
        }
    }

    /**
     * True when any status entry is not any, a value filter exists, the subtype is not boardgame,
     * expansions are excluded, or search text is set; this decides whether the tag bar is shown.
     */
    private fun hasStatusFilter(): Boolean {
        return activeStatusFilters().isNotEmpty() || geekCollectionModel.otherFilterStatuses.isNotEmpty() || geekCollectionModel.selectedSubType != GeekCollectionSubType.boardgame || geekCollectionModel.excludeExpansions || geekCollectionModel.searchText.isNotEmpty()
    }

    private fun activeStatusFilters(): MutableMap<GeekCollectionStatusFilter, FilterStatus> {
        // filterValues builds a new map, so changes to the result never reach the model.
        return geekCollectionModel.statusFilterStatuses.filterValues { it != FilterStatus.any }.toMutableMap()
    }

    private fun activeOtherFilters(): MutableMap<GeekCollectionValueFilter, BigDecimal> {
        return geekCollectionModel.otherFilterStatuses
    }

    /**
     * Wires the quick filter, view, status filter and other filter buttons; called from the
     * loading observer, so listeners are replaced on each change.
     */
    private fun updateDropdowns() {
        binding.quickFilterButton.setOnClickListener { view ->
            PopupMenu(requireContext(), view).apply {
                // Each quick item swaps the whole filter state for a single status filter set to
                // yes through setQuickFilter.
                menuInflater.inflate(R.menu.user_collection_quick_menu, menu)
                MenuCompat.setGroupDividerEnabled(menu, true)
                setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.quickOwned) setQuickFilter(GeekCollectionStatusFilter.own)
                    if (item.itemId == R.id.quickPreviouslyOwned) setQuickFilter(GeekCollectionStatusFilter.prevOwned)
                    if (item.itemId == R.id.quickForTrade) setQuickFilter(GeekCollectionStatusFilter.trade)
                    if (item.itemId == R.id.quickWantInTrade) setQuickFilter(GeekCollectionStatusFilter.want)
                    if (item.itemId == R.id.quickWantToBuy) setQuickFilter(GeekCollectionStatusFilter.wantToBuy)
                    if (item.itemId == R.id.quickWantToPlay) setQuickFilter(GeekCollectionStatusFilter.wantToPlay)
                    if (item.itemId == R.id.quickPreordered) setQuickFilter(GeekCollectionStatusFilter.preordered)
                    if (item.itemId == R.id.quickWishlist) setQuickFilter(GeekCollectionStatusFilter.wishlist)
                    if (item.itemId == R.id.quickComment) setQuickFilter(GeekCollectionStatusFilter.comment)
                    if (item.itemId == R.id.quickRated) setQuickFilter(GeekCollectionStatusFilter.rated)
                    if (item.itemId == R.id.quickPlayed) setQuickFilter(GeekCollectionStatusFilter.played)
                    if (item.itemId == R.id.quickWantToPlay) setQuickFilter(GeekCollectionStatusFilter.wantToPlay)
                    if (item.itemId == R.id.quickHasParts) setQuickFilter(GeekCollectionStatusFilter.hasParts)
                    if (item.itemId == R.id.quickWantParts) setQuickFilter(GeekCollectionStatusFilter.wantParts)
                    true
                }
                show()
            }
        }
        binding.viewButton.setOnClickListener { view ->
            PopupMenu(requireContext(), view).apply {
                menuInflater.inflate(R.menu.user_collection_view_menu, menu)
                MenuCompat.setGroupDividerEnabled(menu, true)
                // Rank can be toggled only while thumbnails are shown; its checkbox is disabled
                // when thumbnails are hidden.
                menu.findItem(R.id.viewThumbnail)?.isChecked = !hideThumbnails
                menu.findItem(R.id.viewRank)?.run {
                    isChecked = showRank
                    isEnabled = !hideThumbnails
                }
                menu.findItem(R.id.viewCollectionStatus)?.run {
                    isChecked = !hideCollectionStatus
                }
                // Group 0 is checkable but not exclusive, so each view option acts as an
                // independent checkbox.
                menu.setGroupCheckable(0, true, false)
                setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.viewThumbnail) {
                        // Each toggle flips the flag, saves it under the key read at construction,
                        // and then pushes all three flags to the adapter.
                        hideThumbnails = !hideThumbnails
                        Preferences.setSharedPreferenceBool("userCollectionHideThumbnails", hideThumbnails)
                    }
                    if (item.itemId == R.id.viewRank) {
                        showRank = !showRank
                        Preferences.setSharedPreferenceBool("userCollectionShowRank", showRank)
                    }
                    if (item.itemId == R.id.viewCollectionStatus) {
                        hideCollectionStatus = !hideCollectionStatus
                        Preferences.setSharedPreferenceBool("userCollectionHideCollectionStatus", hideCollectionStatus)
                    }
                    listAdapter?.setViewSettings(hideThumbnails, showRank, hideCollectionStatus)
                    true
                }
                show()
            }
        }
        binding.statusFilterButton.setOnClickListener {
            val intent = Intent(requireContext(), CollectionFilterActivity::class.java)
            val extras = Bundle()
            extras.putString("statusFilter", GeekCollectionStatusFilter.statusFilterMapToString(geekCollectionModel.statusFilterStatuses))
            // A null priority is sent as 0, since Bundle ints cannot be null.
            extras.putInt("wishlistPriority", geekCollectionModel.wishlistPriority ?: 0)
            intent.putExtras(extras)
            showCollectionFilter?.launch(intent)
        }
        binding.otherFilterButton.setOnClickListener {
            val intent = Intent(requireContext(), CollectionFilterActivity::class.java)
            val extras = Bundle()
            extras.putString("otherFilter", GeekCollectionValueFilter.valueFilterMapToString(geekCollectionModel.otherFilterStatuses))
            extras.putString("selectedSubType", geekCollectionModel.selectedSubType.name)
            extras.putBoolean("excludeExpansions", geekCollectionModel.excludeExpansions)
            // Tells the filter screen whether this collection belongs to the signed-in user, using
            // the same comparison as onCreateView.
            extras.putBoolean("isOwnCollection", geekCollectionModel.userName == AppUser.shared.userModel.value?.geekUser?.value?.userName)
            intent.putExtras(extras)
            showCollectionFilter?.launch(intent)
        }
    }

    /**
     * Clears every filter, sets the one status to yes and drops the priority. The wishlist gets a
     * wishlist ascending sort; any other status gets the default sort. The toolbar label is
     * refreshed before the reload so it matches the new sort.
     */
    private fun setQuickFilter(status: GeekCollectionStatusFilter) {
        geekCollectionModel.resetFilters()
        geekCollectionModel.statusFilterStatuses = mutableMapOf(status to FilterStatus.yes)
        geekCollectionModel.wishlistPriority = null
        if (status == GeekCollectionStatusFilter.wishlist) {
            geekCollectionModel.selectedSort = GeekCollectionSort.wishlist
            geekCollectionModel.selectedSortDir = SortDir.asc
        } else {
            geekCollectionModel.resetSort()
        }
        updateSortMenu()
        geekCollectionModel.reload()
    }

    private fun setEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        // Disabled controls are dimmed to 60% opacity as well as made untappable.
        view.alpha = if (isEnabled) 1.0f else 0.6f
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.collection_sort_menu, menu)
        // Keeps the sort item so updateSortMenu can reach its custom action view; drawing it here
        // covers sort changes made before the menu existed.
        sortMenuItem = menu.findItem(R.id.sort)
        updateSortMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_share) {
            (requireActivity().findViewById<View>(R.id.menu_item_share) as? ActionMenuItemView)?.let {
                PopupMenu(requireContext(), it).apply {
                    menu.add(Menu.NONE, 0, Menu.NONE, "View in Browser")
                    menu.add(Menu.NONE, 1, 1, "Share…")
                    setOnMenuItemClickListener { item ->
                        val url = geekCollectionModel.sharingUrl()
                        if (item.itemId == 0) {
                            pushFragment(WebBrowserFragment.newInstance(url))
                        }
                        if (item.itemId == 1) {
                            Utility.shareUrl(requireContext(), url)
                        }
                        true
                    }
                    show()
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Draws the sort label and direction arrow in the toolbar action view and wires its popup.
     * Ascending shows an up chevron, descending a down chevron. The method does nothing visible
     * while sortMenuItem is null.
     */
    private fun updateSortMenu() {
        val actionView = sortMenuItem?.actionView
        val sortText = actionView?.findViewById<TextView>(R.id.textView)
        val sortIcon = actionView?.findViewById<ImageView>(R.id.imageView)
        val sortButton = actionView?.findViewById<ViewGroup>(R.id.menuButton)

        sortText?.text = geekCollectionModel.selectedSort.label(true)
        sortIcon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (geekCollectionModel.selectedSortDir == SortDir.asc) R.drawable.fa_chevron_up else R.drawable.fa_chevron_down))

        sortButton?.setOnClickListener { button ->
            PopupMenu(requireContext(), button).apply {
                menuInflater.inflate(R.menu.user_collection_sort_menu, menu)
                // The wishlist priority sort option appears only when sorting by wishlist or when
                // the wishlist filter is set to yes.
                menu.findItem(R.id.wishlistPriority).isVisible = (geekCollectionModel.selectedSort == GeekCollectionSort.wishlist || geekCollectionModel.statusFilterStatuses[GeekCollectionStatusFilter.wishlist] == FilterStatus.yes)
                MenuCompat.setGroupDividerEnabled(menu, true)
                // Two exclusive groups let one sort type and one direction each be checked, taken
                // from the model's current values.
                menu.setGroupCheckable(R.id.sortTypeGroup, true, true)
                menu.setGroupCheckable(R.id.sortDirGroup, true, true)
                menu.findItem(geekCollectionModel.selectedSort.sortMenuId()).isChecked = true
                menu.findItem(geekCollectionModel.selectedSortDir.sortMenuId()).isChecked = true
                setOnMenuItemClickListener { item ->
                    if (item.groupId == R.id.sortTypeGroup) {
                        // Only the model's sort field and the toolbar label change here; the menu
                        // ids map back to a GeekCollectionSort through sortForMenuId.
                        geekCollectionModel.selectedSort = GeekCollectionSort.sortForMenuId(item.itemId)
                        updateSortMenu()
                    }
                    if (item.groupId == R.id.sortDirGroup) {
                        geekCollectionModel.selectedSortDir = if (item.itemId == R.id.ascending) SortDir.asc else SortDir.desc
                        updateSortMenu()
                    }
                    true
                }
                show()
            }
        }
    }

    override fun onRefresh() {
        // Called by the swipe gesture; the loading observer then stops the spinner when the load
        // ends.
        geekCollectionModel.reload()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views aren't held after the view is destroyed; the model and
        // adapter settings survive for the next view.
        _binding = null
    }

    companion object {
        private const val ARG_USER_NAME = "userName"

        /**
         * Stores the user name under ARG_USER_NAME, which onCreate reads to build the model.
         */
        fun createInstance(userName: String): UserCollectionFragment {
            val fragment = UserCollectionFragment()
            val arguments = Bundle()
            arguments.putString(ARG_USER_NAME, userName)
            fragment.arguments = arguments
            return fragment
        }
    }
}
