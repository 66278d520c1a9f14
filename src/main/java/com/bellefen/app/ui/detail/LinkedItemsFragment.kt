/*
 * Shows a list of items linked to one object, with up to four filter buttons and a sort popup, all
 * backed by a LinkedItemsModel. newInstance packs the constructor values into the arguments
 * Bundle, onCreate unpacks them into the model, and onViewCreated wires the model's LiveData to
 * the RecyclerView, result text and filter buttons. Filter and sort choices are written into the
 * model's selectedFilterOptions and selectedSortKey, followed by reloadData. The model lives for
 * the whole fragment, while the binding and adapter exist only between onCreateView and
 * onDestroyView.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ItemFilter
import com.bellefen.app.data.ItemSort
import com.bellefen.app.databinding.FragmentLinkedItemsBinding
import com.bellefen.app.model.LinkedItemSubtype
import com.bellefen.app.model.LinkedItemsModel
import com.bellefen.app.ui.detail.adapters.LinkedItemsAdapter
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility

class LinkedItemsFragment : NavFragment() {
    private var _binding: FragmentLinkedItemsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because it force-unwraps
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException; the
     * adapter reads the same instance.
     */
    lateinit var linkedItemsModel: LinkedItemsModel
    private var navTitle: String? = null
    private var listAdapter: LinkedItemsAdapter? = null
    private var sortMenu: MenuItem? = null

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_SUB_TYPE = "subType"
        private const val ARG_ENABLED_FILTER_KEYS = "enabledFilterKeys"
        private const val ARG_REVERSE = "reverse"
        private const val ARG_LOAD_COUNT = "loadCount"
        private const val ARG_TITLE = "title"

        fun newInstance(
            objectId: Int,
            objectType: BggObjectType,
            subType: LinkedItemSubtype,
            enabledFilterKeys: Array<String>? = null,
            reverse: Boolean = false,
            loadCount: Int = 50,
            title: String? = null
        ): LinkedItemsFragment {
            // Enums are stored by their toString name and read back with valueOf in onCreate. The
            // title and filter keys are only put when non-null, so onCreate reads null for them
            // otherwise.
            return LinkedItemsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_OBJECT_ID, objectId)
                    putString(ARG_OBJECT_TYPE, objectType.toString())
                    putString(ARG_SUB_TYPE, subType.toString())
                    putBoolean(ARG_REVERSE, reverse)
                    putInt(ARG_LOAD_COUNT, loadCount)
                    title?.let {
                        putString(ARG_TITLE, it)
                    }
                    enabledFilterKeys?.let {
                        putStringArray(ARG_ENABLED_FILTER_KEYS, it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so the ?: fallback only applies when there is
        // no arguments bundle at all.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val objectTypeString = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()

        // An unrecognised name makes valueOf throw; runCatching turns that into null, which falls
        // back to thing.
        val objectType = runCatching {
            BggObjectType.valueOf(objectTypeString)
        }.getOrNull() ?: BggObjectType.thing
        val subTypeString = arguments?.getString(ARG_SUB_TYPE) ?: LinkedItemSubtype.boardgameExpansion.toString()
        val subType = runCatching {
            LinkedItemSubtype.valueOf(subTypeString)
        }.getOrNull() ?: LinkedItemSubtype.boardgameExpansion
        val enabledFilterKeys = arguments?.getStringArray(ARG_ENABLED_FILTER_KEYS)
        val reverse = arguments?.getBoolean(ARG_REVERSE) ?: false
        // As with objectId, 50 is used only when arguments is null; a bundle without this key
        // yields 0.
        val loadCount = arguments?.getInt(ARG_LOAD_COUNT) ?: 50

        navTitle = arguments?.getString(ARG_TITLE)

        linkedItemsModel = LinkedItemsModel(objectId, objectType, subType, enabledFilterKeys, reverse = reverse, loadCount = loadCount)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLinkedItemsBinding.inflate(inflater, container, false)
        val rootView = binding.root
        val title = navTitle ?: getString(R.string.title_linked_items)
        setTitle(title)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "linked_items"),
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All buttons start hidden, and updateFilter reveals only the ones whose filter key is
        // enabled.
        binding.filterButton1.visibility = View.GONE
        binding.filterButton2.visibility = View.GONE
        binding.filterButton3.visibility = View.GONE
        binding.filterButton4.visibility = View.GONE
        // If filters already holds a value, it is applied once and no observer is added; otherwise
        // the observer applies each list it receives.
        linkedItemsModel.filters.value?.let { updateFilters(it) } ?: linkedItemsModel.filters.observe(viewLifecycleOwner) { updateFilters(it) }

        var resultCount = linkedItemsModel.curSelectionListCount.value
        // This first pass is the only place isLoading is checked. The observer below shows just
        // the count, e.g. 0 gives "No results" and 7 gives "7 items".
        binding.resultText.text = when {
            linkedItemsModel.isLoading.value == true -> "Loading…"
            resultCount == null -> "No results"
            resultCount == 0 -> "No results"
            resultCount == 1 -> "1 item"
            else -> "$resultCount items"
        }

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        // The safe call skips update while listAdapter is still null, since the observer is
        // registered before the adapter is created.
        linkedItemsModel.items.observe(viewLifecycleOwner) { listAdapter?.update() }
        listAdapter = LinkedItemsAdapter(this, linkedItemsModel, viewLifecycleOwner)
        binding.recyclerView.adapter = listAdapter

        // The loading text shows while items is null, and the empty text shows only for a loaded
        // but empty list.
        binding.loadingText.isVisible = linkedItemsModel.items.value == null
        binding.noImagesFoundText.isVisible = linkedItemsModel.items.value?.isEmpty() == true

        // Each count change rewrites the result text and recomputes both indicators from the
        // current items value.
        linkedItemsModel.curSelectionListCount.observe(viewLifecycleOwner) {
            resultCount = it
            binding.resultText.text = when (resultCount) {
                null -> "No results"
                0 -> "No results"
                1 -> "1 item"
                else -> "$resultCount items"
            }
            binding.loadingText.isVisible = linkedItemsModel.items.value == null
            binding.noImagesFoundText.isVisible = linkedItemsModel.items.value?.isEmpty() == true
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * The filter at index n can only use button n+1, and only if its key is in enabledFilterKeys.
     * Filters beyond the fourth are ignored, and a null key set shows none. For example, filters
     * [a, b, c] with enabled {b} show only filterButton2.
     */
    private fun updateFilters(filters: List<ItemFilter>) {
        if (filters.size > 0) {
            if (linkedItemsModel.enabledFilterKeys?.contains(filters[0].key) == true)
                updateFilter(filters[0], binding.filterButton1)
        }
        if (filters.size > 1) {
            if (linkedItemsModel.enabledFilterKeys?.contains(filters[1].key) == true)
                updateFilter(filters[1], binding.filterButton2)
        }
        if (filters.size > 2) {
            if (linkedItemsModel.enabledFilterKeys?.contains(filters[2].key) == true)
                updateFilter(filters[2], binding.filterButton3)
        }
        if (filters.size > 3) {
            if (linkedItemsModel.enabledFilterKeys?.contains(filters[3].key) == true)
                updateFilter(filters[3], binding.filterButton4)
        }
    }

    /**
     * The button shows the selected option's name, or the filter title when nothing is selected.
     * The active-state flag passed to Utility is true when no option is selected.
     */
    private fun updateFilter(filter: ItemFilter, filterButton: Button) {
        filterButton.visibility = View.VISIBLE
        filterButton.text = linkedItemsModel.selectedFilterOptions[filter.key]?.name ?: filter.title
        Utility.setFilterButtonActiveState(filterButton, linkedItemsModel.selectedFilterOptions[filter.key] == null)
        filterButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), filterButton)
            // Menu item ids are the option indices 0..n-1, so the click handler can map the id
            // straight back into filter.options.
            var i = -1
            filter.options.forEach {
                i++
                val menuItem = popup.menu.add(0, i, i, it.name)
                // With no selection the comparison is against 0, so an option whose objectId is 0
                // shows as checked.
                menuItem.isChecked = it.objectId == (linkedItemsModel.selectedFilterOptions[filter.key]?.objectId ?: 0)
            }
            // Makes group 0 exclusive, so at most one option shows a check mark.
            popup.menu.setGroupCheckable(0, true, true)
            popup.setOnMenuItemClickListener {
                // An id outside the options list gives null, which is handled like the clearing
                // option.
                val selectedOption = if (filter.options.size > it.itemId) filter.options[it.itemId] else null
                // An option with object id 0 clears the filter
                if (selectedOption != null && selectedOption.objectId != 0) {
                    linkedItemsModel.selectedFilterOptions[filter.key] = selectedOption
                    filterButton.text = selectedOption.name
                } else {
                    linkedItemsModel.selectedFilterOptions.remove(filter.key)
                    filterButton.text = filter.title
                }
                // The button state is refreshed before reloadData, so it reflects the new
                // selection even while data reloads.
                Utility.setFilterButtonActiveState(filterButton, linkedItemsModel.selectedFilterOptions[filter.key] == null)
                linkedItemsModel.reloadData()
                true
            }
            popup.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Must run before inflation so sort_menu's groups are drawn with dividers.
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.sort_menu, menu)
        menu.children.forEach {
            if (it.itemId == R.id.sort) {
                sortMenu = it
                // An observer is registered each time the menu is created, and it retitles the
                // sort item whenever the sort list changes.
                linkedItemsModel.sorts.observe(viewLifecycleOwner) { updateSortMenu() }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Item ids equal each sort's index, which onOptionsItemSelected uses to index back into sorts.
     */
    private fun createSortMenu(usedMenu: Menu, sorts: List<ItemSort>) {
        var mgi = 0
        sorts.forEach {
            usedMenu.add(Menu.NONE, mgi, mgi, it.title)
            mgi++
        }
    }

    /**
     * Returns the short name of the sort whose key equals selectedSortKey, or "Sort" when sorts is
     * null or no key matches.
     */
    private fun currentSortName(): String {
        linkedItemsModel.sorts.value?.forEach { sort ->
            if (sort.key == linkedItemsModel.selectedSortKey) {
                return sort.shortName()
            }
        }
        return "Sort"
    }

    private fun updateSortMenu() {
        // Produces titles like "Sort ▼"; it does nothing when the sort item has not been found.
        sortMenu?.title = "${currentSortName()} ▼"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sort -> {
                // The popup anchors to the sort item's view in the action bar. If that view is
                // absent or not an ActionMenuItemView, no popup appears, but the click is still
                // consumed.
                val popupMenuView = requireActivity().findViewById<View>(R.id.sort) as? ActionMenuItemView

                popupMenuView?.let { actionMenuItemView ->
                    val popupMenu = PopupMenu(requireContext(), actionMenuItemView)
                    linkedItemsModel.sorts.value?.let { createSortMenu(popupMenu.menu, it) }

                    popupMenu.setOnMenuItemClickListener {
                        linkedItemsModel.sorts.value?.apply {
                            // The index check ignores ids the current sort list cannot satisfy.
                            // Otherwise the key is stored, the title updated and data reloaded, in
                            // that order.
                            if (this.size > it.itemId) {
                                linkedItemsModel.selectedSortKey = this[it.itemId].key
                                updateSortMenu()
                                linkedItemsModel.reloadData()
                            }
                        }
                        return@setOnMenuItemClickListener true
                    }
                    popupMenu.show()
                }
                return true
            }
        }
        // Any other item is passed on to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released while the binding is still set, because the binding getter
        // throws once _binding is null.
        binding.recyclerView.adapter = null
        listAdapter = null
        _binding = null
    }
}
