/*
 * Drives the collection editor the way the app opens it, not with a hand-built Intent. edit()
 * walks My Geek > My Collection > Sample Quest > its collection list, clicks either the add button
 * or an existing item's edit button, and builds CollectionEditActivity from the Intent that the
 * main activity started. Each test signs in first, changes at most one thing, and saves or
 * deletes. It then checks the one request sent for that action, POST for a new item and PUT or
 * DELETE on item 3001 for the existing one. Last, it checks whether the editor shows an error or
 * finishes.
 */
package com.bellefen.app.mygeek

import android.view.View
import android.widget.TextView
import com.bellefen.app.CollectionEditActivity
import com.bellefen.app.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The add/edit screen, started with the Intent that the game's collection list in the My Geek tab sends. */
class CollectionEditTest : MyGeekBase() {
    override val data = "mygeek-collection"

    /** My Geek > My Collection > Sample Quest > its collection list, then the button with this id. */
    private fun edit(buttonId: Int): CollectionEditActivity {
        val activity = openMyGeek()
        tap(activity, "My Collection")
        tap(activity, texts(activity.window.decorView).first { it.trim() == "Sample Quest" })
        top(activity)!!.requireView().findViewById<View>(R.id.myCollectionRow).performClick()
        // settle lets the fragment transaction finish, so the collection list is on top before
        // anything is scrolled or looked up in it.
        settle()
        // Scrolling until "Want to Play" is shown makes the list bind its rows, so the button
        // looked up next by id is in the view tree.
        scrollTo(activity.window.decorView, "Want to Play")
        top(activity)!!.requireView().findViewById<View>(buttonId).performClick()
        // nextStartedActivity takes the Intent that the click started, so the editor gets the same
        // extras the app sends.
        val intent = shadowOf(activity).nextStartedActivity
        // setup() runs the activity through create, start and resume; settle then lets the item
        // load and show before the test touches the form.
        return Robolectric.buildActivity(CollectionEditActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test
    fun newItemIsPostedAndTheServerErrorShown() {
        signIn()
        // The add button gives an editor for a new item of the game.
        val activity = edit(R.id.fab)
        activity.findViewById<View>(R.id.buttonOwn).performClick()
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        // single() fails the test unless exactly one POST matched; the payload nests its fields
        // under "item".
        val body = JSONObject(requests("POST", "/api/collectionitems").single().body()).getJSONObject("item")
        assertEquals(1001, body.getInt("objectid"))
        assertTrue(body.getJSONObject("status").getBoolean("own"))
        // The editor must stay open and show a non-empty error label for the server's answer,
        // rather than finish.
        assertTrue(activity.findViewById<TextView>(R.id.errorLabel).isShown)
        assertTrue(activity.findViewById<TextView>(R.id.errorLabel).text.isNotEmpty())
    }

    @Test
    fun existingItemIsLoadedAndSavedWithItsChanges() {
        signIn()
        val activity = edit(R.id.editButton)
        // The loaded item's text shows in the form before anything is changed.
        assertTrue(findText(activity.window.decorView, "Plays well with two.") != null)
        activity.findViewById<View>(R.id.buttonWishlist).performClick()
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        // An existing item is saved with a PUT to its own id, 3001, not posted as new.
        val body = JSONObject(requests("PUT", "/api/collectionitems/3001").single().body()).getJSONObject("item")
        assertTrue(body.getJSONObject("status").getBoolean("wishlist"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deleteAfterConfirming() {
        signIn()
        val activity = edit(R.id.editButton)
        activity.findViewById<View>(R.id.deleteButton).performClick()
        // pressDialogButton defaults to the positive button, which confirms the delete; the DELETE
        // is checked only after that.
        pressDialogButton()
        assertEquals(1, requests("DELETE", "/api/collectionitems/3001").size)
        assertTrue(activity.isFinishing)
    }
}
