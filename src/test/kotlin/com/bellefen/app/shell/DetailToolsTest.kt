/*
 * Checks shell helpers on game, user and file screens, using the shell-detail data. moreMenu is
 * the shared step: it taps the more button, reads the latest popup's list and optionally clicks
 * one title, so one call both acts and reports the titles for checking toggled entries. Each
 * toggle is proven by counting exactly one request of its method and path.
 */
package com.bellefen.app.shell

import android.app.AlertDialog
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.bellefen.app.R
import com.bellefen.app.ui.detail.FilePageFragment
import com.bellefen.app.ui.detail.UserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The shell's helpers on detail screens: browsing history, hiding a user's posts, a file's licence. */
class DetailToolsTest : ShellBase() {
    override val data = "shell-detail"

    /** The titles of the more button's menu, with a click on the item of this title (if given). */
    private fun moreMenu(title: String? = null): List<String> {
        tap(activity.findViewById(R.id.moreButton))
        // The popup content is either the ListView itself or a group whose first child is the
        // ListView; both shapes are handled before reading the adapter.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let {
            if (it is ListView) it else (it as ViewGroup).getChildAt(0) as ListView }
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() }
        // The click runs after the titles are read, so the returned list is the menu as it was
        // before the click.
        title?.let { list.performItemClick(null, titles.indexOf(it), 0); settle() }
        return titles
    }

    @Test
    fun aGameOpenedSignedInIsAddedToTheHistoryFollowingTheRedirect() {
        // The served meta answer is a 301 to the slugged path, so opening while signed in must
        // HEAD the bare game path once and then the redirect target once.
        serve("bellefen.com/boardgame/2001/meta.json", """{"status":301,"headers":{"Location":"/boardgame/2001/lantern-harbor"}}""")
        signIn()
        open("https://bellefen.com/boardgame/2001")
        // Filtering on the ending leaves out the slugged url, which also contains the bare path.
        assertEquals(1, requests("HEAD", "https://bellefen.com/boardgame/2001").count { it.url().endsWith("/2001") })
        assertEquals(1, requests("HEAD", "https://bellefen.com/boardgame/2001/lantern-harbor").size)
    }

    @Test
    fun hidesAndUnhidesAUsersPosts() {
        signIn()
        open("https://bellefen.com/user/harbour_designer")
        assertTrue(top() is UserFragment)
        moreMenu("Hide User's Posts")
        assertEquals(1, requests("POST", "/api/userblocks/102").size)
        moreMenu("Unhide User's Posts")
        assertEquals(1, requests("DELETE", "/api/userblocks/102").size)
        // After hide and unhide the menu offers Hide again, so the entry follows the calls sent.
        assertTrue("Hide User's Posts" in moreMenu())
    }

    @Test
    fun blocksAndUnblocksAUsersSubscription() {
        signIn()
        open("https://bellefen.com/user/harbour_designer")
        moreMenu("Block")
        assertEquals(1, requests("PUT", "/api/users/102/blocks").size)
        // This checks that Unblock was offered and then clicks it, since moreMenu returns the
        // titles read before its click.
        assertTrue("Unblock" in moreMenu("Unblock"))
        assertEquals(1, requests("DELETE", "/api/users/102/blocks").size)
        assertTrue("Block" in moreMenu())
    }

    @Test
    fun aFilePageShowsItsLicence() {
        open("https://bellefen.com/filepage/9211")
        assertTrue(top() is FilePageFragment)
        // The licence id is fetched for file page 9211 when the page opens, before any tap.
        assertEquals(1, requests("GET", "https://api.example/api/filepages/9211/licenseid").size)
        tap(top().requireView().findViewById<View>(R.id.licenseView))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Sample Attribution Licence 4.0", shadowOf(dialog).message.toString())
    }
}
