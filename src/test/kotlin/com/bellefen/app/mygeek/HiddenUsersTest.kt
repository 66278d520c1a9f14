/*
 * Checks the hidden users list reached from My Profile's more menu. A row opens that user's
 * profile, and back returns to the list. Its unhide button sends one DELETE for the block, after
 * which the row is gone.
 */
package com.bellefen.app.mygeek

import android.view.View
import com.bellefen.app.R
import com.bellefen.app.ui.detail.UserFragment
import com.bellefen.app.ui.mygeek.HiddenUsersListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HiddenUsersTest : MyGeekBase() {
    override val data = "mygeek-people"

    @Test
    fun hiddenUsersAreListedAndUnhidden() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Profile")
        assertTrue(top(activity) is UserFragment)
        top(activity)!!.requireView().findViewById<View>(R.id.moreButton).performClick()
        settle()
        pickPopupItem("List Hidden Users")
        assertTrue(top(activity) is HiddenUsersListFragment)
        val root = activity.window.decorView
        val name = "@harbour_designer"
        // The row shows the display name as well as the handle used to find it below.
        assertTrue(scrollTo(root, "Hana Designer") != null)
        tapRow(activity, name, R.id.listItem)
        assertTrue(top(activity) is UserFragment)
        // Back returns to the hidden users list, so the same row can be found again.
        activity.onBackPressed()
        settle()
        var row: View = findText(root, name)!!
        // Walks up from the handle text until an ancestor holds the unhide button; findViewById
        // also searches the view itself, so the first match is the row.
        while (row.findViewById<View>(R.id.unhideButton) == null) row = row.parent as View
        row.findViewById<View>(R.id.unhideButton).performClick()
        settle()
        assertEquals(1, requests("DELETE", "/api/userblocks/102").size)
        // After unhiding, the handle must no longer be anywhere on screen.
        assertNull(findText(root, name))
    }
}
