/*
 * Shows a filterable list of web links for one object, identified by an id and an object type
 * passed in the fragment arguments. onCreate builds a WebLinksModel from those arguments.
 * onViewCreated wires the model's language and category filters to two popup-menu buttons and
 * observes the item list and the selection count to refresh the adapter and the result, loading
 * and empty texts. Picking a filter option stores the chosen id in the model and calls reloadData,
 * and the new results reach the screen through the observed values. The view binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ItemFilter
import com.bellefen.app.databinding.FragmentWebLinksBinding
import com.bellefen.app.model.WebLinksModel
import com.bellefen.app.ui.detail.adapters.WebLinksAdapter
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility

class WebLinksFragment : NavFragment() {
    private var _binding: FragmentWebLinksBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var webLinksModel: WebLinksModel
    private var listAdapter: WebLinksAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give an object id of 0.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        // valueOf throws for an unknown name, for example "foo"; runCatching turns that into null,
        // and the next line then falls back to thing.
        val objectType = runCatching {
            BggObjectType.valueOf(arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString())
        }.getOrNull()
        val wlm = WebLinksModel(objectId,objectType?: BggObjectType.thing)
        webLinksModel = wlm
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWebLinksBinding.inflate(inflater, container, false)
        setTitle(getString(R.string.title_web_links))
        setHasOptionsMenu(true)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                AnalyticsParameterName.screenName to "weblinks_list",
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the filter already holds a value, it is applied once and no observer is registered.
        // Otherwise the observer applies the first value that arrives and any later ones.
        webLinksModel.languageFilter.value?.let { updateLanguageFilter(it) } ?: run {
            webLinksModel.languageFilter.observe(viewLifecycleOwner) { filter ->
                updateLanguageFilter(filter)
            }
        }
        webLinksModel.categoryFilter.value?.let { updateCategoryFilter(it) } ?: run {
            webLinksModel.categoryFilter.observe(viewLifecycleOwner) { filter ->
                updateCategoryFilter(filter)
            }
        }

        // Sets an initial text from the current values before any observer fires. Loading takes
        // precedence, and a null count and a zero count both read "No results".
        binding.resultText.text = when {
            webLinksModel.isLoading.value == true -> "Loading…"
            webLinksModel.curSelectionListCount.value == null -> "No results"
            webLinksModel.curSelectionListCount.value == 0 -> "No results"
            webLinksModel.curSelectionListCount.value == 1 -> "1 item"
            else -> "${webLinksModel.curSelectionListCount.value} items"
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }
        // The safe call makes an emission that arrives before the adapter is assigned a no-op.
        webLinksModel.items.observe(viewLifecycleOwner) { list ->
            listAdapter?.update()
        }

        // A new adapter is created for each view, tied to the view's lifecycle rather than the
        // fragment's.
        listAdapter = WebLinksAdapter(this, webLinksModel, viewLifecycleOwner)
        binding.recyclerView.adapter = listAdapter

        // Loading shows while items is still null. The empty message shows only for a non-null,
        // empty list.
        binding.loadingText.isVisible = (webLinksModel.items.value == null)
        binding.noItemsFoundText.isVisible = (webLinksModel.items.value?.isEmpty() == true)
        // Each count change also re-evaluates the loading and empty indicators from the items
        // value at that moment.
        webLinksModel.curSelectionListCount.observe(viewLifecycleOwner) { count ->
            binding.resultText.text = when {
                count == null -> "No results"
                count == 0 -> "No results"
                count == 1 -> "1 item"
                else -> "$count items"
            }
            binding.loadingText.isVisible = (webLinksModel.items.value == null)
            binding.noItemsFoundText.isVisible = (webLinksModel.items.value?.isEmpty() == true)
        }

    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun updateLanguageFilter(filter: ItemFilter) {
        // A selected id of 0 means no language is chosen, so the button shows its placeholder
        // label.
        binding.filterButton1.text = if (webLinksModel.selectedLanguageObjectId==0) {
            "Language"
        } else {
            webLinksModel.nameForLanguage(webLinksModel.selectedLanguageObjectId)
        }
        Utility.setFilterButtonActiveState(binding.filterButton1, webLinksModel.selectedLanguageObjectId==0)

        // Each call replaces the previous listener, so the popup always uses the latest filter
        // passed in.
        binding.filterButton1.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.filterButton1)
            // The item id is the option's index, which lets the click handler look the option back
            // up with item.itemId.
            filter.options.forEachIndexed {index, option ->
                popup.menu.add(0, index, index, option.name)
                    .isChecked = (option.objectId == webLinksModel.selectedLanguageObjectId)
            }
            // An exclusive checkable group makes the menu behave like radio buttons, with one
            // checked entry.
            popup.menu.setGroupCheckable(0, true, true);
            popup.setOnMenuItemClickListener { item ->
                val option = filter.options[item.itemId]
                // The new selection is written before reloadData so that the reload uses it; the
                // button is updated right away rather than waiting for the filter to change.
                webLinksModel.selectedLanguageObjectId = option.objectId

                binding.filterButton1.text = if (option.objectId==0) {
                    "Language"
                } else {
                    webLinksModel.nameForLanguage(option.objectId)
                }
                Utility.setFilterButtonActiveState(binding.filterButton1, option.objectId==0)

                webLinksModel.reloadData()
                // Returning true marks the click as handled.
                true
            }
            popup.show()
        }
    }

    /**
     * Mirrors updateLanguageFilter for the category selection and the second button.
     */
    private fun updateCategoryFilter(filter: ItemFilter) {
        binding.filterButton2.text = if (webLinksModel.selectedCategoryObjectId==0) {
            "Category"
        } else {
            webLinksModel.nameForCategory(webLinksModel.selectedCategoryObjectId)
        }
        Utility.setFilterButtonActiveState(binding.filterButton2, webLinksModel.selectedCategoryObjectId==0)

        binding.filterButton2.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.filterButton2)
            filter.options.forEachIndexed {index, option ->
                popup.menu.add(0, index, index, option.name)
                    .isChecked = (option.objectId == webLinksModel.selectedCategoryObjectId)
            }
            popup.menu.setGroupCheckable(0, true, true);
            popup.setOnMenuItemClickListener { item ->
                val option = filter.options[item.itemId]
                webLinksModel.selectedCategoryObjectId = option.objectId

                binding.filterButton2.text = if (option.objectId==0) {
                    "Category"
                } else {
                    webLinksModel.nameForCategory(option.objectId)
                }
                Utility.setFilterButtonActiveState(binding.filterButton2, option.objectId==0)

                webLinksModel.reloadData()
                true
            }
            popup.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy is not kept alive while the
        // fragment itself lives on.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"

        /**
         * Stores the type as its enum name, which onCreate turns back into the type with valueOf.
         */
        fun newInstance(objectId: Int, objectType: BggObjectType): WebLinksFragment {
            return WebLinksFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_OBJECT_ID, objectId)
                    putString(ARG_OBJECT_TYPE, objectType.toString())
                }
            }
        }
    }
}
