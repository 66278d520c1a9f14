package com.bellefen.app.forums

import com.bellefen.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Dice rolls of a thread and a post. */
class RollsTest : ForumsAppTest() {
    override val data = "forums-home"

    @Test
    fun threadRollsAreListed() {
        openThread()
        tapId(R.id.moreButton)
        popupTap("Dice Rolls")
        assertEquals(1, requests("GET", "/api/threads/900/parentrolls?page=1").size)
        assertTrue(shown().contains("1 roll"))
        assertFalse(shown().contains("This Thread has no dice rolls."))
    }

    @Test
    fun rollIsValidatedThenAddedToThePost() {
        openThread(signedIn = true)
        tapId(R.id.addRollButton, 0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.d6).performClick()
        settle()
        val checks = requests("POST", "/api/geekrolls/validate")
        assertTrue(checks.isNotEmpty() && checks.all { org.json.JSONObject(it.body()).getString("roll") == "d6" })
        dialog.findViewById<android.widget.EditText>(R.id.commentField).setText("for initiative")
        dialog.findViewById<android.view.View>(R.id.addRollButton).performClick()
        settle()
        val sent = body("POST", "/api/articles/5001/geekrolls")
        assertEquals("d6", sent.getString("roll"))
        assertEquals("for initiative", sent.getString("comment"))
    }
}
