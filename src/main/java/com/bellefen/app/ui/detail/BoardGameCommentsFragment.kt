/*
 * Shows a scrollable list of a game's ratings and comments, with popup filters for rating,
 * comments and collection status and a toolbar sort menu. Filter and sort settings live on a
 * RatingsCommentsModel built in onCreate from the fragment arguments. Each popup choice changes
 * the model, calls reloadData and refreshes the labels, while LiveData observers on items and
 * itemCount drive the adapter and the result count line. Separately, the user's own collection
 * entry is fetched through CollectionHelper and shown as their rating, and tapping any rating view
 * opens RatingDialog or starts sign-in first.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.Collection
import com.bellefen.app.data.CollectionStatus
import com.bellefen.app.databinding.FragmentBoardGameCommentsBinding
import com.bellefen.app.model.RatingFilter
import com.bellefen.app.model.RatingSort
import com.bellefen.app.model.RatingsCommentsModel
import com.bellefen.app.ui.detail.adapters.BoardGameCommentsAdapter
import com.bellefen.app.ui.games.RatingDialog
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.CollectionHelper
import com.bellefen.app.util.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BoardGameCommentsFragment : NavFragment() {
    /**
     * Set by the sign-in callback in addRating; updateCollectionInfo clears it and calls addRating
     * again once a collection is available, so the dialog opens after logging in.
     */
    private var addRatingAfterLogin = false
    private var _binding: FragmentBoardGameCommentsBinding? = null // this property is only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    private lateinit var ratingsCommentsModel: RatingsCommentsModel
    private var boardGameCommentsAdapter: BoardGameCommentsAdapter? = null
    private var sortMenu: MenuItem? = null
    /**
     * Maps each item of the open filter popup to the model change it applies; cleared each time a
     * filter popup is built, so it only holds the latest popup's items.
     */
    private val actionsPerPopupMenuItem = mutableMapOf<MenuItem, () -> Unit>()
    /**
     * The user's collection entry for this game, either handed over by newInstance or fetched by
     * loadCollectionInfo; addRating needs it to open the dialog.
     */
    private var collection: Collection? = null
    /**
     * True while a CollectionHelper request is outstanding; reset in its callback.
     */
    private var collectionLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give game id 0 and both flags false.
        val gameId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val showRated = arguments?.getBoolean(ARG_SHOW_RATED, false) ?: false
        val showCommented = arguments?.getBoolean(ARG_SHOW_COMMENTED, false) ?: false
        // showRated picks the starting rating filter (rated or any); showCommented is passed
        // straight through as the model's second argument.
        ratingsCommentsModel = RatingsCommentsModel(
            gameId,
            showCommented,
            if (showRated) {
                RatingFilter.rated
            } else {
                RatingFilter.any
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBoardGameCommentsBinding.inflate(inflater, container, false)
        title = getString(R.string.title_ratings_comments)
        // Required for onCreateOptionsMenu to run, which installs the sort menu.
        setHasOptionsMenu(true)
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "ratings_comments_list")
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads binding for labels and listeners, so it must run after inflation.
        updateFilters()

        // The analysis button is shown only when a user id exists; its click opens a web page for
        // this game's object id.
        if (AppUser.shared.userId == null) {
            binding.geekBuddyAnalysisButton.isGone = true
        } else {
            binding.geekBuddyAnalysisButton.isVisible = true
            binding.geekBuddyAnalysisButton.setOnClickListener {
                pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/geekbuddy/analyze/thing/${ratingsCommentsModel.objectId}"))
            }
        }

        // Last known count, captured by resultCountText and updated by the itemCount observer.
        // Example: loading with no count yet gives "Loading…", null or 0 otherwise gives "No
        // results", 1 gives "1 item", 42 gives "42 items".
        var resultCount = ratingsCommentsModel.itemCount.value
        // Text for the result count line, based on the loading state and the last known count
        fun resultCountText() = if (ratingsCommentsModel.isLoading && resultCount == null) {
            "Loading…"
        } else when (resultCount) {
            null, 0 -> "No results"
            1 -> "1 item"
            else -> "$resultCount items"
        }
        binding.resultText.text = resultCountText()

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Uses a safe call, so an emission before the adapter exists is skipped; the adapter reads
        // its data from the model itself.
        ratingsCommentsModel.items.observe(viewLifecycleOwner) {
            boardGameCommentsAdapter?.update()
        }
        boardGameCommentsAdapter = BoardGameCommentsAdapter(this, ratingsCommentsModel, viewLifecycleOwner)
        binding.recyclerView.adapter = boardGameCommentsAdapter

        ratingsCommentsModel.itemCount.observe(viewLifecycleOwner) {
            resultCount = it
            binding.resultText.text = resultCountText()
        }
        // With a collection from newInstance the rating shows at once; otherwise a signed-in
        // user's collection starts loading.
        updateCollectionInfo()

        // All four rating views share the same action.
        binding.addRatingButton.setOnClickListener { addRating() }
        binding.myRatingLabel.setOnClickListener { addRating() }
        binding.myRatingNotRated.setOnClickListener { addRating() }
        binding.myRatingHex.setOnClickListener { addRating() }
    }

    /**
     * Signed in: opens RatingDialog only once collection is loaded, otherwise does nothing; the
     * dialog's callback reloads the collection so a new rating appears. Signed out: starts
     * authentication, whose callback sets addRatingAfterLogin.
     */
    fun addRating() {
        if (AppUser.shared.loggedIn()) {
            collection?.let { c ->
                RatingDialog.newInstance(ratingsCommentsModel.objectId, c) { loadCollectionInfo() }.show(parentFragmentManager, "rating")
            }
        } else {
            AppUser.shared.startAuthentication(requireContext(), viewLifecycleOwner, "rate games") {
                addRatingAfterLogin = true
            }
        }
    }

    private fun loadCollectionInfo() {
        // Guards against starting a second request while one is in flight, since
        // updateCollectionInfo calls this whenever collection is null for a signed-in user.
        if (!collectionLoading) {
            collectionLoading = true
            // lifecycleScope follows the fragment, not its view, so the callback can arrive after
            // onDestroyView; updateCollectionInfo runs on the main dispatcher because it touches
            // views.
            CollectionHelper.getCollection(lifecycleScope, ratingsCommentsModel.objectId, BggObjectType.thing) {
                this.collection = it
                collectionLoading = false
                lifecycleScope.launch(Dispatchers.Main) { updateCollectionInfo() }
            }
        }
    }

    /**
     * Returns early once the view is destroyed, since a loading callback may still call in.
     */
    private fun updateCollectionInfo() {
        if (_binding == null) {
            return
        }
        collection?.let { c ->
            c.rating()?.let {
                binding.myRatingText = BoardGame.ratingText(it, true)
                binding.myRatingBackground = ContextCompat.getDrawable(requireContext(), BoardGame.ratingBackgroundResId(it, null))
            } ?: run {
                binding.myRatingText = ""
            }
            // Runs only after a collection exists, so the repeated addRating can open the dialog.
            if (addRatingAfterLogin) {
                addRatingAfterLogin = false
                addRating()
            }
        } ?: run {
            // The view may already be gone when this is called after loading
            if (_binding == null) {
                return
            }
            binding.myRatingText = ""
            // Loading ends back here through the callback in loadCollectionInfo.
            if (AppUser.shared.loggedIn()) loadCollectionInfo()
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun updateFilters() {
        // All three popups read and write this same model instance.
        val value = ratingsCommentsModel

        updateFilterButtonLabels()

        binding.ratingFilterButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.ratingFilterButton)
            actionsPerPopupMenuItem.clear()
            // Ids follow enum order starting at 0 and set display order; the click is dispatched
            // by item through actionsPerPopupMenuItem, not by id.
            var menuId = 0
            RatingFilter.values().forEach {
                addMenuItem(popup.menu, menuId, it.label(), value.ratingFilter == it) { value.ratingFilter = it }
                menuId++
            }
            // Makes the group single-choice, so the checked item marks the current filter.
            popup.menu.setGroupCheckable(Menu.NONE, true, true)
            popup.setOnMenuItemClickListener { item ->
                actionsPerPopupMenuItem[item]?.invoke()
                ratingsCommentsModel.reloadData()
                updateFilterButtonLabels()
                true
            }
            popup.show()
        }

        binding.commentFilterButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.commentFilterButton)
            actionsPerPopupMenuItem.clear()
            // Two fixed options, checked according to the current hasCommentsFilter.
            addMenuItem(popup.menu, 0, "Any", !value.hasCommentsFilter) { value.hasCommentsFilter = false }
            addMenuItem(popup.menu, 1, "Has Comments", value.hasCommentsFilter) { value.hasCommentsFilter = true }
            popup.menu.setGroupCheckable(Menu.NONE, true, true)
            popup.setOnMenuItemClickListener { item ->
                actionsPerPopupMenuItem[item]?.invoke()
                ratingsCommentsModel.reloadData()
                updateFilterButtonLabels()
                true
            }
            popup.show()
        }
        binding.statusFilterButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.statusFilterButton)
            actionsPerPopupMenuItem.clear()
            var menuId = 0
            CollectionStatus.values().forEach {
                addMenuItem(popup.menu, menuId, it.label(), value.statusFilter == it) { value.statusFilter = it }
                menuId++
            }
            popup.menu.setGroupCheckable(Menu.NONE, true, true)
            popup.setOnMenuItemClickListener { item ->
                actionsPerPopupMenuItem[item]?.invoke()
                ratingsCommentsModel.reloadData()
                updateFilterButtonLabels()
                true
            }
            popup.show()
        }
    }

    /**
     * Each button shows its placeholder name while its filter is at the default, else the chosen
     * label; the second argument to setFilterButtonActiveState is true exactly when the filter is
     * at the default. Example: rating filter rated shows rated.label().
     */
    fun updateFilterButtonLabels() {
        val value = ratingsCommentsModel
        binding.ratingFilterButton.text = if (value.ratingFilter == RatingFilter.any) "Rating" else value.ratingFilter.label()
        Utility.setFilterButtonActiveState(binding.ratingFilterButton, value.ratingFilter == RatingFilter.any)
        binding.commentFilterButton.text = if (value.hasCommentsFilter) "Has Comments" else "Comments"
        Utility.setFilterButtonActiveState(binding.commentFilterButton, !value.hasCommentsFilter)
        binding.statusFilterButton.text = if (value.statusFilter == CollectionStatus.any) "Status" else value.statusFilter.label()
        Utility.setFilterButtonActiveState(binding.statusFilterButton, value.statusFilter == CollectionStatus.any)
    }

    private fun addMenuItem(menu: Menu, id: Int, title: String, checked: Boolean, action: () -> Unit) {
        // The id serves as both item id and display order.
        val menuItem = menu.add(Menu.NONE, id, id, title)
        menuItem.isChecked = checked
        actionsPerPopupMenuItem[menuItem] = action
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.sort_menu, menu)
        // Keeps the sort item so updateSortMenu can retitle it after each change.
        menu.children.forEach {
            if (it.itemId == R.id.sort) {
                sortMenu = it
                updateSortMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateSortMenu() {
        // Current sort label followed by a down arrow, such as the date label plus "▼".
        sortMenu?.title = "${ratingsCommentsModel.sort.label()} ▼"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sort) {
            // The popup is anchored to the toolbar view of the sort item; if that view is not an
            // ActionMenuItemView no popup appears, and the selection is still consumed.
            val view: View? = requireActivity().findViewById(R.id.sort)
            if (view is ActionMenuItemView) {
                val popup = PopupMenu(requireContext(), view)

                val popupMenuItemDate = popup.menu.add(Menu.NONE, 0, 0, RatingSort.date.label())
                popupMenuItemDate.isChecked = ratingsCommentsModel.sort == RatingSort.date

                val popupMenuItemRating = popup.menu.add(Menu.NONE, 1, 1, RatingSort.rating.label())
                popupMenuItemRating.isChecked = ratingsCommentsModel.sort == RatingSort.rating

                popup.menu.setGroupCheckable(Menu.NONE, true, true)
                popup.setOnMenuItemClickListener {
                    // Ids 0 and 1 map to date and rating; the title is updated before the reload.
                    if (it.itemId == 0) {
                        ratingsCommentsModel.sort = RatingSort.date
                    } else if (it.itemId == 1) {
                        ratingsCommentsModel.sort = RatingSort.rating
                    }
                    updateSortMenu()
                    ratingsCommentsModel.reloadData()
                    true
                }
                popup.show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks see a null binding and skip view work.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_SHOW_RATED = "showRated"
        private const val ARG_SHOW_COMMENTED = "showCommented"

        /**
         * collection is set directly on the field, while the id and flags go into the arguments
         * read in onCreate.
         */
        fun newInstance(objectId: Int, collection: Collection?, showRated: Boolean = false, showCommented: Boolean = false): BoardGameCommentsFragment {
            return BoardGameCommentsFragment().apply {
                this.collection = collection
                arguments = bundleOf(
                    ARG_OBJECT_ID to objectId,
                    ARG_SHOW_RATED to showRated,
                    ARG_SHOW_COMMENTED to showCommented,
                )
            }
        }
    }
}
