/*
 * Exercises the action buttons on the game page: the header image viewer, rating, play logging,
 * becoming a fan, subscribing, sharing and my collection. game() signs in first unless told not
 * to, then opens the game and returns its binding. Each test taps one control and checks the
 * dialog, started activity, request body, preference or clipboard that results.
 */
package com.bellefen.app.detail

import android.content.ClipboardManager
import android.content.Context
import com.bellefen.app.PlayLoggingActivity
import com.bellefen.app.R
import com.bellefen.app.databinding.FragmentBoardGameDetailBinding
import com.bellefen.app.ui.games.RatingDialog
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.mygeek.CollectionFragment
import com.bellefen.app.util.Preferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class GameActionsTest : DetailTest() {
    private fun game(signedIn: Boolean = true): FragmentBoardGameDetailBinding {
        if (signedIn) signIn()
        open("/boardgame/2001/lantern-harbor")
        return binding()
    }

    @Test
    fun opensTheHeaderImageFullScreen() {
        tap(game(false).headerView.overlay)
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        assertTrue("Box front placeholder" in texts(viewer.window!!.decorView))
    }

    @Test
    fun ratesTheGameOnceSignedIn() {
        tap(game().rankingBarView.ratingHex)
        // The rating dialog is added under the tag "rating" to the manager that holds the top
        // fragment.
        assertTrue(top().parentFragmentManager.findFragmentByTag("rating") is RatingDialog)
    }

    @Test
    fun logsAPlayAndShowsMyPlayCount() {
        val b = game()
        // With this data, the signed-in user's play count appears beside the Log Play button.
        assertEquals("3", b.headerView.logPlayButtonRight.text.toString())
        tap(b.headerView.logPlayButton)
        assertEquals(PlayLoggingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun becomesAFan() {
        val fan = game().headerView.fanButton
        tap(fan.buttonView)
        // Exactly one fan POST is expected, and its JSON body names the object type and id.
        val body = JSONObject(requests("POST", "/api/fans").single().body())
        assertEquals("thing", body.getString("objecttype"))
        assertEquals(2001, body.getInt("objectid"))
        // After the tap the fan count shows 10, and the icon is tinted red.
        assertTrue("10" in texts(fan.root))
        assertEquals(activity.getColor(R.color.red), fan.buttonView.iconTint.defaultColor)
    }

    @Test
    fun subscribesToTheGame() {
        tap(game().headerView.subscribeButton.subscribeButton)
        choose("Subscribe")
        assertTrue(requests("POST", "bellefen.com/geeksubscription.php").single().body().contains("2001"))
    }

    @Test
    fun sharesCopiesToTheLinksClipboardAndCopiesTheId() {
        val b = game(false)
        shadowOf(activity).clickMenuItem(R.id.menu_item_share); settle()
        choose("Copy to Links Clipboard")
        // The links clipboard is a preference string under "linksClipboard", and it must now
        // mention the game's id.
        assertTrue(Preferences.getSharedPreferenceString("linksClipboard", "").contains("2001"))
        tap(b.objectIdView)
        choose("Copy ID")
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Copy ID puts only the bare id on the system clipboard.
        assertEquals("2001", clip.getItemAt(0).text.toString())
        shadowOf(activity).clickMenuItem(R.id.menu_item_share); settle()
        choose("View in Browser")
        assertTrue(top() is WebBrowserFragment)
    }

    @Test
    fun opensMyCollectionForTheGame() {
        tap(game().moreOfThisGameRows.myCollectionRow.listItem)
        assertTrue(top() is CollectionFragment)
    }
}
