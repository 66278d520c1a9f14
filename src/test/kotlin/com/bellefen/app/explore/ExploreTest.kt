/*
 * Tests the Explore home feed against the explore-home data: each row's link, each See All button,
 * and the screens they open. It also checks what a recycled card shows when LiveData from the item
 * it used to hold fires. Most tests call openFeed, which opens the tab and then forces a reload,
 * because the home models outlive a test. The row helper scrolls the feed to a view holder of a
 * given class. The rebound tests bind a holder to a second position, re-fire the first item's
 * LiveData and check the card keeps the second item's text.
 */
package com.bellefen.app.explore

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.HeroItem
import com.bellefen.app.data.Thing
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.detail.ImageGalleryFragment
import com.bellefen.app.ui.detail.VideoFragment
import com.bellefen.app.ui.detail.adapters.ImageGalleryAdapter
import com.bellefen.app.ui.explore.ExploreAdapter
import com.bellefen.app.ui.explore.ExploreFragment
import com.bellefen.app.ui.explore.HomeHeroAdapter
import com.bellefen.app.ui.forums.ForumThreadFragment
import com.bellefen.app.ui.forums.ForumThreadsFragment
import com.bellefen.app.ui.games.CrowdfundListFragment
import com.bellefen.app.ui.games.GeekListsFragment
import com.bellefen.app.ui.games.HotnessFragment
import com.bellefen.app.ui.geeklists.GeekListFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The Explore tab's home feed. */
class ExploreTest : ExploreBase() {
    override val data = "explore-home"

    /**
     * Reified so the is-check can test T at run time. The message names the class actually on top.
     */
    private inline fun <reified T> assertTop() = assertTrue("top is ${top()?.javaClass?.simpleName}", top() is T)

    /** Lets the feed's hour run out and resumes it, so it reloads every row (the home models outlive a test). */
    private fun hourPasses() {
        val explore = top() as ExploreFragment
        // Sets the private lastLoad field by reflection to 3601 seconds before now (milliseconds
        // divided by 1000), one second past an hour. The pause and resume below then see the feed
        // as stale.
        ExploreFragment::class.java.getDeclaredField("lastLoad").apply { isAccessible = true }.set(explore, System.currentTimeMillis() / 1000 - 3601)
        explore.onPause()
        explore.onResume()
        settle()
    }

    private fun openFeed() { open(); hourPasses() }

    @Test
    fun homeFeedReloadsAfterAnHourAndShowsEveryRow() {
        open()
        // The first open loads the hero once, and after hourPasses the count must be 2, which
        // shows the rows reloaded.
        assertEquals(1, requests("GET", "/api/homehero").size)
        hourPasses()
        assertEquals(2, requests("GET", "/api/homehero").size)
        for (text in listOf("Spring Preview: New Releases", "A placeholder game for the stand-in server.", "Lantern Keepers overview",
                "Harbour Lights reprint announced", "What did you play this week?", "Orchard Rows giveaway", "review_writer",
                "Games for a Rainy Weekend", "Great family games", "Painting miniatures for beginners", "Rules question on harvest phase",
                "How to play Orchard Rows", "Table Talk Channel", "Game night meetup ideas", "Welcome thread for new members"))
            // scrollTo scrolls the feed and any shown nested list until it finds each text.
            assertTrue("'$text' not shown", scrollTo(activity.window.decorView, text) != null)
    }

    @Test
    fun heroCardOpensItsLink() {
        openFeed()
        tap("Spring Preview: New Releases")
        // The card's link opens in the in-app browser, passed as its url argument.
        assertEquals("https://bellefen.com/geekpreview/1/spring-preview", (top() as WebBrowserFragment).arguments?.getString("url"))
    }

    /** Binds the first hero card to the second item, as the carousel does when it recycles a card; gives the card and the first item. */
    @Suppress("UNCHECKED_CAST")
    private fun heroCardReboundToTheSecondItem(): Pair<HomeHeroAdapter.ItemViewHolder, HeroItem> {
        val carousel = row<ExploreAdapter.HomeHeroViewHolder>().binding.homeHeroRecyclerView
        val adapter = carousel.adapter as HomeHeroAdapter
        // Reads the adapter's private mItemList by reflection to get the first item, whose
        // LiveData the caller fires later.
        val first = (HomeHeroAdapter::class.java.getDeclaredField("mItemList").apply { isAccessible = true }.get(adapter) as List<HeroItem>)[0]
        val card = carousel.findViewHolderForAdapterPosition(0) as HomeHeroAdapter.ItemViewHolder
        // Binding holder 0 to position 1 mimics recycling: the card now shows the second item,
        // while observers tied to the first item can still fire.
        adapter.onBindViewHolder(card, 1)
        settle()
        return card to first
    }

