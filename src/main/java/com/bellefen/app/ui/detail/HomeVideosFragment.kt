/*
 * Shows a two-column grid of videos from a HomeVideosModel, with a category button, a language
 * button and a sort item in the toolbar. The model comes from newInstance(model) or, when none was
 * given, is built in onCreate sorted by hot7days and loading at once. Each filter button stays
 * hidden until its filter LiveData has a value. After that, a popup choice writes the selection
 * into the model and calls reloadData. The loading, no-results and clear-filters views are derived
 * again from the model's videos whenever curSelectionVideoCount emits, and the binding exists only
 * between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ItemFilter
import com.bellefen.app.databinding.FragmentHomeVideosBinding
import com.bellefen.app.model.GalleryModelSort
import com.bellefen.app.model.HomeVideosModel
import com.bellefen.app.ui.detail.adapters.HomeVideoAdapter
import com.bellefen.app.util.Utility

class HomeVideosFragment : NavFragment() {
    private var _binding: FragmentHomeVideosBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    /**
     * Toolbar item whose title shows the current sort; it stays null until onCreateOptionsMenu
     * runs, and until then updateSortMenu does nothing.
     */
    private var sortMenu: MenuItem? = null
    private var homeVideoAdapter: HomeVideoAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private lateinit var homeVideosModel: HomeVideosModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a model already set by newInstance(model) and builds the default one only when
        // none was given.
        if (!::homeVideosModel.isInitialized) {
            homeVideosModel = HomeVideosModel(
                sortMode = GalleryModelSort.hot7days,
                loadDataImmediately = true
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeVideosBinding.inflate(inflater, container, false)
        val layout = binding.root

        val title = getString(R.string.title_videos)
        setTitle(title)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "home_videos_list")
        )

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons start hidden; updateCategoryFilter and updateLanguageFilter make them
        // visible once their filter data exists.
        binding.filterButton1.visibility = View.GONE
        binding.filterButton2.visibility = View.GONE

        // A filter that is already loaded is applied at once; otherwise an observer applies it on
        // each emission, resetting the label and replacing the click listener every time.
        if (homeVideosModel.categoryFilter.value != null) {
            updateCategoryFilter(homeVideosModel.categoryFilter.value!!, binding.filterButton1)
        } else {
            homeVideosModel.categoryFilter.observe(viewLifecycleOwner) { filter ->
                updateCategoryFilter(filter, binding.filterButton1)
            }
        }

        if (homeVideosModel.languageFilter.value != null) {
            updateLanguageFilter(homeVideosModel.languageFilter.value!!, binding.filterButton2)
        } else {
            homeVideosModel.languageFilter.observe(viewLifecycleOwner) { filter ->
                updateLanguageFilter(filter, binding.filterButton2)
            }
        }

        gridLayoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        homeVideoAdapter = HomeVideoAdapter(this, homeVideosModel, viewLifecycleOwner)
        binding.recyclerView.adapter = homeVideoAdapter

        // A null list means still loading, and an empty list means no results. For example, videos
        // = [] gives loading GONE, no-videos VISIBLE and clear-filters VISIBLE.
        binding.loadingText.visibility =
            if (homeVideosModel.videos.value == null) View.VISIBLE else View.GONE
        binding.noVideosFoundText.visibility =
            if (homeVideosModel.videos.value?.isEmpty() == true) View.VISIBLE else View.GONE
        binding.clearFiltersButton.visibility =
            if (homeVideosModel.videos.value?.isEmpty() == true) View.VISIBLE else View.GONE

        // Resets both selections to the values the update methods treat as unfiltered ("all" and
        // "0"), relabels both buttons with their filter titles, then reloads once.
        binding.clearFiltersButton.setOnClickListener {
            homeVideosModel.selectedCategoryType = "all"
            binding.filterButton1.text = homeVideosModel.categoryFilter.value?.title
            Utility.setFilterButtonActiveState(binding.filterButton1, true)
            homeVideosModel.selectedLanguageId = "0"
            binding.filterButton2.text = homeVideosModel.languageFilter.value?.title
            Utility.setFilterButtonActiveState(binding.filterButton2, true)

            homeVideosModel.reloadData()
        }

        // The emitted count is ignored; the emission only triggers the same visibility rules as
        // above, read from videos.
        homeVideosModel.curSelectionVideoCount.observe(viewLifecycleOwner) { _ ->
            binding.loadingText.visibility =
                if (homeVideosModel.videos.value == null) View.VISIBLE else View.GONE
            binding.noVideosFoundText.visibility =
                if (homeVideosModel.videos.value?.isEmpty() == true) View.VISIBLE else View.GONE
            binding.clearFiltersButton.visibility =
                if (homeVideosModel.videos.value?.isEmpty() == true) View.VISIBLE else View.GONE
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * The label is the filter title while selectedLanguageId is "0" and the language name
     * otherwise; the active-state flag is true exactly when no language is selected.
     */
    private fun updateLanguageFilter(filter: ItemFilter, filterButton: Button) {
        filterButton.visibility = View.VISIBLE
        val buttonLabel =
            if (homeVideosModel.selectedLanguageId == "0") filter.title else
                homeVideosModel.nameForLanguage(homeVideosModel.selectedLanguageId)
        filterButton.text = buttonLabel
        Utility.setFilterButtonActiveState(filterButton, homeVideosModel.selectedLanguageId == "0")
        filterButton.setOnClickListener {
            val popupMenu = PopupMenu(requireContext(), filterButton)
            // Starting at -1 gives the first option id 0, so each menu item id equals its position
            // in filter.options, which the click listener uses to look the option up.
            var itemIndex = -1
            filter.options.forEach { option ->
                itemIndex += 1
                val item = popupMenu.menu.add(0, itemIndex, itemIndex, option.name)
                item.isChecked = (option.key == homeVideosModel.selectedLanguageId)
            }
            // Exclusive checking makes the group act as radio buttons, so only the option whose
            // key matches the current selection shows as checked.
            popupMenu.menu.setGroupCheckable(0, true, true)

            popupMenu.setOnMenuItemClickListener { menuItem ->
                val selectedOption =
                    if (filter.options.size > menuItem.itemId) filter.options[menuItem.itemId] else null
                if (selectedOption != null) {
                    // An option with a null key counts as "0", the no-language-filter value.
                    homeVideosModel.selectedLanguageId = selectedOption.key ?: "0"
                    val newLabel =
                        if (homeVideosModel.selectedLanguageId == "0") filter.title else homeVideosModel.nameForLanguage(
                            selectedOption.key ?: "0"
                        )
                    filterButton.text = newLabel
                    Utility.setFilterButtonActiveState(filterButton, homeVideosModel.selectedLanguageId == "0")

                    homeVideosModel.reloadData()
                }

                // The click is consumed even when no option matched.
                true
            }

            popupMenu.show()
        }
    }

    /**
     * Same flow as updateLanguageFilter, with "all" as the unfiltered category value and
     * nameForCategory for labels.
     */
    private fun updateCategoryFilter(filter: ItemFilter, filterButton: Button) {
        filterButton.visibility = View.VISIBLE
        val buttonLabel =
            if (homeVideosModel.selectedCategoryType == "all") filter.title else
                homeVideosModel.nameForCategory(homeVideosModel.selectedCategoryType)
        filterButton.text = buttonLabel
        Utility.setFilterButtonActiveState(
            filterButton, homeVideosModel.selectedCategoryType == "all"
        )
        filterButton.setOnClickListener {
            val popupMenu = PopupMenu(requireContext(), filterButton)
            var itemIndex = -1
            filter.options.forEach { option ->
                itemIndex += 1
                val item = popupMenu.menu.add(0, itemIndex, itemIndex, option.name)
                item.isChecked = (option.key == homeVideosModel.selectedCategoryType)
            }
            popupMenu.menu.setGroupCheckable(0, true, true)

            popupMenu.setOnMenuItemClickListener { menuItem ->
                val selectedOption =
                    if (filter.options.size > menuItem.itemId) filter.options[menuItem.itemId] else null
                if (selectedOption != null) {
                    // An option with a null key counts as "all", the no-category-filter value.
                    homeVideosModel.selectedCategoryType = selectedOption.key ?: "all"
                    val newLabel =
                        if (homeVideosModel.selectedCategoryType == "all") filter.title else homeVideosModel.nameForCategory(
                            selectedOption.key
                                ?: "all"
                        )
                    filterButton.text = newLabel
                    Utility.setFilterButtonActiveState(filterButton, homeVideosModel.selectedCategoryType == "all")

                    homeVideosModel.reloadData()
                }

                true
            }

            popupMenu.show()
        }
    }

    /**
     * Finds the sort item after inflating, keeps it in sortMenu and sets its title from the
     * model's current sort.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.simple_sort_menu, menu)
        for (item in menu.children) {
            if (item.itemId == R.id.simple_sort_menu_item) {
                sortMenu = item
                updateSortMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateSortMenu() {
        sortMenu?.let {
            // The title is the sort's menu label followed by " ▼".
            it.title = "${homeVideosModel.sortMode.menuLabel()} ▼"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.simple_sort_menu_item -> {
                // The popup is anchored to the toolbar view of the sort item. When that view is
                // not an ActionMenuItemView, no popup is shown, yet the branch still returns true.
                val menuItemView = requireActivity().findViewById<View?>(R.id.simple_sort_menu_item)
                if (menuItemView is ActionMenuItemView) {
                    val popupMenu = PopupMenu(requireContext(), menuItemView)
                    val inflater = popupMenu.menuInflater
                    inflater.inflate(R.menu.recent_hot_variants_sort_menu, popupMenu.menu)
                    MenuCompat.setGroupDividerEnabled(popupMenu.menu, true)

                    val sortId = homeVideosModel.sortMode.menuId()
                    // The first loop marks every hidden item as checked; the second marks the item
                    // whose id equals the current sort's menuId.
                    for (pmi in popupMenu.menu.children) {
                        if (!pmi.isVisible) {
                            pmi.isChecked = true
                        }
                    }
                    for (pmi in popupMenu.menu.children) {
                        if (pmi.itemId == sortId) {
                            pmi.isChecked = true
                        }
                    }

                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        for (v in GalleryModelSort.values()) {
                            if (v.menuId() == menuItem.itemId) {
                                homeVideosModel.sortMode = v
                                updateSortMenu()

                                homeVideosModel.reloadData()
                                break
                            }
                        }

                        return@setOnMenuItemClickListener true
                    }
                    popupMenu.show()

                }
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view; observers
        // end with viewLifecycleOwner.
        _binding = null
    }

    companion object {

        /**
         * Leaves the model unset, so onCreate builds the default hot7days model.
         */
        fun newInstance(): HomeVideosFragment {
            return HomeVideosFragment()
        }

        /**
         * Assigns the given model before onCreate, so onCreate keeps it and the fragment uses its
         * sort, filters and videos.
         */
        fun newInstance(homeVideosModel: HomeVideosModel): HomeVideosFragment {
            val fragment = HomeVideosFragment()
            fragment.homeVideosModel = homeVideosModel

            return fragment
        }
    }
}
