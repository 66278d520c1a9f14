/*
 * Shows a filterable, sortable grid of videos for one object and keeps the on-screen controls in
 * step with a VideoGalleryModel. The launch arguments seed the model once in onCreate. After that,
 * the category, language, clear and sort controls write the new selection into the model and call
 * reloadData. The model's LiveData drives the display: the video list feeds the adapter, and the
 * selection count drives the result, loading and empty labels. The grid shows two columns in
 * portrait and four in landscape, and the column count is recomputed when the configuration
 * changes.
 */
package com.bellefen.app.ui.detail

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.MenuCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentVideoGalleryBinding
import com.bellefen.app.model.GalleryModelSort
import com.bellefen.app.model.VideoGalleryModel
import com.bellefen.app.ui.detail.adapters.VideoGalleryAdapter
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility

class VideoGalleryFragment : NavFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentVideoGalleryBinding? = null
    private val binding: FragmentVideoGalleryBinding get() = _binding!!

    /**
     * Stays null until onCreateOptionsMenu runs, so updateSortMenu does nothing before then.
     */
    private var sortMenu: MenuItem? = null
    private lateinit var videoGalleryModel: VideoGalleryModel
    private var videoGalleryAdapter: VideoGalleryAdapter? = null
    /**
     * Kept in a field so onConfigurationChanged can change the span count without building a new
     * layout manager.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each missing or unparsable argument falls back to a default: id 0, type thing, category
        // "all", language 0, sort hot.
        val objectIdArg = arguments?.getInt(ARG_OBJECT_ID, 0) ?: 0
        val typeName = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        val objectType = runCatching { BggObjectType.valueOf(typeName) }.getOrNull() ?: BggObjectType.thing
        val selectedCategoryType = arguments?.getString(ARG_SELECTED_CATEGORY_TYPE) ?: "all"
        val selectedLanguageId = arguments?.getInt(ARG_SELECTED_LANGUAGE_ID) ?: 0
        val sortModeName = arguments?.getString(ARG_SORT_MODE) ?: GalleryModelSort.hot.toString()
        val sort = runCatching { GalleryModelSort.valueOf(sortModeName) }.getOrNull()
            ?: GalleryModelSort.hot

        // The model is built only if this instance has none yet, so later filter changes are not
        // replaced by the launch arguments.
        if (!::videoGalleryModel.isInitialized) {
            videoGalleryModel = VideoGalleryModel(objectIdArg, objectType, selectedCategoryType, selectedLanguageId, sort)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoGalleryBinding.inflate(inflater, container, false)
        val root = binding.root
        title = getString(R.string.title_videos)
        setHasOptionsMenu(true)
        // The item id is read again from the arguments, and the model's object type name goes in
        // as the item name.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(
                AnalyticsParameterName.screenName to "video_gallery",
                AnalyticsParameterName.itemID to (arguments?.getInt(ARG_OBJECT_ID, 0) ?: 0),
                AnalyticsParameterName.itemName to videoGalleryModel.objectType.name,
            )
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list size is used only when there is no selection count, and never for region
        // objects. For example, a null count and 3 videos give "3 items" for a thing but "No
        // results" for a region.
        val resultText = videoGalleryModel.curSelectionVideoCount.value
            ?: if (videoGalleryModel.objectType == BggObjectType.region) null else videoGalleryModel.videos.value?.size

        binding.resultText.text = when {
            videoGalleryModel.isLoading.value == true -> "Loading…"
            resultText == null -> "No results"
            resultText == 0 -> "No results"
            resultText == 1 -> "1 item"
            else -> "$resultText items"
        }

        binding.categoryButton.text =
            if (videoGalleryModel.selectedCategoryType == "all") "Category" else videoGalleryModel.nameForCategory(videoGalleryModel.selectedCategoryType)
        binding.languageButton.text =
            if (videoGalleryModel.selectedLanguageId == 0) "Language" else videoGalleryModel.nameForLanguage(videoGalleryModel.selectedLanguageId)

        // The second argument is true when the filter is at its default ("all" or 0).
        Utility.setFilterButtonActiveState(binding.categoryButton, videoGalleryModel.selectedCategoryType == "all")
        Utility.setFilterButtonActiveState(binding.languageButton, videoGalleryModel.selectedLanguageId == 0)

        binding.categoryButton.setOnClickListener {
            val popupMenu = PopupMenu(requireContext(), binding.categoryButton)
            // Each menu item id is the category's position in the list, and the click listener
            // uses that position to look the category back up.
            videoGalleryModel.categories.value.orEmpty().forEachIndexed { index, category ->
                popupMenu.menu.add(Menu.NONE, index, index, category.name).apply {
                    isChecked = category.type == videoGalleryModel.selectedCategoryType
                }
            }
            // Exclusive checkable mode makes the group behave like radio buttons, so only the
            // current category shows a check.
            popupMenu.menu.setGroupCheckable(Menu.NONE, true, true)
            popupMenu.setOnMenuItemClickListener { menuItem ->
                videoGalleryModel.selectedCategoryType = videoGalleryModel.categories.value?.get(menuItem.itemId)?.type ?: "all"
                binding.categoryButton.text =
                    if (videoGalleryModel.selectedCategoryType == "all") "Category" else videoGalleryModel.nameForCategory(videoGalleryModel.selectedCategoryType)
                Utility.setFilterButtonActiveState(binding.categoryButton, videoGalleryModel.selectedCategoryType == "all")
                videoGalleryModel.reloadData()
                true
            }
            popupMenu.show()
        }

        binding.languageButton.setOnClickListener {
            val popupMenu = PopupMenu(requireContext(), binding.languageButton)
            // Same position-as-id scheme as the category menu, keyed by languageId; 0 means no
            // language filter.
            videoGalleryModel.languages.value.orEmpty().forEachIndexed { index, language ->
                popupMenu.menu.add(Menu.NONE, index, index, language.name).apply {
                    isChecked = language.languageId == videoGalleryModel.selectedLanguageId
                }
            }
            popupMenu.menu.setGroupCheckable(Menu.NONE, true, true)
            popupMenu.setOnMenuItemClickListener { menuItem ->
                videoGalleryModel.selectedLanguageId = videoGalleryModel.languages.value?.get(menuItem.itemId)?.languageId ?: 0
                binding.languageButton.text =
                    if (videoGalleryModel.selectedLanguageId == 0) "Language" else videoGalleryModel.nameForLanguage(videoGalleryModel.selectedLanguageId)
                Utility.setFilterButtonActiveState(binding.languageButton, videoGalleryModel.selectedLanguageId == 0)
                videoGalleryModel.reloadData()
                true
            }
            popupMenu.show()
        }

        // Orientation comes from the display size, not from the configuration. A 1080×2340 screen
        // counts as portrait and gets 2 columns; the same screen rotated gets 4.
        val orientation = if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels) {
            ORIENTATION_LANDSCAPE
        } else {
            ORIENTATION_PORTRAIT
        }
        val numColumns = if (orientation == ORIENTATION_LANDSCAPE) 4 else 2
        // The wide-screen flag is true only for the 4-column landscape layout.
        binding.setWideScreen(numColumns > 3)

        gridLayoutManager = GridLayoutManager(activity, numColumns)
        binding.recyclerView.layoutManager = gridLayoutManager
        videoGalleryAdapter = VideoGalleryAdapter(this, videoGalleryModel, viewLifecycleOwner)
        binding.recyclerView.adapter = videoGalleryAdapter

        binding.loadingText.isVisible = videoGalleryModel.videos.value == null
        binding.noVideosFoundText.isVisible = videoGalleryModel.videos.value?.isEmpty() ?: false
        // Clearing filters is offered only when an active filter left the result empty
        binding.clearFiltersButton.isVisible =
            videoGalleryModel.videos.value?.isEmpty() == true &&
                (videoGalleryModel.selectedCategoryType != "all" || videoGalleryModel.selectedLanguageId != 0)
        // Resets both filters to their defaults and the sort to recent, updates the buttons and
        // sort title to match, then reloads once.
        binding.clearFiltersButton.setOnClickListener {
            videoGalleryModel.selectedCategoryType = "all"
            binding.categoryButton.text = "Category"
            Utility.setFilterButtonActiveState(binding.categoryButton, true)

            videoGalleryModel.selectedLanguageId = 0
            binding.languageButton.text = "Language"
            Utility.setFilterButtonActiveState(binding.languageButton, true)

            videoGalleryModel.sortMode = GalleryModelSort.recent
            updateSortMenu()

            videoGalleryModel.reloadData()
        }

        // Recomputes every label whenever the count changes. Unlike the first render, there is no
        // loading text here, and the list size fallback applies to every object type.
        videoGalleryModel.curSelectionVideoCount.observe(viewLifecycleOwner) { data: Int? ->
            val gameDataCount = data ?: videoGalleryModel.videos.value?.size
            binding.resultText.text = when {
                gameDataCount == null -> "No results"
                gameDataCount == 0 -> "No results"
                gameDataCount == 1 -> "1 item"
                else -> "$gameDataCount items"
            }
            binding.loadingText.isVisible = videoGalleryModel.videos.value == null
            binding.noVideosFoundText.isVisible = videoGalleryModel.videos.value?.isEmpty() ?: false
            binding.clearFiltersButton.isVisible =
                videoGalleryModel.videos.value?.isEmpty() == true &&
                    (videoGalleryModel.selectedCategoryType != "all" || videoGalleryModel.selectedLanguageId != 0)
        }
        // Only the adapter is refreshed here; the loading, empty and clear-filter views are
        // recomputed in the count observer above.
        videoGalleryModel.videos.observe(viewLifecycleOwner) { data ->
            videoGalleryAdapter?.update(data)
        }
    }

    /**
     * The span count is updated in place. notifyDataSetChanged then rebinds every item so it lays
     * out in the new column count.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val orientation = if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels) {
            ORIENTATION_LANDSCAPE
        } else {
            ORIENTATION_PORTRAIT
        }
        val numColumns = if (orientation == ORIENTATION_LANDSCAPE) 4 else 2
        binding.setWideScreen(numColumns > 3)
        gridLayoutManager?.spanCount = numColumns
        videoGalleryAdapter?.notifyDataSetChanged()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Smooth-scrolls the grid back to its first item.
     */
    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.simple_sort_menu, menu)
        // Keeps a reference to the sort item so its title can follow the model's sort mode later.
        menu.children.forEach { item ->
            if (item.itemId == R.id.simple_sort_menu_item) {
                sortMenu = item
                updateSortMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateSortMenu() {
        // The title is the current mode's menu label followed by a down arrow, so it always shows
        // the active sort.
        sortMenu?.title = "${videoGalleryModel.sortMode.menuLabel()} ▼"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.simple_sort_menu_item) {
            // The popup is anchored to the toolbar view for the sort item. If that view is not an
            // ActionMenuItemView, no popup is shown, but the click is still consumed.
            val anchor = requireActivity().findViewById<View>(R.id.simple_sort_menu_item)
            if (anchor is ActionMenuItemView) {
                val popupMenu = PopupMenu(requireContext(), anchor)

                popupMenu.menuInflater.inflate(R.menu.hot_recent_sort_menu, popupMenu.menu)
                // The menu id of the current sort mode, used below to check the matching entry.
                val itemId = videoGalleryModel.sortMode.menuId()

                popupMenu.menu.children.forEach {
                    if (!it.isVisible) {
                        it.isChecked = true
                    }
                }
                popupMenu.menu.children.forEach {
                    if (it.itemId == itemId) {
                        it.isChecked = true
                    }
                }

                popupMenu.setOnMenuItemClickListener { menuItem ->
                    GalleryModelSort.values().find { it.menuId() == menuItem.itemId }?.let {
                        videoGalleryModel.sortMode = it
                        updateSortMenu()
                        videoGalleryModel.reloadData()
                    }
                    true
                }

                popupMenu.show()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept alive; the observers stop with
     * viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_SELECTED_CATEGORY_TYPE = "selectedCategoryType"
        private const val ARG_SELECTED_LANGUAGE_ID = "selectedLanguageId"
        private const val ARG_SORT_MODE = "sortMode"

        /**
         * Enums are stored as strings and parsed back with valueOf in onCreate. A name that does
         * not parse falls back to thing or hot.
         */
        fun newInstance(
            objectId: Int,
            objectType: BggObjectType,
            selectedCategoryType: String = "all",
            selectedLanguageId: Int = 0,
            sortMode: GalleryModelSort = GalleryModelSort.hot
        ): VideoGalleryFragment {
            return VideoGalleryFragment().apply {
                arguments = bundleOf(
                    ARG_OBJECT_ID to objectId,
                    ARG_OBJECT_TYPE to objectType.toString(),
                    ARG_SELECTED_CATEGORY_TYPE to selectedCategoryType,
                    ARG_SELECTED_LANGUAGE_ID to selectedLanguageId,
                    ARG_SORT_MODE to sortMode.toString(),
                )
            }
        }
    }
}
