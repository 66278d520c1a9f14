/*
 * Shows crowdfunding items in a vertical list, backed by a CrowdfundItemModel stored in
 * AppUser.shared rather than in this fragment. onCreateView inflates the layout, gets the model,
 * sets the title and logs a screen view. onViewCreated builds the adapter from the model's current
 * items, then observes the model's LiveData to push later changes into it. The binding is usable
 * only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.CrowdfundItem
import com.bellefen.app.databinding.FragmentCrowdfundListBinding
import com.bellefen.app.model.CrowdfundItemModel
import com.bellefen.app.ui.explore.CrowdfundAdapter
import com.bellefen.app.util.AdTrackingService

class CrowdfundListFragment : NavFragment() {
    private var _binding: FragmentCrowdfundListBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var crowdfundItemModel: CrowdfundItemModel
    private var crowdfundAdapter: CrowdfundAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCrowdfundListBinding.inflate(inflater, container, false)
        val root = binding.root
        // AppUser.shared is the ViewModelStoreOwner, so the model is scoped to it and not to this
        // fragment or its activity.
        crowdfundItemModel = ViewModelProvider(AppUser.shared).get(CrowdfundItemModel::class.java)
        setTitle(getString(R.string.title_crowdfunding_countdown))
        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "crowdfund_list"))
        return root
    }

    override fun scrollToTop() {
        // Uses the binding, so it must be called only while the view exists.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Seeds the adapter with the current value, or an empty list if none is loaded yet;
        // observe below also delivers the current value, so update may run at once with the same
        // list.
        val items: List<CrowdfundItem> = crowdfundItemModel.crowdfundItems.value.orEmpty()
        crowdfundAdapter = CrowdfundAdapter(this, items, AdTrackingService.AdTrackingLocation.crowdfundPage, 1, crowdfundItemModel.viewModelScope)
        // The observer is tied to the view lifecycle, so it is removed in onDestroyView and not
        // doubled when the view is recreated.
        crowdfundItemModel.crowdfundItems.observe(viewLifecycleOwner) { crowdfundAdapter?.update(it) }
        binding.recyclerView.adapter = crowdfundAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(): CrowdfundListFragment {
            return CrowdfundListFragment()
        }
    }
}
