/*
 * Runs a search screen that shows one of four view groups: recent searches, a status message, a
 * quick result list, or a tabbed pager of detailed results. The shared state lives in
 * SearchViewModel, and three LiveData observers pick the visible group, with detailed mode taking
 * priority over the rest. The SearchView in the options menu sends each text change to
 * fetchResults and each submit to searchButtonAction. A tapped result either goes to an optional
 * callback before the screen backs out, or opens a detail fragment chosen by its search type.
 * Arguments are read in onCreate, so they are set before onCreateView configures the view model.
 */
package com.bellefen.app.ui.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BGGSearchResult
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.GenericSearchResult
import com.bellefen.app.data.PropertyType
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentSearchActiveBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.LinkedItemSubtype
import com.bellefen.app.model.SearchViewModel
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.detail.EntityFragment
import com.bellefen.app.ui.detail.LinkedItemsFragment
import com.bellefen.app.ui.detail.PropertyFragment
import com.bellefen.app.ui.detail.UserFragment
import com.bellefen.app.util.Utility
import com.bellefen.app.util.stringToBggObjectType
import com.google.android.material.tabs.TabLayout

class SearchActiveFragment(
    val resultCallback: ((GenericSearchResult) -> Unit)? = null
) : NavFragment() {
    /**
     * Both flags default to false when no arguments bundle is present. onCreateView uses them to
     * configure the view model, and the tab and message logic reads them later.
     */
    private var gamesOnly = false
    private var excludeUsers = false
    private lateinit var searchViewModel: SearchViewModel

    private var binding: FragmentSearchActiveBinding? = null
    /**
     * Throws if used before inflation or after onDestroyView has nulled binding. The delayed block
     * in showDetailedSearch reads binding directly for this reason.
     */
    private val b get() = binding!!

    /**
     * The adapters are kept on the fragment so later displays update the same instance instead of
     * building a new one. onDestroyView does not clear them.
     */
    var recentSearchesAdapter: SearchRecentSearchesAdapter? = null
    var searchResultsAdapter: SearchResultsAdapter? = null

    /**
     * When this is null, onCreateOptionsMenu falls back to a fixed hint.
     */
    private var queryHint: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            gamesOnly = getBoolean(ARG_GAMES_ONLY, false)
            excludeUsers = getBoolean(ARG_EXCLUDE_USERS, false)
            queryHint = getString(ARG_QUERY_HINT, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so query, tab and result state outlive a recreated view of the
        // same fragment.
        searchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]

        // The mixed type also drives the mixed flag passed to the result adapter and the message
        // wording in displayNoResults.
        searchViewModel.setSearchType(if (gamesOnly) SearchType.boardgame else SearchType.mixed)
        searchViewModel.setExcludeUsers(excludeUsers)

        binding = FragmentSearchActiveBinding.inflate(inflater, container, false)
        val rootView = b.root
        this.setTitle("")
        // Without this, onCreateOptionsMenu never runs and searchView stays null.
        this.setHasOptionsMenu(true)
        return rootView
    }

    /**
     * Picks a message state when there is no list to show. Loading wins, then an empty query shows
     * recents. For example, a query of "ca" that is not loading shows no results. If searchView is
     * still null, the length comparison is null, not 0, so it also shows no results.
     */
    private fun updateQuickSearchDisplay(isLoadingLive: Boolean) {
        if (isLoadingLive) {
            displayLoading()
        } else if (this.searchView?.query?.length == 0) {
            displayRecentSearches()
        } else {
            displayNoResults()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets an initial state before any observer delivers a value.
        displayRecentSearches()

        b.clearRecentSearchesButton.setOnClickListener {
            Utility.clearRecentSearches()
            displayRecentSearches()
        }

        // When detailed mode is switched off, the fallback reads isLoadingLive from the view model
        // rather than the isLoadingData LiveData.
        searchViewModel.showDetailedSearchResults.observe(viewLifecycleOwner) { wantDetailedSearch ->
            if (wantDetailedSearch) {
                displayDetailedSearchResults()
            } else {
                updateQuickSearchDisplay(searchViewModel.isLoadingLive)
            }
        }

        // Quick-search results are ignored while the detailed pager is showing. An empty list is
        // routed through the loading, recents and no-results choice instead of showing an empty
        // list.
        searchViewModel.searchResults.observe(viewLifecycleOwner) { searchResults ->
            if (searchViewModel.showDetailedSearchResults.value == true) return@observe

            if (searchResults.isEmpty()) {
                updateQuickSearchDisplay(searchViewModel.isLoadingData.value == true)
            } else {
                displayResultList(searchResults)
            }
        }

        // Acts only when results exist but are empty and detailed mode is off. A visible result
        // list is never replaced by a loading message.
        searchViewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
            val searchResults = searchViewModel.searchResults.value
            if (searchResults == null) return@observe
            if (searchResults.isNotEmpty()) return@observe

            if (searchViewModel.showDetailedSearchResults.value == true) return@observe

            updateQuickSearchDisplay(isLoading)
        }

        Utility.addSwipeListenerToRecyclerView(
            requireActivity(),
            b.recentSearchesRecyclerView,
            0f,
            R.color.swipe_delete_background,
            R.drawable.ic_delete_white,
            0,
            null,
            object : Utility.Companion.SwipeActionListener {
                override fun swipeAllowed(viewHolder: RecyclerView.ViewHolder): Boolean {
                    return true
                }

                override fun swipedLeft(viewHolder: RecyclerView.ViewHolder) {
                    // Reloads the stored list and checks its size so a position past the end
                    // deletes nothing. After a delete, the recents are redisplayed from storage.
                    val recentSearches = Utility.loadRecentSearches("recentSearches")
                    if (recentSearches.size > viewHolder.adapterPosition) {
                        val deletedQuery = recentSearches[viewHolder.adapterPosition]
                        Utility.deleteRecentSearch(deletedQuery)
                        displayRecentSearches()
                    }
                }

                // Right swipes have no action.
                override fun swipedRight(viewHolder: RecyclerView.ViewHolder) {}
            }
        )

        // Removing index 4 shifts every later tab down by one. displayNoResults (4 vs 5) and
        // tabIndexForSearchResult depend on this shift.
        if (excludeUsers) b.searchResultsTabs.removeTabAt(4)

        b.searchResultsTabs.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.buttonBlueFront
            )
        )

        b.searchResultsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The position is stored in the view model first, and the pager then reads it
                // back, so pager and stored tab match.
                tab?.let { searchViewModel.setSelectedTab(it.position) }
                b.searchResultsViewPager.currentItem = searchViewModel.getSelectedTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        b.searchResultsViewPager.adapter =
            SearchResultViewPagerAdapter(this@SearchActiveFragment, searchViewModel)

        // Swiping the pager selects the matching tab, which runs onTabSelected, stores the
        // position and sets the pager to the page it already shows.
        b.searchResultsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                b.searchResultsTabs.selectTab(b.searchResultsTabs.getTabAt(position))
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Restores the stored tab on both the tab bar and the pager each time detailed mode is
     * entered.
     */
    private fun displayDetailedSearchResults() {
        showOnlyGroup(b.browseSearchResultsGroup)
        b.searchResultsTabs.selectTab(b.searchResultsTabs.getTabAt(searchViewModel.getSelectedTab()))
        b.searchResultsViewPager.currentItem = searchViewModel.getSelectedTab()
    }

    private fun displayRecentSearches() {
        // Reads the same "recentSearches" key that the swipe handler uses, so positions in the
        // list match adapter rows.
        val recentSearches = Utility.loadRecentSearches("recentSearches")
        if (recentSearches.isEmpty()) {
            b.messageText.text = getString(R.string.no_recent_searches)
            b.searchOtherTypesButton.visibility = View.GONE
            showOnlyGroup(b.messageGroup)
        } else {
            showOnlyGroup(b.recentSearchesGroup)
            // A new layout manager is assigned on every call, and the adapter is reattached after
            // being created or updated.
            b.recentSearchesRecyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            recentSearchesAdapter?.let {
                it.update(recentSearches)
            } ?: run {
                recentSearchesAdapter =
                    SearchRecentSearchesAdapter(this@SearchActiveFragment, recentSearches)
            }
            b.recentSearchesRecyclerView.adapter = recentSearchesAdapter
        }
    }

    /**
     * Sends the query to the view model with the flag true (text changes pass false), then shows
     * it in the SearchView without submitting.
     */
    fun doSearch(query: String) {
        searchViewModel.fetchResults(query, true)
        searchView?.setQuery(query, false)
    }

    /**
     * The posted block runs on the main thread about 100 ms later, after this call returns. It
     * reads binding instead of b so that a destroyed view is skipped. tabIndex defaults to 0.
     */
    fun showDetailedSearch(tabIndex: Int = 0) {
        Handler(Looper.getMainLooper()).postDelayed({
            val b = binding ?: return@postDelayed
            b.searchResultsTabs.selectTab(b.searchResultsTabs.getTabAt(tabIndex))
            b.searchResultsTabs.setScrollPosition(tabIndex, 0f, false)
        }, 100)
        // The submit path is shared with onQueryTextSubmit, and focus is cleared to close the
        // keyboard.
        searchViewModel.searchButtonAction(searchView?.query.toString())
        searchView?.clearFocus()
    }

    /**
     * Use the search result to drill into the specific details. For a board game, this would navigate to
     * the Game screen, etc.
     */
    fun navigateToResultDetail(searchResult: GenericSearchResult) {
        val searchType = searchResult.searchType
        val id = searchResult.objectId
        val name = searchResult.name
        // With a callback set, nothing is pushed: the caller gets the result and this screen closes.
        if (resultCallback != null) {
            resultCallback.invoke(searchResult)
            rootFragment?.handleBackPressed()
        } else {
            // Games and accessories both open BoardGameFragment. Designers and artists open person
            // entities, and publishers open company entities. Honors open a linked-items list with
            // two filter keys, and families, categories and mechanics open PropertyFragment. Any
            // other type yields null, and nothing is pushed.
            val frag: NavFragment? = when (searchType) {
                SearchType.boardgame -> {
                    BoardGameFragment.newInstance(BoardGameModel(id, name))
                }
                SearchType.boardgameaccessory -> {
                    BoardGameFragment.newInstance(BoardGameModel(id, name))
                }
                SearchType.boardgamedesigner -> {
                    EntityFragment.newInstance(id, name, EntityType.person, EntitySubType.designer)
                }
                SearchType.boardgameartist -> {
                    EntityFragment.newInstance(id, name, EntityType.person, EntitySubType.artist)
                }
                SearchType.boardgamepublisher -> {
                    EntityFragment.newInstance(id, name, EntityType.company, EntitySubType.publisher)
                }
                SearchType.user -> {
                    UserFragment.newInstance(UserModel(id))
                }
                SearchType.boardgamehonor -> {
                    LinkedItemsFragment.newInstance(
                        id,
                        stringToBggObjectType(searchResult.objectType),
                        LinkedItemSubtype.boardgameAsHonor,
                        arrayOf(
                            "categoryFilter",
                            "mechanicFilter"
                        ),
                        title = name
                    )
                }
                SearchType.boardgamefamily -> {
                    PropertyFragment.newInstance(id, PropertyType.family, name)
                }
                SearchType.boardgamecategory -> {
                    PropertyFragment.newInstance(id, PropertyType.category, name)
                }
                SearchType.boardgamemechanic -> {
                    PropertyFragment.newInstance(id, PropertyType.mechanism, name)
                }
                else -> {
                    null
                }
            }

            if (frag != null) {
                pushFragment(frag)
            }
        }
    }

    private fun displayLoading() {
        b.messageText.text = getString(R.string.loading_data_ellipsis)
        b.searchOtherTypesButton.visibility = View.GONE
        showOnlyGroup(b.messageGroup)
    }

    private fun displayNoResults() {
        // Only mixed searches offer the button to search other types. It opens the last detailed
        // tab, index 5, or 4 when the users tab was removed. The click listener is reassigned on
        // each call.
        if (searchViewModel.getSearchType() == SearchType.mixed) {
            b.messageText.text = if (excludeUsers)
                getString(R.string.no_games_creators_or_companies_found)
            else
                getString(R.string.no_games_creators_companies_users_found)
            b.searchOtherTypesButton.visibility = View.VISIBLE
            b.searchOtherTypesButton.setOnClickListener {
                showDetailedSearch(if (excludeUsers) 4 else 5)
            }
        } else {
            b.messageText.text = getString(R.string.no_results_found)
            b.searchOtherTypesButton.visibility = View.GONE
        }
        showOnlyGroup(b.messageGroup)
    }

    /**
     * Maps a result's type to its detailed tab. For example, a publisher maps to 3 and a designer
     * to 1. A user maps to 4, or to 0 when the users tab is removed. Null results and all other
     * types map to 0.
     */
    fun tabIndexForSearchResult(resultItem: BGGSearchResult?): Int {
        return when (resultItem?.searchType) {
            SearchType.boardgamedesigner -> 1
            SearchType.boardgameartist -> 2
            SearchType.boardgamepublisher -> 3
            SearchType.user -> if (!excludeUsers) 4 else 0
            else -> 0
        }
    }

    /**
     * searchResultsGroup is itself the RecyclerView here, so the layout manager and adapter are
     * set on it directly. A null current query is passed as an empty string.
     */
    private fun displayResultList(searchResults: List<BGGSearchResult>) {
        showOnlyGroup(b.searchResultsGroup)
        b.searchResultsGroup.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        searchResultsAdapter?.let {
            it.update(
                searchViewModel.getSearchType() == SearchType.mixed,
                searchViewModel.getCurQuery() ?: "",
                searchResults
            )
        } ?: run {
            searchResultsAdapter = SearchResultsAdapter(
                this@SearchActiveFragment,
                searchViewModel,
                searchViewModel.getSearchType() == SearchType.mixed,
                searchViewModel.getCurQuery() ?: "",
                searchResults
            )
        }
        b.searchResultsGroup.adapter = searchResultsAdapter
    }

    /**
     * Exactly one of the four groups is left visible. The argument is matched by reference against
     * the bound views.
     */
    private fun showOnlyGroup(group: ViewGroup) {
        b.recentSearchesGroup.visibility =
            if (group == b.recentSearchesGroup) View.VISIBLE else View.GONE
        b.messageGroup.visibility =
            if (group == b.messageGroup) View.VISIBLE else View.GONE
        b.searchResultsGroup.visibility =
            if (group == b.searchResultsGroup) View.VISIBLE else View.GONE
        b.browseSearchResultsGroup.visibility =
            if (group == b.browseSearchResultsGroup) View.VISIBLE else View.GONE
    }

    /**
     * Stays null until the options menu is created, so every use goes through a safe call.
     */
    private var searchView: SearchView? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)

        searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        searchView?.apply {
            setIconifiedByDefault(false)
            // Full width lets the expanded SearchView fill the toolbar.
            queryHint = this@SearchActiveFragment.queryHint ?: "Search BelleFen"
            maxWidth = Int.MAX_VALUE
        }

        // The query stored in the view model is set through post, so it is applied after this menu
        // setup finishes, and false keeps it from being submitted.
        val restoreQuery = searchViewModel.getCurQuery() ?: ""
        searchView?.post { searchView?.setQuery(restoreQuery, false) }

        // Restyle the search plate and collapse the magnifier icon inside it
        (searchView?.children?.firstOrNull { it is LinearLayout } as? LinearLayout)?.apply {
            setBackgroundResource(R.drawable.search_active_background)
            // A child is matched by its toString text containing the icon's id name. Giving it
            // zero-size layout params makes it take no space.
            descendants.forEach { child ->
                if (child.toString().contains("search_mag_icon")) {
                    child.layoutParams = LinearLayout.LayoutParams(0, 0)
                }
            }
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every keystroke, including an empty or null query (sent as ""), goes to fetchResults
            // with the flag false.
            override fun onQueryTextChange(query: String?): Boolean {
                searchViewModel.fetchResults(query ?: "", false)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                searchViewModel.searchButtonAction(query ?: "")
                searchView?.clearFocus()
                return true
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * After this, any use of b throws until onCreateView inflates again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Does nothing for this screen.
     */
    override fun scrollToTop() {}

    companion object {
        private const val ARG_GAMES_ONLY = "gamesOnly"
        private const val ARG_EXCLUDE_USERS = "excludeUsers"
        private const val ARG_QUERY_HINT = "queryHint"

        /**
         * The callback is passed to the constructor, not the bundle, because a function cannot be
         * stored in a Bundle. queryHint is stored only when non-null, so onCreate's getString
         * falls back to null.
         */
        fun newInstance(
            gamesOnly: Boolean = false,
            excludeUsers: Boolean = false,
            queryHint: String? = null,
            resultCallback: ((GenericSearchResult) -> Unit)? = null,
        ): SearchActiveFragment {
            val fragment = SearchActiveFragment(resultCallback)
            val bundle = Bundle()
            bundle.putBoolean(ARG_GAMES_ONLY, gamesOnly)
            bundle.putBoolean(ARG_EXCLUDE_USERS, excludeUsers)
            if (queryHint != null) {
                bundle.putString(ARG_QUERY_HINT, queryHint)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
