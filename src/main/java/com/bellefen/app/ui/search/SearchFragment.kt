/*
 * Shows the search landing screen: a dismissible tip, an ad banner and, for logged-in users, a
 * grid of recently viewed items. Overrides of the searchable base class supply the search hint,
 * the scroll view and the fragment opened for an active search. onViewCreated sets up the banner
 * and tip and then calls update, which either builds the grid and feeds it from AppUser's
 * recent-items LiveData or, when logged out, waits on the login LiveData and then reruns itself.
 * onResume asks AppUser to reload recent items, and onConfigurationChanged resets the grid's
 * column count.
 */
package com.bellefen.app.ui.search

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ScrollingView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bellefen.app.AdPlacement
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.databinding.FragmentSearchBinding
import com.bellefen.app.ui.games.RecentlyViewedItemsAdapter
import com.bellefen.app.util.BannerHelper
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.animateVisibility

class SearchFragment : SearchableNavFragment() {
    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so binding may only be used while
     * the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Stays null while the user is logged out, so onConfigurationChanged then leaves the grid
     * alone.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    private var recentlyViewedItemsAdapter: RecentlyViewedItemsAdapter? = null
    private var paused = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        val view = binding.root

        // Logs a screen view each time the view is created, so returning from the back stack logs
        // it again.
        setTitle("Search")
        AnalyticsManager.shared
            .logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "search"))
        return view
    }

    override fun mainScrollView(): ScrollingView {
        return binding.recentlyViewedGroup
    }

    override fun searchFieldHint(): String {
        return "Search BelleFen"
    }

    override fun searchFragment(): NavFragment {
        // Builds a new SearchActiveFragment on every call rather than reusing one.
        return SearchActiveFragment.newInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BannerHelper.displayAdBanner(this, binding.leaderboardSearchBanner, AdPlacement.leaderboardSearch, 6, 6)

        // The flag persists across launches; once the close button sets it, the tip stays hidden
        // on later visits.
        val hideTip = Preferences.getSharedPreferenceBool("hideSearchTip", false)
        binding.tipLayout.visibility = if (hideTip) View.GONE else View.VISIBLE
        binding.closeTipButton.setOnClickListener {
            Preferences.setSharedPreferenceBool("hideSearchTip", true)
            binding.tipLayout.animateVisibility(false, 0)
        }

        update()
    }

    private fun update() {
        if (AppUser.shared.loggedIn()) {
            binding.notAuthenticatedText.visibility = View.GONE
            // Display metrics reflect the current orientation; for example, a 1080x2340 portrait
            // screen gets 4 columns.
            val heightPixels = resources.displayMetrics.heightPixels
            val width = resources.displayMetrics.widthPixels
            // 8 columns when the screen is wider than it is tall, else 4. onConfigurationChanged
            // keeps this in step after rotation.
            val columns = if (width > heightPixels) 8 else 4
            gridLayoutManager = GridLayoutManager(activity, columns, GridLayoutManager.VERTICAL, false)
            binding.recentlyViewedRecyclerView.layoutManager = gridLayoutManager
            recentlyViewedItemsAdapter = RecentlyViewedItemsAdapter(
                this,
                binding.recentlyViewedRecyclerView,
                AppUser.shared.recentItems.value.orEmpty()
            )
            binding.recentlyViewedRecyclerView.adapter = recentlyViewedItemsAdapter
            // Bound to viewLifecycleOwner, so the observer goes away with the view and is added
            // again when the view is rebuilt.
            AppUser.shared.recentItems.observe(viewLifecycleOwner) { recentItems ->
                recentlyViewedItemsAdapter?.update(recentItems)
            }
        } else {
            binding.notAuthenticatedText.visibility = View.VISIBLE
            // Rebuild the recently viewed grid once the user logs in
            AppUser.shared.loggedInLive.observe(viewLifecycleOwner) {
                if (it) {
                    update()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Same rule as in update: wider than tall gives 8 columns, otherwise 4.
        val horizontal = resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels
        val columns = if (horizontal) 8 else 4
        gridLayoutManager?.spanCount = columns
        // Rebinds every item so each cell fits the new span count.
        recentlyViewedItemsAdapter?.notifyDataSetChanged()
        super.onConfigurationChanged(newConfig)
    }

    override fun iconifiedSearchIcon(): Boolean {
        return false
    }

    override fun onResume() {
        // Reloads on every resume, so items viewed elsewhere appear on return; the work runs in
        // lifecycleScope, which is cancelled when the fragment is destroyed.
        AppUser.shared.loadRecentItems(lifecycleScope)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun focusSearchFieldOnNavItemReselect(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
