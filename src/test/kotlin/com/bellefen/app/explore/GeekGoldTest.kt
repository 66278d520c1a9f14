/*
 * Tests giving GeekGold with a custom amount and a message, on the forum thread data. The test
 * opens a thread and clicks tip buttons until one offers the custom entry. It then checks when the
 * dialog's Save button is enabled and reads the single POST to /tips. The two private helpers read
 * popup menu titles and find shown views by id.
 */
package com.bellefen.app.explore

import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.bellefen.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Giving GeekGold with a custom amount from a post's tip button; runs on the forums tests' thread data. */
class GeekGoldTest : ExploreBase() {
    override val data = "forums-home"

    /**
     * Reads the menu titles of the latest popup through the application's shadow. Every step is
     * null-safe, so the result is empty when no popup or ListView exists.
     */
    private fun popupTitles(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
        ?.let { views(it, ListView::class.java).firstOrNull() }
        ?.let { list -> (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() } }.orEmpty()

    /**
     * Searches depth-first for shown views with this id. A hidden view skips its whole subtree,
     * and a matching view's children are not searched.
     */
    private fun withId(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { withId(root.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun customTipNeedsAnAmountAndPostsItWithTheMessage() {
        open(R.id.navigation_forums, signedIn = true)
        tap("General Topics")
        tap("Sample Chat")
        tap("Sample rules question")
        withId(activity.window.decorView, R.id.tipButton)
            .first { it.performClick(); settle(); "Other Amount w/ Message" in popupTitles() }
        popupTap("Other Amount w/ Message")
        val dialog = ShadowDialog.getLatestDialog()
        val save = dialog.findViewById<View>(R.id.saveButton)
        // An amount of 0 leaves Save disabled. The typed "1,5" enables it and must be sent as the
        // integer 150.
        dialog.findViewById<EditText>(R.id.amountField).setText("0")
        assertFalse(save.isEnabled)
        dialog.findViewById<EditText>(R.id.amountField).setText("1,5")
        assertTrue(save.isEnabled)
        dialog.findViewById<EditText>(R.id.messageField).setText("Thanks for the rules summary")
        save.performClick(); settle()
        // single() also fails unless exactly one POST to /tips was made.
        val sent = requests("POST", "/tips").single()
        val body = org.json.JSONObject(sent.body())
        assertEquals(150, body.getInt("amount"))
        assertEquals("Thanks for the rules summary", body.getString("message"))
    }
}
