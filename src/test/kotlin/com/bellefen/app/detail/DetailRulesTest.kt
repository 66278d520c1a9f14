/*
 * Checks detail rules that span screens: honors filters, a person's video gallery, the publisher
 * badge, a fan tap while signed out, the GeekList item image chooser and sorting of linked items.
 * Each test opens a site link through DetailTest, then asserts on the top fragment, shown text and
 * recorded requests. The two chooser tests share a helper. It signs in, opens a GeekList and
 * drives a second activity, built from the intent MainActivity started.
 */
package com.bellefen.app.detail

import android.view.View
import android.view.ViewGroup
import com.bellefen.app.GeekListItemEditActivity
import com.bellefen.app.LoginActivity
import com.bellefen.app.R
import androidx.fragment.app.Fragment
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.FragmentImageGalleryBinding
import com.bellefen.app.ui.detail.ImageGalleryFragment
import com.bellefen.app.databinding.FragmentBoardGameDetailBinding
import com.bellefen.app.databinding.FragmentEntityDetailBinding
import com.bellefen.app.databinding.FragmentLinkedItemsBinding
import com.bellefen.app.databinding.FragmentUserDetailBinding
import com.bellefen.app.ui.detail.EntityFragment
import com.bellefen.app.ui.detail.LinkedItemsFragment
import com.bellefen.app.ui.detail.VideoGalleryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DetailRulesTest : DetailTest() {
    @Test
    fun honorsShowTheirFiltersAtBothLevels() {
        open("/boardgame/2001/lantern-harbor")
        tap(binding<FragmentBoardGameDetailBinding>().infoBoxesView.honorsInfoBox.boxView)
        assertTrue(top() is LinkedItemsFragment)
        // The honors list itself shows a filter button; the honor's own page below must show its
        // filters too.
        assertTrue(binding<FragmentLinkedItemsBinding>().filterButton1.isShown)
        tapText("Golden Lantern Nominee")
        assertShown("Lantern Harbor", "Category", "Mechanism")
        // The last linked-items request must ask for the items of property 7001, the honor that
        // was tapped.
        assertTrue(requests("GET", "/api/geekitem/linkeditems").last().url().contains("objectid=7001&objecttype=property"))
    }

    @Test
    fun aPersonsVideoGalleryAsksForThePersonsVideos() {
        open("/boardgamedesigner/3001/ada-placeholder")
        tap(binding<FragmentEntityDetailBinding>().videosHeader.buttonSeeAll)
        assertTrue(top() is VideoGalleryFragment)
        // Every video request for object 3001 must carry objecttype=person. all() is also true
        // when there are none, so the top-fragment check above is what shows the gallery opened.
        assertTrue(requests("GET", "/api/videos?").filter { "objectid=3001" in it.url() }.all { "objecttype=person" in it.url() })
    }

    @Test
    fun thePublisherBadgeOpensTheCompanyPage() {
        open("/user/sample_publisher")
        tap(binding<FragmentUserDetailBinding>().headerView.publisherBadge)
        assertTrue(top() is EntityFragment)
        assertEquals(1, requests("GET", "/api/geekitems?objecttype=company&objectid=4001").size)
    }

    @Test
    fun signedOutFanTapAsksToSignInAndSendsNothing() {
        open("/boardgame/2001/lantern-harbor")
        // No fans request may end in a space, either raw or encoded as %20.
        assertTrue(requests("GET", "/api/fans?").all { !it.url().endsWith(" ") && !it.url().endsWith("%20") })
        tap(binding<FragmentBoardGameDetailBinding>().headerView.fanButton.buttonView)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        // The login screen receives the reason as an extra, and nothing is posted to the fans
        // endpoint.
        assertEquals("become a fan", intent.getStringExtra(LoginActivity.ARG_LOGIN_REASON))
        assertTrue(requests("POST", "/api/fans").isEmpty())
    }

    /** Opens a GeekList item's editor from the list and taps its Change Image button; returns the chooser. */
    private fun openImageChooserOfAListItem(): Fragment {
        signIn()
        open("/geeklist/9401/harbor-games")
        // Collects the shown views with id moreButton, depth first in layout order; the last one
        // found is tapped.
        fun moreButtons(v: View): List<View> = if (v.id == R.id.moreButton && v.isShown) listOf(v) else if (v is ViewGroup)
            (0 until v.childCount).flatMap { moreButtons(v.getChildAt(it)) } else emptyList()
        tap(moreButtons(activity.window.decorView).last())
        choose("Edit")
        // Robolectric only records the activity start, so the editor is built by hand from the
        // recorded intent and then set up.
        val editor = Robolectric.buildActivity(GeekListItemEditActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        settle()
        editor.findViewById<View>(R.id.changeImageButton).performClick()
        settle()
        // The editor holds a single NavRootFragment, and the chooser is the last child that the
        // Change Image tap pushed onto it.
        return (editor.supportFragmentManager.fragments.single() as NavRootFragment).childFragmentManager.fragments.last()
    }

    @Test
    fun anImageChooserOpenedByObjectIdLoadsAndIgnoresSelectWithoutAnId() {
        val gallery = openImageChooserOfAListItem()
        // The chooser must load the image listing for object 2001.
        assertTrue(requests("GET", "/api/images?partial=listing").any { "objectid=2001" in it.url() })
        assertTrue(gallery is ImageGalleryFragment)
        val b = binding<FragmentImageGalleryBinding>(gallery)
        assertEquals("", b.otherImageIdField.text.toString())
        assertFalse(b.selectButton.isEnabled)
        b.selectButton.performClick()
        settle()
        // With an empty id field, select is disabled and a click does nothing, so the chooser
        // stays added.
        assertTrue(gallery.isAdded)
    }

    @Test
    fun anImageIdTooLongForAnIntIsIgnoredBySelect() {
        val gallery = openImageChooserOfAListItem()
        val b = binding<FragmentImageGalleryBinding>(gallery)
        // 99999999999 has 11 digits and exceeds Int.MAX_VALUE (2147483647), so it cannot be read
        // as an Int; select must then leave the chooser open.
        b.otherImageIdField.setText("99999999999")
        b.selectButton.performClick()
        settle()
        assertTrue(gallery.isAdded)
    }

    @Test
    fun sortingLinkedItemsReloadsWithTheChosenKey() {
        open("/boardgame/2001/lantern-harbor")
        tap(binding<FragmentBoardGameDetailBinding>().moreOfThisGameRows.expansionsRow.listItem)
        // The first load sends one expansions request, sorted by name.
        assertTrue(requests("GET", "linkdata_index=boardgameexpansion").single().url().contains("&sort=name"))
        shadowOf(activity).clickMenuItem(R.id.sort); settle()
        choose("Year Released")
        // Picking Year Released from the sort menu sends a new request sorted by yearpublished.
        assertTrue(requests("GET", "linkdata_index=boardgameexpansion").last().url().contains("&sort=yearpublished"))
        assertShown("Lantern Harbor: Fog Bank")
    }
}
