package com.bellefen.app.mygeek

import android.content.Intent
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

/** The add/edit screen as the game page's collection list starts it (extras collectionItemId, bggId, name). */
class CollectionEditTest : MyGeekBase() {
    override val data = "mygeek-collection"

    private fun edit(collId: Int) = Robolectric.buildActivity(CollectionEditActivity::class.java,
        Intent().putExtra("collectionItemId", collId).putExtra("bggId", 1001).putExtra("name", "Sample Quest"))
        .setup().get().also { settle() }

    @Test
    fun job26_newItemIsPostedAndTheServerErrorShown() {
        signIn()
        val activity = edit(0)
        activity.findViewById<View>(R.id.buttonOwn).performClick()
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val body = JSONObject(requests("POST", "/api/collectionitems").single().body()).getJSONObject("item")
        assertEquals(1001, body.getInt("objectid"))
        assertTrue(body.getJSONObject("status").getBoolean("own"))
        assertTrue(activity.findViewById<TextView>(R.id.errorLabel).isShown)
        assertTrue(activity.findViewById<TextView>(R.id.errorLabel).text.isNotEmpty())
    }

    @Test
    fun job26_existingItemIsLoadedAndSavedWithItsChanges() {
        signIn()
        val activity = edit(3001)
        assertTrue(findText(activity.window.decorView, "Plays well with two.") != null)
        activity.findViewById<View>(R.id.buttonWishlist).performClick()
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val body = JSONObject(requests("PUT", "/api/collectionitems/3001").single().body()).getJSONObject("item")
        assertTrue(body.getJSONObject("status").getBoolean("wishlist"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun job27_deleteAfterConfirming() {
        signIn()
        val activity = edit(3001)
        activity.findViewById<View>(R.id.deleteButton).performClick()
        pressDialogButton()
        assertEquals(1, requests("DELETE", "/api/collectionitems/3001").size)
        assertTrue(activity.isFinishing)
    }
}
