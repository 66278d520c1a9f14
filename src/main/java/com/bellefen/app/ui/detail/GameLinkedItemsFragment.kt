/*
 * Shows the items linked to one board game as a vertical list grouped by category, backed by a
 * BoardGameModel that is passed in or rebuilt from the saved id and name. Unlike the GeekLists
 * screen, onCreate starts no loading of its own. onViewCreated builds the adapter from the model's
 * current per-category linked models and item count, then refreshes it whenever the model's
 * boardGame value changes.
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
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentGamesBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.adapters.GameLinkedItemsAdapter

class GameLinkedItemsFragment : NavFragment {
    /**
     * Cleared in onDestroyView; the binding getter throws if it is read while this is null.
     */
    private var _binding: FragmentGamesBinding? = null
    private val binding get() = _binding!!

    private var boardGameModel: BoardGameModel? = null
    private var gameListAdapter: GameLinkedItemsAdapter? = null

    constructor() : super()

    constructor(boardGameModel: BoardGameModel) : this() {
        this.boardGameModel = boardGameModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the model is built with id 0 and an empty name.
        val bggId = arguments?.getInt(ARG_BGG_ID) ?: 0
        val name = arguments?.getString(ARG_NAME).orEmpty()
        // Build a model from the arguments when none was handed in (e.g. after recreation)
        if (boardGameModel == null) {
            boardGameModel = BoardGameModel(bggId, name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGamesBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.title_linked_items))
        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "linked_games_list"))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        boardGameModel?.let { model ->
            model.boardGame.observe(viewLifecycleOwner) { game ->
                gameListAdapter?.update(model.linkedGameModelsPerCategory(), game.countLinkedItems())
            }

            // The count is null while boardGame has no value yet; the observer above supplies it
            // once a game arrives. The adapter also gets the view lifecycle owner rather than the
            // fragment itself.
            gameListAdapter = GameLinkedItemsAdapter(this, model.linkedGameModelsPerCategory(), model.boardGame.value?.countLinkedItems(), model, viewLifecycleOwner)
            binding.recyclerView.adapter = gameListAdapter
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

        fun newInstance(bggId: Int, name: String): GameLinkedItemsFragment {
            return createInstance(bggId, name, null)
        }

        fun newInstance(boardGameModel: BoardGameModel): GameLinkedItemsFragment {
            return createInstance(boardGameModel.objectId, boardGameModel.name, boardGameModel)
        }

        private fun createInstance(bggId: Int, name: String, boardGameModel: BoardGameModel?): GameLinkedItemsFragment {
            // Only the first instance gets the passed model. The arguments always hold the id and
            // name, so a recreated fragment can rebuild its model in onCreate.
            val fragment = if (boardGameModel == null) GameLinkedItemsFragment() else GameLinkedItemsFragment(boardGameModel)
            fragment.arguments = bundleOf(ARG_BGG_ID to bggId, ARG_NAME to name)
            return fragment
        }
    }
}
