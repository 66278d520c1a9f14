/*
 * Drives the My Geek settings screens through MainActivity and checks both the screen each tap
 * opens and the preference or app state it leaves behind. Every test starts with openSettings,
 * which opens My Geek, taps Settings and asserts the settings fragment is on top. click then looks
 * the id up in whichever fragment is on top at that moment, so each click acts on the screen the
 * previous click led to. Subscription purchases are seeded through the BillingClient test hook
 * before the activity opens, and the @After hook resets them to an empty list so a purchase never
 * carries into the next test.
 */
package com.bellefen.app.mygeek

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.R
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.mygeek.SettingsAccountFragment
import com.bellefen.app.ui.mygeek.SettingsFragment
import com.bellefen.app.ui.mygeek.SubscriptionPurchaseFragment
import com.bellefen.app.util.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SettingsTest : MyGeekBase() {
    private fun openSettings(): MainActivity {
        val activity = openMyGeek()
        tap(activity, "Settings")
        assertTrue(top(activity) is SettingsFragment)
        return activity
    }

    private fun click(activity: MainActivity, id: Int) {
        // The lookup searches only the current top fragment's view tree, not the whole activity;
        // the !! fails the test when no fragment is on top.
        top(activity)!!.requireView().findViewById<View>(id).performClick()
        settle()
    }

    /**
     * The cast fails the test when the last click did not open a browser screen; the result is
     * null when the fragment has no arguments or no url entry.
     */
    private fun webUrl(activity: MainActivity) = (top(activity) as WebBrowserFragment).arguments?.getString("url")

    @After
    fun noPurchases() = BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, listOf())

    @Test
    fun adBlockScreenAnswersUnpaid() {
        // No purchase is seeded here, and the @After hook leaves the subscription list empty after
        // each earlier test, so this screen answers for an unpaid user.
        val activity = openSettings()
        click(activity, R.id.adBlockRow)
        assertTrue(top(activity) is SubscriptionPurchaseFragment)
        val root = activity.window.decorView
        assertTrue(findText(root, "No subscription found.") != null)
        assertTrue(findText(root, "Purchasing not possible at the moment.") != null)
    }

    @Test
    fun purchasedAdBlockIsShownAndHidesTheAdRow() {
        // One auto-renewing subscription for the ad_block product is seeded before openSettings,
        // so the settings screens see it when they first load.
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, listOf(Purchase(
            """{"productId": "ad_block", "purchaseTime": 1765000000000, "purchaseToken": "token-1", "autoRenewing": true}""", "sig")))
        val activity = openSettings()
        click(activity, R.id.adBlockRow)
        // Only the prefix and the suffix are fixed, so whatever the screen puts between them is
        // left unchecked.
        assertTrue(texts(activity.window.decorView).any { it.startsWith("Purchased ") && it.endsWith("Auto-renewing.") })
        // Two back presses leave the purchase screen and then settings, returning to the My Geek
        // screen where the banner would sit.
        activity.onBackPressed()
        activity.onBackPressed()
        settle()
        // findViewById returns null only when the id is absent from the tree, so the banner view
        // must be gone, not merely hidden.
        assertNull(top(activity)!!.requireView().findViewById(R.id.adBanner))
    }

    @Test
    fun overviewRowsAndSwitch() {
        // Signing in first is what puts the account name sample_user on the overview.
        signIn()
        val activity = openSettings()
        val view = top(activity)!!.requireView()
        assertTrue(findText(view, "sample_user") != null)
        // isShown is false if the row or any ancestor is not visible, so this row is expected
        // hidden in this setup.
        assertFalse(view.findViewById<View>(R.id.backButtonBehaviorRow).isShown)
        click(activity, R.id.stickyHeadersRow)
        // The default passed is true, so false proves the tap wrote false rather than the key
        // being missing.
        assertFalse(Preferences.getSharedPreferenceBool("stickyHeadersInThreads", true))
        click(activity, R.id.privacyRow)
        assertEquals("https://bellefen.com/privacy", webUrl(activity))
    }

    @Test
    fun accountChangePasswordAndSignOut() {
        signIn()
        val activity = openSettings()
        click(activity, R.id.accountRow)
        assertTrue(top(activity) is SettingsAccountFragment)
        click(activity, R.id.changePasswordButton)
        assertEquals("https://bellefen.com/geekaccount.php?action=editpassword", webUrl(activity))
        // Back from the browser returns to the account screen, so the sign-out button is found on
        // the top fragment.
        activity.onBackPressed()
        settle()
        click(activity, R.id.signOutButton)
        assertFalse(AppUser.shared.loggedIn())
    }

    @Test
    fun forumTextSize() {
        val activity = openSettings()
        click(activity, R.id.forumTextSizeRow)
        // Each sub-header stands directly above its own group, so the two "Default" buttons can be told apart.
        assertEquals(listOf("Text Size", "Smaller", "Default", "Larger", "Line Spacing", "Compact", "Default", "Preview"),
            texts(top(activity)!!.requireView()))
        // Larger and Compact are picked in different groups; the empty defaults in the reads below
        // make a missing key fail.
        click(activity, R.id.sizeLargerButton)
        click(activity, R.id.heightCompactButton)
        assertEquals("larger", Preferences.getSharedPreferenceString("forumTextSize", ""))
        assertEquals("compact", Preferences.getSharedPreferenceString("forumTextHeight", ""))
    }

    @Test
    fun playLoggingAppChoiceOnceTheOtherAppIsInstalled() {
        // The other logging app's package is registered with Robolectric's package manager before
        // the activity opens, since the choice row is expected only once that app is installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "nl.eerko.boardgamestats" })
        val activity = openSettings()
        assertTrue(top(activity)!!.requireView().findViewById<View>(R.id.playLoggingAppRow).isShown)
        click(activity, R.id.playLoggingAppRow)
        click(activity, R.id.logWithBGStatsButton)
        assertEquals("bgstats", Preferences.getSharedPreferenceString("playLoggingApp", ""))
    }

    @Test
    fun badgeOnTheMyGeekTab() {
        val activity = openSettings()
        click(activity, R.id.badgeMyGeekRow)
        click(activity, R.id.badgeGeekMail)
        assertEquals("badgeDisplayGeekMail", Preferences.getSharedPreferenceString("badgeMyGeek", ""))
    }

    @Test
    fun notificationBarBadgeKeepsItsSettingAfterRecreation() {
        click(openSettings(), R.id.badgeAppIconRow)
        // recreate() returns the new activity, so the badge option screen opened before recreation
        // must still be on top for this click to find badgeAll.
        click(recreate(), R.id.badgeAll)
        assertEquals("badgeDisplaySum", Preferences.getSharedPreferenceString("badgeApp", ""))
    }

    @Test
    fun aboutCopiesTheVersion() {
        val activity = openSettings()
        click(activity, R.id.aboutThisAppRow)
        click(activity, R.id.versionRow)
        pickPopupItem("Copy version info")
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        // The copied text must be some text, a space and a parenthesised part, for example "2.0
        // (40)"; the regex fixes neither value.
        assertTrue(clip!!.getItemAt(0).text.toString().matches(Regex(".+ \\(.+\\)")))
    }
}
