/*
 * Shows the featured videos in a two-column scrolling grid, with a loading message and a no-videos
 * message. The model comes from newInstance(model) or is built in onCreate, and the adapter reads
 * the same model. The binding lives only between onCreateView and onDestroyView, so every view
 * access, including scrollToTop, must fall inside that window.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.FeaturedVideo
import com.bellefen.app.databinding.FragmentFeaturedVideosBinding
import com.bellefen.app.model.FeaturedVideoModel
import com.bellefen.app.ui.detail.adapters.FeaturedVideoListAdapter

class FeaturedVideoListFragment : NavFragment() {
    private var _binding: FragmentFeaturedVideosBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    private lateinit var featuredVideoModel: FeaturedVideoModel
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var featuredVideoListAdapter: FeaturedVideoListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a model handed in by newInstance(model); only a fragment made without one builds
        // its own.
        if (!this::featuredVideoModel.isInitialized) {
            featuredVideoModel = FeaturedVideoModel(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFeaturedVideosBinding.inflate(inflater, container, false)
        setTitle(getString(R.string.title_featured_videos))

        // Runs on every view creation, so returning to this fragment from the back stack logs
        // another screen view.
        AnalyticsManager.shared.logEvent(
                AnalyticsEventName.screenView,
                mapOf(
                        AnalyticsParameterName.screenName to "featured_video_list"
                )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gridLayoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager

        // Passing viewLifecycleOwner ties the adapter's observation to this view, not to the
        // longer-lived fragment.
        featuredVideoListAdapter = FeaturedVideoListAdapter(this, featuredVideoModel, viewLifecycleOwner)
        binding.recyclerView.adapter = featuredVideoListAdapter

        // Visibility is set from the loaded value each time it changes
        featuredVideoModel.featuredVideos.observe(viewLifecycleOwner) { loaded ->
            binding.loadingText.isGone = loaded != null
            // Null means still loading, so the loading text shows and the empty text stays hidden.
            // An empty list hides loading and shows the empty text, and a non-empty list hides
            // both.
            val videos: List<FeaturedVideo>? = loaded
            binding.noVideosFoundText.isVisible = videos?.isEmpty() == true
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    companion object {
        fun newInstance() = FeaturedVideoListFragment()

        fun newInstance(featuredVideoModel: FeaturedVideoModel) = FeaturedVideoListFragment().apply {
            // This is set before onCreate runs, which is why the isInitialized check there keeps
            // it.
            this.featuredVideoModel = featuredVideoModel
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
