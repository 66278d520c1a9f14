/*
 * Shows the games tab as a vertical list of navigation entries, with board-game hotness data
 * handed to the adapter alongside them, and supplies the search settings its searchable base class
 * asks for. The menu list is a single fragment-owned list, rebuilt in place and shared with the
 * adapter. Login changes and hotness updates each push the current menu and hotness into the
 * adapter. The binding exists only between onCreateView and onDestroyView, so the asynchronous
 * random-game callback checks it before touching the view.
 */
package com.bellefen.app.ui.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ScrollingView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentGamesBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.search.SearchActiveFragment
import com.bellefen.app.util.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GamesFragment : SearchableNavFragment() {
    private var _binding: FragmentGamesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    /**
     * Lives on the fragment, not the view, so it survives view recreation; the adapter receives
     * this same instance.
     */
    private val menuItems = arrayListOf<MenuItemWithIcon>()
    private var gamesAdapter: GamesAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentGamesBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.menu_games))

        // Skips the build when entries already exist from an earlier view of this fragment.
        if (menuItems.size == 0) createMenuItems()

        val loggedInLive = AppUser.shared.loggedInLive
        // Rebuilds entries on each login change so the login-only entry appears or disappears; the
        // adapter is null until onViewCreated, so any update before that is skipped.
        loggedInLive.observe(viewLifecycleOwner) {
            createMenuItems()
            // Uses an empty list when no hotness data has loaded yet.
            gamesAdapter?.update(menuItems, AppUser.shared.boardGameHotnessModel.boardGameHotness.value ?: arrayListOf())
        }

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "games")
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val hotness = AppUser.shared.boardGameHotnessModel.boardGameHotness
        // Refreshes the adapter whenever hotness data changes, keeping the current menu entries.
        hotness.observe(viewLifecycleOwner) {
            gamesAdapter?.update(menuItems, it)
        }
        // Built after the observer is registered, using whatever hotness value exists now, or an
        // empty list.
        gamesAdapter = GamesAdapter(this, menuItems, hotness.value ?: arrayListOf(), viewLifecycleOwner)
        binding.recyclerView.adapter = gamesAdapter
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    private fun createMenuItems() {
        // Clears first so a rebuild never duplicates entries.
        menuItems.clear()

        menuItems.add(
            MenuItemWithIcon(
                getString(R.string.label_browse_all_games),
                R.drawable.fa_layer_group,
                action = View.OnClickListener { pushFragment(GamesTopListFragment.newInstance()) }
            )
        )
        menuItems.add(
            MenuItemWithIcon(
                getString(R.string.label_hot_geeklists),
                R.drawable.fa_th_list,
                action = View.OnClickListener { pushFragment(GeekListsFragment.newInstance()) }
            )
        )
        menuItems.add(
            MenuItemWithIcon(
                getString(R.string.label_previews),
                R.drawable.fa_eye,
                action = View.OnClickListener { pushFragment(GeekPreviewsFragment.newInstance()) }
            )
        )
        // Added only when the user is logged in and also has a user id.
        if (AppUser.shared.loggedIn() && AppUser.shared.userId != null) {
            menuItems.add(MenuItemWithIcon(
                getString(R.string.label_recently_viewed),
                R.drawable.fa_clock,
                action = View.OnClickListener { pushFragment(RecentGamesFragment.newInstance()) }
            ))
        }
        menuItems.add(
            MenuItemWithIcon(
                getString(R.string.label_random_game),
                R.drawable.fa_magic,
                action = View.OnClickListener {
                    // The overlay stays visible until the callback below hides it.
                    binding.progressOverlay.visibility = View.VISIBLE
                    AnalyticsManager.shared.logEvent(
                        AnalyticsEventName.screenView,
                        mapOf(AnalyticsParameterName.screenName to "random_game")
                    )
                    // Runs the lookup off the main thread; the result is moved back to the UI
                    // thread before the view is touched.
                    lifecycleScope.launch(Dispatchers.IO) {
                        Utility.randomGameId {
                            activity?.runOnUiThread {
                                // The view may be gone by the time the callback runs; in that case
                                // nothing is shown or pushed.
                                val currentBinding = _binding ?: return@runOnUiThread
                                currentBinding.progressOverlay.visibility = View.GONE
                                // A null id only hides the overlay, with no navigation.
                                if (it != null) {
                                    pushFragment(BoardGameFragment.newInstance(BoardGameModel(it, "")))
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Hands the list to the base class as the screen's main scrolling view.
     */
    override fun mainScrollView(): ScrollingView = binding.recyclerView

    override fun searchFieldHint(): String = "Search Games"

    override fun searchFragment(): NavFragment = SearchActiveFragment.newInstance(true, false, "Search Games")

    override fun iconifiedSearchIcon(): Boolean = true

    companion object {
        fun newInstance() = GamesFragment()
    }
}
