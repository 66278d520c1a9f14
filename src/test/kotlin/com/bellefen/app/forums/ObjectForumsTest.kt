/*
 * Tests open a game from its link, tap its forums row, and check the forum and thread listings
 * requested for that thing's id, the pruning of the stored view-time map, and the forum chosen
 * behind Post. Signing in, when asked for, happens before launch so the screen is built signed in.
 */
package com.bellefen.app.forums

import android.content.Intent
import android.net.Uri
import com.bellefen.app.R
import com.bellefen.app.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A game's forums and recent threads, and starting a thread there. */
class ObjectForumsTest : ForumsAppTest() {
    override val data = "forums-home"

    private fun openGameForums(signedIn: Boolean = false) {
        if (signedIn) signIn()
        activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://bellefen.com/boardgame/1001")))
        tapId(R.id.forumsRow)
    }

    @Test
    fun gameForumsShowItsForumsAndRecentThreads() {
        openGameForums()
        assertTrue(requests("GET", "/api/uforums?assocItemType=things&assocItemId=1001&partial=listing").isNotEmpty())
        assertTrue(requests("GET", "/api/threads?partial=listing&assocItemType=things&assocItemId=1001&pageid=1").isNotEmpty())
        assertTrue(shown().containsAll(listOf("Rules", "Strategy", "Harbour Lights opening moves")))
    }

    @Test
    fun aFullViewTimeMapKeepsTheMostRecentlyViewedThreads() {
        val start = 1_700_000_000_000L
        // 15001 entries with keys 0 to 15000 whose times grow with the key, so key 15000 is the
        // most recently viewed and key 0 the oldest.
        Preferences.setSharedPreferenceMap("viewTimePerThread", (0..15_000).associate { "$it" to start + it })
        openGameForums()
        val kept = Preferences.getSharedPreferenceMap("viewTimePerThread")
        // Only the newest entry being kept and the oldest being dropped are asserted, not the size
        // the map is cut to.
        assertTrue(kept.containsKey("15000"))
        assertFalse(kept.containsKey("0"))
    }

    @Test
    fun postButtonLetsPickTheForumForANewThread() {
        openGameForums(signedIn = true)
        tap("Post")
        popupTap("Strategy")
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        // Picking Strategy in the popup passes its forum id 502 as an Int extra, together with the
        // game's id.
        assertEquals(502, intent.extras?.get("forumId"))
        assertEquals(1001, intent.extras?.get("objectId"))
    }
}
