/*
 * Shows the signed-in user's fan items in a vertical list that can be switched between fan types
 * from a popup menu. The fragment builds a FanItemsModel in onCreate for the current user,
 * starting at the boardgame type. Once the view exists, it observes the model's fanItems LiveData
 * and, on each emission, updates the status texts and replaces the RecyclerView adapter with one
 * suited to the current fan type. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.bellefen.app.ui.mygeek

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentFanItemsListBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.EntityModel
import com.bellefen.app.model.FanItemsModel
import com.bellefen.app.model.FanType
import com.bellefen.app.model.PropertyModel
import com.bellefen.app.ui.detail.PropertyFragment
import com.bellefen.app.ui.detail.adapters.EntityListAdapter
import com.bellefen.app.ui.detail.adapters.GameClassificationAdapter
import com.bellefen.app.ui.games.GamesAdapter

class FanItemsListFragment : NavFragment() {
    private var _binding: FragmentFanItemsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var fanItemsModel: FanItemsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no signed-in user the id falls back to 0, which onCreateView checks; the third
        // argument records whether a user exists.
        val userId = AppUser.shared.userId ?: 0
        fanItemsModel = FanItemsModel(userId, FanType.boardgame, AppUser.shared.userId != null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentFanItemsListBinding.inflate(inflater, container, false)
        val rootView = binding.root

        setTitle(getString(R.string.title_fan_items))

        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "fan_items_list"))

        // No signed-in user: leave the screen
        if (fanItemsModel.userId == 0) {
            // The view is still returned, so onViewCreated still runs and attaches the observer.
            activity?.onBackPressed()
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateFilter(binding.filterButton1)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        fanItemsModel.fanItems.observe(viewLifecycleOwner) { models ->
            val count = fanItemsModel.fanItems.value?.size ?: 0
            binding.loadingText.isVisible = fanItemsModel.dataLoading
            binding.noResultsText.isVisible = !fanItemsModel.dataLoading && count == 0
            // Loading wins over the count; otherwise one item reads "1 item" and three read "3
            // items".
            binding.statusText.text = when {
                fanItemsModel.dataLoading -> getString(R.string.loading_ellipsis)
                count == 0 -> getString(R.string.no_results)
                else -> "$count ${if (count == 1) "item" else "items"}"
            }

            // The model's current fanType picks the adapter, and filterIsInstance drops any model
            // that doesn't match that adapter's expected type.
            if (fanItemsModel.fanType.isThing()) {
                binding.recyclerView.adapter = GamesAdapter(
                    this@FanItemsListFragment,
                    emptyList(),
                    models.filterIsInstance<BoardGameModel>(),
                    viewLifecycleOwner,
                    showNumVotes = false,
                    showFans = false,
                    showPosition = false
                )
            } else if (fanItemsModel.fanType.isEntity()) {
                binding.recyclerView.adapter = EntityListAdapter(
                    this@FanItemsListFragment,
                    models.filterIsInstance<EntityModel>(),
                    viewLifecycleOwner
                )
            } else {
                // Each property becomes a menu row. Its icon uses the loaded property's type when
                // available, else the type from propertyArg. Tapping the row pushes that
                // property's detail screen.
                binding.recyclerView.adapter = GameClassificationAdapter(
                    this@FanItemsListFragment,
                    models.filterIsInstance<PropertyModel>().map { propertyModel ->
                        MenuItemWithIcon(
                            label = propertyModel.name,
                            iconResId = PropertyModel.propertyDefaultImageResId(
                                propertyModel.property.value?.propertyType ?: propertyModel.propertyArg.propertyType
                            ),
                            loadedImage = propertyModel.propertyImage,
                            action = {
                                pushFragment(PropertyFragment.newInstance(propertyModel))
                            })
                    }
                )
            }
        }
    }

    override fun scrollToTop() {
        // Called through NavFragment to return the list to its first row.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun updateFilter(filterButton: Button) {
        filterButton.text = fanItemsModel.fanType.label()
        filterButton.setOnClickListener {
            val popup = PopupMenu(requireContext(), filterButton)
            // Starting at -1 makes the first item id 0, so each id equals its index in
            // supportedFanTypes(); the third type gets id 2.
            var i = -1
            fanItemsModel.supportedFanTypes().forEach { type ->
                i++
                popup.menu.add(Menu.NONE, i, i, type.label()).isChecked = fanItemsModel.fanType == type
            }
            // An exclusive checkable group shows a single check mark on the current type.
            popup.menu.setGroupCheckable(Menu.NONE, true, true)
            popup.setOnMenuItemClickListener {
                // Maps the tapped id back by index, which relies on supportedFanTypes() keeping
                // the order used when the menu was built.
                fanItemsModel.fanType = fanItemsModel.supportedFanTypes()[it.itemId]
                filterButton.text = fanItemsModel.fanType.label()
                true
            }
            popup.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // it stays alive.
        _binding = null
    }

    companion object {
        fun newInstance(): FanItemsListFragment {
            return FanItemsListFragment()
        }
    }
}
