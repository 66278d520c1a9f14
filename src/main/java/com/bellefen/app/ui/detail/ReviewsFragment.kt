/*
 * Shows a board game's in-depth reviews as a vertical list. The fragment either gets a
 * BoardGameModel handed in or rebuilds one from the id and name kept in its arguments, and it
 * starts loading reviews in onCreate. Once the view exists, it attaches a ReviewsAdapter and
 * refreshes it whenever the hot or recent review lists change. The view binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentReviewsBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.adapters.ReviewsAdapter

class ReviewsFragment() : NavFragment() {
    private var _binding: FragmentReviewsBinding? = null
    private val binding
        get() = _binding!!

    private var reviewsAdapter: ReviewsAdapter? = null
    private lateinit var boardGameModel: BoardGameModel

    constructor(boardGameModel: BoardGameModel) : this() {
        this.boardGameModel = boardGameModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bggId = arguments?.getInt(ARG_BGG_ID) ?: 0
        val name = arguments?.getString(ARG_NAME).orEmpty()
        // A fragment built through the no-arg constructor has no model, so one is rebuilt from the
        // arguments; with no arguments the id falls back to 0 and the name to an empty string.
        if (!::boardGameModel.isInitialized) boardGameModel = BoardGameModel(bggId, name)
        boardGameModel.reviewsModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentReviewsBinding.inflate(inflater, container, false)
        val root = binding.root
        setTitle("In-Depth Reviews")
        AnalyticsManager.shared
            .logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "in_depth_reviews"))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Both observers use ?. because reviewsAdapter is assigned only after they are registered,
        // so any callback that arrives while it is still null is skipped.
        boardGameModel.reviewsModel.hotReviews.observe(viewLifecycleOwner) { reviewsAdapter?.update() }
        boardGameModel.reviewsModel.recentReviews.observe(viewLifecycleOwner) { reviewsAdapter?.update() }
        reviewsAdapter = ReviewsAdapter(this, boardGameModel, boardGameModel.reviewsModel)
        binding.recyclerView.adapter = reviewsAdapter
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, and any use of binding after this point throws
        // through the !! in its getter.
        _binding = null
    }

    companion object {
        private const val ARG_BGG_ID = "bggId"
        private const val ARG_NAME = "name"

        fun newInstance(bggId: Int, name: String): ReviewsFragment {
            return createInstance(bggId, name, null)
        }

        fun newInstance(boardGameModel: BoardGameModel): ReviewsFragment {
            return createInstance(boardGameModel.objectId, boardGameModel.name, boardGameModel)
        }

        /**
         * The id and name go into the arguments even when a model is passed, so onCreate can still
         * rebuild the model if the fragment is created again without it.
         */
        private fun createInstance(bggId: Int, name: String, boardGameModel: BoardGameModel?): ReviewsFragment {
            val fragment = if (boardGameModel != null) ReviewsFragment(boardGameModel) else ReviewsFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_BGG_ID, bggId)
                putString(ARG_NAME, name)
            }
            return fragment
        }
    }
}
