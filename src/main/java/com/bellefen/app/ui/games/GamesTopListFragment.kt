/*
 * Shows a ranked list of board games from a shared toplist model, with a popup filter that
 * switches between an overall list and one subdomain list. The fragment observes two live lists on
 * the model and sends only the one matching the selected subdomain to a single adapter. The
 * adapter calls back for each game's displayed rank and for the position being viewed, and the
 * fragment forwards that position to the model. The view is built in onCreateView, wired in
 * onViewCreated, and the binding is released in onDestroyView.
 */
package com.bellefen.app.ui.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentGamesTopListBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.BoardGameSubdomain
import com.bellefen.app.model.BoardGameToplistModel
import com.bellefen.app.util.Utility

class GamesTopListFragment : NavFragment() {
    private var _binding: FragmentGamesTopListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private var gamesAdapter: GamesAdapter? = null
    /**
     * The last position the adapter reported; scrollToTop uses it to decide whether to jump before
     * animating.
     */
    private var lastViewedPosition = 0

    /**
     * Read once when the fragment is constructed; the filter writes the selected subdomain back
     * into this model.
     */
    val boardGameToplistModel = AppUser.shared.boardGameToplistModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGamesTopListBinding.inflate(inflater, container, false)
        setTitle(getString(R.string.title_browse_all_games))
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "top_100_games_list")
        )
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. INVISIBLE
        // keeps the bar's space in the layout.
        boardGameToplistModel.loadingNextPage.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the adapter exists, but its click handler only fires later, after the
        // adapter is set.
        updateFilter(binding.filterButton1)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Each observer applies its list only when the selection matches it, so an emission from
        // the other list cannot replace the visible one.
        boardGameToplistModel.currentBoardGameToplist.observe(viewLifecycleOwner) { list ->
            if (boardGameToplistModel.selectedSubdomain != BoardGameToplistModel.subdomainKeyAll) {
                binding.loadingText.isVisible = list.isEmpty()
                gamesAdapter?.update(emptyList(), list)
            }
        }

        boardGameToplistModel.boardGameTopOverall.observe(viewLifecycleOwner) { list ->
            if (boardGameToplistModel.selectedSubdomain == BoardGameToplistModel.subdomainKeyAll) {
                // The overall list hides the loading text even when the list is empty.
                binding.loadingText.isVisible = false
                gamesAdapter?.update(emptyList(), list)
            }
        }

        // Seeds the adapter with whatever the matching list already holds; orEmpty turns a null
        // value into an empty list.
        val list = if (boardGameToplistModel.selectedSubdomain == BoardGameToplistModel.subdomainKeyAll)
            boardGameToplistModel.boardGameTopOverall.value
        else
            boardGameToplistModel.currentBoardGameToplist.value

        gamesAdapter = GamesAdapter(
            this,
            emptyList(),
            list.orEmpty(),
            viewLifecycleOwner,
            true,
            true,
            positionFunction = this::positionInList,
            viewingPositionFunction = this::viewingPosition
        )
        binding.recyclerView.adapter = gamesAdapter

        binding.loadingText.isVisible = (boardGameToplistModel.currentBoardGameToplistCount.value ?: 0) == 0

        boardGameToplistModel.loadData()
    }

    override fun scrollToTop() {
        // From far down, for example position 300, it first jumps to 20 so the smooth scroll only
        // animates about twenty rows.
        if (lastViewedPosition > 50)
            binding.recyclerView.scrollToPosition(20)
        binding.recyclerView.smoothScrollToPosition(0)
    }

    // The overall list shows the game's global rank when it is known
    private fun positionInList(boardGameModel: BoardGameModel): Int {
        if (boardGameToplistModel.selectedSubdomain == BoardGameToplistModel.subdomainKeyAll) {
            val rank = boardGameModel.boardGame.value?.rank
            if (rank != null) return rank
        }
        // Converts the zero-based index into a one-based rank, so index 0 is shown as 1.
        return boardGameToplistModel.indexFor(boardGameModel) + 1
    }

    private fun viewingPosition(position: Int) {
        // Stored in both modes; only the model call depends on the selection.
        lastViewedPosition = position
        if (boardGameToplistModel.selectedSubdomain == BoardGameToplistModel.subdomainKeyAll) {
            boardGameToplistModel.viewingOverallItemAtIndex(position)
        } else {
            boardGameToplistModel.viewingItemAtIndex(position)
        }
    }

    private fun updateFilter(filterButton: Button) {
        filterButton.text = boardGameToplistModel.nameForSubdomainKey(boardGameToplistModel.selectedSubdomain)
        Utility.setFilterButtonActiveState(filterButton, boardGameToplistModel.selectedSubdomain == BoardGameToplistModel.subdomainKeyAll)
        filterButton.setOnClickListener {
            PopupMenu(requireContext(), filterButton).apply {
                // Keys are the enum names in sorted order, with the "all" key put first. Each menu
                // item id is its index in keys, so the click handler maps the id straight back: id
                // 0 is "all" and id 1 is the first sorted name.
                val keys = BoardGameSubdomain.values().map { it.name }.sorted().toMutableList()
                keys.add(0, BoardGameToplistModel.subdomainKeyAll)
                keys.forEachIndexed { index, key ->
                    menu.add(Menu.NONE, index, index, boardGameToplistModel.nameForSubdomainKey(key)).isChecked =
                        (boardGameToplistModel.selectedSubdomain == key)
                }
                // Exclusive checking, so only the selected subdomain shows as checked.
                menu.setGroupCheckable(Menu.NONE, true, true)
                setOnMenuItemClickListener { menuItem: MenuItem ->
                    boardGameToplistModel.selectedSubdomain = keys[menuItem.itemId]
                    filterButton.text = boardGameToplistModel.nameForSubdomainKey(boardGameToplistModel.selectedSubdomain)
                    Utility.setFilterButtonActiveState(filterButton, boardGameToplistModel.selectedSubdomain == BoardGameToplistModel.subdomainKeyAll)
                    if (boardGameToplistModel.selectedSubdomain == BoardGameToplistModel.subdomainKeyAll) {
                        // If the overall list is already loaded and the adapter exists, it is
                        // shown at once and the handler returns early. Otherwise the list is
                        // cleared and loadData is called.
                        boardGameToplistModel.boardGameTopOverall.value?.let { overall ->
                            gamesAdapter?.let { adapter ->
                                adapter.update(emptyList(), overall)
                                binding.loadingText.isVisible = false
                                return@setOnMenuItemClickListener true
                            }
                        }
                        fun reload() {
                            binding.loadingText.visibility = View.VISIBLE
                            gamesAdapter?.update(emptyList(), emptyList())
                            boardGameToplistModel.loadData()
                        }
                        reload()
                    } else {
                        // The new list arrives through the currentBoardGameToplist observer, which
                        // hides this text once the list is not empty.
                        binding.loadingText.visibility = View.VISIBLE
                        boardGameToplistModel.updateCurrentToplist()
                    }
                    true
                }
                show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid keeping the
        // destroyed view.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the shared model.
         */
        fun newInstance(): GamesTopListFragment {
            return GamesTopListFragment()
        }
    }
}
