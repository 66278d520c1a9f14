/*
 * Covers the My Geek home screen and the screens it opens. Tests check the menu rows, the unread
 * count and the dashboard modules. They also collapse a module, page through one, and add, delete
 * and drag-reorder modules in the dashboard editor. Other tests check that recycled rows show no
 * stale count, and cover the Next button, the toolbar's GeekMail and account items, fan items and
 * the signed-out sign-in row. The chosen modules live in Preferences under "myDashboardLists", and
 * AppUser.shared's dashboard model is shared across tests. A test that changes the modules must
 * therefore reset both.
 */
package com.bellefen.app.mygeek

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.LoginActivity
import com.bellefen.app.R
import com.bellefen.app.ui.forums.ForumThreadFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.mygeek.DashboardModuleFragment
import com.bellefen.app.ui.mygeek.EditDashboardFragment
import com.bellefen.app.ui.mygeek.MyGeekFragment
import com.bellefen.app.ui.mygeek.SettingsAccountFragment
import com.bellefen.app.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MyGeekHomeTest : MyGeekBase() {
    override val data = "mygeek-home"
    /**
     * The thread title shown in the Forums module; several tests look for it or open it.
     */
    private val thread = "Opening moves in Sample Quest"

    @Test
    fun homeShowsMenuRowsUnreadCountAndDashboard() {
        signIn()
        val activity = openMyGeek()
        assertTrue(top(activity) is MyGeekFragment)
        // scrollTo scrolls every shown list until the text appears; "3 new" is the unread count
        // from the data, and each text is its own failure message.
        for (text in listOf("My Profile", "3 new", "Fan Items", "Settings", "Dashboard", "Forums", thread))
            assertTrue(text, scrollTo(activity.window.decorView, text) != null)
    }

    @Test
    fun moduleCollapsesAndSeeAllPagesThroughIt() {
        // This test does not sign in; the dashboard modules are shown anyway.
        val activity = openMyGeek()
        val root = activity.window.decorView
        // Tapping a module's header collapses it: the state is stored under
        // myGeekReviewsCollapsed, and its See All row leaves the screen.
        tap(activity, "Reviews")
        assertTrue(Preferences.getSharedPreferenceBool("myGeekReviewsCollapsed", false))
        assertNull(findText(root, "See All from Reviews"))
        tap(activity, "See All from Forums")
        assertTrue(top(activity) is DashboardModuleFragment)
        assertTrue(findText(root, thread) != null)
        activity.findViewById<View>(R.id.rightButton).performClick()
        settle()
        // The "&" after each value keeps moduleid=40 or pageid=20 from matching, so only page 2 of
        // module 4 counts.
        assertTrue(requests("GET", "moduleid=4&").any { it.url().contains("pageid=2&") })
        tap(activity, thread)
        assertTrue(top(activity) is ForumThreadFragment)
    }

    @Test
    fun collapsingAListShownTwiceKeepsItsOtherSection() {
        // Reviews is listed twice; reloadData makes the model pick up the new list before the
        // screen opens.
        Preferences.setSharedPreferenceStringList("myDashboardLists", listOf("Reviews", "Forums", "Reviews"))
        AppUser.shared.dashboardModel.reloadData()
        val activity = openMyGeek()
        tap(activity, "Reviews")
        // The outcome is kept and checked only after the reset, so a failing check cannot leave
        // the duplicated lists to later tests.
        val otherSectionKept = scrollTo(activity.window.decorView, "See All from Reviews") != null
        // The dashboard model outlives the test, so the later tests get the default lists again.
        Preferences.sharedPreferences?.edit()?.clear()?.commit()
        AppUser.shared.dashboardModel.reloadData()
        settle()
        assertTrue(otherSectionKept)
    }

    @Test
    fun editDashboardAddsRemovesAndReorders() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "Edit")
        assertTrue(top(activity) is EditDashboardFragment)
        // The add button opens a popup of modules; the one picked is appended to the end of the
        // stored list.
        activity.findViewById<View>(R.id.fab).performClick()
        settle()
        pickPopupItem("Wiki")
        assertEquals("Wiki", Preferences.getSharedPreferenceStringList("myDashboardLists", listOf()).last())

        val list = top(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Deleting the first row, once confirmed, must remove Gone Cardboard, the module the test
        // expects there, from the stored list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteButton).performClick()
        pressDialogButton()
        // The stored order after the delete is the base for the expected order after the drag.
        val lists = Preferences.getSharedPreferenceStringList("myDashboardLists", listOf())
        assertFalse(lists.contains("Gone Cardboard"))

        // drag the first module two rows down by its handle
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The gesture is built from the first row's size and place: x is the handle's center, y0
        // the row's middle.
        val rowHeight = first.height.toFloat()
        val handle = first.findViewById<View>(R.id.dragHandle)
        val x = handle.left + handle.width / 2f
        val y0 = first.top + first.height / 2f
        // The handle gets its own down event, in its own coordinates, before the list gets the
        // gesture in list coordinates.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, handle.width / 2f, handle.height / 2f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y0, 0))
        // 25 moves of 20 ms each carry the pointer down 2.2 rows in total; with 100 px rows, step
        // 25 is 220 px below the start. Idling after each move lets the list apply its swaps.
        for (step in 1..25) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, step * 20L, MotionEvent.ACTION_MOVE, x, y0 + rowHeight * 2.2f * step / 25, 0))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // The up event at 600 ms comes after the last move at 500 ms, at the final position.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_UP, x, y0 + rowHeight * 2.2f, 0))
        settle()
        // Moving the first module two rows down turns [A, B, C, D] into [B, C, A, D].
        val expected = listOf(lists[1], lists[2], lists[0]) + lists.drop(3)
        assertEquals(expected, Preferences.getSharedPreferenceStringList("myDashboardLists", listOf()))
    }

    @Test
    fun menuRowsRecycledByScrollingShowNoOtherRowsUnreadCount() {
        signIn()
        val activity = openMyGeek()
        val list = top(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolling to the end and back makes the top rows be rebound from recycled holders.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.scrollToPosition(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // postValue delivers on the main looper, so the looper is idled before reading the labels.
        AppUser.shared.subscriptionInfo.unreadSubscriptionCount.postValue(5)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Exactly one "5 new" label must show; a recycled row that kept a count would add a
        // second.
        assertEquals(listOf("5 new"), texts(list).filter { it.endsWith(" new") })
    }

    @Test
    fun nextButtonOpensTheNextUnreadItem() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "Next")
        // Next asks the server for the next unread item and opens it as a forum thread.
        assertTrue(requests("GET", "action=getnextitem").isNotEmpty())
        assertTrue(top(activity) is ForumThreadFragment)
    }

    @Test
    fun geekMailAndAccountItemsWhenSignedIn() {
        signIn()
        val activity = openMyGeek()
        shadowOf(activity).clickMenuItem(R.id.menu_item_geekmail)
        settle()
        // GeekMail opens in the in-app browser, with its address passed as the "url" argument.
        assertEquals("https://bellefen.com/geekmail", (top(activity) as WebBrowserFragment).arguments?.getString("url"))
        // Back returns to the home screen, so the account item is clicked from there.
        activity.onBackPressed()
        settle()
        shadowOf(activity).clickMenuItem(R.id.menu_item_account)
        settle()
        assertTrue(top(activity) is SettingsAccountFragment)
    }

    @Test
    fun fanItemsListTheUsersGames() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "Fan Items")
        // single() requires exactly one fan items request, for user 201's board games.
        assertTrue(requests("GET", "/api/fanitems?").single().url().contains("userid=201&subtype=boardgame"))
        assertTrue(scrollTo(activity.window.decorView, "Harbour Lights") != null)
    }

    @Test
    fun signInRowOpensTheLoginWhenSignedOut() {
        // There is no sign-in here, so the home screen shows the sign-in row, found by its string
        // resource.
        val activity = openMyGeek()
        tap(activity, activity.getString(R.string.button_sign_in_or_create_account))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
