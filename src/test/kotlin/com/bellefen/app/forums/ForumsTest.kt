/*
 * Robolectric tests drive the forums tab through the helpers of ForumsAppTest, against the data
 * set named by data. Each test reaches a screen by tapping shown texts or view ids, then checks
 * the requests recorded for a method and a path fragment, the texts on screen, and the values the
 * app stored in Preferences. The two private helpers at the end find the RecyclerView that is
 * shown and feed it a synthetic horizontal swipe. After the swipe the main looper is idled, so the
 * row's animation and callbacks finish before the test reads Preferences.
 */
package com.bellefen.app.forums

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.R
import com.bellefen.app.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Forums tab: categories, quick lists, subforums and a forum's thread list. */
class ForumsTest : ForumsAppTest() {
    override val data = "forums-home"

    /**
     * Sample Chat is not listed on the forums tab itself, only inside its category, so the helper
     * opens General Topics first.
     */
    private fun openSampleChat() {
        openTab(R.id.navigation_forums)
        tap("General Topics")
        tap("Sample Chat")
    }

    @Test
    fun forumsTabListsCategoriesAndRegionalGroups() {
        openTab(R.id.navigation_forums)
        val shown = shown()
        assertTrue(shown.containsAll(listOf("Categories", "General Topics", "Regional Gaming", "Placeholder Town Group")))
        // a forum that only holds subforums is a category; Sample Chat sits inside it
        assertFalse(shown.contains("Sample Chat"))
        // Tapping the section header collapses it, which hides the forums listed under it.
        tap("Categories")
        assertFalse("collapsed header still shows its forums", shown().contains("General Topics"))
    }

    @Test
    fun recentQuickListShowsThreadsOfAllForums() {
        openTab(R.id.navigation_forums)
        tap("Recent")
        // The count must be exactly one: a second fetch of the same page would also match and fail
        // the test.
        assertEquals(1, requests("GET", "/api/threads?partial=listing&assocItemType=regions&assocItemId=1&pageid=1&sort=recent").size)
        assertTrue(shown().contains("Sitewide sample thread"))
    }

    @Test
    fun bookmarksQuickListIsOfferedSignedInAndSentAuthorized() {
        openTab(R.id.navigation_forums)
        // The Bookmarks entry is left out while signed out and must appear after signIn without
        // reopening the tab.
        assertFalse(shown().contains("Bookmarks"))
        signIn()
        tap("Bookmarks")
        val sent = requests("GET", "/api/threads?partial=listing&bookmarks=1")
        assertEquals(1, sent.size)
        // The bookmarks listing is per user, so the request has to carry the authorization header.
        assertNotNull(sent[0].header("authorization"))
        assertTrue(shown().contains("Bookmarked sample thread"))
    }

    @Test
    fun categoryOpensItsSubforums() {
        openTab(R.id.navigation_forums)
        tap("General Topics")
        // Subforums are fetched by the category's uid, 10, as their ancestor.
        assertEquals(1, requests("GET", "/api/uforums?ancestorForumuid=10&partial=listing").size)
        // the subforum's last post is refreshed from the subforum listing
        assertTrue(shown().containsAll(listOf("Sample Chat", "Newer sample post")))
    }

    @Test
    fun forumThreadListPagesThroughThreads() {
        openSampleChat()
        // A forum's first load uses the activepinned sort with 50 threads a page, so the "52
        // threads" shown make a second page and bring up the pager.
        assertEquals(1, requests("GET", "/api/threads?partial=listing&forumuid=11&pageid=1&sort=activepinned&perPage=50").size)
        assertTrue(shown().containsAll(listOf("52 threads", "Sample rules question", "Placeholder strategy notes")))
        tapId(R.id.pager2)
        // The fragment pins only the forum and the page, so it matches whatever sort and page size
        // follow.
        assertEquals(1, requests("GET", "&forumuid=11&pageid=2&").size)
        assertTrue(shown().contains("Second page sample thread"))
        assertFalse(shown().contains("Sample rules question"))
    }

