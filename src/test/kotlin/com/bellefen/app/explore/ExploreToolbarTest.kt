/*
 * Checks, on the explore-update data, that the update banner starts a market intent for this app's
 * package. It also checks that the subscriptions icon is hidden until sign-in and, once clicked,
 * selects the My Geek tab.
 */
package com.bellefen.app.explore

import android.view.View
import com.bellefen.app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Explore's toolbar icons and update banner. */
class ExploreToolbarTest : ExploreBase() {
    override val data = "explore-update"

    @Test
    fun updateBannerOpensStoreAndSubscriptionsIconFollowsLogin() {
        open()
        assertTrue(shown().toString(), shown().contains("An update is available for download"))
        activity.findViewById<View>(R.id.updateButton).performClick()
        assertEquals("market://details?id=${activity.packageName}", nextStarted()?.dataString)
        val subs = activity.findViewById<View>(R.id.subscriptionsIcon)
        assertFalse(subs.isShown)
        signIn()
        // The same view reference is checked before and after signIn, so the icon must change its
        // visibility in place.
        assertTrue(subs.isShown)
        subs.performClick(); settle()
        assertEquals(R.id.navigation_mygeek, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }
}
