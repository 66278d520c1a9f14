/*
 * Tests launch data first with serve and then call start, so MainActivity reads it on launch;
 * several tests start twice to see how a second launch reacts to changed data. Links and the
 * subscriptions action arrive as intents, through start or through newIntent on the running
 * controller. Update and maintenance state sit on the shared AppUser, so resetAppState returns
 * them to their starting values after each test.
 */
package com.bellefen.app.shell

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bellefen.app.AppUser
import com.bellefen.app.MaintenanceActivity
import com.bellefen.app.R
import com.bellefen.app.WelcomeActivity
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.games.GamesFragment
import com.bellefen.app.ui.mygeek.SubscriptionOverviewFragment
import com.bellefen.app.ui.search.SearchActiveFragment
import com.bellefen.app.ui.search.SearchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The main shell: tabs, app status, links from outside, badge, What's new and maintenance. */
class ShellTest : ShellBase() {
    /**
     * Looked up on each use, so it follows the current activity after a restart.
     */
    private val nav get() = activity.findViewById<BottomNavigationView>(R.id.nav_view)
    private val statusPath = "static.example/app-config/appStatus.json/index.json"

    /** App status and maintenance live on the shared AppUser: leave them as the start finds them. */
    @After
    fun resetAppState() {
        AppUser.shared.requiredUpdateMessage = null
        if (AppUser.shared.bggMaintenanceMode.value == true) {
            // If a test left maintenance on, a long ordinary page is served and the check rerun,
            // the same kind of page the maintenance test uses to end maintenance.
            serve("bellefen.com/index.html", "<html>" + "x".repeat(3000) + "</html>")
            AppUser.shared.checkMaintenanceMode(CoroutineScope(Dispatchers.IO), null)
            settle()
        }
        AppUser.shared.maintenanceActivityShowing = false
    }

