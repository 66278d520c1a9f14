/*
 * Shows a board game's full credits as a scrolling list of header rows and entry rows: the primary
 * and alternate names, each credit role with tappable entries, and a classification summary. The
 * fragment either gets an already loaded BoardGameModel through its second constructor or builds
 * one in onCreate from the id and name saved in its arguments. The row list is built when the view
 * is first created. After that it is rebuilt from the model's current board game and handed to the
 * adapter each time the observed board game changes while the view exists. Tapping a credit row or
 * the classification row pushes another fragment.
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
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.LinkInfo
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentBoardGameFullCreditsBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.adapters.GameFullCreditsAdapter

class GameFullCreditsFragment() : NavFragment() {
    private var _binding: FragmentBoardGameFullCreditsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * A single list instance is shared with the adapter and refilled in place by createMenuItems,
     * so it must never be replaced with a new list.
     */
    private val menuItems = ArrayList<MenuItemWithIcon>()
    private lateinit var boardGameModel: BoardGameModel

    private var gameFullCreditsAdapter: GameFullCreditsAdapter? = null

    // Reuses an already loaded model instead of building one from the arguments
    constructor(boardGameModel: BoardGameModel) : this() {
        this.boardGameModel = boardGameModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bggId = arguments?.getInt(ARG_BGG_ID) ?: 0
        val name = arguments?.getString(ARG_NAME).orEmpty()
        // A fragment recreated through the no-argument constructor has no model, so one is built
        // from the saved arguments. Missing arguments give id 0 and an empty name.
        if (!this::boardGameModel.isInitialized) {
            boardGameModel = BoardGameModel(bggId, name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBoardGameFullCreditsBinding.inflate(inflater, container, false)
        val rootView = binding.root
        setTitle(getString(R.string.title_full_credits))

        // The field outlives the view, so a recreated view keeps its rows. On a first pass before
        // the board game has loaded, the list holds only the "Primary Name" header.
        if (menuItems.isEmpty()) {
            createMenuItems()
        }

        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(
            AnalyticsParameterName.screenName to "game_full_credits"
        ))

        return rootView
    }

    private fun createMenuItems() {
        menuItems.clear()

        menuItems += MenuItemWithIcon("Primary Name", isHeader = true)
        // Falls back to name when primaryName is null. If both are null, the header is left with
        // no entry under it.
        val name = boardGameModel.boardGame.value?.primaryName ?: boardGameModel.boardGame.value?.name
        if (name != null) {
            menuItems += MenuItemWithIcon(name)
        }

        val alternateNames = boardGameModel.boardGame.value?.alternateNames
        if (!alternateNames.isNullOrEmpty()) {
            // The header wording follows the count: one alternate name gives "Alternate Name", and
            // three give "Alternate Names".
            menuItems += MenuItemWithIcon(
                label = if (alternateNames.size == 1) "Alternate Name" else "Alternate Names",
                isHeader = true
            )
            for (alternateName in alternateNames)
                menuItems += MenuItemWithIcon(alternateName)
        }

        boardGameModel.boardGame.value?.designers?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Designer", "Designers", EntityType.person, EntitySubType.designer)
        }
        boardGameModel.boardGame.value?.solodesigners?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Solo Designer", "Solo Designers", EntityType.person, EntitySubType.solodesigner)
        }
        boardGameModel.boardGame.value?.artists?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Artist", "Artists", EntityType.person, EntitySubType.artist)
        }
        boardGameModel.boardGame.value?.publishers?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Publisher", "Publishers", EntityType.company, EntitySubType.publisher)
        }
        boardGameModel.boardGame.value?.developers?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Developer", "Developers", EntityType.person, EntitySubType.developer)
        }
        boardGameModel.boardGame.value?.graphicdesigners?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Graphic Designer", "Graphic Designers", EntityType.person, EntitySubType.graphicdesigner)
        }
        boardGameModel.boardGame.value?.sculptors?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Sculptor", "Sculptors", EntityType.person, EntitySubType.sculptor)
        }
        boardGameModel.boardGame.value?.editors?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Editor", "Editors", EntityType.person, EntitySubType.editor)
        }
        boardGameModel.boardGame.value?.writers?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Writer", "Writers", EntityType.person, EntitySubType.writer)
        }
        boardGameModel.boardGame.value?.insertdesigners?.let { linkInfos ->
            addLinkInfoCredits(linkInfos, "Insert Designer", "Insert Designers", EntityType.person, EntitySubType.insertdesigner)
        }
        // Adds nothing when classificationStats returns null. Otherwise the three key/value pairs
        // are joined into one sub-label, so keys A, B, C with values 1, 2, 3 read "A: 1, B: 2, C:
        // 3".
        boardGameModel.boardGame.value?.classificationStats()?.let {
            val values = "${it.key1}: ${it.value1}, ${it.key2}: ${it.value2}, ${it.key3}: ${it.value3}"
            menuItems += MenuItemWithIcon(
                label = it.title, isHeader = true,
                subLabel = values,
                action = {
                    pushFragment(GameClassificationFragment.newInstance(boardGameModel))
                }
            )
        }
    }

    /**
     * An empty list adds no rows, not even a header. Otherwise one header is added, singular for
     * exactly one entry and plural for more. Each entry row opens an EntityFragment with that
     * entry's objectId and name, plus the type and subtype passed in.
     */
    private fun addLinkInfoCredits(list: List<LinkInfo>, singular: String, plural: String, entityType: EntityType, entitySubType: EntitySubType) {
        if (list.isNotEmpty()) {
            menuItems += MenuItemWithIcon(
                if (list.size == 1) singular else plural,
                isHeader = true
            )
            for (designer in list) {
                menuItems += MenuItemWithIcon(designer.name) {
                    pushFragment(EntityFragment.newInstance(designer.objectId, designer.name, entityType, entitySubType))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the same menuItems instance that createMenuItems refills.
        gameFullCreditsAdapter = GameFullCreditsAdapter(this, menuItems).also {
            binding.recyclerView.adapter = it
        }

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        // LiveData also sends its current value when the observer becomes active, so a board game
        // that is already loaded replaces the first pass's rows.
        boardGameModel.boardGame.observe(viewLifecycleOwner) {
            createMenuItems()
            gameFullCreditsAdapter?.update(menuItems)
        }
    }

    override fun scrollToTop() {
        // Uses binding, so it may only be called while the view exists.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the destroyed view hierarchy while the fragment itself may stay alive on the
        // back stack.
        _binding = null
    }

    companion object {
        private const val ARG_BGG_ID = "bggId"
        private const val ARG_NAME = "name"

        fun newInstance(bggId: Int, name: String): GameFullCreditsFragment = createInstance(bggId, name, null)

        fun newInstance(boardGameModel: BoardGameModel): GameFullCreditsFragment = createInstance(boardGameModel.objectId, boardGameModel.name, boardGameModel)

        /**
         * The id and name are always written to the arguments, even when a model is passed. This
         * lets onCreate rebuild the model after the system recreates the fragment without it.
         */
        private fun createInstance(bggId: Int, name: String, boardGameModel: BoardGameModel?): GameFullCreditsFragment {
            val fragment = if (boardGameModel != null) GameFullCreditsFragment(boardGameModel) else GameFullCreditsFragment()
            val args = Bundle().apply {
                putInt(ARG_BGG_ID, bggId)
                putString(ARG_NAME, name)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
