/*
 * Tests a game page opened from the Explore screen. One test checks that opening the game requests
 * both ad listings for object 1001, and that tapping a store starts a view of its redirect URL.
 * The other signs in, rates the game through its dialog, and checks the posted value and that the
 * dialog closes.
 */
package com.bellefen.app.explore

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.bellefen.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A game page reached from the Explore hotness row: rating and where-to-buy stores. */
class GamePageTest : ExploreBase() {
    override val data = "explore-stores"

    @Test
    fun gamePageListsStoresAndOpensTheAffiliateRedirect() {
        open()
        tap("A placeholder game for the stand-in server.")
        assertTrue(requests("GET", "api.gameportal.example/api/affiliateads?objectid=1001&objecttype=thing&context=android").isNotEmpty())
        assertTrue(requests("GET", "api.gameportal.example/api/amazon/textads?locale=us&objectid=1001").isNotEmpty())
        tap("Corner Game Shop")
        // nextStarted() may be null. The safe call then yields null, so this assertion fails
        // instead of throwing.
        assertEquals("https://bellefen.com/affiliate/redirect/501", nextStarted()?.dataString)
    }

    @Test
    fun ratingDialogPostsTheRating() {
        open(signedIn = true)
        tap("A placeholder game for the stand-in server.")
        activity.findViewById<View>(R.id.addRatingButton).performClick(); settle()
        // Finds the dialog by the tag "rating" on the fragment manager of the fragment now on top.
        // The cast fails the test if no such dialog fragment was added.
        val dialog = (top()!!.parentFragmentManager.findFragmentByTag("rating") as DialogFragment).requireDialog()
        dialog.findViewById<EditText>(R.id.ratingTextField).setText("8")
        dialog.findViewById<View>(R.id.saveButton).performClick(); settle()
        // The delta is 0.0, so the text "8" typed in the field must arrive as exactly 8.0 in the
        // POST body.
        assertEquals(8.0, body("POST", "/api/things/1001/ratings").getDouble("rating"), 0.0)
        assertTrue(!dialog.isShowing)
    }
}