    @Test
    fun switchesTabsGoesBackAndTitleTapOpensTheSearchField() {
        start()
        // Five bottom tabs are expected.
        assertEquals(5, nav.menu.size())
        tap(activity.findViewById(R.id.navigation_search))
        assertTrue(top() is SearchFragment)
        val bar = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        // The toolbar title is taken as its first TextView child; tapping it opens the active
        // search screen.
        val title = (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().first()
        tap(title)
        assertTrue(top() is SearchActiveFragment)

        tap(activity.findViewById(R.id.navigation_games))
        assertTrue(top() is GamesFragment)
        activity.onBackPressed()
        settle()
        // Back after switching from search to games returns to search with its active search
        // screen still on top.
        assertTrue(top() is SearchActiveFragment)
        assertEquals(R.id.navigation_search, nav.selectedItemId)
    }

    @Test
    fun backAfterATabSwitchAtTheRootShowsThePreviousTab() {
        start()
        tap(activity.findViewById(R.id.navigation_games))
        activity.onBackPressed()
        settle()
        assertFalse(activity.isFinishing)
        // At a tab root, back goes to the previous tab, explore, instead of finishing the
        // activity.
        assertEquals(R.id.navigation_explore, nav.selectedItemId)
    }

    @Test
    fun showsTheAlertAndTheRecommendedUpdateUntilTheStatusEndsThem() {
        // With a running build of, say, 57, the bounds 1 to 999 include it and the recommended
        // build 999 is above it, so both the alert and the update prompt show.
        serve(statusPath, """{"android":{"alert":{"fromBuild":"1","toBuild":"999","subject":"Planned downtime","message":"The site rests on Sunday."},
            "recommendedMinimum":{"build":"999","version":"9.9.9","reason":"Faster lists."}}}""")
        start()
        val shown = shown()
        assertTrue(shown.toString(), "Planned downtime" in shown && "The site rests on Sunday." in shown)
        assertTrue(shown.toString(), "An update is available for download" in shown)

        // Bounds that end both for our build and for the 0 the app falls back on without package info (read on a
        // background thread; a loaded CI host once showed the update again here).
        serve(statusPath, """{"android":{"alert":{"fromBuild":"1","toBuild":"2","subject":"Planned downtime","message":"Over."},
            "recommendedMinimum":{"build":"0","version":"1.0.0"}}}""")
        start()
        // The second start rereads the changed status.
        assertFalse("Planned downtime" in shown())
        assertFalse("An update is available for download" in shown())
    }

    @Test
    fun aRequiredUpdateBlocksWithAnAlertThatOpensTheStore() {
        // A required minimum above the running build blocks with an alert whose message carries
        // the served reason.
        serve(statusPath, """{"android":{"requiredMinimum":{"build":"999","version":"9.9.9","reason":"Old sign-in ends."}}}""")
        start()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("A required update is available for download", shadowOf(dialog).title)
        assertTrue(shadowOf(dialog).message.toString().contains("Old sign-in ends."))
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        // The positive button opens the store details page for the app's package.
        assertEquals("market://details?id=com.bellefen.app", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aSiteLinkFromOutsideOpensItsScreenInTheSearchTab() {
        open("https://bellefen.com/boardgame/2001/lantern-harbor")
        assertEquals(R.id.navigation_search, nav.selectedItemId)
        assertTrue(top() is BoardGameFragment)
        // An outside link opens its game in the search tab and fetches it by objectid.
        assertTrue(requests("GET", "objectid=2001").isNotEmpty())

        // A second link arrives on the running activity through newIntent in the app's own scheme
        // and must load game 2002 as well.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bellefen://boardgame/2002")))
        settle()
        assertTrue(top() is BoardGameFragment)
        assertTrue(requests("GET", "objectid=2002").isNotEmpty())
    }

    @Test
    fun unreadCountsBadgeTheTabAndTheNotificationLeadsToSubscriptions() {
        // The app badge is set to show the sum, so the notification counts 3 subscriptions plus 2
        // mail as 5, while the My Geek tab badge shows only the 3 subscriptions.
        prefs().edit().putString("badgeApp", "badgeDisplaySum").commit()
        serve("bellefen.com/geeksubscription.php/?action=getunreadcounts/index.json", """{"subscriptions":3,"geekmail":2}""")
        signIn()
        start()
        assertEquals(3, nav.getBadge(R.id.navigation_mygeek)?.number)
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("You have 5 unread items.", shadowOf(notification).contentText)

        // The subscriptions action switches to My Geek and opens subscriptions there.
        main.newIntent(Intent(activity, activity.javaClass).setAction("com.bellefen.subscriptions"))
        settle()
        assertEquals(R.id.navigation_mygeek, nav.selectedItemId)
        assertTrue(top() is SubscriptionOverviewFragment)
    }

    @Test
    fun theSubscriptionsShortcutOverAScreenOfTheMyGeekTabEndsOnSubscriptions() {
        signIn()
        start()
        tap(activity.findViewById(R.id.navigation_mygeek))
        tapText("Subscriptions")
        // The action arrives while Subscriptions is already on top of My Geek, and the screen must
        // still end on subscriptions.
        main.newIntent(Intent(activity, activity.javaClass).setAction("com.bellefen.subscriptions"))
        settle()
        assertTrue(top() is SubscriptionOverviewFragment)
    }

    @Test
    fun showsWhatIsNewAfterAnUpgrade() {
        // A stored 1.2.0 differs from the running 1.2.1, so start opens the welcome screen, and
        // closing it stores 1.2.1.
        prefs().edit().putString("lastAppVersion", "1.2.0").commit()
        start()
        val welcome = next(WelcomeActivity::class.java)
        assertTrue(shown(welcome).toString(), "The app has been updated to version 1.2.1." in shown(welcome))
        tap(welcome.findViewById(R.id.closeButton))
        assertTrue(welcome.isFinishing)
        assertEquals("1.2.1", prefs().getString("lastAppVersion", null))
    }

    @Test
    fun theMaintenanceScreenWaitsAndRetryClosesItWhenTheSiteIsBack() {
        // A page with the maintenance title puts the app into maintenance at start, which opens
        // the maintenance activity.
        serve("bellefen.com/index.html", "<html><head><title>Site Maintenance</title></head></html>")
        start()
        val maintenance = next(MaintenanceActivity::class.java)
        assertTrue(shown(maintenance).toString(), "Promos, bits, and games are still available at the BelleFen Store!" in shown(maintenance))
        tap(maintenance.findViewById(R.id.retryButton))
        // Retrying while the page is unchanged keeps the screen open.
        assertFalse(maintenance.isFinishing)

        // A long page without that title counts as the site being back, so the next retry finishes
        // the screen.
        serve("bellefen.com/index.html", "<html>" + "Welcome back. ".repeat(200) + "</html>")
        tap(maintenance.findViewById(R.id.retryButton))
        assertTrue(maintenance.isFinishing)
        // Three homepage GETs: one at start and one for each of the two retries.
        assertEquals(3, requests("GET", "https://bellefen.com/").count { it.url().endsWith("bellefen.com/") })
    }
}
