/*
 * Follows a game's "see all" images to its gallery, whose add button starts the upload. It checks
 * that the Intent targets the game by object id 1001 and type "thing". It then builds
 * ImageUploadActivity from that Intent, picks a quality from the dropdown, and checks both the
 * stored preference and the label now shown.
 */
package com.bellefen.app.mygeek

import android.view.View
import android.widget.TextView
import com.bellefen.app.ImageUploadActivity
import com.bellefen.app.R
import com.bellefen.app.ui.detail.ImageGalleryFragment
import com.bellefen.app.ui.mygeek.ImageUploadFragment
import com.bellefen.app.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The image upload, started with the Intent that a game's image gallery sends (My Geek > My Collection > the game). */
class ImageUploadTest : MyGeekBase() {
    override val data = "mygeek-collection"

    @Test
    fun imageUploadForAGameKeepsTheChosenQuality() {
        signIn()
        val main = openMyGeek()
        tap(main, "My Collection")
        tap(main, texts(main.window.decorView).first { it.trim() == "Sample Quest" })
        // The lookup is scoped to the images header, so it gets that section's See All button and
        // not another section's button with the same id.
        top(main)!!.requireView().findViewById<View>(R.id.imagesHeader).findViewById<View>(R.id.buttonSeeAll).performClick()
        settle()
        assertTrue(top(main) is ImageGalleryFragment)
        top(main)!!.requireView().findViewById<View>(R.id.fab).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ImageUploadActivity::class.java.name, intent.component?.className)
        // The default of 0 makes a missing extra fail the assertion.
        assertEquals(1001, intent.getIntExtra("postToObjectId", 0))
        assertEquals("thing", intent.getStringExtra("postToObjectType"))
        val activity = Robolectric.buildActivity(ImageUploadActivity::class.java, intent).setup().get()
        settle()
        assertTrue(top(activity) is ImageUploadFragment)
        // The dropdown opens a popup list of its own window, which pickPopupItem searches.
        activity.findViewById<View>(R.id.qualityDropdown).performClick()
        pickPopupItem("JPG High (90%)")
        // The label "JPG High (90%)" is stored as "jpg90"; with the empty default, a missing
        // preference fails.
        assertEquals("jpg90", Preferences.getSharedPreferenceString("imageUploadQuality", ""))
        assertEquals("JPG High (90%)", activity.findViewById<TextView>(R.id.qualityDropdown).text.toString())
    }
}
