/*
 * Drives detail pages through app links and asserts on the fragment on top, the text shown and the
 * HTTP requests made. Each test opens a path, then taps rows or menu entries and checks the next
 * screen. Several tests assert exact request counts, so a page that loads its item twice fails.
 * The user helper opens one profile and returns its binding, which later tests use to reach that
 * profile's rows and header button. Tests that hide, subscribe, add a roll or download sign in
 * first, and their requests are checked.
 */
package com.bellefen.app.detail

import com.bellefen.app.BrowserActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.FragmentEntityDetailBinding
import com.bellefen.app.databinding.FragmentUserDetailBinding
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.ui.detail.EntityFragment
import com.bellefen.app.ui.detail.FilePageFragment
import com.bellefen.app.ui.detail.LinkedItemsFragment
import com.bellefen.app.ui.detail.PlayLogSingleFragment
import com.bellefen.app.ui.detail.PlayLogsFragment
import com.bellefen.app.ui.detail.PropertyFragment
import com.bellefen.app.ui.detail.UserCollectionFragment
import com.bellefen.app.ui.detail.UserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PagesTest : DetailTest() {
    @Test
    fun opensPersonCompanyAndFamilyPages() {
        // A designer path must resolve to an EntityFragment that loads the person object type. The
        // publisher path below loads the same kind of screen with the company type.
        open("/boardgamedesigner/3001/ada-placeholder")
        assertTrue(top() is EntityFragment)
        assertShown("Ada Placeholder")
        // Exactly one fetch is expected, so a second load of the same item would make the size 2.
        assertEquals(1, requests("GET", "/api/geekitems?objecttype=person&objectid=3001").size)
        open("/boardgamepublisher/4001/sample-games-co")
        assertEquals(1, requests("GET", "/api/geekitems?objecttype=company&objectid=4001").size)
        assertShown("Sample Games Co")
        // A family path must show a PropertyFragment, not an EntityFragment.
        open("/boardgamefamily/6003/theme-lighthouses")
        assertTrue(top() is PropertyFragment)
        assertShown("Theme: Lighthouses")
    }

    @Test
    fun accessoriesAsArtistListTheArtistsAccessories() {
        // Serves a one-item list for the accessory-artist index of person 3001, so the linked list
        // has one known entry to look for.
        serve("api.*.com/api/geekitem/linkeditems/?linkdata_index=boardgameaccessoryartist&objectid=3001/index.json",
            """{"config": {"numitems": 1}, "items": [{"objectid": 8101, "objecttype": "thing", "name": "Harbor Card Sleeves"}]}""")
        open("/boardgamedesigner/3001/ada-placeholder")
        // The accessory-artist row is reached through the entity page's binding, and it opens a
        // LinkedItemsFragment.
        tap(binding<FragmentEntityDetailBinding>().linkedAsAccessoryartistRow.listItem)
        assertTrue(top() is LinkedItemsFragment)
        assertShown("Harbor Card Sleeves")
    }

    @Test
    fun aCategoryLinkTitlesTheBarWithTheLoadedName() {
        open("/boardgamecategory/6001/nautical-themes")
        // Waits until the property load has been requested before reading the bar title, because
        // the title is expected to come from the loaded item.
        awaitRequest("GET", "/api/geekitems?objecttype=property&objectid=6001")
        assertTrue(top() is PropertyFragment)
        // The link slug reads nautical-themes, but the bar must show Nautical.
        assertEquals("Nautical", activity.supportActionBar?.title?.toString())
    }

    /**
     * Opens the sample_editor profile, asserts that a UserFragment is on top and returns its
     * binding, giving callers the profile's rows and header.
     */
    private fun user(): FragmentUserDetailBinding {
        open("/user/sample_editor")
        assertTrue(top() is UserFragment)
        return binding()
    }

    @Test
    fun showsAUserProfile() {
        user()
        assertShown("sample_editor", "Sam Editor", "Joined 2015")
        // The profile must be fetched once by username, while the microbadges request for id 77
        // only has to happen at least once.
        assertEquals(1, requests("GET", "/api/users?username=sample_editor").size)
        assertTrue(requests("GET", "/api/microbadges/77").isNotEmpty())
    }

    @Test
    fun aUserNameWithASpaceShowsThatProfile() {
        // Serves a user whose name holds a space, keyed by the plain name, while the link below
        // carries it as %20. The profile shown must be this user's.
        serve("api.*.com/api/users/?username=sample editor/index.json",
            """[{"id": 102, "username": "sample editor", "firstname": "Sue", "lastname": "Spacer", "regdate": "2016-06-01T00:00:00+00:00", "hideName": false}]""")
        open("/user/sample%20editor")
        assertTrue(top() is UserFragment)
        assertShown("Sue Spacer")
    }

    @Test
    fun hidesAndSubscribesToAUser() {
        signIn()
        // The more button opens a menu whose entry is picked by title. Hiding posts must send one
        // POST to the block endpoint for user 101.
        tap(user().headerView.moreButton)
        choose("Hide User's Posts")
        assertEquals(1, requests("POST", "/api/userblocks/101").size)
        // Reads the binding again from the fragment on top and reopens the menu. Subscribe must
        // send one PUT.
        tap(binding<FragmentUserDetailBinding>().headerView.moreButton)
        choose("Subscribe")
        assertEquals(1, requests("PUT", "/api/users/101/subscriptions").size)
    }

    @Test
    fun listsPlaySessionsAndOpensOne() {
        // The play sessions row leads to a list naming Lantern Harbor. Tapping that entry opens a
        // single play log that must show Kitchen.
        tap(user().playSessionsRow.listItem)
        assertTrue(top() is PlayLogsFragment)
        assertShown("Lantern Harbor")
        tapText("Lantern Harbor")
        assertTrue(top() is PlayLogSingleFragment)
        assertShown("Kitchen")
    }

    @Test
    fun showsAUsersCollection() {
        tap(user().userCollectionRow.listItem)
        assertTrue(top() is UserCollectionFragment)
        assertShown("Lantern Harbor")
        // The collection is expected to load through the ajax collection page endpoint for this
        // username.
        assertTrue(requests("GET", "geekcollection.php?ajax=1&action=collectionpage&username=sample_editor").isNotEmpty())
    }

    @Test
    fun opensTheRollGuideInTheBrowserActivity() {
        signIn()
        open("/geeklist/9401/harbor-games")
        // The checkNotNull message lists the texts on screen, so a missing add-roll button reports
        // what was shown instead.
        tap(checkNotNull(activity.findViewById(R.id.addRollButton)) { "${shown()}" })
        // The add-roll button opens a dialog, and the guide button inside that dialog starts
        // another activity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rollGuideButton))
        // Robolectric records started activities instead of launching them, so the intent is read
        // back and its target class is checked.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component?.className)
        // Builds BrowserActivity from the recorded intent and runs setup so its fragments are
        // created; settle lets pending work finish.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        settle()
        // single() fails unless the activity holds exactly one fragment, and that root's last
        // child must be the web browser.
        val root = browser.supportFragmentManager.fragments.single() as NavRootFragment
        assertTrue(root.childFragmentManager.fragments.last() is WebBrowserFragment)
    }

    @Test
    fun downloadsAFileFromItsPageOnceSignedIn() {
        signIn()
        open("/filepage/9211/rules-summary")
        assertTrue(top() is FilePageFragment)
        tap(activity.findViewById(R.id.downloadButton))
        // The download-URL request for file id 9201 must be sent exactly once and must carry an
        // Authorization header. The page id 9211 differs from the file id.
        assertTrue(requests("GET", "/api/files/downloadurls?ids=9201").single().headers().containsKey("Authorization"))
        assertEquals("Download started", ShadowToast.getTextOfLatestToast())
    }
}