    @Test
    fun aReboundHeroCardKeepsItsHeaderWhenTheEarlierItemsSourceArrives() {
        open()
        val (card, first) = heroCardReboundToTheSecondItem()
        (first.sourceThing!!.thing as MutableLiveData<Thing>).run { value = value }
        settle()
        // The card must keep the second item's label, title and author line.
        assertEquals(listOf("Spotlight", "Designer Diary: Harbour Lights", "by harbour_designer"), texts(card.itemView))
    }

    @Test
    fun aReboundHeroCardShowsNoAuthorOfTheEarlierItem() {
        // Removes the served response for user 102, so no by-line is expected on the rebound card.
        File(dataDir, "api.*.com/api/users/102").deleteRecursively()
        open()
        val (card, first) = heroCardReboundToTheSecondItem()
        assertEquals(listOf("Spotlight", "Designer Diary: Harbour Lights"), texts(card.itemView))
        (first.userModel.value!!.geekUser as MutableLiveData<GeekUser>).run { value = value }
        settle()
        assertEquals(listOf("Spotlight", "Designer Diary: Harbour Lights"), texts(card.itemView))
    }

    @Test
    fun hotnessRowOpensGameAndSeeAllOpensHotnessList() {
        openFeed()
        tap("A placeholder game for the stand-in server.")
        assertTop<BoardGameFragment>()
        // The message lists every URL requested, so a missing objectid=1001 fetch shows what was
        // sent instead.
        assertTrue(server.requests().map { it.url() }.toString(), requests("GET", "objectid=1001").isNotEmpty())
        back()
        tap("See all hotness")
        assertTop<HotnessFragment>()
        assertTrue(shown().containsAll(listOf("Harbour Lights", "Orchard Rows", "Tin Star Express")))
    }

    @Test
    fun crowdfundVisitRecordsClickAndOpensPledgePage() {
        openFeed()
        scrollTo(activity.window.decorView, "Lantern Keepers")
        // Scrolling the crowdfund card into view should send an impression. awaitRequest waits for
        // it, because body then asserts that exactly one was sent.
        awaitRequest("POST", "api.adhost.example/api/project/impressions")
        assertEquals("7701", body("POST", "api.adhost.example/api/project/impressions").getString("versionid"))
        tap("Visit Project")
        // Visit Project must send one click record carrying the location and version id. It then
        // starts a VIEW intent whose URL carries both as query parameters.
        val click = body("POST", "api.adhost.example/api/project/clicks")
        assertEquals("androidexplorehome", click.getString("location"))
        assertEquals("7701", click.getString("versionid"))
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://bellefen.com/project/link/version/7701?featured=1&location=androidexplorehome", intent.dataString)
    }

    @Test
    fun featuredVideoOpensThePlayer() {
        openFeed()
        tap("Lantern Keepers overview")
        assertTop<VideoFragment>()
    }

    @Test
    fun hotVideoOpensThePlayer() {
        openFeed()
        tap("How to play Orchard Rows")
        assertTop<VideoFragment>()
    }

    @Test
    fun hotVideosSeeAllRequestsTheChosenSort() {
        openFeed()
        // within narrows the tap to the row that holds Hot Videos.
        tap("See all featured videos", within = "Hot Videos")
        // The sort menu item opens a popup, and picking Recent must request the listing with
        // sort=recent.
        activity.findViewById<android.view.View>(R.id.simple_sort_menu_item).performClick()
        settle()
        popupTap("Recent")
        assertTrue(requests("GET", "/api/videos?partial=listing&subtype=boardgame&sort=recent").isNotEmpty())
    }

    @Test
    fun newsRowOpensThreadAndHotDiscussionsSeeAllOpensThreadList() {
        openFeed()
        tap("Harbour Lights reprint announced")
        assertTop<ForumThreadFragment>()
        back()
        // See All appears in several rows, so within picks the one in the Hot Discussions row.
        tap("See All", within = "Hot Discussions")
        assertTop<ForumThreadsFragment>()
    }

    @Test
    fun contestOpensItsPage() {
        openFeed()
        tap("Orchard Rows giveaway")
        assertEquals("https://bellefen.com/geekcontest/12", (top() as WebBrowserFragment).arguments?.getString("url"))
    }

    @Test
    fun contestWithoutAPublisherIsShown() {
        // Serves one contest with no publisher field; its short title must still be shown.
        serve("api.gamesite.example/api/geekcontest/contests/index.json",
            """[{"bannerId": 0, "homeImageId": 9301, "title": "Win a copy of Tide Pools", "shortTitle": "Tide Pools giveaway", "url": "/geekcontest/13", "endDate": "2030-02-01 12:00:00"}]""")
        openFeed()
        assertTrue(scrollTo(activity.window.decorView, "Tide Pools giveaway") != null)
    }