    @Test
    fun changingSortReloadsFromPageOneAndIsRemembered() {
        openSampleChat()
        // The sort is changed while page 2 is shown, to check that the reload goes back to page 1
        // rather than keeping the current page.
        tapId(R.id.pager2)
        tapId(R.id.sortRecent)
        assertEquals(1, requests("GET", "&forumuid=11&pageid=1&sort=recent&").size)
        assertTrue(shown().contains("Most recent sample thread"))
        // "active" is only the fallback returned when nothing was stored, so reading "recent"
        // proves the new choice was saved.
        assertEquals("recent", Preferences.getSharedPreferenceString("lastForumSort", "active"))
        // the pager is back on page 1, so the single page shows no pager buttons
        assertFalse(activity.findViewById<View>(R.id.pager2).isShown)
    }

    @Test
    fun swipingAThreadRightMarksItRead() {
        openSampleChat()
        val recycler = visibleRecycler()
        // Rows are found by their text because the recycler's child order need not match the
        // thread order.
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { texts(it).contains("Sample rules question") }
        // The first swipe must record a view time for thread 900, which marks it read.
        swipeRight(recycler, row)
        assertNotNull(Preferences.getSharedPreferenceMap("viewTimePerThread")["900"])
        // The row is searched again rather than reused, since after the first swipe the recycler
        // may show that thread in a different child view. A second swipe removes the entry again,
        // so the gesture toggles the read state.
        swipeRight(recycler, (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { texts(it).contains("Sample rules question") })
        assertEquals(null, Preferences.getSharedPreferenceMap("viewTimePerThread")["900"])
    }

    @Test
    fun threadRowOpensItsForum() {
        openTab(R.id.navigation_forums)
        tap("Recent")
        // Tapping the forum name on a thread row of the Recent list opens that forum's own thread
        // list.
        tap("Sample Chat")
        assertEquals(1, requests("GET", "/api/threads?partial=listing&forumuid=11&pageid=1&").size)
        assertTrue(shown().contains("Sample rules question"))
    }

    @Test
    fun postButtonStartsANewThreadInThisForum() {
        openSampleChat()
        tap("Post")
        // Robolectric only records activities started for result, so the test inspects the intent
        // instead of running the compose screen.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(ComposePostActivity::class.java.name, started.intent.component?.className)
        assertTrue(started.intent.getBooleanExtra("isNewThread", false))
        // The extra is compared with the Int 11, so it has to be stored as an Int; a Long or a
        // String would fail the equality.
        assertEquals(11, started.intent.extras?.get("forumId"))
    }

    @Test
    fun subscribeButtonSubscribesToTheForum() {
        openTab(R.id.navigation_forums, signedIn = true)
        tap("General Topics")
        tap("Sample Chat")
        // The first tap opens a popup; its Subscribe item is what sends the PUT for forum 11.
        tap("Subscribe")
        popupTap("Subscribe")
        assertEquals(1, requests("PUT", "/api/uforums/11/subscriptions").size)
    }

    private fun visibleRecycler(): RecyclerView {
        // The search is depth first from the decor view and skips any view that is not shown, so a
        // recycler belonging to a hidden screen is never returned; the !! fails the test when none
        // is shown.
        fun find(v: View): RecyclerView? = when {
            !v.isShown -> null
            v is RecyclerView -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun swipeRight(recycler: RecyclerView, row: View) {
        // row.top is measured in the recycler's coordinates, so y is the middle of the row in the
        // same frame as the events.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) {
            // Every event shares the same down time and is stamped t milliseconds after it, which
            // forms one continuous gesture.
            val e = MotionEvent.obtain(start, start + t, action, x, y, 0)
            recycler.dispatchTouchEvent(e)
            e.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 10f, 0)
        // Ten moves step rightward by one twelfth of the width each, 10 ms apart. With a width of
        // 1200 they run from x 110 to 1010, and the up event at 110 ms lands on the last point.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, 10f + i * recycler.width / 12f, i * 10L)
        send(MotionEvent.ACTION_UP, 10f + recycler.width * 10 / 12f, 110)
        // Two seconds of looper time let the swipe animation and any delayed callbacks run before
        // settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
    }
}
