/*
 * Exercises the My Geek subscriptions feed with data set to mygeek-subs. openFeed signs in, opens
 * My Geek and taps Subscriptions, and each test builds on it; openEditSubscription climbs from a
 * feed row to its shown settings button to reach the edit screen. List, sort, type and group
 * choices are kept on the shared AppUser subscriptions model, which outlives every activity, so
 * resetFeed puts them back to unread, newest and no filters after each test. Server traffic is
 * checked through the recorded requests for a method and path.
 */
package com.bellefen.app.mygeek

import android.view.View
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.R
import com.bellefen.app.data.SubscriptionsList
import com.bellefen.app.data.SubscriptionsSort
import com.bellefen.app.ui.forums.ForumThreadFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.mygeek.EditSubscriptionFragment
import com.bellefen.app.ui.mygeek.SubscriptionOverviewFragment
import com.bellefen.app.util.Preferences
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SubscriptionsTest : MyGeekBase() {
    override val data = "mygeek-subs"

    private fun openFeed(): MainActivity {
        signIn()
        val activity = openMyGeek()
        tap(activity, "Subscriptions")
        assertTrue(top(activity) is SubscriptionOverviewFragment)
        return activity
    }

    @After
    fun resetFeed() {
        // Without this reset a later test would open the feed still sorted oldest, on the Read
        // list or filtered to one type.
        AppUser.shared.subscriptionsModel.run {
            setSelectedGroupRefs(setOf())
            setGroupTypesFilter(listOf())
            list = SubscriptionsList.unread
            sort = SubscriptionsSort.newest
        }
        settle()
    }

    @Test
    fun feedLoadsAllPagesSortsAndReadNeedsSupporter() {
        val activity = openFeed()
        val root = activity.window.decorView
        for (name in listOf("Opening moves in Sample Quest", "Favourite co-op games", "Solo variant questions"))
            // The title is passed as the assert message, so a failure names the missing item.
            assertTrue(name, scrollTo(root, name) != null)
        activity.findViewById<View>(R.id.sortOrderButton).performClick()
        pickPopupItem("Oldest")
        // Picking Oldest must send a new notices request carrying the oldest sort.
        assertTrue(requests("GET", "/api/notices?sort=oldest").isNotEmpty())
        activity.findViewById<View>(R.id.listChoiceButton).performClick()
        pickPopupItem("Read")
        assertTrue(findText(root, "Sorry, you must be a site supporter at the ad block level to see your \"Read\" feed.") != null)
        // The Read list is refused with the supporter message, and no request with viewed=1 may
        // have gone out, so nothing is fetched for a user without ad block.
        assertTrue(requests("GET", "viewed=1").isEmpty())
    }

    @Test
    fun typeChipShowsOnlyThatType() {
        val activity = openFeed()
        val root = activity.window.decorView
        // The chip is a container holding an inner view with id button; the click goes to that
        // inner view.
        activity.findViewById<View>(R.id.subTypeButtonGeekLists).findViewById<View>(R.id.button).performClick()
        settle()
        assertTrue(findText(root, "Favourite co-op games") != null)
        // A null from scrollTo is taken as the thread item having left the list under the
        // GeekLists filter.
        assertNull(scrollTo(root, "Opening moves in Sample Quest"))
    }

    @Test
    fun viewOptionsHideDateHeadersAndChangeImages() {
        val activity = openFeed()
        activity.findViewById<View>(R.id.viewButton).performClick()
        pickPopupItem("Icon")
        // Icon is stored as 1; the default 0 passed in makes a missing key fail.
        assertEquals(1, Preferences.getSharedPreferenceInt("subscriptionImageType", 0))
        activity.findViewById<View>(R.id.viewButton).performClick()
        pickPopupItem("Hide Date Headers")
        assertTrue(Preferences.getSharedPreferenceBool("subscriptionHideDateHeaders", false))
    }

    @Test
    fun tappingAnItemOpensItsThread() {
        val activity = openFeed()
        tap(activity, "Opening moves in Sample Quest")
        assertTrue(top(activity) is ForumThreadFragment)
    }

    @Test
    fun selectedItemsAreMarkedRead() {
        val activity = openFeed()
        val row = scrollTo(activity.window.decorView, "Favourite co-op games")!!
        var item: View = row
        // Climbs from the matched text to its row container by id; the cast fails if no ancestor
        // has that id. A long click there selects the one row, so the action reads Mark 1 Read.
        while (item.id != R.id.subscriptionItemView) item = item.parent as View
        item.performLongClick()
        settle()
        tap(activity, "Mark 1 Read")
        // single() fails unless exactly one PATCH went to viewdates; its JSON body lists the item
        // id 601 under geeklists.
        val patch = requests("PATCH", "/api/viewdates").single()
        assertEquals("601", JSONObject(patch.body()).getJSONArray("geeklists").getString(0))
        assertNull(scrollTo(activity.window.decorView, "Favourite co-op games"))
    }

    private fun openEditSubscription(): MainActivity {
        val activity = openFeed()
        val row = scrollTo(activity.window.decorView, "Opening moves in Sample Quest")!!
        var item: View = row
        // Climbs to the first ancestor holding a settings button; a row has three such buttons in
        // different places, and first() picks the shown one, failing if none is shown.
        while (item.findViewById<View>(R.id.settingsButton) == null) item = item.parent as View
        val settings = listOf(R.id.settingsButton, R.id.settingsButtonInline, R.id.settingsButtonSub)
            .map { item.findViewById<View>(it) }.first { it.isShown }
        settings.performClick()
        settle()
        assertTrue(top(activity) is EditSubscriptionFragment)
        return activity
    }

    @Test
    fun editSubscriptionUnsubscribes() {
        val activity = openEditSubscription()
        tap(activity, "Unsubscribe")
        // Unsubscribing sends a DELETE for thread 501, and the button then offers Subscribe again.
        assertTrue(requests("DELETE", "/api/threads/501/subscriptions").isNotEmpty())
        assertTrue(findText(activity.window.decorView, "Subscribe") != null)
    }

    @Test
    fun editSubscriptionStaysOpenAfterRecreation() {
        openEditSubscription()
        val activity = recreate()
        // The edit screen must survive recreation with its state intact, still offering
        // Unsubscribe.
        assertTrue(top(activity) is EditSubscriptionFragment)
        assertTrue(findText(activity.window.decorView, "Unsubscribe") != null)
    }

    @Test
    fun geekMailFromTheFeed() {
        val activity = openFeed()
        // Robolectric's activity shadow fires the menu item without opening the options menu.
        shadowOf(activity).clickMenuItem(R.id.menu_item_geekmail)
        settle()
        assertEquals("https://bellefen.com/geekmail", (top(activity) as WebBrowserFragment).arguments?.getString("url"))
    }
}
