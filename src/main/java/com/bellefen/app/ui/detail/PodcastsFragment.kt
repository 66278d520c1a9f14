/*
 * Shows the podcast list for one object as a scrolling list with a result-count line and loading
 * and empty-list notices. newInstance packs the object id and type into the fragment arguments,
 * onCreate turns them back into a PodcastsModel, and onViewCreated connects that model to the
 * views. The model's LiveData drives the screen: new items tell the adapter to update, and a new
 * total count rewrites the count text and the notice visibility. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentPodcastsBinding
import com.bellefen.app.model.PodcastsModel
import com.bellefen.app.ui.detail.adapters.PodcastsAdapter
import com.bellefen.app.util.BggObjectType

class PodcastsFragment : NavFragment() {
    private var sortMenu: MenuItem? = null
    private var listAdapter: PodcastsAdapter? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!
    private lateinit var podcastsModel: PodcastsModel

    private var _binding: FragmentPodcastsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fall back to id 0, and a type string that valueOf cannot parse falls
        // back to thing, so the model is always built.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val objectType = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        val type = runCatching { BggObjectType.valueOf(objectType) }.getOrNull() ?: BggObjectType.thing

        podcastsModel = PodcastsModel(objectId, type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPodcastsBinding.inflate(inflater, container, false)
        val root = binding.root

        title = getString(R.string.title_podcasts)

        // Logs a screen view each time the view is created, so returning from the back stack logs
        // it again.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "podcasts_list")
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the count line once from whatever the model already holds, before any observer
        // fires; loading takes priority over any count, and a null count reads "No results".
        binding.resultText.text = when {
            podcastsModel.isLoading.value == true -> "Loading\u2026"
            podcastsModel.totalListCount.value == 0 -> "No results"
            podcastsModel.totalListCount.value == 1 -> "1 item"
            podcastsModel.totalListCount.value != null -> "${podcastsModel.totalListCount.value} items"
            else -> "No results"
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // The observer is registered before listAdapter is assigned, which is why the call goes
        // through the safe-call operator.
        podcastsModel.items.observe(viewLifecycleOwner) {
            listAdapter?.update()
        }

        listAdapter = PodcastsAdapter(this@PodcastsFragment, podcastsModel)
        binding.recyclerView.adapter = listAdapter

        binding.loadingText.isVisible = podcastsModel.items.value == null
        // Stays hidden unless the items are known and empty: null gives null != true and stays
        // gone, while an empty list gives true != true and shows.
        binding.noItemsFoundText.isGone = podcastsModel.items.value?.isEmpty() != true

        // Each new total rewrites the text, for example 3 gives "3 items" and 1 gives "1 item",
        // and also re-checks the loading and empty notices. Those notices are refreshed only when
        // the count changes.
        podcastsModel.totalListCount.observe(viewLifecycleOwner) {
            binding.resultText.text = when {
                it == 0 -> "No results"
                it == 1 -> "1 item"
                it != null -> "$it items"
                else -> "No results"
            }

            binding.loadingText.isVisible = podcastsModel.items.value == null
            binding.noItemsFoundText.isGone = podcastsModel.items.value?.isEmpty() != true
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"

        fun newInstance(objectId: Int, objectType: BggObjectType): PodcastsFragment {
            // The type is stored as its toString text so onCreate can read it back with valueOf.
            return PodcastsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_OBJECT_ID, objectId)
                    putString(ARG_OBJECT_TYPE, objectType.toString())
                }
            }
        }
    }
}
