/*
 * Covers My Collection and a game's page reached from it. It checks the query of the collection
 * list, its pager, and the game's own collection list with the Intent of its add button. It also
 * checks that a failed load is not retried at once, and that the fan button removes a fan and
 * lowers the count. Further tests cover an item's page with the Intent of its edit menu, and the
 * status filter, whose apply stays off until something changes. Every test starts from openMyGeek
 * and signs in first, because the requests carry the signed-in user's name or id.
 */
package com.bellefen.app.mygeek

import android.app.Activity
import android.view.View
import com.bellefen.app.CollectionFilterActivity
import com.bellefen.app.CollectionEditActivity
import com.bellefen.app.R
import com.bellefen.app.ui.mygeek.CollectionFragment
import com.bellefen.app.ui.mygeek.CollectionItemFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MyCollectionTest : MyGeekBase() {
    override val data = "mygeek-collection"

    @Test
    fun myCollectionListsOwnedGames() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Collection")
        // last() takes the latest matching GET; the URL is also the assertion message, so a
        // failure prints it.
        val url = requests("GET", "/geekcollection.php").last().url()
        // The list is asked for the signed-in user's items with own=1.
        assertTrue(url, url.contains("username=sample_user") && url.contains("own=1"))
        val shown = texts(activity.window.decorView).map { it.trim() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Sample Quest", "Harbour Lights")))
    }

    @Test
    fun myCollectionShowsItsCountAndPager() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Collection")
        val screen = top(activity)!!.requireView()
        // With results loaded, the "No results" placeholder must be absent and the page browser
        // shown.
        assertFalse(texts(screen).contains("No results"))
        assertTrue(screen.findViewById<View>(R.id.pageBrowser).isShown)
    }

    @Test
    fun gameCollectionListsMyItemsAndAddsOne() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Collection")
        tap(activity, texts(activity.window.decorView).first { it.trim() == "Sample Quest" })
        top(activity)!!.requireView().findViewById<View>(R.id.myCollectionRow).performClick()
        settle()
        assertTrue(top(activity) is CollectionFragment)
        val url = requests("GET", "/api/collections?").last().url()
        // The query names the game (1001) and the user id 201, the same id the fan items test
        // expects.
        assertTrue(url, url.contains("objectid=1001") && url.contains("userid=201"))
        assertTrue(scrollTo(activity.window.decorView, "Want to Play") != null)
        top(activity)!!.requireView().findViewById<View>(R.id.fab).performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionEditActivity::class.java.name, add.component?.className)
        // Adding passes the game's id as "bggId", while editing an item passes "collectionItemId"
        // (see below).
        assertEquals(1001, add.getIntExtra("bggId", 0))
    }

    @Test
    fun failedCollectionLoadIsNotRequestedAgainAtOnce() {
        // Removing the stored collections response before the screen opens makes that load fail.
        java.io.File(dataDir, "api.*.com/api/collections/index.json").delete()
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Collection")
        tap(activity, texts(activity.window.decorView).first { it.trim() == "Sample Quest" })
        val sent = requests("GET", "/api/collections?").size
        // At least one request must go out, but a count of ten or more fails, so the load must not
        // repeat again and again right after failing.
        assertTrue("$sent", sent in 1..9)
    }

    @Test
    fun fanButtonRemovesTheFan() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Collection")
        tap(activity, texts(activity.window.decorView).first { it.trim() == "Sample Quest" })
        val fan = top(activity)!!.requireView().findViewById<View>(R.id.fanButton)
        // The fan state is fetched for the game (object 1001, type thing) and user 201.
        assertTrue(requests("GET", "/api/fans?").last().url().contains("objectid=1001&objecttype=thing&userid=201"))
        // The count goes from 4 to 3 after the click, with one DELETE for fan record 77.
        assertTrue(texts(fan).contains("4"))
        fan.findViewById<View>(R.id.buttonView).performClick()
        settle()
        assertEquals(1, requests("DELETE", "/api/fans/77").size)
        assertTrue(texts(fan).contains("3"))
    }

    @Test
    fun collectionItemIsShownAndOpensTheEditor() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Collection")
        val row = texts(activity.window.decorView).first { it.trim() == "Harbour Lights" }
        // tapRow clicks the row's own collectionItemView around the title text, not the text
        // itself.
        tapRow(activity, row, R.id.collectionItemView)
        assertTrue(top(activity) is CollectionItemFragment)
        // Opening the row loads item 3002, which the edit Intent then carries.
        assertTrue(requests("GET", "/api/collectionitems/3002").isNotEmpty())
        assertTrue(scrollTo(activity.window.decorView, "Want to Play") != null)
        shadowOf(activity).clickMenuItem(R.id.edit)
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionEditActivity::class.java.name, edit.component?.className)
        assertEquals(3002, edit.getIntExtra("collectionItemId", 0))
    }

    @Test
    fun statusFilterAppliesOnlyAfterAChange() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Collection")
        top(activity)!!.requireView().findViewById<View>(R.id.statusFilterButton).performClick()
        val filterIntent = shadowOf(activity).nextStartedActivity
        // visible() attaches the window, so the options menu exists to be read below.
        val filter = Robolectric.buildActivity(CollectionFilterActivity::class.java, filterIntent).setup().visible().get()
        settle()
        val apply = shadowOf(filter).optionsMenu.findItem(R.id.apply)
        // Apply stays disabled until a status is changed.
        assertFalse(apply.isEnabled)
        filter.findViewById<View>(R.id.statusRowWishlist).findViewById<View>(R.id.yesButton).performClick()
        assertTrue(apply.isEnabled)
        shadowOf(filter).clickMenuItem(R.id.apply)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // The chosen filter comes back as a JSON string in the "statusFilter" extra, mapping each
        // status to its choice, here wishlist to "yes".
        val chosen = JSONObject(shadowOf(filter).resultIntent.getStringExtra("statusFilter")!!)
        assertEquals("yes", chosen.getString("wishlist"))
    }
}
