/*
 * Shows one dashboard module's items as a vertical, paged list driven by a DashboardItemListModel
 * passed through the secondary constructor or newInstance. onCreateView inflates the binding, sets
 * the title and logs a screen view. onViewCreated then wires the pager buttons and an optional
 * filter popup to the model and attaches an adapter built from it. The model's pageId LiveData is
 * observed so the page label and button states follow every page change.
 */
package com.bellefen.app.ui.mygeek

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentDashboardModuleBinding
import com.bellefen.app.model.DashboardItemListModel

class DashboardModuleFragment() : NavFragment() {
    private lateinit var dashboardModuleAdapter: DashboardModuleAdapter
    private var _binding: FragmentDashboardModuleBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only set
     * between those two calls.
     */
    private val binding get() = _binding!!
    private var dashboardItemListModel: DashboardItemListModel? = null

    constructor(dashboardItemListModel: DashboardItemListModel) : this() {
        this.dashboardItemListModel = dashboardItemListModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDashboardModuleBinding.inflate(inflater, container, false)

        // Without a model (e.g. after recreation) there is nothing to show, so leave the screen
        val dashboardItemListModel = dashboardItemListModel ?: run {
            requireActivity().onBackPressed()
            return binding.root
        }
        setTitle(dashboardItemListModel.title)
        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "dashboard_full_module"))
        return binding.root
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated still runs after onCreateView has backed out for a missing model, so this
        // return stops the wiring below.
        if (dashboardItemListModel == null) return

        binding.noItemsFoundText.isVisible = false
        binding.loadingText.isVisible = false

        updatePager()
        dashboardItemListModel?.pageId?.observe(viewLifecycleOwner) {
            updatePager()
        }

        binding.leftButton.setOnClickListener {
            // If pageId has no value, left goes to 2 - 1 and right goes to 0 + 1, so both buttons
            // land on page 1.
            dashboardItemListModel?.goto((dashboardItemListModel?.pageId?.value ?: 2) - 1)
            scrollToTop()
        }
        binding.rightButton.setOnClickListener {
            dashboardItemListModel?.goto((dashboardItemListModel?.pageId?.value ?: 0) + 1)
            scrollToTop()
        }

        // The elvis binds tighter than the comparison, so a null option list counts as 0 and the
        // filter button appears only for two or more options.
        if (dashboardItemListModel?.filterOptions?.size ?: 0 > 1) {
            binding.filterButton.isVisible = true
            binding.filterButton.text = dashboardItemListModel?.filterOptions?.get(dashboardItemListModel?.selectedFilter ?: 0)
            binding.filterButton.setOnClickListener {
                val menu = PopupMenu(requireContext(), binding.filterButton)
                dashboardItemListModel?.filterOptions?.forEachIndexed { index, it ->
                    menu.menu.add(Menu.NONE, index, index, it).apply {
                        isChecked = index == dashboardItemListModel?.selectedFilter
                    }
                }
                // Group 0 is the same as Menu.NONE, and the exclusive flag makes the checks act as
                // a single radio-style choice.
                menu.menu.setGroupCheckable(0, true, true)
                menu.setOnMenuItemClickListener { item ->
                    dashboardItemListModel?.updateSelectedFilter(item.itemId)
                    binding.filterButton.text = item.title
                    scrollToTop()
                    true
                }
                menu.show()
            }
        } else {
            binding.filterButton.isGone = true
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The null check above guarantees a model here, so the !! holds.
        dashboardModuleAdapter = DashboardModuleAdapter(this, dashboardItemListModel!!)
        binding.recyclerView.adapter = dashboardModuleAdapter
    }

    private fun updatePager() {
        val pageId = dashboardItemListModel?.pageId?.value

        binding.pageId = pageId?.toString() ?: ""
        // Left is disabled on page 1, and right is disabled when pageId equals lastPage. Disabled
        // buttons are dimmed to 60% opacity.
        binding.leftButton.isEnabled = pageId != 1
        binding.leftButton.alpha = if (binding.leftButton.isEnabled) 1.0f else 0.6f
        binding.rightButton.isEnabled = pageId != dashboardItemListModel?.lastPage?.value
        binding.rightButton.alpha = if (binding.rightButton.isEnabled) 1f else 0.6f
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views. Any later read of binding
        // then fails fast instead of touching stale views.
        _binding = null
    }

    companion object {
        fun newInstance(dashboardItemListModel: DashboardItemListModel): DashboardModuleFragment {
            return DashboardModuleFragment(dashboardItemListModel)
        }
    }
}
