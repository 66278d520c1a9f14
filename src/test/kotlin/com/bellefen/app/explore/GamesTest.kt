/*
 * Tests the Games tab with the "explore-games" data. Each test opens the tab through
 * open(R.id.navigation_games), moves by tapping shown text, and checks the outcome in two ways:
 * the fragment left on top (assertTop) and the requests recorded for URL fragments. Covered here
 * are the menu and its games-only search, the random game and its late or redirect-free answers,
 * the top list with its subdomain filter, hot GeekLists with paging, previews, and the signed-in
 * recently viewed list. One test replaces the served reply for the random game before opening the
 * tab.
 */
package com.bellefen.app.explore

import androidx.appcompat.widget.SearchView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.games.GamesFragment
import com.bellefen.app.ui.games.GamesTopListFragment
import com.bellefen.app.ui.games.GeekListsFragment
import com.bellefen.app.ui.games.GeekPreviewsFragment
import com.bellefen.app.ui.games.RecentGamesFragment
import com.bellefen.app.ui.geeklists.GeekListFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.search.SearchActiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Games tab. */
class GamesTest : ExploreBase() {
    override val data = "explore-games"

    /**
     * The reified type lets the is-check test the real class. The failure message names the class
     * actually on top, or null when nothing is.
     */
    private inline fun <reified T> assertTop() = assertTrue("top is ${top()?.javaClass?.simpleName}", top() is T)

    @Test
    fun menuHotnessAndGamesOnlySearch() {
        open(R.id.navigation_games)
        assertTrue(shown().containsAll(listOf("Browse All Games", "Hot GeekLists", "Previews", "Random Game", "Harbour Lights", "Tin Star Express")))
        assertFalse(shown().contains("Recently Viewed"))
        // Submitting with true on the first SearchView opens SearchActiveFragment. The field that
        // screen adds is then taken with last(), and typing there without submitting starts the
        // type-ahead.
        views(activity.window.decorView, SearchView::class.java).first().setQuery("Orch", true)
        settle()
        assertTop<SearchActiveFragment>()
        views(activity.window.decorView, SearchView::class.java).last().setQuery("Orch", false)
        awaitRequest("GET", "bellefen.com/search/boardgame?q=Orch")
        // Exactly one boardgame search and no designer search: from this tab only games are
        // searched.
        assertEquals(1, requests("GET", "bellefen.com/search/boardgame?q=Orch").size)
        assertTrue(requests("GET", "bellefen.com/search/boardgamedesigner").isEmpty())
        tap("Orchard Rows (2023)")
        assertTop<BoardGameFragment>()
    }

    @Test
    fun randomGameOpensTheRedirectTarget() {
        open(R.id.navigation_games)
        tap("Random Game")
        // A single HEAD request finds the random game. The game page that follows loads object
        // 1002.
        assertEquals(1, requests("HEAD", "bellefen.com/boardgame/random").size)
        assertTop<BoardGameFragment>()
        assertTrue(requests("GET", "objectid=1002").isNotEmpty())
    }

    @Test
    fun randomGameAnswerAfterLeavingTheScreenOpensNothing() {
        open(R.id.navigation_games)
        val games = top() as NavFragment
        // Climbs from the label to its first ancestor with a click listener. The !! fails the test
        // if the label is not found.
        var randomGame: android.view.View = findText(activity.window.decorView, "Random Game")!!
        while (!randomGame.hasOnClickListeners()) randomGame = randomGame.parent as android.view.View
        randomGame.performClick()
        // Another screen opens on this tab before the answer arrives, so the games screen's view is gone.
        games.pushFragment(GeekListsFragment.newInstance(), noTransition = true)
        // Runs the push now, so the games screen's view is already gone when the HEAD answer is
        // handled.
        games.parentFragmentManager.executePendingTransactions()
        awaitRequest("HEAD", "bellefen.com/boardgame/random")
        // The late answer must leave the pushed screen on top and open no game page.
        assertTop<GeekListsFragment>()
    }

    @Test
    fun topListShowsOverallAndFiltersBySubdomain() {
        open(R.id.navigation_games)
        tap("Browse All Games")
        assertTop<GamesTopListFragment>()
        assertTrue(shown().toString(), shown().containsAll(listOf("Tin Star Express", "Harbour Lights")))
        activity.findViewById<android.view.View>(R.id.filterButton1).performClick()
        popupTap("Abstract Games")
        // Picking the subdomain reloads the list through a linkeditems request carrying
        // objectid=4666.
        assertTrue(requests("GET", "linkeditems").first().url().contains("objectid=4666"))
        assertTrue(shown().toString(), shown().contains("Stone Circles"))
        // Switches the filter back to all types. This step only has to complete; nothing is
        // asserted after it.
        activity.findViewById<android.view.View>(R.id.filterButton1).performClick()
        popupTap("All Types")
    }

    @Test
    fun hotGeekListsBrowseOpensAList() {
        open(R.id.navigation_games)
        tap("Hot GeekLists")
        assertTop<GeekListsFragment>()
        // The hot listing is asked for sorted by hotness over a two-day interval.
        assertTrue(requests("GET", "/api/geeklists?partial=listing").first().url().contains("sort=hot&interval=twodays"))
        tap("Best solo games")
        assertTop<GeekListFragment>()
    }

    @Test
    fun previewOpensItsPage() {
        open(R.id.navigation_games)
        tap("Previews")
        assertTop<GeekPreviewsFragment>()
        tap("Winter Fair Preview")
        assertEquals("https://bellefen.com/geekpreview/61/winter-fair", (top() as WebBrowserFragment).arguments?.getString("url"))
    }

    @Test
    fun recentlyViewedListsTheUsersGames() {
        // Signed in, the menu offers Recently Viewed, which the first test shows is absent when
        // signed out. The history is fetched for user 201.
        open(R.id.navigation_games, signedIn = true)
        tap("Recently Viewed")
        assertTop<RecentGamesFragment>()
        assertTrue(requests("GET", "/api/users/201/history").isNotEmpty())
        assertTrue(shown().toString(), shown().contains("Tin Star Express"))
    }

    @Test
    fun geekListsAppendTheNextPage() {
        open(R.id.navigation_games)
        tap("Hot GeekLists")
        // Scrolling until "Shelf list 24" is found must set off the request for page 2. "Games for
        // long evenings" can only be found once that page has been appended.
        assertTrue(scrollTo(activity.window.decorView, "Shelf list 24") != null)
        // The lambda narrows the wait to the listing request whose URL contains pageid=2.
        awaitRequest("GET", "/api/geeklists?partial=listing") { it.url().contains("pageid=2") }
        assertTrue(requests("GET", "/api/geeklists?partial=listing").any { it.url().contains("pageid=2") })
        assertTrue(scrollTo(activity.window.decorView, "Games for long evenings") != null)
    }

    @Test
    fun randomGameWithoutARedirectStaysOnTheMenu() {
        // Serves the random game URL with a plain 200 status and nothing to follow. The menu must
        // stay on top and the progress overlay must be hidden again.
        serve("bellefen.com/boardgame/random/meta.json", """{"status": 200}""")
        open(R.id.navigation_games)
        tap("Random Game")
        assertEquals(1, requests("HEAD", "bellefen.com/boardgame/random").size)
        assertTrue(top() is GamesFragment)
        assertFalse(activity.findViewById<android.view.View>(R.id.progressOverlay).isShown)
    }
}