    @Test
    fun forumReviewOpensTheReviewThread() {
        openFeed()
        tap("review_writer")
        assertTop<ForumThreadFragment>()
    }

    @Test
    fun hotGeekListOpensListAndSeeAllOpensTheBrowse() {
        openFeed()
        tap("Games for a Rainy Weekend")
        assertTop<GeekListFragment>()
        back()
        // Here within uses the list title itself, so the See All tapped is the one in that list's
        // row.
        tap("See All", within = "Games for a Rainy Weekend")
        assertTop<GeekListsFragment>()
    }

    @Test
    fun curatedGameListOpensTheGame() {
        openFeed()
        // Taps a game's description text. The nearest clickable ancestor opens game 1002.
        tap("Plant and harvest.")
        assertTop<BoardGameFragment>()
        assertTrue(requests("GET", "objectid=1002").isNotEmpty())
    }

    @Test
    fun hotImageOpensTheViewerAndSeeAllTheGallery() {
        openFeed()
        val row = row<ExploreAdapter.HotImagesViewHolder>()
        // The first image opens a dialog viewer, which is dismissed so the See All click reaches
        // the activity.
        row.binding.image0.itemView.performClick(); settle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss(); settle()
        row.binding.seeAllButton.performClick(); settle()
        assertTop<ImageGalleryFragment>()
    }

    @Test
    fun aReboundRegionGalleryImageKeepsItsGameNameWhenTheEarlierImagesGameArrives() {
        // Serves two images from different games, 1001 and 1002, so the name on the rebound holder
        // shows which image it belongs to.
        serve("api.*.com/api/images/?partial=listing&gallery=all/index.json", """{"pagination": {"total": 2}, "images": [
            {"id": 9401, "numposts": 0, "caption": "Table setup", "images": {"square275": {"src": "https://cdn.static.example/start/square.png"}}, "source": {"id": 1001, "type": "thing", "name": "Harbour Lights"}},
            {"id": 9402, "numposts": 0, "caption": "Box art", "images": {"square275": {"src": "https://cdn.static.example/start/square.png"}}, "source": {"id": 1002, "type": "thing", "name": "Orchard Rows"}}]}""")
        openFeed()
        row<ExploreAdapter.HotImagesViewHolder>().binding.seeAllButton.performClick(); settle()
        val gallery = top() as ImageGalleryFragment
        val list = gallery.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Takes position 0's image model before the holder is rebound.
        val first = gallery.galleryModel.galleryImageModelAtIndex(0)
        val image = list.findViewHolderForAdapterPosition(0) as ImageGalleryAdapter.ImageViewHolder
        // Binds holder 0 to position 1 and re-fires the first image's thing LiveData.
        // executePendingBindings applies the binding at once, and the name must stay the second
        // image's game.
        list.adapter!!.onBindViewHolder(image, 1)
        (first.thingModel!!.thing as MutableLiveData<Thing>).run { value = value }
        image.binding.executePendingBindings()
        assertEquals("Orchard Rows", image.binding.gameName.text.toString())
    }

    /** Scrolls the feed until a row of this kind is bound. */
    private inline fun <reified T : RecyclerView.ViewHolder> row(): T {
        val feed = activity.findViewById<RecyclerView>(R.id.recyclerView)
        for (i in 0 until feed.adapter!!.itemCount) {
            // Only the holder at the position just scrolled to is checked. The error names the
            // missing class.
            feed.scrollToPosition(i); settle()
            (feed.findViewHolderForAdapterPosition(i) as? T)?.let { return it }
        }
        error("no ${T::class.simpleName} row")
    }

    @Test
    fun spotlightVideoAndChannelOpenInTheBrowser() {
        openFeed()
        tap("Episode 12: Orchard Rows")
        // The spotlight episode and the channel open outside the app, so each URL is read from the
        // next recorded intent.
        assertEquals("https://video.example/ep12", nextStarted()?.dataString)
        row<ExploreAdapter.SpotlightViewHolder>().binding.viewChannelButton.performClick(); settle()
        assertEquals("https://video.example/tabletalk", nextStarted()?.dataString)
    }

    @Test
    fun crowdfundSeeAllListsTheCampaigns() {
        openFeed()
        tap("See all crowdfunding")
        assertTop<CrowdfundListFragment>()
        assertTrue(shown().toString(), shown().contains("Lantern Keepers"))
    }
}
