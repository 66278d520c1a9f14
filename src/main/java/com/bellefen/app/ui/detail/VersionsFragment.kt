/*
 * Shows a list of versions held by a VersionsModel in a RecyclerView, with a language filter
 * button, a sort popup in the options menu, an optional game header and an optional selection
 * mode. The companion factories pack the ids and flags into the arguments bundle, and onCreate
 * reads them back to build the model. onViewCreated then wires the views and LiveData observers.
 * Picking a filter or sort writes the choice into the model and calls reloadData, so the observers
 * refresh the list and counts. The selection callback is passed only through the constructor,
 * never through the bundle.
 */
package com.bellefen.app.ui.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGameVersion
import com.bellefen.app.data.DimensionInfo
import com.bellefen.app.data.ItemFilter
import com.bellefen.app.data.ItemSort
import com.bellefen.app.databinding.FragmentVersionsBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.VersionsModel
import com.bellefen.app.ui.detail.adapters.VersionsAdapter
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

/**
 * The no-argument constructor leaves versionSelected null, so a fragment built that way can never
 * report a selection.
 */
class VersionsFragment : NavFragment {
    private var _binding: FragmentVersionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private var listAdapter: VersionsAdapter? = null
    private var boardGameModel: BoardGameModel? = null
    /**
     * Set only by the second constructor and kept in memory, not in the arguments, so it is null
     * whenever the fragment is built without it.
     */
    private var versionSelected: ((BoardGameVersion) -> Unit)? = null
    /**
     * Captured in onCreateOptionsMenu so that updateSortMenu can retitle the sort action later.
     */
    private var sortMenu: MenuItem? = null

    /**
     * Comes from ARG_SELECT_VERSION, which the object-id factory sets true exactly when it
     * receives a callback.
     */
    private var selectVersion = false
    private var showGameHeader = false

    lateinit var versionsModel: VersionsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key yields 0, and versionId 0 means "not given" when the model constructor is
        // chosen below.
        val versionId = arguments?.getInt(ARG_VERSION_ID) ?: 0
        val gameId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val gameType = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        // Bundle.getInt returns 0 for a missing key, and 0 is turned into null below, so "no
        // focus" arrives as null.
        val focusVersionId = arguments?.getInt(ARG_FOCUS_VERSION_ID)

        // An unknown type string falls back to thing instead of failing the screen.
        val objectType = try {
            BggObjectType.valueOf(gameType)
        } catch (e: Throwable) {
            BggObjectType.thing
        }

        showGameHeader = arguments?.getBoolean(ARG_SHOW_GAME_HEADER) ?: false
        selectVersion = arguments?.getBoolean(ARG_SELECT_VERSION) ?: false

