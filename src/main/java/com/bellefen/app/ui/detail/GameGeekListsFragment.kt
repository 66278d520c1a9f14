/*
 * Shows the geek lists linked to one object, with a category filter, a sort menu and a scrolling
 * list. onCreate builds a GameGeekListsModel from the fragment arguments, and that model holds the
 * category, sort mode, loading flag and results. When the user picks a category or sort, the
 * fragment writes it into the model and calls reloadData. When curSelectionListCount emits, the
 * fragment refreshes its count text, status views and adapter. The binding is only valid between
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
import androidx.core.view.MenuCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentGameGeeklistsBinding
import com.bellefen.app.model.GameGeekListsModel
import com.bellefen.app.model.GeekListCategory
import com.bellefen.app.model.GeekListsModelSort
import com.bellefen.app.ui.detail.adapters.GameGeekListsAdapter
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility

class GameGeekListsFragment : NavFragment() {
    private var _binding: FragmentGameGeeklistsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private var gameGeekListsAdapter: GameGeekListsAdapter? = null
    private lateinit var gameGeekListsModel: GameGeekListsModel
    private var sortMenu: MenuItem? = null
    private var overviewOnly = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so a missing id becomes 0 either way.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val objectName = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        // valueOf throws for an unknown name, so runCatching maps a value such as "foo" to thing
        // instead of crashing.
        val objectType = runCatching { BggObjectType.valueOf(objectName) }.getOrNull() ?: BggObjectType.thing
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // there are no arguments at all.
        overviewOnly = arguments?.getBoolean(ARG_OVERVIEW_ONLY) ?: true
        // The model is created once per fragment instance, so it keeps its state when the view is
        // destroyed and rebuilt; onViewCreated then reads its current values.
        gameGeekListsModel = GameGeekListsModel(objectId, objectType, overviewOnly)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGameGeeklistsBinding.inflate(inflater, container, false)
        val rootView = binding.root
        title = getString(R.string.title_geeklists)
        // Without this call, onCreateOptionsMenu is not invoked and the sort item never appears.
        setHasOptionsMenu(true)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
            AnalyticsParameterName.screenName to "geeklists_list",
        )
        )

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initial count prefers the model's selection count; if that is null, it falls back to
        // the loaded list size, except for regions, which stay null and show "No results".
        var resultCount: Int? = gameGeekListsModel.curSelectionListCount.value
        if (resultCount == null) {
            resultCount = if(gameGeekListsModel.objectType == BggObjectType.region) {
                null
            } else {
                gameGeekListsModel.lists.value?.size
            }
        }
        // While loading, "Loading…" replaces the count. Otherwise 0 or null gives "No results", 1
        // gives "1 item" and 5 gives "5 items".
        binding.resultText.text = if (gameGeekListsModel.isLoading.value == true) {
                "Loading…"
        } else {
            when (resultCount) {
                null -> "No results"
                0 -> "No results"
                1 -> "1 item"
                else -> "$resultCount items"
            }
        }

        // category bar
        binding.categoryButton.text = gameGeekListsModel.nameForCategory(gameGeekListsModel.selectedCategoryValue)
        // The flag passed is whether "all" is selected; the same call is repeated wherever the
        // category changes so the button stays in step with the model.
        Utility.setFilterButtonActiveState(binding.categoryButton, gameGeekListsModel.selectedCategoryValue == "all")
        binding.categoryButton.setOnClickListener {
            // Item ids are indices into categories, starting at 0 because i is incremented before
            // the first add; the click handler uses get(itemId) to map an item back to its
            // category.
            var i = -1
            val popupMenu = PopupMenu(requireContext(), binding.categoryButton)
            gameGeekListsModel.categories.value?.forEach { sc: GeekListCategory ->
                i++
                popupMenu.menu.add(0, i, i, sc.title).apply {
                    isChecked = sc.value == gameGeekListsModel.selectedCategoryValue
                }
            }

            // Makes group 0 exclusive, so only the current category shows as checked.
            popupMenu.menu.setGroupCheckable(0, true, true)
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                val slot = gameGeekListsModel.categories.value?.get(item.itemId)
                // If categories is null, the selection falls back to "all".
                val selectedVal = slot?.value ?: "all"
                gameGeekListsModel.selectedCategoryValue = selectedVal
                binding.categoryButton.text = gameGeekListsModel.nameForCategory(gameGeekListsModel.selectedCategoryValue)
                Utility.setFilterButtonActiveState(binding.categoryButton, gameGeekListsModel.selectedCategoryValue == "all")
                // The result text is not set here; it is updated later by the
                // curSelectionListCount observer.
                gameGeekListsModel.reloadData()
                true
            }
            popupMenu.show()
        }

        // list
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter gets the model itself and is refreshed through update() on each count
        // emission.
        gameGeekListsAdapter = GameGeekListsAdapter(this, gameGeekListsModel)
        binding.recyclerView.adapter = gameGeekListsAdapter

        // A null lists value means nothing has loaded yet, so the loading text shows; an empty
        // list hides it.
        binding.loadingText.visibility = if (gameGeekListsModel.lists.value == null) View.VISIBLE else View.GONE

        // Only a loaded but empty list shows the no-results text and the clear-filters button; a
        // null list shows neither.
        binding.noVideosFoundText.visibility = if (gameGeekListsModel.lists.value?.isEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.clearFiltersButton.visibility = if (gameGeekListsModel.lists.value?.isEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.clearFiltersButton.setOnClickListener() {
            // Resets the category the same way a popup choice of "all" would, then reloads.
            gameGeekListsModel.selectedCategoryValue = "all"
            binding.categoryButton.text = gameGeekListsModel.nameForCategory(gameGeekListsModel.selectedCategoryValue)
            Utility.setFilterButtonActiveState(binding.categoryButton, gameGeekListsModel.selectedCategoryValue == "all")
            gameGeekListsModel.reloadData()
        }

        // This assigns the same resultCount variable captured above. Unlike the initial setup, it
        // never shows "Loading…"; it writes the count text directly.
        gameGeekListsModel.curSelectionListCount.observe(viewLifecycleOwner) { c ->
            resultCount = c
            // without a count, fall back to the size of the loaded lists, except for regions
            if (resultCount == null && gameGeekListsModel.objectType != BggObjectType.region) {
                resultCount = gameGeekListsModel.lists.value?.size
            }
            binding.resultText.text = when (resultCount) {
                null -> "No results"
                0 -> "No results"
                1 -> "1 item"
                else -> "$resultCount items"
            }

            binding.loadingText.visibility = if (gameGeekListsModel.lists.value == null) View.VISIBLE else View.GONE

            binding.noVideosFoundText.visibility = if (gameGeekListsModel.lists.value?.isEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.clearFiltersButton.visibility = if (gameGeekListsModel.lists.value?.isEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Refreshing the adapter comes after the status views are updated from the same lists
            // value.
            gameGeekListsAdapter?.update()
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Enabling the divider before inflating lets menu groups render with separators.
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.simple_sort_menu, menu)

        menu.children.forEach {
            if (it.itemId == R.id.simple_sort_menu_item) {
                // Keeps a reference to the sort item so updateSortMenu can rewrite its title after
                // each sort change.
                sortMenu = it
                updateSortMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)

    }

    private fun updateSortMenu() {
        // The title is the current sort's label followed by a down arrow, so the toolbar shows the
        // active mode.
        sortMenu?.title = "${gameGeekListsModel.sortMode.menuLabel()} ▼"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.simple_sort_menu_item -> {

                // The popup is anchored to the toolbar view of the sort item. If that view is not
                // an ActionMenuItemView, no popup opens, but the click is still reported as
                // handled.
                val sortView = requireActivity().findViewById<View>(R.id.simple_sort_menu_item)
                (sortView as? ActionMenuItemView)?.let {
                    val popup = PopupMenu(requireContext(), it)
                    val menuInflater = popup.menuInflater
                    menuInflater.inflate(R.menu.hot_recent_sort_menu, popup.menu)

                    // All hidden items are marked checked first, and then the item whose id equals
                    // the current sort's menuId is checked.
                    val checked = gameGeekListsModel.sortMode.menuId()
                    /* mark all invisible items as checked,
                    * then check the item for the current sort mode explicitly*/
                    popup.menu.children.forEach { itm ->
                        if (!itm.isVisible) {
                            itm.isChecked = true
                        }
                    }
                    popup.menu.children.forEach { itm ->
                        if (itm.itemId == checked) {
                            itm.isChecked = true
                        }
                    }

                    popup.setOnMenuItemClickListener {
                        run {
                            // Finds the sort whose menuId matches the clicked item, stores it,
                            // retitles the toolbar item and reloads; return@run ends the search at
                            // the first match.
                            GeekListsModelSort.values().forEach { s: GeekListsModelSort ->
                                if (s.menuId() == it.itemId) {
                                    gameGeekListsModel.sortMode = s
                                    updateSortMenu()
                                    gameGeekListsModel.reloadData()
                                    return@run true
                                }
                            }
                            // A click that matches no sort changes nothing but is still reported
                            // as handled.
                            true
                        }
                    }

                    popup.show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed; the
        // getter will throw until the next onCreateView.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_OVERVIEW_ONLY = "overviewOnly"

        fun newInstance(objectId: Int, objectType: BggObjectType, overviewOnly: Boolean): GameGeekListsFragment {
            val fragment = GameGeekListsFragment()
            val args = Bundle()
            args.putInt(ARG_OBJECT_ID, objectId)
            // The type is stored with toString and read back with valueOf in onCreate, so the two
            // must produce the same name; a mismatch silently falls back to thing.
            args.putString(ARG_OBJECT_TYPE, objectType.toString())
            args.putBoolean(ARG_OVERVIEW_ONLY, overviewOnly)
            fragment.arguments = args
            return fragment
        }
    }
}
