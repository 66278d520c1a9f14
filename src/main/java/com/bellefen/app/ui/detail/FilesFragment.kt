/*
 * Shows the file list for one object, with a language filter and a sort mode that both write into
 * a shared FilesModel and then ask it to reload. onCreate builds the model from the fragment
 * arguments. onViewCreated fills the header count, wires the language popup and the adapter, and
 * observes curSelectionFileCount to refresh the labels and the adapter. The options menu holds a
 * sort item whose title mirrors the model's sortMode. The binding is only valid between
 * onCreateView and onDestroyView.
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
import androidx.core.os.bundleOf
import androidx.core.view.MenuCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentFilesBinding
import com.bellefen.app.model.FilesModel
import com.bellefen.app.model.FilesModelSort
import com.bellefen.app.ui.detail.adapters.FilesAdapter
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility

class FilesFragment : NavFragment() {
    private var _binding: FragmentFilesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateOptionsMenu, so updateSortMenu does nothing until the menu has been
     * created.
     */
    private var sortMenu: MenuItem? = null

    private lateinit var filesModel: FilesModel

    private var filesAdapter: FilesAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val objectTypeName = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        // Falls back to thing when the argument is missing or is not a constant name; for example,
        // "foo" makes valueOf throw, runCatching turns that into null, and the result is thing.
        val objectType = runCatching { BggObjectType.valueOf(objectTypeName) }.getOrNull() ?: BggObjectType.thing
        filesModel = FilesModel(objectId, objectType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFilesBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.title_files))
        setHasOptionsMenu(true)
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(
                AnalyticsParameterName.screenName to "files_list"
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The count prefers curSelectionFileCount and otherwise falls back to the list size,
        // except for region objects, whose count stays null and shows "No results".
        var videoCount = filesModel.curSelectionFileCount.value
        if (videoCount == null) {
            if (filesModel.objectType != BggObjectType.region) videoCount = filesModel.files.value?.size
        }
        // The loading check wins over the count; when not loading, a count of 3 reads "3 items".
        binding.resultText.text = when {
            filesModel.isLoading.value == true -> "Loading…"
            videoCount != null -> when {
                videoCount == 0 -> "No results"
                videoCount == 1 -> "1 item"
                else -> "$videoCount items"
            }
            else -> "No results"
        }

        // A selectedLanguageId of 0 means no language filter, so the button shows the generic
        // label.
        binding.languageButton.text = if (filesModel.selectedLanguageId == 0) "Language" else filesModel.nameForLanguage(
            filesModel.selectedLanguageId
        )
        Utility.setFilterButtonActiveState(binding.languageButton, filesModel.selectedLanguageId == 0)
        binding.languageButton.setOnClickListener {
            PopupMenu(requireContext(), binding.languageButton).apply {
                (filesModel.languages.value ?: emptyList()).forEachIndexed { index, language ->
                    menu.add(Menu.NONE, index, index, language.name).apply {
                        isChecked = (language.languageId == filesModel.selectedLanguageId)
                    }
                }
                // Makes the group exclusive, so only one language shows as checked.
                menu.setGroupCheckable(Menu.NONE, true, true)
                setOnMenuItemClickListener {
                    // A null languages list yields 0, which clears the filter.
                    filesModel.selectedLanguageId = filesModel.languages.value?.get(it.itemId)?.languageId ?: 0
                    binding.languageButton.text =
                        if (filesModel.selectedLanguageId == 0) "Language" else filesModel.nameForLanguage(
                            filesModel.selectedLanguageId
                        )
                    Utility.setFilterButtonActiveState(binding.languageButton, filesModel.selectedLanguageId == 0)
                    // Reloads only after the selection is stored, so the fetch uses the new
                    // language.
                    filesModel.reloadData()
                    true
                }
                show()
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            filesAdapter = FilesAdapter(this@FilesFragment, filesModel, viewLifecycleOwner)
            binding.recyclerView.adapter = filesAdapter
        }

        // The loading label shows while files is null, and the empty label shows only once a
        // loaded list is empty.
        binding.loadingText.isVisible = (filesModel.files.value == null)
        binding.noVideosFoundText.isVisible = filesModel.files.value?.isEmpty() == true

        // Tied to the view lifecycle so the observer stops with the view. Unlike the initial text,
        // this path has no loading message and no region exclusion.
        filesModel.curSelectionFileCount.observe(viewLifecycleOwner) {
            var filesCount = it
            if (filesCount == null) {
                filesCount = filesModel.files.value?.size
            }
            binding.resultText.text = when {
                filesCount != null -> when {
                    filesCount == 0 -> "No results"
                    filesCount == 1 -> "1 item"
                    else -> "${filesCount} items"
                }
                else -> "No results"
            }
            binding.loadingText.isVisible = (filesModel.files.value == null)
            binding.noVideosFoundText.isVisible = filesModel.files.value?.isEmpty() == true
            // Tells the adapter to redraw from the model's current data.
            filesAdapter?.update()
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.simple_sort_menu, menu)
        // Finds the sort item so its title can show the current sort mode.
        menu.children.forEach {
            if (it.itemId == R.id.simple_sort_menu_item) {
                sortMenu = it
                updateSortMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateSortMenu() {
        // The title is the mode's label followed by a down arrow.
        sortMenu?.title = "${filesModel.sortMode.menuLabel()} ▼"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.simple_sort_menu_item) {
            (requireActivity().findViewById<View>(R.id.simple_sort_menu_item) as? ActionMenuItemView)?.let {
                PopupMenu(requireContext(), it).apply {
                    menuInflater.inflate(R.menu.hot_recent_sort_menu, menu)
                    val selectedMenuItemId = filesModel.sortMode.menuId()
                    // Invisible items are marked checked, along with the item for the current sort
                    // mode.
                    menu.children.filter { !it.isVisible }.forEach {
                        it.isChecked = true
                    }
                    menu.children.filter { it.itemId == selectedMenuItemId }.forEach {
                        it.isChecked = true
                    }
                    setOnMenuItemClickListener { menuItem ->
                        FilesModelSort.values().find { it.menuId() == menuItem.itemId }?.let {
                            filesModel.sortMode = it
                            updateSortMenu()
                            filesModel.reloadData()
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"

        /**
         * Stores objectType as its toString, which onCreate parses back with valueOf.
         */
        fun newInstance(
            objectId: Int,
            objectType: BggObjectType,
        ) = FilesFragment().apply {
            arguments = bundleOf(
                ARG_OBJECT_ID to objectId,
                ARG_OBJECT_TYPE to objectType.toString(),
            )
        }
    }
}
