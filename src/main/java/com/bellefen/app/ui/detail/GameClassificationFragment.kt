/*
 * Shows a board game's categories, mechanisms and families as one scrolling list, with a header
 * row before each non-empty group and one tappable row per entry that opens that entry's
 * PropertyFragment. The BoardGameModel either comes through the constructor or is rebuilt in
 * onCreate from the id and name stored in the arguments. The rows are built once, in onCreateView,
 * from whatever game data the model holds at that moment, and onViewCreated then hands that same
 * list to the adapter. The binding exists only between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LinkInfo
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.data.Property
import com.bellefen.app.data.PropertyType
import com.bellefen.app.databinding.FragmentBoardGameFullCreditsBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.PropertyModel
import com.bellefen.app.ui.detail.adapters.GameClassificationAdapter

class GameClassificationFragment : NavFragment {
    private var _binding: FragmentBoardGameFullCreditsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    private var gameClassificationAdapter: GameClassificationAdapter? = null

    private var menuItems = ArrayList<MenuItemWithIcon>()

    private lateinit var boardGameModel: BoardGameModel

    constructor() : super()
    /**
     * Used only when a live model is at hand; arguments are still set by createInstance so a
     * rebuilt fragment can recover.
     */
    constructor(boardGameModel: BoardGameModel) : this() {
        this.boardGameModel = boardGameModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bggId = arguments?.getInt(ARG_BGG_ID) ?: 0
        val name = arguments?.getString(ARG_NAME).orEmpty()
        // A fragment the system rebuilds uses the no-argument constructor, so the model is
        // recreated from the arguments, with id 0 and an empty name if they are absent.
        if (!::boardGameModel.isInitialized) boardGameModel = BoardGameModel(bggId, name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBoardGameFullCreditsBinding.inflate(inflater, container, false)
        val rootView = binding.root
        title = getString(R.string.title_classification)
        // menuItems outlives the view, so this stops rows from being added twice when the view is
        // rebuilt. If boardGame has no value yet, the list stays empty and building is tried again
        // on the next onCreateView.
        if (menuItems.size == 0) {
            createMenuItems()
        }
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "game_classification")
        )
        return rootView
    }

    private fun createMenuItems() {
        boardGameModel.boardGame.value?.categories?.let {
            addLinkInfoCredits(it, "Category", "Categories", PropertyType.category)
        }
        boardGameModel.boardGame.value?.mechanics?.let {
            addLinkInfoCredits(it, "Mechanism", "Mechanisms", PropertyType.mechanism)
        }
        boardGameModel.boardGame.value?.families?.let {
            addLinkInfoCredits(it, "Family", "Family", PropertyType.family)
        }
    }

    /**
     * Adds nothing for an empty list. Otherwise the header is singular only for exactly one entry:
     * one mechanic gives "Mechanism", three give "Mechanisms". Families use "Family" in both
     * cases.
     */
    private fun addLinkInfoCredits(linkInfos: List<LinkInfo>, singular: String, plural: String, propertyType: PropertyType) {
        if (linkInfos.isNotEmpty()) {
            menuItems.add(
                MenuItemWithIcon(
                    label = if (linkInfos.size == 1) singular else plural,
                    isHeader = true,
                )
            )
            for (linkInfo in linkInfos) {
                val property = Property(
                    propertyType = propertyType,
                    objectId = linkInfo.objectId,
                    name = linkInfo.name,
                )
                // The row's image and its tap action share this one model, so the fragment that is
                // pushed gets the same instance whose image is shown.
                val propertyModel = PropertyModel(property)
                menuItems.add(
                    MenuItemWithIcon(
                        label = linkInfo.name,
                        iconResId = PropertyModel.propertyDefaultImageResId(propertyType),
                        loadedImage = propertyModel.propertyImage,
                        action = {
                            pushFragment(PropertyFragment.newInstance(propertyModel))
                        }
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter is given the fragment's own list, so it shows whatever rows createMenuItems
        // has added.
        gameClassificationAdapter = GameClassificationAdapter(this, menuItems)
        binding.recyclerView.adapter = gameClassificationAdapter
    }

    override fun scrollToTop() {
        // Smooth scrolls back to the first row, a header when any group is present.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_BGG_ID = "bggId"
        private const val ARG_NAME = "name"

        fun newInstance(bggId: Int, name: String): GameClassificationFragment =
            createInstance(bggId, name, null)

        fun newInstance(boardGameModel: BoardGameModel): GameClassificationFragment =
            createInstance(boardGameModel.objectId, boardGameModel.name, boardGameModel)

        private fun createInstance(
            bggId: Int,
            name: String,
            boardGameModel: BoardGameModel?,
        ): GameClassificationFragment {
            // The model is passed only through the constructor and is never put into the
            // arguments, which hold just the id and name.
            val fragment = if (boardGameModel == null) GameClassificationFragment() else GameClassificationFragment(boardGameModel)
            fragment.apply {
                arguments = Bundle().apply {
                    putInt(ARG_BGG_ID, bggId)
                    putString(ARG_NAME, name)
                }
            }
            return fragment
        }
    }
}
