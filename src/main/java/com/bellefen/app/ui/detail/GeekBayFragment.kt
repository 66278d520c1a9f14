/*
 * Shows a scrolling list of items from a GeekBayModel for one object, with a result count and a
 * sort picker in the toolbar. onCreate builds the model from the id and type stored by
 * newInstance. onViewCreated attaches a GeekBayAdapter and observes the model's items and
 * totalListCount to refresh the list, the count text and the loading and empty labels. Picking a
 * sort sets the model's sortMode, retitles the toolbar item and calls reloadData. The binding
 * exists only between onCreateView and onDestroyView.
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
import com.bellefen.app.databinding.FragmentGeekBayBinding
import com.bellefen.app.model.GeekBayModel
import com.bellefen.app.model.GeekBayModelSort
import com.bellefen.app.ui.detail.adapters.GeekBayAdapter
import com.bellefen.app.util.BggObjectType

class GeekBayFragment : NavFragment() {
    private var _binding: FragmentGeekBayBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var geekBayModel: GeekBayModel

    private var listAdapter: GeekBayAdapter? = null
    private var sortMenu: MenuItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give id 0.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        // valueOf throws for a name that matches no constant; the catch turns that into null, and
        // the model then falls back to thing.
        val type = try {
            BggObjectType.valueOf(arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString())

        } catch (e: Throwable) {
            null
        }

        geekBayModel = GeekBayModel(objectId, type ?: BggObjectType.thing)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentGeekBayBinding.inflate(inflater, container, false)
        val rootView: View = binding.root
        val header = getString(R.string.title_ebay_listings)
        setTitle(header)
        setHasOptionsMenu(true)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "geekbays_list")
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the count text from whatever the model holds now, before any observer runs; a total
        // of 3 shows "3 items", and null or 0 shows "No results".
        var numOfItems: Int? = geekBayModel.totalListCount.value
        binding.resultText.text = if (geekBayModel.isLoading.value == true) "Loading\u2026"
        else
            when {
                numOfItems == null || numOfItems == 0 -> "No results"
                numOfItems == 1 -> "1 item"
                else -> "${numOfItems ?: 0} items"
            }


        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // LiveData delivers to this observer only once the view lifecycle is started, which is
        // after listAdapter is assigned below.
        geekBayModel.items.observe(viewLifecycleOwner) {
            listAdapter?.update()
        }
        listAdapter = GeekBayAdapter(this, geekBayModel)
        binding.recyclerView.adapter = listAdapter


        // A null item list means nothing has loaded yet, while an empty list means a load returned
        // no offers, so at most one of these two labels shows.
        binding.loadingText.visibility = if (geekBayModel.items.value == null) View.VISIBLE else View.GONE
        binding.noOffersFoundText.visibility = if (geekBayModel.items.value?.isEmpty() == true) View.VISIBLE else View.GONE

        // Each new total rewrites the count text and re-checks both labels against the current
        // items, so the labels follow count updates rather than item updates.
        geekBayModel.totalListCount.observe(viewLifecycleOwner) {
            numOfItems = it
            binding.resultText.text =
                when {
                    numOfItems == null -> "No results"
                    numOfItems == 0 -> "No results"
                    numOfItems == 1 -> "1 item"
                    else -> "${numOfItems ?: 0} items"
                }
            binding.loadingText.visibility = if (geekBayModel.items.value == null) View.VISIBLE else View.GONE
            binding.noOffersFoundText.visibility = if (geekBayModel.items.value?.isEmpty() == true) View.VISIBLE else View.GONE
        }

    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.sort_menu, menu)
        // Keeps the sort item so updateSortMenu can retitle it after every sort change.
        for (item in menu.children) {
            if (item.itemId == R.id.sort) {
                sortMenu = item
                updateSortMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    // Item ids double as the sort choice handled in onOptionsItemSelected
    private fun createSortMenu(menu: Menu) {
        menu.add(0, 0, 0, "Recent")
        menu.add(0, 1, 1, "Ending")
        menu.add(0, 2, 2, "Fixed Price")
    }

    /**
     * Falls back to "Sort" when sortMode matches none of the three known modes.
     */
    private fun currentSortName(): String {
        return if (geekBayModel.sortMode == GeekBayModelSort.recent) {
            "Recent"
        } else if (geekBayModel.sortMode == GeekBayModelSort.ending) {
            "Ending"
        } else if (geekBayModel.sortMode == GeekBayModelSort.fixedPrice) {
            "Fixed Price"
        } else {
            "Sort"
        }
    }

    private fun updateSortMenu() {
        // With sortMode ending, the title becomes "Ending" followed by a space and the arrow
        // character.
        sortMenu?.title = currentSortName() + " \u25BC"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sort) {
            // The popup is anchored to the on-screen view of the sort item; if that view is
            // missing or is not an ActionMenuItemView, no popup opens, but the click is still
            // consumed.
            val menuItemView = requireActivity().findViewById<View>(R.id.sort) as? ActionMenuItemView
            if (menuItemView != null) {
                val menu = PopupMenu(requireContext(), menuItemView)
                createSortMenu(menu.menu)
                menu.setOnMenuItemClickListener {
                    // Ids 0 to 2 come from createSortMenu; any other id leaves sortMode as it was
                    // but still retitles and reloads.
                    if (it.itemId == 0) {
                        geekBayModel.sortMode = GeekBayModelSort.recent
                    }
                    if (it.itemId == 1) {
                        geekBayModel.sortMode = GeekBayModelSort.ending
                    }
                    if (it.itemId == 2) {
                        geekBayModel.sortMode = GeekBayModelSort.fixedPrice
                    }
                    // Retitles before reloading, so the title shows the new mode while the data is
                    // fetched.
                    updateSortMenu()
                    geekBayModel.reloadData()
                    true
                }
                menu.show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it does not outlive the view; later reads of binding will
        // throw.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"

        /**
         * The type is stored by its name, which onCreate turns back into a constant with valueOf.
         */
        fun newInstance(objectId: Int, objectType: BggObjectType) =
            GeekBayFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_OBJECT_ID, objectId)
                    putString(ARG_OBJECT_TYPE, objectType.toString())
                }
            }
    }
}