        // Example: newInstance(5) stores versionId 5, so the version-id constructor is used;
        // newInstance(12, type) stores no versionId, so getInt gives 0 and the object-id
        // constructor gets 12.
        versionsModel = when {
            versionId != 0 -> VersionsModel(versionId, focusVersionId?.takeIf { it != 0 })
            else -> VersionsModel(gameId, objectType, focusVersionId?.takeIf { it != 0 })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVersionsBinding.inflate(inflater, container, false)
        val root = binding.root

        // Selection mode without a callback has nothing to report to, so leave the screen
        if (selectVersion && versionSelected == null) {
            requireActivity().onBackPressed()
            // The inflated root is still returned, so onViewCreated still runs against a live
            // binding while the screen is being popped.
            return root
        } else {
            setTitle(getString(R.string.title_versions))
            // Requests onCreateOptionsMenu, which is where the sort item is found and tracked.
            setHasOptionsMenu(true)
            AnalyticsManager.shared.logEvent(
                AnalyticsEventName.screenView, mapOf(
                    AnalyticsParameterName.screenName to "versions_list"
                )
            )

            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectNoneButton.setOnClickListener {
            // "Select none" reports a placeholder version whose objectId is 0, then leaves the
            // screen.
            versionSelected?.invoke(
                BoardGameVersion(
                    objectId = 0,
                    objectType = "",
                    href = "",
                    name = "version",
                    imageUrl = "",
                    linkedName = "",
                    versionName = "",
                    postDate = "",
                    yearPublished = 0,
                    itemState = "",
                    linkId = 0,
                    linkType = "",
                    productCode = "",
                    dimensionInfo = DimensionInfo(),
                )
            )
            requireActivity().onBackPressed()
        }

        // Stays hidden until updateFilter has a filter to show.
        binding.filterButton1.isVisible = false
        binding.selectVersion = selectVersion

        // If a filter is already loaded it is applied once with no observer; otherwise the
        // observer shows the button when the filter first arrives.
        versionsModel.filter.value?.let {
            updateFilter(it, binding.filterButton1)
        } ?: versionsModel.filter.observe(viewLifecycleOwner) {
            updateFilter(it, binding.filterButton1)
        }

        // The header needs both the flag and a non-zero objectId from the model.
        if (showGameHeader) {
            if (versionsModel.objectId != 0) {
                createBoardGameModel()
            }
        }

        // Initial text from the current values before any observer fires; loading takes priority,
        // so a count of 3 shows "3 items" only once loading is false.
        var numResults = versionsModel.curSelectionListCount.value
        binding.resultText.text = when {
            versionsModel.isLoading.value == true -> "Loading…"
            numResults == null -> "No results"
            numResults == 0 -> "No results"
            numResults == 1 -> "1 item"
            else -> "$numResults items"
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Each items emission refreshes the adapter and, for a non-zero objectId, builds a fresh
        // BoardGameModel.
        versionsModel.items.observe(viewLifecycleOwner) { items ->
            listAdapter?.update()
            if (versionsModel.objectId != 0) {
                createBoardGameModel()
            }
        }

        listAdapter = VersionsAdapter(this, versionsModel, selectVersion, versionSelected, viewLifecycleOwner)

        binding.recyclerView.adapter = listAdapter

        // The loading text shows while items is null. The empty text shows only for a non-null
        // empty list. Both are hidden once the list has entries.
        binding.loadingText.isVisible = versionsModel.items.value == null
        binding.noVersionsFoundText.isVisible = versionsModel.items.value?.isEmpty() == true

        // Recomputes the count text on every change; unlike the initial text it never shows the
        // loading wording.
        versionsModel.curSelectionListCount.observe(viewLifecycleOwner) { numResults = it
            binding.resultText.text = when {
                numResults == null -> "No results"
                numResults == 0 -> "No results"
                numResults == 1 -> "1 item"
                else -> "$numResults items"
            }

            binding.loadingText.isVisible = versionsModel.items.value == null
            binding.noVersionsFoundText.isVisible = versionsModel.items.value?.isEmpty() == true
        }
    }

    /**
     * Builds a model for objectId and fills the header from its game. The header shows the
     * placeholder until a bitmap exists and asks for the small image whenever an image emission is
     * not yet loaded. Tapping the header pushes BoardGameFragment with this same model.
     */
    private fun createBoardGameModel() {
        val model = BoardGameModel(versionsModel.objectId, "")
        model.boardGame.observe(viewLifecycleOwner) { game ->
            binding.gameName = game.name
            update(binding.gameImageView, model.gameImage.value?.image)
            if (model.gameImage.value?.dataLoaded == false) {
                model.loadImage(large = false)
            }
            model.gameImage.observeUntilLoaded(viewLifecycleOwner) {
                if (it.dataLoaded) {
                    update(binding.gameImageView, it.image)
                } else {
                    model.loadImage(large = false)
                }
            }
        }
        binding.gameInfoView.setOnClickListener {
            pushFragment(BoardGameFragment.newInstance(model))
        }
        boardGameModel = model
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * A null bitmap falls back to the placeholder drawable, so a missing image still clears
     * whatever was shown before.
     */
    private fun update(imageView: ImageView, objectImage: Bitmap?) {
        if (objectImage != null) {
            imageView.setImageBitmap(objectImage)
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_placeholder))
        }
    }

    /**
     * The label shows the filter title while selectedLanguageObjectId is 0, otherwise the language
     * name. Each popup item uses its option index as both id and order, in one single-choice
     * group, with the option matching the current selection checked.
     */
    private fun updateFilter(filter: ItemFilter, filterButton: Button) {
        filterButton.isVisible = true
        filterButton.text = if (versionsModel.selectedLanguageObjectId == 0)
            filter.title
        else
            versionsModel.nameForLanguage(versionsModel.selectedLanguageObjectId)
        Utility.setFilterButtonActiveState(filterButton, versionsModel.selectedLanguageObjectId == 0)
        filterButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), filterButton)
            filter.options.forEachIndexed { index, option ->
                popup.menu.add(0, index, index, option.name).apply {
                    isChecked = option.objectId == versionsModel.selectedLanguageObjectId
                }
            }
            popup.menu.setGroupCheckable(0, true, true)
            popup.setOnMenuItemClickListener { item ->
                val option = if (filter.options.size > item.itemId) filter.options[item.itemId] else null
                option?.let {
                    versionsModel.selectedLanguageObjectId = it.objectId
                    filterButton.text = if (it.objectId == 0)
                        filter.title
                    else
                        versionsModel.nameForLanguage(it.objectId)
                    Utility.setFilterButtonActiveState(filterButton, it.objectId == 0)
                    // Runs after the selection and label change so the list is fetched again under
                    // the new language.
                    versionsModel.reloadData()
                }
                true
            }
            popup.show()
        }
    }

    /**
     * Inflates the sort menu and, for the sort item, observes sorts so its title updates once the
     * sort list loads.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.sort_menu, menu)
        (menu.children).forEach { item ->
            when (item.itemId) {
                R.id.sort -> {
                    sortMenu = item
                    versionsModel.sorts.observe(viewLifecycleOwner) {
                        updateSortMenu()
                    }
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each item id is the index into sorts, which onOptionsItemSelected maps back to a sort key.
     */
    private fun createSortMenu(menu: Menu, sorts: List<ItemSort>) = sorts.forEachIndexed { index, sort ->
        menu.add(0, index, index, sort.title)
    }

    /**
     * Returns the short name of the sort whose key equals selectedSortKey, or "Sort" when sorts
     * are null or none match.
     */
    private fun currentSortName(): String {
        val sorts = versionsModel.sorts.value
        sorts?.forEach { sort ->
            if (sort.key == versionsModel.selectedSortKey) return sort.shortName()
        }
        return "Sort"
    }

    private fun updateSortMenu() {
        sortMenu?.title = "${currentSortName()} ▼"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sort -> {
                // Anchors the popup to the sort action's view in the activity. If that view is
                // missing or not an ActionMenuItemView, no popup appears but the click still
                // counts as handled.
                requireActivity().findViewById<View>(R.id.sort)?.let { v ->
                    val view = v as? ActionMenuItemView ?: return@let
                    PopupMenu(requireContext(), view).apply {
                        versionsModel.sorts.value?.let { createSortMenu(menu, it) }
                        setOnMenuItemClickListener { m ->
                            versionsModel.sorts.value?.let { sorts ->
                                if (sorts.size > m.itemId) {
                                    // The key is stored before reloadData so the reload uses the
                                    // new order, and the title is updated to match.
                                    versionsModel.selectedSortKey = sorts[m.itemId].key
                                    updateSortMenu()
                                    versionsModel.reloadData()
                                }
                            }
                            true
                        }
                        show()
                    }
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is gone; observers registered on viewLifecycleOwner stop with the
        // view, so they never reach the cleared binding.
        _binding = null
    }

    constructor() : super()

    constructor(versionSelected: ((BoardGameVersion) -> Unit)?) : super() {
        this.versionSelected = versionSelected
    }

    companion object {
        private const val ARG_VERSION_ID = "versionId"
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_FOCUS_VERSION_ID = "focusVersionId"
        private const val ARG_SHOW_GAME_HEADER = "showGameHeader"
        private const val ARG_SELECT_VERSION = "selectVersion"

        /**
         * Builds a version-id list with no callback and no selection flag; a null focusVersionId
         * is stored as 0, which onCreate treats as no focus.
         */
        fun newInstance(versionId: Int, focusVersionId: Int? = 0, showGameHeader: Boolean = false) = VersionsFragment().apply {
            arguments = bundleOf(
                ARG_VERSION_ID to versionId,
                ARG_FOCUS_VERSION_ID to (focusVersionId ?: 0),
                ARG_SHOW_GAME_HEADER to showGameHeader
            )
        }

        /**
         * Builds an object-id list; ARG_SELECT_VERSION is true only when a callback is supplied,
         * which ties the flag to the constructor field.
         */
        fun newInstance(objectId: Int, objectType: BggObjectType, focusVersionId: Int? = 0, showGameHeader: Boolean = false, selectVersionCallback: ((BoardGameVersion) -> Unit)? = null) =
            VersionsFragment(selectVersionCallback).apply {
                arguments = bundleOf(
                    ARG_OBJECT_ID to objectId,
                    ARG_OBJECT_TYPE to objectType.toString(),
                    ARG_FOCUS_VERSION_ID to (focusVersionId ?: 0),
                    ARG_SHOW_GAME_HEADER to showGameHeader,
                    ARG_SELECT_VERSION to (selectVersionCallback != null)
                )
            }
    }
}
