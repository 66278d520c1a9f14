/*
 * Shows a list of link categories for one board game and opens a LinkedItemsFragment for whichever
 * row is tapped. The fragment either gets its BoardGameModel through the secondary constructor or,
 * when only its arguments are available, builds one in onCreate from the stored object id and
 * name. onCreateView inflates the binding and logs a screen view. onViewCreated then binds the
 * model's game LiveData to the layout and gives each row a listener that pushes a fragment
 * carrying the model's objectId and objectType, a subtype, a filter list and a title. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentLinkedItemsListBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.LinkedItemSubtype

/**
 * The empty primary constructor is the one the system uses when it recreates the fragment, so
 * boardGameModel stays uninitialized until onCreate fills it.
 */
class LinkedItemsListFragment() : NavFragment() {
    /**
     * Nullable so onDestroyView can drop the view hierarchy while the fragment instance lives on.
     */
    private var _binding: FragmentLinkedItemsListBinding? = null
    private lateinit var boardGameModel: BoardGameModel

    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it inside the view
     * lifecycle.
     */
    private val binding
        get() = _binding!!

    /**
     * Used by createInstance; a model set here makes onCreate skip building one from arguments.
     */
    constructor(boardGameModel: BoardGameModel) : this() {
        this.boardGameModel = boardGameModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent arguments fall back to the given defaults instead of failing.
        val objectId = arguments?.getInt(ARG_OBJECT_ID, 0) ?: 0
        val name = arguments?.getString(ARG_NAME, "") ?: ""
        // Without a model passed in, build one from the fragment arguments
        if (!this::boardGameModel.isInitialized) {
            // The rebuilt model gets only the id and name; anything else it holds comes from
            // BoardGameModel itself.
            boardGameModel = BoardGameModel(objectId, name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLinkedItemsListBinding.inflate(inflater, container, false)
        val rootView = binding.root

        val title = getString(R.string.title_linked_items)
        setTitle(title)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "linked_items_list")
        )

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigns the current value at once so the layout has data right away; the observer then
        // follows later updates and stops with viewLifecycleOwner when the view is destroyed.
        binding.item = boardGameModel.boardGame.value
        boardGameModel.boardGame.observe(viewLifecycleOwner) {
            binding.item = it
        }

        // Accessories pass an empty filter array, while most other rows pass the category and
        // mechanic filters.
        binding.accessoriesRow.listItem.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.boardgameAccessory,
                    emptyArray(),
                    title = "Accessories"
                )
            )
        }

        binding.containsRow.listItem.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.boardgameContains,
                    arrayOf(
                        "categoryfilter",
                        "mechanicfilter"
                    ),
                    title = "Contains"
                )
            )
        }

        binding.containedInRow.listItem.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.boardgameContainedIn,
                    arrayOf(
                        "categoryfilter",
                        "mechanicfilter"
                    ),
                    title = "Contained In"
                )
            )
        }

        binding.reimplementedByRow.listItem.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.boardgameReimplementation,
                    arrayOf(
                        "categoryfilter",
                        "mechanicfilter"
                    ),
                    title = "Reimplemented By"
                )
            )
        }

        binding.reimplementsRow.listItem.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.boardgameReimplements,
                    arrayOf(
                        "categoryfilter",
                        "mechanicfilter"
                    ),
                    title = "Reimplements"
                )
            )
        }

        binding.expansionForRow.listItem.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.expandsBoardgame,
                    arrayOf(
                        "categoryfilter",
                        "mechanicfilter"
                    ),
                    title = "Expansion for"
                )
            )
        }

        binding.integratesWithRow.listItem.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.boardgameIntegration,
                    arrayOf(
                        "categoryfilter",
                        "mechanicfilter"
                    ),
                    title = "Integrates With"
                )
            )
        }

        // This row uses the four video-game filters in place of the category and mechanic ones.
        binding.videoGameAdaptationRow.listItem.setOnClickListener {
            pushFragment(
                LinkedItemsFragment.newInstance(
                    boardGameModel.objectId,
                    boardGameModel.objectType,
                    LinkedItemSubtype.boardgameVideoGame,
                    arrayOf(
                        "videogamegenrefilter",
                        "videogamethemefilter",
                        "videogamemodefilter",
                        "videogamemediafilter",
                    ),
                    title = "Video Game Adaptation"
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; any later binding access throws until onCreateView runs
        // again.
        _binding = null
    }

    /**
     * Intentionally does nothing for this screen.
     */
    override fun scrollToTop() {
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_NAME = "name"

        /**
         * Delegates to createInstance, which sets both the model reference and the arguments.
         */
        fun newInstance(boardGameModel: BoardGameModel): LinkedItemsListFragment {
            return createInstance(boardGameModel)
        }

        private fun createInstance(
            boardGameModel: BoardGameModel
        ): LinkedItemsListFragment {
            val fragment = LinkedItemsListFragment(boardGameModel)
            // The arguments keep the id and name, which is what onCreate needs to rebuild the
            // model when the fragment is recreated without the constructor argument.
            fragment.arguments = Bundle().apply {
                putInt(ARG_OBJECT_ID, boardGameModel.objectId)
                putString(ARG_NAME, boardGameModel.name)
            }
            return fragment
        }
    }
}
