/*
 * Tests the Search tab with the "explore-search" data. openSearch() opens the tab and focuses its
 * field, which must bring up SearchActiveFragment. type() sets a query without submitting and
 * waits for its request. The tests check the following through recorded requests, shown texts and
 * the fragment on top: recently viewed games, a deep link, type-ahead over every result type,
 * detailed search with tabs and sorting, leaving right after Browse all, and recent searches.
 */
package com.bellefen.app.explore

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.SearchView
import com.bellefen.app.R
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.detail.EntityFragment
import com.bellefen.app.ui.search.SearchActiveFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Search tab. */
class SearchTest : ExploreBase() {
    override val data = "explore-search"

    private inline fun <reified T> assertTop() = assertTrue("top is ${top()?.javaClass?.simpleName}", top() is T)

    /**
     * The last SearchView on the window is taken as the field in use.
     */
    private fun searchField() = views(activity.window.decorView, SearchView::class.java).last()

    /** Focuses the search tab's field (signed out, below the home's sign-in text), which opens the active search screen. */
    private fun openSearch(signedIn: Boolean = false) {
        open(R.id.navigation_search, signedIn)
        // Signed out, the home must show the sign-in prompt for recently viewed items before the
        // field is focused.
        if (!signedIn) assertTrue(shown().toString(), shown().contains(activity.getString(R.string.login_to_keep_track_of_your_recently_viewed_items)))
        // Focusing the field's inner text view, not the SearchView itself, is what opens the
        // active search screen.
        searchField().findViewById<android.view.View>(androidx.appcompat.R.id.search_src_text).requestFocus(); settle()
        assertTop<SearchActiveFragment>()
    }

    private fun type(query: String) {
        searchField().setQuery(query, false)
        awaitRequest("GET", "?q=$query")
    }

    @Test
    fun searchHomeShowsRecentlyViewedGames() {
        open(R.id.navigation_search, signedIn = true)
        assertTrue(requests("GET", "/api/users/201/history").isNotEmpty())
        tap("Tin Star Express")
        assertTop<BoardGameFragment>()
    }

    @Test
    fun deepLinkLandsOnTheSearchTab() {
        // The deep link to game 1002 must select the Search tab and put the game page on top
        // there.
        activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://bellefen.com/boardgame/1002/orchard-rows")))
        assertEquals(R.id.navigation_search, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertTop<BoardGameFragment>()
        assertTrue(requests("GET", "objectid=1002").isNotEmpty())
    }

    @Test
    fun typeAheadSearchesEveryTypeAndOpensADesigner() {
        openSearch()
        type("Orl")
        // The type-ahead sends one request for each of the four search types, plus one user search
        // for page 1.
        for (type in listOf("boardgame", "boardgamedesigner", "boardgameartist", "boardgamepublisher"))
            assertEquals(type, 1, requests("GET", "bellefen.com/search/$type?q=Orl").size)
        assertEquals(1, requests("GET", "bellefen.com/search/user/page/1?q=Orl").size)
        assertTrue(shown().toString(), shown().contains("Orchard Rows (2023)"))
        tap("Orla Fenwick")
        assertTop<EntityFragment>()
    }

    @Test
    fun detailedSearchShowsTypeTabsAndSorts() {
        openSearch()
        searchField().setQuery("orchard", true); settle()
        // Submitting with true runs the detailed search, which asks for page 1 of boardgame
        // results.
        assertEquals(1, requests("GET", "bellefen.com/search/boardgame/page/1?&q=orchard").size)
        assertTrue(shown().toString(), shown().containsAll(listOf("Orchard Rows (2023)", "Orchard Rows: Harvest (2024)")))
        tap("Relevance")
        popupTap("Title")
        // Choosing Title in the sort popup repeats the page 1 request with sort=title.
        assertEquals(1, requests("GET", "bellefen.com/search/boardgame/page/1?&sort=title&q=orchard").size)
        // Tab index 1 loads designer results; tab index 4 must show "Olive Fan".
        views(activity.window.decorView, TabLayout::class.java).first().getTabAt(1)!!.select(); settle()
        assertEquals(1, requests("GET", "bellefen.com/search/boardgamedesigner/page/1?&q=orchard").size)
        assertTrue(shown().toString(), shown().contains("Orla Fenwick"))
        views(activity.window.decorView, TabLayout::class.java).first().getTabAt(4)!!.select(); settle()
        assertTrue(shown().toString(), shown().contains("Olive Fan"))
    }

    @Test
    fun leavingRightAfterBrowseAllKeepsTheAppRunning() {
        openSearch()
        type("Orl")
        // Climbs from the "Browse all results" text to its first clickable ancestor.
        var button: android.view.View = scrollTo(activity.window.decorView, "Browse all results")!!
        while (!button.hasOnClickListeners()) button = button.parent as android.view.View
        // Leaves at once, before the tab that the tap picks is selected.
        button.performClick()
        back()
        // Runs 200 ms of main looper time, so that work posted by the tap is handled after back().
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        // The tap's pending work must not bring the active search screen back.
        assertFalse(top() is SearchActiveFragment)
    }

    @Test
    fun recentSearchesRerunAndClear() {
        openSearch()
        searchField().setQuery("orchard", true); settle()
        // Clearing the field shows the recent searches, which now include "orchard".
        searchField().setQuery("", false); settle()
        assertTrue(shown().toString(), shown().contains("orchard"))
        tap("orchard")
        // Tapping a recent search runs it again as a type-ahead games search.
        assertEquals(1, requests("GET", "bellefen.com/search/boardgame?q=orchard").size)
        searchField().setQuery("", false); settle()
        tap("Clear recent searches")
        assertFalse(shown().contains("orchard"))
    }
}
