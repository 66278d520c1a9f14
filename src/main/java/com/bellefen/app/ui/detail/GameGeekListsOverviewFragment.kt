/*
 * Shows a vertical list of hot GeekLists for one board game. It is driven by a BoardGameModel that
 * is either handed in through the factory or rebuilt from the id and name saved in the fragment
 * arguments. onCreate settles the model and starts the GeekList load, onCreateView inflates the
 * binding and logs the screen view, and onViewCreated wires up the adapter and its observers.
 * Whenever the model's hot reviews, recent reviews or GeekLists change, the adapter is told to
 * refresh.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentGameGeeklistsOverviewBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.adapters.GameGeekListsOverviewAdapter

class GameGeekListsOverviewFragment : NavFragment {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment keeps no reference to
     * a destroyed view.
     */
    private var _binding: FragmentGameGeeklistsOverviewBinding? = null
    /**
     * Throws if read outside the view's lifetime, so scrollToTop and every other user must only
     * run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Set by the model-taking constructor, or built in onCreate when the framework recreates the
     * fragment through the empty constructor.
     */
    private var boardGameModel: BoardGameModel? = null
    private var gameGeekListsOverviewAdapter: GameGeekListsOverviewAdapter? = null

    constructor() : super()

    constructor(boardGameModel: BoardGameModel) : this() {
        this.boardGameModel = boardGameModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fall back to id 0 and an empty name.
        val bggId = arguments?.getInt(ARG_BGG_ID) ?: 0
        val name = arguments?.getString(ARG_NAME).orEmpty()
        // Build a model from the arguments when none was handed in (e.g. after recreation)
        if (boardGameModel == null) {
            boardGameModel = BoardGameModel(bggId, name)
        }
        // Runs on every onCreate, including after recreation, so each new fragment instance
        // requests the GeekList data again.
        boardGameModel?.geekListsModel?.loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGameGeeklistsOverviewBinding.inflate(inflater, container, false)

        setTitle("Hot GeekLists")
        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "geeklists_hot_list"))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // The observers are registered before the adapter exists. LiveData delivers values only
        // once the view lifecycle is started, which comes after this method has assigned the
        // adapter.
        boardGameModel?.let { model ->
            model.reviewsModel.hotReviews.observe(viewLifecycleOwner) {
                gameGeekListsOverviewAdapter?.update()
            }
            model.reviewsModel.recentReviews.observe(viewLifecycleOwner) {
                gameGeekListsOverviewAdapter?.update()
            }

            gameGeekListsOverviewAdapter = GameGeekListsOverviewAdapter(this, model, model.geekListsModel)
            binding.recyclerView.adapter = gameGeekListsOverviewAdapter
            model.geekListsModel.lists.observe(viewLifecycleOwner) {
                gameGeekListsOverviewAdapter?.update()
            }
        }
    }

    override fun scrollToTop() = binding.recyclerView.smoothScrollToPosition(0)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_BGG_ID = "bggId"
        private const val ARG_NAME = "name"

        fun newInstance(bggId: Int, name: String): GameGeekListsOverviewFragment {
            return createInstance(bggId, name, null)
        }

        fun newInstance(boardGameModel: BoardGameModel): GameGeekListsOverviewFragment {
            return createInstance(boardGameModel.objectId, boardGameModel.name, boardGameModel)
        }

        private fun createInstance(bggId: Int, name: String, boardGameModel: BoardGameModel?): GameGeekListsOverviewFragment {
            // A recreated fragment goes through the empty constructor, so the passed model only
            // reaches this first instance. The arguments always carry the id and name for
            // rebuilding; for example, a model with objectId 42 stores bggId 42.
            val fragment = if (boardGameModel == null) GameGeekListsOverviewFragment() else GameGeekListsOverviewFragment(boardGameModel)
            fragment.arguments = bundleOf(ARG_BGG_ID to bggId, ARG_NAME to name)
            return fragment
        }
    }
}
