/*
 * Covers three shell paths. A site page with no native screen loads into WebBrowserFragment and is
 * handed to an external browser through an ACTION_VIEW intent. The Random Game entry resolves a
 * HEAD redirect into a game screen, or stays on the Games tab when no redirect comes. The search
 * tab's leaderboard banner is shown or hidden by the billing state. Tests set purchases with
 * BillingClient.setPurchasesForTest, and unpaid, run after every test, clears the SUBS purchases
 * and asks the app to query again, so the next test starts without the ad-free subscription.
 */
package com.bellefen.app.shell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bellefen.app.BelleFen
import com.bellefen.app.BrowserActivity
import com.bellefen.app.R
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.games.GamesFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app browser, random game, ad banners and the ad-free state from billing. */
class ToolsTest : ShellBase() {
    /**
     * Reads the banner from whichever fragment is on top at the moment of the call, so calls made
     * after a tab switch look in the new screen.
     */
    private fun searchBanner() = top().requireView().findViewById<ViewGroup>(R.id.leaderboardSearchBanner)

    @After
    fun unpaid() {
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, emptyList())
        // The safe call skips the refresh when the app has no billing data source. BillingClient
        // posts its answers to the main looper, which is why settle follows.
        BelleFen.app.billingDataSource?.refreshPurchasesAsync()
        settle()
    }

    @Test
    fun aSitePageWithoutAScreenOpensInTheBrowserAndCanGoToTheSystemBrowser() {
        open("https://bellefen.com/wiki/page/Sample_Guide")
        assertTrue(top() is WebBrowserFragment)
        val webView = top().requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://bellefen.com/wiki/page/Sample_Guide", shadowOf(webView).lastLoadedUrl)
        // Robolectric records the intent that the openInBrowser item starts, and
        // nextStartedActivity takes it from that record.
        shadowOf(activity).clickMenuItem(R.id.openInBrowser)
        val external = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, external.action)
        assertEquals("https://bellefen.com/wiki/page/Sample_Guide", external.dataString)

        // A second check builds BrowserActivity directly with a url extra and expects its WebView
        // to load that address.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java,
            Intent(activity, BrowserActivity::class.java).putExtra("url", "https://bellefen.com/wiki/page/Geek_Randomizer_Guide")).setup().get()
        assertEquals("https://bellefen.com/wiki/page/Geek_Randomizer_Guide", shadowOf(browser.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun randomGameOpensTheGameTheSiteRedirectsTo() {
        // The 302 points the random lookup at game 2001, so the game screen is expected to make a
        // GET whose URL has objectid=2001.
        serve("bellefen.com/boardgame/random/meta.json", """{"status":302,"headers":{"Location":"https://bellefen.com/boardgame/2001/lantern-harbor"}}""")
        start()
        tap(activity.findViewById(R.id.navigation_games))
        tapText("Random Game", scrollTo("Random Game"))
        assertEquals(1, requests("HEAD", "https://bellefen.com/boardgame/random").size)
        assertTrue(top() is BoardGameFragment)
        assertTrue(requests("GET", "objectid=2001").isNotEmpty())

        // A plain 200 with no Location finds no game. After this lookup the Games tab must still
        // be on top, with its progress overlay hidden again.
        serve("bellefen.com/boardgame/random/meta.json", """{"status":200}""")
        activity.onBackPressed()
        settle()
        tapText("Random Game", scrollTo("Random Game"))
        // Request counts add up over the whole test, so 2 here means exactly one new HEAD.
        assertEquals(2, requests("HEAD", "https://bellefen.com/boardgame/random").size)
        assertTrue(top() is GamesFragment)
        assertFalse(top().requireView().findViewById<View>(R.id.progressOverlay).isShown)
    }

    @Test
    fun unpaidTheSearchTabShowsItsBannerWithTheFallbackWhenNoAdFills() {
        start()
        tap(activity.findViewById(R.id.navigation_search))
        val banner = searchBanner()
        assertTrue(banner.isShown)
        val container = banner.findViewById<ViewGroup>(R.id.adContainer)
        // With no ad fill, the container's first child is expected to be an ImageView, and tapping
        // it must open the store link below.
        assertTrue(container.getChildAt(0) is android.widget.ImageView)
        tap(container.getChildAt(0))
        assertEquals("https://store.example/collections/banner-sets", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun anAdFreePurchaseFromBillingHidesTheBanners() {
        start()
        tap(activity.findViewById(R.id.navigation_search))
        assertTrue(searchBanner().isShown)
        // purchaseState 0 is not 4, so this Purchase reports PURCHASED. It also reports
        // acknowledged true, and its token matches nothing else set in the test.
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, listOf(
            Purchase("""{"productId":"ad_block","purchaseState":0,"purchaseToken":"token-1","acknowledged":true}""", "")))
        // The test itself calls no billing refresh here. Settings must show Active once the
        // purchase is set, and the search banner must then be hidden.
        tap(activity.findViewById(R.id.navigation_mygeek))
        tapText("Settings")
        assertTrue(shown().toString(), "Active" in shown())
        tap(activity.findViewById(R.id.navigation_search))
        assertFalse(searchBanner().isShown)
        assertTrue(BelleFen.app.subscriptionManager.subscriptionActive())
    }
}
