/*
 * Shows a scrolling list of geek lists backed by a GeekListsModel. It offers a category filter
 * popup, a sort popup in the toolbar and, when the signed-in user views their own lists, tabs that
 * switch between their lists and their bookmarks. onCreate builds the model from the fragment
 * arguments and a stored preference, and onViewCreated wires the views, the adapter and an
 * observer of curSelectionListCount. Each tab, category, clear-filters or sort change writes into
 * the model and calls reloadData, and the observer then refreshes the status texts and the
 * adapter. The binding exists only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.games

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentGeeklistsBinding
import com.bellefen.app.model.GalleryModelSort
import com.bellefen.app.model.GeekListsModel
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility.Companion.setFilterButtonActiveState
import com.google.android.material.tabs.TabLayout

class GeekListsFragment : NavFragment() {
    private var _binding: FragmentGeeklistsBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var geekListsModel: GeekListsModel
    private var geekListsAdapter: GeekListsAdapter? = null
    /**
     * Holds the toolbar sort item so updateSortMenu can retitle it; until onCreateOptionsMenu runs
     * it is null and updateSortMenu does nothing.
     */
    private var sortMenu: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val showMyLists = arguments?.getBoolean(ARG_SHOW_MY_LISTS) ?: false

        // initialize userId argument and set filter mode
        // mode: without a user id all lists are listed; for the current user the lists are selected with mine|bookmarks tabs
        val argUserId = arguments?.getInt(ARG_USER_ID)
        // newInstance omits the key for a null userId, so getInt yields 0 here; 0 is mapped back
        // to null, meaning all users' lists.
        var userId : Int? = if (argUserId == 0) null else argUserId
        var isMine = false
        var bookmarks = false
        if (userId != null && userId == AppUser.shared.userId) {
            isMine = true
            // The stored bookmark tab is restored only when the caller did not ask to open on the
            // user's own lists.
            bookmarks = !showMyLists && Preferences.getSharedPreferenceBool(PREF_GEEKLIST_BOOKMARKS_SELECTED, false)
        }

        // The all-users view starts sorted by hot2days, while a single user's lists start sorted
        // by recent.
        geekListsModel = GeekListsModel(isMine, bookmarks, userId,
            if (userId == null) GalleryModelSort.hot2days else GalleryModelSort.recent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeeklistsBinding.inflate(inflater, container, false)
        val rootView: View = binding.root

        // Bookmarks is checked before mine so it wins when both are set; the title is chosen once
        // here and is not updated when the tab changes.
        val title = if (geekListsModel.bookmarks) {
            getString(R.string.title_bookmarked_geeklists)
        } else if (geekListsModel.mine) {
            getString(R.string.title_my_geeklists)
        } else {
            getString(R.string.title_geeklists)
        }
        setTitle(title)
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // for the current user's lists, display mine/bookmarks tabs
        if (geekListsModel.userId == null) {
            binding.toolbarSpacer.spacer.isVisible = false
            binding.mineBookmarkTabs.isVisible = false
        } else if (geekListsModel.userId == AppUser.shared.userId) {
            binding.toolbarSpacer.spacer.isVisible = true
            binding.mineBookmarkTabs.isVisible = true
            // Index 1 is the bookmarks tab and 0 is mine; the tab is selected before the listener
            // is added, so this initial selection neither writes the preference nor reloads.
            binding.mineBookmarkTabs.selectTab(binding.mineBookmarkTabs.getTabAt(if (geekListsModel.bookmarks) 1 else 0))
            binding.mineBookmarkTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        geekListsModel.bookmarks = it.position == 1
                        // Persisting the choice lets onCreate reopen on the same tab next time.
                        Preferences.setSharedPreferenceBool(PREF_GEEKLIST_BOOKMARKS_SELECTED, geekListsModel.bookmarks)
                        geekListsModel.reloadData()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) { }
                override fun onTabReselected(tab: TabLayout.Tab?) { }
            })
        } else {
            binding.toolbarSpacer.spacer.isVisible = false
            binding.mineBookmarkTabs.isVisible = false
        }

        binding.categoryButton.text = geekListsModel.nameForCategory(geekListsModel.selectedCategoryValue)
        // The second argument is true exactly when no category filter is applied, that is when the
        // value is "all".
        setFilterButtonActiveState(
            binding.categoryButton,
            geekListsModel.selectedCategoryValue == "all")
        binding.categoryButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.categoryButton)

            // Starting at -1 gives the first category itemId 0, so each itemId equals its index in
            // categories and the click handler can look it up with get(item.itemId).
            var index = -1
            geekListsModel.categories.value.orEmpty().forEach {
                index++
                val item = popup.menu.add(0, index, index, it.title)
                item.isChecked = it.value == geekListsModel.selectedCategoryValue
            }
            // An exclusive checkable group shows a single checked category.
            popup.menu.setGroupCheckable(0, true, true)
            popup.setOnMenuItemClickListener { item ->
                geekListsModel.selectedCategoryValue = geekListsModel
                    .categories
                    .value?.get(item.itemId)?.value ?: "all"
                binding.categoryButton.text = geekListsModel.nameForCategory(geekListsModel.selectedCategoryValue)
                setFilterButtonActiveState(
                    binding.categoryButton,
                    geekListsModel.selectedCategoryValue == "all")
                geekListsModel.reloadData()
                true
            }
            popup.show()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        geekListsAdapter = GeekListsAdapter(this, geekListsModel)
        binding.recyclerView.adapter = geekListsAdapter

        // Loading shows while lists is null, and the empty text shows when it is empty; clear
        // filters also needs a non-"all" category or a sort other than recent. For example, an
        // empty all-users view on its default hot2days sort shows the button, and pressing it
        // switches the sort to recent.
        binding.loadingText.isVisible = geekListsModel.lists.value == null
        binding.noListsFoundText.isVisible = geekListsModel.lists.value?.isEmpty() == true
        binding.clearFiltersButton.isVisible =
            geekListsModel.lists.value?.isEmpty() == true && (
                geekListsModel.selectedCategoryValue != "all" ||
                        geekListsModel.sortMode != GalleryModelSort.recent)
        binding.clearFiltersButton.setOnClickListener {
            geekListsModel.selectedCategoryValue = "all"
            geekListsModel.sortMode = GalleryModelSort.recent
            binding.categoryButton.text = geekListsModel.nameForCategory(geekListsModel.selectedCategoryValue)
            // Retitles the toolbar item to match the reset sort mode.
            updateSortMenu()
            setFilterButtonActiveState(binding.categoryButton,
                geekListsModel.selectedCategoryValue == "all")
            geekListsModel.reloadData()
        }
        // Tied to viewLifecycleOwner so updates stop at onDestroyView; it repeats the visibility
        // rules above on every count change before refreshing the adapter.
        geekListsModel.curSelectionListCount.observe(viewLifecycleOwner) {
            binding.loadingText.isVisible = geekListsModel.lists.value == null
            binding.noListsFoundText.isVisible = geekListsModel.lists.value?.isEmpty() == true
            binding.clearFiltersButton.isVisible =
                geekListsModel.lists.value?.isEmpty() == true && (
                        geekListsModel.selectedCategoryValue != "all" ||
                                geekListsModel.sortMode != GalleryModelSort.recent)
            geekListsAdapter?.update()
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The adapter is told before the superclass handles the change.
        geekListsAdapter?.configurationChanged()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.simple_sort_menu, menu)
        // Only the simple_sort_menu_item entry is kept, and its title is set right away from the
        // current sort mode.
        for (item in menu.children) {
            if (item.itemId == R.id.simple_sort_menu_item) {
                sortMenu = item
                updateSortMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateSortMenu() {
        // The label comes from the current sortMode, followed by a down arrow.
        sortMenu?.title = "${geekListsModel.sortMode.menuLabel()} ▼"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.simple_sort_menu_item) {
            (requireActivity().findViewById<View>(R.id.simple_sort_menu_item) as? ActionMenuItemView)?.let {
                val menu = PopupMenu(requireContext(), it)
                menu.menuInflater.inflate(R.menu.recent_hot_variants_sort_menu, menu.menu)
                MenuCompat.setGroupDividerEnabled(menu.menu, true)
                val sortItemId = geekListsModel.sortMode.menuId()

                // Hidden items are marked checked first, and the second loop then checks the item
                // whose id matches the current sort.
                for (menuItem in menu.menu.children) {
                    if (!menuItem.isVisible) menuItem.isChecked = true
                }
                for (menuItem in menu.menu.children) {
                    if (menuItem.itemId == sortItemId) menuItem.isChecked = true
                }

                menu.setOnMenuItemClickListener { menuItem ->
                    GalleryModelSort.values().let { values ->
                        for (sort in values) {
                            if (sort.menuId() == menuItem.itemId) {
                                geekListsModel.sortMode = sort
                                updateSortMenu()
                                geekListsModel.reloadData()
                                break
                            }
                        }
                    }
                    true
                }
                menu.show()
            }
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation, so the list is fetched
        // again each time the fragment comes back.
        geekListsModel.reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_USER_ID = "userId"
        private const val ARG_SHOW_MY_LISTS = "showMyLists"
        private const val PREF_GEEKLIST_BOOKMARKS_SELECTED = "myGeekListsBookmarksSelected"

        fun newInstance(userId: Int? = null, showMyLists: Boolean = false): GeekListsFragment {
            return GeekListsFragment().apply {
                arguments = Bundle().apply {
                    // A null userId is left out, and onCreate then reads the missing key as 0.
                    userId?.let { putInt(ARG_USER_ID, userId) }
                    putBoolean(ARG_SHOW_MY_LISTS, showMyLists)
                }
            }
        }
    }
}
