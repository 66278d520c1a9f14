/*
 * Shows the user's subscription feed as a swipeable list backed by a shared subscriptions model.
 * It offers controls for sort order, which list to show (unread, recently read, read), per-type
 * filter buttons, removable filter chips and a selection bar for bulk mark-read. User actions
 * write to the model, and LiveData observers registered in onViewCreated redraw the filter bars,
 * empty-state messages, loading indicators and selection bar when the model changes. Display
 * settings are read from shared preferences at construction, saved when changed in the view menu
 * and pushed to the list adapter. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.bellefen.app.ui.mygeek

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.core.view.ScrollingView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.data.NoticeFilterType
import com.bellefen.app.data.SubscriptionsList
import com.bellefen.app.data.SubscriptionsSort
import com.bellefen.app.data.ThingRef
import com.bellefen.app.databinding.FlexItemFilterItemBinding
import com.bellefen.app.databinding.FragmentSubscriptionOverviewBinding
import com.bellefen.app.ui.detail.adapters.SubscriptionOverviewAdapter
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.search.SearchSubscriptionsFragment
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility
import com.bellefen.app.util.animateVisibility

class SubscriptionOverviewFragment : SearchableNavFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var _binding: FragmentSubscriptionOverviewBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if used before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * The model is taken from the app-wide user object, so sort, list choice, filters and
     * selection outlive this fragment and its view.
     */
    private val subscriptionsModel = AppUser.shared.subscriptionsModel

    /**
     * Display settings are read once, when the fragment is constructed; the view menu flips them
     * and writes them back under the same keys.
     */
    private var hideDateHeaders = Preferences.getSharedPreferenceBool("subscriptionHideDateHeaders", false)
    private var hideVia = Preferences.getSharedPreferenceBool("subscriptionHideVia", false)
    private var separateMediaPreview = Preferences.getSharedPreferenceBool("subscriptionSeparateMediaPreview", false)
    private var selectionBarAlwaysVisible = Preferences.getSharedPreferenceBool("subscriptionSelectionBarAlwaysVisible", false)
    /**
     * The stored Int is used as an index into SubListImageType.values(), so it must be a valid
     * ordinal; it is written from imageType.ordinal in the view menu.
     */
    private var imageType: SubListImageType = SubListImageType.values()[Preferences.getSharedPreferenceInt("subscriptionImageType", 0)]

    private var sortMenuItem: MenuItem? = null
    /**
     * Null until onCreateOptionsMenu runs, which is why that method also applies the current
     * unread count itself.
     */
    private var geekMailItem: MenuItem? = null

    private var subTypeButtonOn: Drawable? = null
    /**
     * Drawables for the selected and unselected states of the type filter buttons, loaded from
     * color resources in onCreateView.
     */
    private var subTypeButtonBackground: Drawable? = null
    private var listAdapter: SubscriptionOverviewAdapter? = null
    private var showCollectionFilter: ActivityResultLauncher<Intent>? = null

    /**
     * Set when search is opened, so that returning from search does not trigger a reload;
     * onViewCreated reads it and clears it.
     */
    private var goneToSearch: Boolean = false

    companion object {
        fun createInstance(): SubscriptionOverviewFragment {
            val f = SubscriptionOverviewFragment()
            // Supplies an empty Bundle, so arguments is non-null even though no values are passed.
            f.arguments = Bundle()
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubscriptionOverviewBinding.inflate(inflater, container, false)
        val rootView = binding.root

        subTypeButtonBackground = ContextCompat.getDrawable(requireContext(), R.color.subTypeSegmentBackground)
        subTypeButtonOn = ContextCompat.getDrawable(requireContext(), R.color.subTypeSegmentOn)

        swipeRefreshLayout = binding.swipeContainer
        swipeRefreshLayout?.setOnRefreshListener(this)
        setTitle("Subscriptions")
        setHasOptionsMenu(true)

        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "subscriptions"))

        // Updates the mail menu icon whenever the unread mail count changes, for as long as the
        // view lifecycle lasts.
        AppUser.shared.subscriptionInfo.unreadMailCount.observe(viewLifecycleOwner) {
            Utility.updateGeekMailIcon(
                requireContext(), geekMailItem, it, true
            )
        }

        return rootView
    }

    override fun galleryImageViewerDismissed() {
        // Reloads the feed before handing control back, so changes made while the gallery viewer
        // was open show up.
        subscriptionsModel.reload()
        super.galleryImageViewerDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skips the reload exactly once after search; every other view creation reloads the model.
        if (goneToSearch) {
            // coming back from search fragment. Don't re-load
            goneToSearch = false
        } else {
            subscriptionsModel.reload()
        }

        // The adapter gets the current display settings at creation; later changes reach it
        // through setViewSettings in the view menu.
        listAdapter = SubscriptionOverviewAdapter(
            this, subscriptionsModel, hideDateHeaders, hideVia, imageType, separateMediaPreview
        )
        binding.recyclerView.adapter = listAdapter
        Utility.addSwipeListenerToRecyclerView(
            requireActivity(),
            binding.recyclerView,
            0f,
            ContextCompat.getColor(requireContext(), R.color.red),
            R.drawable.fa_eye_white,
            ContextCompat.getColor(requireContext(), R.color.blue), { _ ->
                R.drawable.fa_list_white
            },
            object : Utility.Companion.SwipeActionListener {
                // Swiping is only allowed on subscription item rows, and only while the Unread
                // list is shown; date headers and other view holders cannot be swiped.
                override fun swipeAllowed(viewHolder: RecyclerView.ViewHolder): Boolean {
                    return subscriptionsModel.list == SubscriptionsList.unread && viewHolder is SubscriptionOverviewAdapter.SubscriptionItemViewHolder
                }

                override fun swipedRight(viewHolder: RecyclerView.ViewHolder) {
                    // Asks the adapter to rebind the swiped row at its current adapter position,
                    // then toggles that item's selection.
                    listAdapter?.notifyItemChanged(viewHolder.adapterPosition)
                    if (viewHolder is SubscriptionOverviewAdapter.SubscriptionItemViewHolder) {
                        viewHolder.toggleSelection()
                    }
                }

                override fun swipedLeft(viewHolder: RecyclerView.ViewHolder) {
                    if (viewHolder is SubscriptionOverviewAdapter.SubscriptionItemViewHolder) {
                        viewHolder.markRead()
                    }
                }
            },
            null,
            20, 26
        )

        // Draws the filter bars from whatever the model already holds, before any observer fires.
        updateFilters()

        subscriptionsModel.groupedNoticeRefs.observe(viewLifecycleOwner) { groupRefs ->
            updateMessages(groupRefs)
        }
        subscriptionsModel.loading.observe(viewLifecycleOwner) { loading ->
            val isLoading = loading || subscriptionsModel.loadingMore.value == true

            // The centered progress bar stays hidden when the pull-to-refresh spinner is already
            // showing. For example, with loading true and isRefreshing true it stays hidden; with
            // loading true and isRefreshing false it is shown.
            binding.progressBar.isVisible = isLoading && swipeRefreshLayout?.isRefreshing != true
            // Only a full reload dims the list; load-more leaves it at full opacity.
            binding.recyclerView.alpha = if (loading) 0.5f else 1.0f
            // While loading, pull-to-refresh stays enabled only if it started the load, so its
            // running spinner is not cut off; once loading ends it is enabled again and its
            // spinner stopped.
            swipeRefreshLayout?.isEnabled = if (isLoading) swipeRefreshLayout?.isRefreshing == true else true
            if (!isLoading) {
                swipeRefreshLayout?.isRefreshing = false
            }
            setSortAndListButtonsEnabled(!isLoading)

            // Counts and the filter buttons are rebuilt once a full load finishes, since the
            // cached counts may have changed.
            if (!loading) updateFilters()
        }
        subscriptionsModel.loadingMore.observe(viewLifecycleOwner) { loading ->
            val isLoading = loading || subscriptionsModel.loading.value == true

            // Unlike the full-load observer, load-more always shows the progress bar and disables
            // pull-to-refresh, whether or not a refresh spinner is running.
            binding.progressBar.isVisible = isLoading
            swipeRefreshLayout?.isEnabled = !isLoading
            setSortAndListButtonsEnabled(!isLoading)

            if (!loading) updateFilters()
        }

        subscriptionsModel.groupTypesFilter.observe(viewLifecycleOwner) {
            updateFilters()
        }

        // Filter chip changes can turn a non-empty list into an empty one, so the empty-state
        // messages are recomputed against the current grouped refs.
        subscriptionsModel.activeFilters.observe(viewLifecycleOwner) { _ ->
            // The active filters changed. Refresh the filter bars, then update the messages.
            updateFilters()
            updateMessages(subscriptionsModel.groupedNoticeRefs.value ?: emptyList())
        }

        Utility.clipToOutline(binding.subscriptionTypesContainer, 6f, true)
        // Sets the label from the model's current sort before the button is first shown.
        setSortOrderButtonTitle()
        binding.sortOrderButton.setOnClickListener { view ->
            val menu = PopupMenu(requireContext(), view)

            menu.menu.add(0, 0, 0, "Newest").isChecked = subscriptionsModel.sort == SubscriptionsSort.newest
            menu.menu.add(0, 1, 1, "Oldest").isChecked = subscriptionsModel.sort == SubscriptionsSort.oldest
            // Makes group 0 exclusive, so the two sort items behave like radio buttons.
            menu.menu.setGroupCheckable(0, true, true)

            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Item ids 0 and 1 map to newest and oldest; the button label is refreshed
                    // right after the model is changed.
                    0 -> subscriptionsModel.sort = SubscriptionsSort.newest
                    1 -> subscriptionsModel.sort = SubscriptionsSort.oldest
                }
                setSortOrderButtonTitle()
                true
            }

            menu.show()
        }

        setListChoiceButtonTitle()
        binding.listChoiceButton.setOnClickListener { view ->
            val menu = PopupMenu(requireContext(), view)

            menu.menu.add(0, 0, 0, "Unread").isChecked = subscriptionsModel.list == SubscriptionsList.unread
            menu.menu.add(0, 1, 1, "Recently Read").isChecked = subscriptionsModel.list == SubscriptionsList.recent
            menu.menu.add(0, 2, 2, "Read").isChecked = subscriptionsModel.list == SubscriptionsList.read
            menu.menu.setGroupCheckable(0, true, true)

            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Item ids 0, 1 and 2 map to the unread, recent and read lists, in the same
                    // order they were added.
                    0 -> subscriptionsModel.list = SubscriptionsList.unread
                    1 -> subscriptionsModel.list = SubscriptionsList.recent
                    2 -> subscriptionsModel.list = SubscriptionsList.read
                }
                setListChoiceButtonTitle()
                true
            }

            menu.show()
        }

        binding.viewButton.setOnClickListener { view ->
            val menu = PopupMenu(requireContext(), view)

            // Choice group
            menu.menu.add(0, 0, 0, "Thumbnail").isChecked = imageType == SubListImageType.thumbnail
            menu.menu.add(0, 1, 1, "Icon").isChecked = imageType == SubListImageType.icon
            menu.menu.add(0, 2, 2, "None").isChecked = imageType == SubListImageType.none
            // Group 0 is exclusive, so exactly one image type is shown as checked.
            menu.menu.setGroupCheckable(0, true, true)
            // Regular menu items
            menu.menu.add(1, 10, 10, "Subscription details").isChecked = !hideVia
            menu.menu.add(1, 11, 11, "Separate Media Preview").isChecked = separateMediaPreview
            menu.menu.add(1, 12, 12, "Always Show Selection Bar").isChecked = selectionBarAlwaysVisible
            menu.menu.add(1, 13, 13, "Hide Date Headers").isChecked = hideDateHeaders
            // Group 1 is checkable but not exclusive, so each of these toggles on its own like a
            // checkbox.
            menu.menu.setGroupCheckable(1, true, false)

            // Draws a divider between the image type choices and the toggles.
            MenuCompat.setGroupDividerEnabled(menu.menu, true)

            menu.setOnMenuItemClickListener { item ->
                if (item.groupId == 0) {
                    when (item.itemId) {
                        0 -> imageType = SubListImageType.thumbnail
                        1 -> imageType = SubListImageType.icon
                        2 -> imageType = SubListImageType.none
                    }
                    // Saves the enum ordinal, the same index that is read back when the fragment
                    // is constructed.
                    Preferences.setSharedPreferenceInt("subscriptionImageType", imageType.ordinal)
                } else {
                    when (item.itemId) {
                        10 -> {
                            hideVia = !hideVia
                            Preferences.setSharedPreferenceBool("subscriptionHideVia", hideVia)
                        }
                        11 -> {
                            separateMediaPreview = !separateMediaPreview
                            Preferences.setSharedPreferenceBool(
                                "subscriptionSeparateMediaPreview", separateMediaPreview
                            )
                        }
                        12 -> {
                            selectionBarAlwaysVisible = !selectionBarAlwaysVisible
                            Preferences.setSharedPreferenceBool(
                                "subscriptionSelectionBarAlwaysVisible", selectionBarAlwaysVisible
                            )
                            // Only this setting changes whether the selection bar is shown, so
                            // only this branch re-evaluates it.
                            updateSelectionBar()
                        }
                        13 -> {
                            hideDateHeaders = !hideDateHeaders
                            Preferences.setSharedPreferenceBool("subscriptionHideDateHeaders", hideDateHeaders)
                        }
                    }
                }
                // Every menu choice, from either group, pushes the full set of current settings to
                // the adapter.
                listAdapter?.setViewSettings(hideDateHeaders, hideVia, imageType, separateMediaPreview)
                true
            }

            menu.show()
        }

        // The selection bar is rebuilt on every selection change, which also rebinds its button
        // listeners to the new set.
        subscriptionsModel.selectedGroupRefs.observe(viewLifecycleOwner) { selectedRefs ->
            updateSelectionBar(selectedRefs)
        }
        // Draws the bar once from the current selection, so it is correct even before the observer
        // delivers a value.
        updateSelectionBar()

        binding.executePendingBindings()
    }

    /**
     * The default argument reads the model's current selection, or an empty set when there is
     * none, so callers without a value still get the current state.
     */
    private fun updateSelectionBar(selectedRefs: Set<ThingRef> = subscriptionsModel.selectedGroupRefs.value ?: setOf()) {
        // The bar is shown only on the Unread list, and only when the user chose to always show it
        // or at least one item is selected.
        if (subscriptionsModel.list == SubscriptionsList.unread && (
                    selectionBarAlwaysVisible || selectedRefs.isNotEmpty()
                    )) {
            // Animates only when the visibility actually changes, so repeated calls do not restart
            // the animation.
            if (binding.selectionBarLayout.visibility != View.VISIBLE) binding.selectionBarLayout.animateVisibility(true, 45, null, null)

            binding.statusLabel.isVisible = selectedRefs.isEmpty()
            binding.statusLabel.text = "0 selected"

            binding.markReadButton.isVisible = selectedRefs.isNotEmpty()
            binding.markReadButton.text = "Mark ${selectedRefs.size} Read"
            // The listener captures the selection as it was when this method ran; the observer
            // rebinds it each time the selection changes.
            binding.markReadButton.setOnClickListener {
                subscriptionsModel.markRead(selectedRefs.toList())
            }

            binding.selectNoneButton.isVisible = selectedRefs.isNotEmpty()
            // Compares the selection size with the number of grouped refs. For example, 3 of 5
            // selected reads "Select All 5", and 5 of 5 reads "Select None".
            binding.selectAllButton.text = if (selectedRefs.size < (subscriptionsModel.groupedNoticeRefs.value?.size ?: 0)) {
                "Select All ${subscriptionsModel.groupedNoticeRefs.value?.size ?: 0}"
            } else {
                "Select None"
            }
            binding.selectNoneButton.setOnClickListener { subscriptionsModel.setSelectedGroupRefs(setOf()) }
            binding.selectAllButton.setOnClickListener {
                // Re-checks the captured selection against the current ref count, selecting every
                // ref when some are missing and clearing the selection otherwise.
                if (selectedRefs.size < (subscriptionsModel.groupedNoticeRefs.value?.size ?: 0)) {
                    subscriptionsModel.setSelectedGroupRefs(subscriptionsModel.groupedNoticeRefs.value?.toSet() ?: setOf())
                } else {
                    subscriptionsModel.setSelectedGroupRefs(setOf())
                }
            }
        } else {
            if (binding.selectionBarLayout.visibility == View.VISIBLE) binding.selectionBarLayout.animateVisibility(false, 45, null, null)
        }
    }

    /**
     * Sort and list changes are blocked while any load runs; the disabled buttons are dimmed to
     * 0.6 opacity.
     */
    private fun setSortAndListButtonsEnabled(enabled: Boolean) {
        binding.sortOrderButton.isEnabled = enabled
        binding.listChoiceButton.isEnabled = enabled

        binding.sortOrderButton.alpha = if (enabled) 1.0f else 0.6f
        binding.listChoiceButton.alpha = if (enabled) 1.0f else 0.6f
    }

    private fun setSortOrderButtonTitle() {
        binding.sortOrderButton.text = if (subscriptionsModel.sort == SubscriptionsSort.newest) "Newest" else "Oldest"
    }

    private fun setListChoiceButtonTitle() {
        // Any list value other than unread or recent is labeled "Read".
        binding.listChoiceButton.text = if (subscriptionsModel.list == SubscriptionsList.unread) {
            "Unread"
        } else if (subscriptionsModel.list == SubscriptionsList.recent) {
            "Recent"
        } else {
            "Read"
        }
        // Passes whether the Unread list is shown as the button's active flag.
        Utility.setFilterButtonActiveState(binding.listChoiceButton, subscriptionsModel.list == SubscriptionsList.unread)
    }

    private fun updateFilters() {
        // With no grouped notices at all, the type buttons, divider and filter chips bar are
        // hidden entirely.
        if (subscriptionsModel.allGroupedNotices.isEmpty()) {
            binding.currentFiltersDivider.root.isGone = true
            binding.subscriptionTypesContainer.isGone = true
            binding.currentFiltersBar.isGone = true
        } else {
            binding.currentFiltersDivider.root.isVisible = true
            binding.subscriptionTypesContainer.isVisible = true
            // The All button shows the total cached count and is highlighted only when no type
            // filter is set; tapping it clears the type filter.
            binding.subTypeButtonAll.setCountText("" + subscriptionsModel.cachedCount())
            binding.subTypeButtonAll.buttonItem.background = if (subscriptionsModel.groupTypesFilter.value?.isNotEmpty() == true) subTypeButtonBackground else subTypeButtonOn
            binding.subTypeButtonAll.button.setOnClickListener {
                subscriptionsModel.setGroupTypesFilter(listOf())
            }

            // Type names and buttons are paired by index, so both lists must keep the same length
            // and order.
            val groupTypes = listOf("threads", "geeklists", "blogposts", "previews", "images", "videos", "filepages", "metasells", "media")
            val buttons = listOf(
                binding.subTypeButtonThreads, binding.subTypeButtonGeekLists, binding.subTypeButtonBlogPosts,
                binding.subTypeButtonPreviews, binding.subTypeButtonImages, binding.subTypeButtonVideos,
                binding.subTypeButtonFilePages, binding.subTypeButtonMetaSells, binding.subTypeButtonMedia
            )
            for (i in groupTypes.indices) {
                val groupType = groupTypes[i]
                val active = subscriptionsModel.groupTypesFilter.value?.contains(groupType) == true
                val subCount = subscriptionsModel.cachedCount(groupType)

                // A type button is shown if it is part of the filter or has cached items. A
                // filtered type with a count of 0 stays visible so it can still be turned off.
                if (active || subCount > 0) {
                    buttons[i].root.isVisible = true
                    buttons[i].setCountText("" + subCount)
                    buttons[i].buttonItem.background = if (active) subTypeButtonOn else subTypeButtonBackground
                } else {
                    buttons[i].root.isGone = true
                }
                buttons[i].icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), subscriptionsModel.imageResourceForType(groupType)
                    )
                )
                buttons[i].icon.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), subscriptionsModel.colorForType(groupType)
                    )
                )
                buttons[i].button.setOnClickListener {
                    // With zero or one type filtered, a tap replaces the filter. For example, with
                    // the filter set to threads, tapping images gives images only, and tapping
                    // threads again clears the filter.
                    if ((subscriptionsModel.groupTypesFilter.value?.size ?: 0) < 2) {
                        // At most one type filtered: toggle between no filter and just this type
                        if (subscriptionsModel.groupTypesFilter.value?.contains(groupType) == true) {
                            subscriptionsModel.setGroupTypesFilter(listOf())
                        } else {
                            subscriptionsModel.setGroupTypesFilter(listOf(groupType))
                        }
                    } else {
                        // The list is at least 2 elements, removing one is safe.
                        val newFilter = subscriptionsModel.groupTypesFilter.value?.toMutableList() ?: mutableListOf()
                        // With two or more types filtered, a tap toggles this type's membership.
                        // For example, with threads and images, tapping images leaves threads
                        // only.
                        if (newFilter.contains(groupType)) {
                            newFilter.remove(groupType)
                        } else {
                            newFilter.add(groupType)
                        }
                        subscriptionsModel.setGroupTypesFilter(newFilter)
                    }
                }
                buttons[i].button.setOnLongClickListener {
                    // A long press always toggles membership when a filter exists. Removing the
                    // last type leaves an empty list, which means no filter.
                    if (subscriptionsModel.groupTypesFilter.value?.isNotEmpty() == true) {
                        // There is already a filter, so toggle the long-pressed filter
                        val newFilter = subscriptionsModel.groupTypesFilter.value?.toMutableList() ?: mutableListOf()
                        if (newFilter.contains(groupType)) {
                            newFilter.remove(groupType)
                        } else {
                            newFilter.add(groupType)
                        }
                        subscriptionsModel.setGroupTypesFilter(newFilter)
                    } else {
                        // There is currently no filter, so filter everything EXCEPT this type.
                        subscriptionsModel.setGroupTypesFilter(groupTypes.filter { it != groupType && subscriptionsModel.cachedCount(it) > 0 })
                    }
                    true
                }
            }

            if (subscriptionsModel.activeFilters.value?.isNotEmpty() == true) {
                binding.currentFiltersBar.isVisible = true
                // updateFilters runs many times, so old chips are removed before new ones are
                // inflated; otherwise chips would pile up.
                binding.currentFiltersView.removeAllViews()
                (subscriptionsModel.activeFilters.value ?: listOf()).forEach { filter ->
                    val filterBinding = FlexItemFilterItemBinding.inflate(
                        LayoutInflater.from(binding.currentFiltersView.context),
                        binding.currentFiltersView, true
                    )
                    filterBinding.label.text = subscriptionsModel.filterLabel(filter)

                    filterBinding.searchIcon.isVisible = filter.filterType == NoticeFilterType.search

                    filterBinding.flexItem.setOnClickListener { view ->
                        val menu = PopupMenu(requireContext(), view)

                        menu.menu.add(0, 0, 0, "Remove from Filter")
                        menu.menu.add(0, 1, 1, Utility.warningText("Remove All from Filter"))

                        menu.setOnMenuItemClickListener { item ->
                            val newFilters = subscriptionsModel.activeFilters.value?.toMutableList() ?: mutableListOf()
                            when (item.itemId) {
                                0 -> {
                                    // Removes only the chip that was tapped; the second item
                                    // clears all filters.
                                    newFilters.remove(filter)
                                }
                                1 -> {
                                    newFilters.clear()
                                }
                            }
                            subscriptionsModel.setActiveFilters(newFilters)
                            true
                        }

                        menu.show()
                    }
                }
            } else {
                binding.currentFiltersBar.isGone = true
            }
        }
    }

    private fun updateMessages(groupedNoticeRefs: List<ThingRef>) {
        // Every message view is hidden first, so when the list is non-empty nothing stays visible
        // from an earlier empty state.
        binding.messageText.isGone = true
        binding.errorText.isGone = true
        binding.noItemsText.isGone = true
        binding.noItemsSubtext.isGone = true
        binding.clearFiltersButton.isGone = true

        // When the list is empty, the first matching case wins: read list without
        // accountInfo?.adBlockValid(), then loading, then an error, then active filters with no
        // cached items, then a type filter, and finally a message for the list that is shown.
        if (groupedNoticeRefs.isEmpty()) {
            if (subscriptionsModel.list == SubscriptionsList.read && AppUser.shared.accountInfo?.adBlockValid() != true) {
                binding.messageText.isVisible = true
                binding.messageText.text = "Sorry, you must be a site supporter at the ad block level to see your \"Read\" feed."
            } else if (subscriptionsModel.loading.value == true) {
                binding.messageText.isVisible = true
                binding.messageText.text = "Loading\u2026"
            } else if (subscriptionsModel.hasError) {
                binding.messageText.isVisible = true
                binding.errorText.isVisible = true
                binding.messageText.text = "The subscriptions feed could not be loaded. Please try again later."
                // Falls back to a generic text when the model gives no error message.
                binding.errorText.text = subscriptionsModel.errorMessage ?: "Unknown error"
            } else if (subscriptionsModel.cachedCount() == 0 && (subscriptionsModel.activeFilters.value?.size ?: 0) > 0) {
                // The cache is empty, and the user has filters active, found no items.
                binding.noItemsText.isVisible = true
                binding.noItemsText.text = "Sorry, no items match your filters."

                binding.clearFiltersButton.isVisible = true
                // Clears only the active filters; the type filter is left as it is.
                binding.clearFiltersButton.setOnClickListener { subscriptionsModel.setActiveFilters(listOf()) }
            } else if (subscriptionsModel.groupTypesFilter.value?.isNotEmpty() == true && subscriptionsModel.allGroupedNotices.isNotEmpty()) {
                // There is a category filter on, and the current list is empty. Maybe no more subscriptions of this type
                val filteredType = subscriptionsModel.groupTypesFilter.value?.firstOrNull()

                binding.noItemsText.isVisible = true
                // Only the first filtered type is named, using the first part of its labelsPerType
                // entry, or "Items" when that type has no entry.
                binding.noItemsText.text = filteredType?.let { "No More ${subscriptionsModel.labelsPerType[it]?.first ?: "Items"} Found" } ?: "No More Items Found"

                binding.clearFiltersButton.isVisible = true
                // Here the button clears the type filter, not the active filters.
                binding.clearFiltersButton.setOnClickListener { subscriptionsModel.setGroupTypesFilter(listOf()) }
            } else {
                if (subscriptionsModel.list == SubscriptionsList.unread) {
                    binding.noItemsText.isVisible = true
                    binding.noItemsText.text = "All Caught Up \uD83C\uDF89"

                    binding.noItemsSubtext.isVisible = true
                    binding.noItemsSubtext.text = "You have no unread items at the moment."
                } else {
                    binding.noItemsText.isVisible = true
                    binding.noItemsText.text = "There are no items in this list."
                    // The recent list gets an extra explanation; the read list shows only the main
                    // text.
                    if (subscriptionsModel.list == SubscriptionsList.recent) {
                        binding.noItemsSubtext.isVisible = true
                        binding.noItemsSubtext.text = "This list contains recently read subscription items."
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; observers tied to viewLifecycleOwner stop along with
        // it.
        _binding = null
    }

    override fun mainScrollView(): ScrollingView {
        return binding.recyclerView
    }

    override fun searchFieldHint(): String {
        // Updates the search hint whenever the type filter changes, while the returned value is
        // the hint for the current state.
        subscriptionsModel.groupTypesFilter.observe(viewLifecycleOwner) { typeFilter ->
            searchView?.queryHint = subscriptionsModel.searchFieldHint(typeFilter)
        }
        return subscriptionsModel.searchFieldHint()
    }

    override fun iconifiedSearchIcon(): Boolean {
        return true
    }

    override fun searchFragment(): NavFragment {
        // Marks the next onViewCreated to skip its reload, so returning from search keeps the
        // loaded list.
        goneToSearch = true
        return SearchSubscriptionsFragment.newInstance()
    }

    override fun onRefresh() {
        // Pull-to-refresh just reloads the model; the loading observer stops the spinner when
        // loading ends.
        subscriptionsModel.reload()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.subscription_overview_menu, menu)
        // Keeps the mail item so the unread-count observer registered in onCreateView can update
        // its icon later.
        geekMailItem = menu.findItem(R.id.menu_item_geekmail)
        // Applies the current count right away, using 0 when none has been loaded yet.
        Utility.updateGeekMailIcon(requireContext(), geekMailItem, AppUser.shared.subscriptionInfo.unreadMailCount.value ?: 0, true)

        super.onCreateOptionsMenu(menu, inflater)
        Utility.setupNextButton(this, menu, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The mail item opens a web page in a pushed browser fragment; any other item is
            // passed to the superclass.
            R.id.menu_item_geekmail -> {
                pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/geekmail"))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
