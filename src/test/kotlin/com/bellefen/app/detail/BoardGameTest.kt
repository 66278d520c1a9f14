/*
 * Drives the board game page end to end: each test opens the game's site link through DetailTest,
 * taps a box or row on the page's binding, then checks which fragment is on top of the shown tab,
 * what text it shows and which requests reached the server. game() is the shared entry point, and
 * every later binding is read from whichever fragment is on top, so a tap has to settle before the
 * next read; tap and tapText already do this. Some tests rewrite or add documents in the data
 * folder before the page opens, so the server answers with the changed data.
 */
package com.bellefen.app.detail

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentBoardGameDetailBinding
import com.bellefen.app.databinding.FragmentBoardGameFullCreditsBinding
import com.bellefen.app.databinding.GameDetailAboutBinding
import com.bellefen.app.databinding.ListItemGameGeekListDetailBinding
import com.bellefen.app.ui.detail.BlogsFragment
import com.bellefen.app.ui.detail.BoardGameAboutFragment
import com.bellefen.app.ui.detail.BoardGameCommentsFragment
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.detail.EntityFragment
import com.bellefen.app.ui.detail.FilePageFragment
import com.bellefen.app.ui.detail.FilesFragment
import com.bellefen.app.ui.detail.GameClassificationFragment
import com.bellefen.app.ui.detail.GameFullCreditsFragment
import com.bellefen.app.ui.detail.GameGeekListsFragment
import com.bellefen.app.ui.detail.GameGeekListsOverviewFragment
import com.bellefen.app.ui.detail.GeekBayFragment
import com.bellefen.app.ui.detail.InlineHtmlViewerFragment
import com.bellefen.app.ui.detail.GeekMarketFragment
import com.bellefen.app.ui.detail.LinkedItemsFragment
import com.bellefen.app.ui.detail.PodcastsFragment
import com.bellefen.app.ui.detail.PollFragment
import com.bellefen.app.ui.detail.PropertyFragment
import com.bellefen.app.ui.detail.ReviewsFragment
import com.bellefen.app.ui.detail.VersionsFragment
import com.bellefen.app.ui.detail.WebLinksFragment
import com.bellefen.app.ui.detail.adapters.GameClassificationAdapter
import com.bellefen.app.ui.main.WebBrowserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BoardGameTest : DetailTest() {
    /**
     * Opens the game by its site path and returns the binding of the fragment now on top. The type
     * comes from the return type, and binding() reads the fragment's _binding field by reflection.
     */
    private fun game(): FragmentBoardGameDetailBinding {
        open("/boardgame/2001/lantern-harbor")
        return binding()
    }

    @Test
    fun viewsTheGamePage() {
        game()
        assertTrue(top() is BoardGameFragment)
        assertShown("Lantern Harbor", "2021", "Ada Placeholder", "Sample Games Co")
        // Exactly one request for item 2001 with dynamic info proves the page loaded its item
        // once, not again during a later settle.
        assertEquals(1, requests("GET", "/api/geekitems?objecttype=thing&objectid=2001&loaddynamicinfo=1").size)
    }

    @Test
    fun theLinksSlugIsNotTakenForTheGamesName() {
        game()
        assertShown("Lantern Harbor")
        // The lower-case form is the slug in the link path, so the shown title must come from the
        // item data and not from the URL.
        assertTrue(shown().none { it.contains("lantern harbor") })
    }

    @Test
    fun aWebLinkInTheDescriptionLoadsInPlace() {
        tap(game().infoBoxesView.aboutInfoBox.fullDescriptionButton)
        val webView = binding<GameDetailAboutBinding>().webView
        val client = shadowOf(webView).webViewClient
        // The page has to count as loaded before the link tap, and Robolectric's WebView loads
        // nothing, so onPageFinished is called by hand.
        client.onPageFinished(webView, "https://bellefen.com")
        val link = "https://www.example.com/rules"
        // A main-frame GET with a gesture stands for the user tapping the link inside the
        // description.
        client.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf<String, String>()
        })
        settle()
        // The about screen must stay on top, and its own WebView must have loaded the link, rather
        // than a browser screen being pushed.
        assertTrue(top() is BoardGameAboutFragment)
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun readsTheFullDescription() {
        val b = game()
        tap(b.infoBoxesView.aboutInfoBox.fullDescriptionButton)
        assertTrue(top() is BoardGameAboutFragment)
        // The description reaches the WebView as HTML through loadDataWithBaseURL, so the check
        // reads the data of the last such call.
        assertTrue(shadowOf(binding<GameDetailAboutBinding>().webView).lastLoadDataWithBaseURL.data.contains("Long placeholder description"))
        // Back returns to the game page, where the earlier binding b is still the live one tapped
        // next.
        activity.onBackPressed(); settle()
        tap(b.communityRows.wikiRow.listItem)
        assertTrue(top() is InlineHtmlViewerFragment)
    }

    @Test
    fun aTapOnTheFullDescriptionDoesNotReachTheGamePageBelow() {
        val b = game()
        tap(b.infoBoxesView.aboutInfoBox.fullDescriptionButton)
        // Takes the window position of the Log Play button, which lies under the about screen. The
        // touches land 10 px inside its corner so they fall within its bounds.
        val at = IntArray(2).also { b.headerView.logPlayButton.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the same time make one tap sent through the decor view, so it
            // goes to whatever view is topmost at that point.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + 10f, at[1] + 10f, 0))
        settle()
        // No started activity means the Log Play button below the about screen never got the tap.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun showsThePlayerCountPoll() {
        tap(game().infoBoxesView.playersInfoBox.boxView)
        assertTrue(top() is PollFragment)
        assertShown("Best", "Recommended")
        // Poll 901 is the poll behind the players box in this data; exactly one results request is
        // expected.
        assertEquals(1, requests("GET", "geekpoll.php?action=results&pollid=901").size)
    }

    @Test
    fun fullCreditsLeadToTheDesignersPage() {
        tap(game().creditsHeader.buttonSeeAll)
        assertTrue(top() is GameFullCreditsFragment)
        tapText("Ada Placeholder")
        assertTrue(top() is EntityFragment)
        assertShown("Placeholder designer biography.")
    }

    @Test
    fun classificationLeadsToTheCategoryPage() {
        tap(game().infoBoxesView.classificationInfoBox.boxView)
        assertTrue(top() is GameClassificationFragment)
        tapText("Nautical")
        assertTrue(top() is PropertyFragment)
        // Only requests for property 6001 are counted, because the classification screen may also
        // fetch other properties.
        assertEquals(1, requests("GET", "/api/geekitems?objecttype=property").filter { "objectid=6001" in it.url() }.size)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aReboundClassificationRowKeepsItsIconWhenTheEarlierPropertysImageArrives() {
        // Serves the property item with an image, so loading it gives the Nautical row a late
        // image update.
        serve("api.*.com/api/geekitems/?objecttype=property&objectid=6001/index.json",
            """{"item": {"name": "Nautical", "imageid": 7001, "imageurl": "https://cdn.static.example/start/square.png"}}""")
        tap(game().infoBoxesView.classificationInfoBox.boxView)
        val list = binding<FragmentBoardGameFullCreditsBinding>().recyclerView
        val adapter = list.adapter as GameClassificationAdapter
        // Reads the adapter's private item list by reflection; index 1 is the Nautical entry whose
        // LiveData gets pushed again below.
        val nautical = (GameClassificationAdapter::class.java.getDeclaredField("mMenuItems").apply { isAccessible = true }.get(adapter) as List<MenuItemWithIcon>)[1]
        val row = list.findViewHolderForAdapterPosition(1) as GameClassificationAdapter.MenuItemViewHolder
        // Binds the row held at position 1 to item 3, so the row now shows another entry; the
        // drawable it holds after this is the expected one.
        adapter.onBindViewHolder(row, 3)
        val icon = row.binding.imageView.drawable
        (nautical.loadedImage as MutableLiveData<LoadedImage>).run { value = value }
        settle()
        // assertSame checks identity: the rebound row must keep its drawable and not be
        // overwritten by the earlier item's image.
        assertSame(icon, row.binding.imageView.drawable)
    }

    @Test
    fun listsTheExpansions() {
        tap(game().moreOfThisGameRows.expansionsRow.listItem)
        assertTrue(top() is LinkedItemsFragment)
        assertShown("Lantern Harbor: Fog Bank")
        tapText("Lantern Harbor: Fog Bank")
        // Tapping an expansion opens that expansion's own game page.
        assertTrue(top() is BoardGameFragment)
    }

    @Test
    fun listsTheVersions() {
        tap(game().moreOfThisGameRows.versionsRow.listItem)
        assertTrue(top() is VersionsFragment)
        assertShown("Lantern Harbor - English first edition (2021)")
        assertShown("Publisher:", "Sample Games Co")
        // With this data the version rows show the publisher but neither an Artist nor an Artists
        // label.
        assertTrue("Artist:" !in shown() && "Artists:" !in shown())
        // There must be a single versions request, and it must sort by year published.
        assertTrue(requests("GET", "linkdata_index=boardgameversion").single().url().contains("&sort=yearpublished"))
    }

    @Test
    fun listsRatingsAndComments() {
        tap(game().rankingBarView.ratingsView)
        assertTrue(top() is BoardGameCommentsFragment)
        assertShown("sample_reviewer")
    }

    @Test
    fun listsInDepthReviews() {
        tap(game().communityRows.inDepthReviewsRow)
        assertTrue(top() is ReviewsFragment)
        assertShown("A calm harbor review")
    }

    @Test
    fun listsTheGamesGeekLists() {
        tap(game().communityRows.geekListsRow.listItem)
        assertTrue(top() is GameGeekListsOverviewFragment)
        assertShown("Harbor games to try")
        tapText("All GeekLists")
        assertTrue(top() is GameGeekListsFragment)
        assertShown("Harbor games to try")
    }

    @Test
    fun aGeekListItemOpensItsOwnLink() {
        val lists = java.io.File(dataDir, "api.*.com/api/geeklists/?objectid=2001/index.json")
        // Inserts an href into item 1 of the served GeekLists document by plain text replacement,
        // so that item has a link to follow. The replace only matches the exact text "itemid": 1,
        // with the comma.
        lists.writeText(lists.readText().replace("\"itemid\": 1,", "\"itemid\": 1, \"href\": \"/boardgame/2001/lantern-harbor\","))
        tap(game().communityRows.geekListsRow.listItem)
        // Finds the GeekList's row by its title and gets that row's data binding; its nested
        // recyclerView holds the list's items.
        val row = DataBindingUtil.findBinding<ListItemGameGeekListDetailBinding>(findText(activity.window.decorView, "Harbor games to try")!!)!!
        tap(row.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // The item's href leads to a game page.
        assertTrue(top() is BoardGameFragment)
    }

    @Test
    fun listsGeekBayOffers() {
        tap(game().buyCopyRows.geekBayRow)
        assertTrue(top() is GeekBayFragment)
        assertShown("Lantern Harbor, unpunched")
    }

    @Test
    fun listsGeekMarketProducts() {
        tap(game().buyCopyRows.geekMarketRow.listItem)
        assertTrue(top() is GeekMarketFragment)
        assertShown("Like New")
    }

    @Test
    fun opensTheSleevesPage() {
        tap(game().moreOfThisGameRows.sleevesRow.listItem)
        // The sleeves row opens an in-app web browser screen instead of a detail fragment.
        assertTrue(top() is WebBrowserFragment)
    }

    @Test
    fun listsWebLinksNewsAndPodcasts() {
        tap(game().newsAndLinksRows.webLinksRow.listItem)
        assertTrue(top() is WebLinksFragment)
        assertShown("Rules summary (placeholder)")
        activity.onBackPressed(); settle()
        // After back, the game page's binding is read again from the top fragment before each row
        // tap.
        tap(binding<FragmentBoardGameDetailBinding>().newsAndLinksRows.bggNewsRow.listItem)
        assertTrue(top() is BlogsFragment)
        assertShown("Harbor news placeholder")
        activity.onBackPressed(); settle()
        tap(binding<FragmentBoardGameDetailBinding>().newsAndLinksRows.podcastsRow.listItem)
        assertTrue(top() is PodcastsFragment)
        assertShown("Episode 12: Harbors")
    }

    @Test
    fun opensAGameFansAlsoLike() {
        game()
        tapText("Tidewater Lamps")
        assertTrue(top() is BoardGameFragment)
        // Opening a game that fans also like loads that game's item, id 2004, with its dynamic
        // info exactly once.
        assertEquals(1, requests("GET", "objectid=2004&loaddynamicinfo=1").size)
    }

    @Test
    fun listsFilesAndOpensAFilePage() {
        tap(game().communityRows.filesRow.listItem)
        assertTrue(top() is FilesFragment)
        tapText("Rules summary")
        assertTrue(top() is FilePageFragment)
        // The file page shows the file's name.
        assertShown("rules-summary.pdf")
    }
}
