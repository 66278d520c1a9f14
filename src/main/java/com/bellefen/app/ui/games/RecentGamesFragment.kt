/*
 * Shows the user's recently viewed games in a vertical RecyclerView, backed by the shared
 * AppUser.recentGames LiveData. onViewCreated registers an observer for the view lifecycle, then
 * builds a GamesAdapter from the list's current value. Each onResume asks AppUser to reload recent
 * items, and the new list reaches the adapter through that observer. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentGamesBinding

class RecentGamesFragment : NavFragment() {
    /**
     * Starts empty and is not added to anywhere in this class, so it is passed as is to the
     * adapter and to each update.
     */
    private var menuItems: ArrayList<MenuItemWithIcon> = arrayListOf()
    private var gamesAdapter: GamesAdapter? = null

    private var _binding: FragmentGamesBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGamesBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.title_recently_viewed_games))

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(Pair(AnalyticsParameterName.screenName, "recently_viewed_games_list"))
        )

        return binding.root
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        AppUser
            .shared
            .recentGames
            .observe(viewLifecycleOwner) {
                // The safe call skips updates while the adapter has not yet been created.
                gamesAdapter?.update(menuItems, it)
            }
        // Seeds the adapter with the list already loaded, or an empty list when none is loaded
        // yet.
        gamesAdapter = GamesAdapter(this, menuItems, AppUser.shared.recentGames.value ?: arrayListOf(), viewLifecycleOwner)
        binding.recyclerView.adapter = gamesAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed when the user returns from a game.
        AppUser.shared.loadRecentItems(lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed; reading `binding` after this throws.
        _binding = null
    }

    companion object {
        fun newInstance(): RecentGamesFragment {
            return RecentGamesFragment()
        }
    }
}
