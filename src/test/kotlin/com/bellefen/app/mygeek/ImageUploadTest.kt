package com.bellefen.app.mygeek

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bellefen.app.ImageUploadActivity
import com.bellefen.app.R
import com.bellefen.app.ui.mygeek.ImageUploadFragment
import com.bellefen.app.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The image upload, as a game's image gallery starts it. */
class ImageUploadTest : MyGeekBase() {
    @Test
    fun job36_imageUploadForAGameKeepsTheChosenQuality() {
        signIn()
        val activity = Robolectric.buildActivity(ImageUploadActivity::class.java, Intent()
            .putExtra("postToObjectId", 1001).putExtra("postToObjectType", "thing").putExtra("postToObjectName", "Sample Quest"))
            .setup().get()
        settle()
        assertTrue(top(activity) is ImageUploadFragment)
        activity.findViewById<View>(R.id.qualityDropdown).performClick()
        pickPopupItem("JPG High (90%)")
        assertEquals("jpg90", Preferences.getSharedPreferenceString("imageUploadQuality", ""))
        assertEquals("JPG High (90%)", activity.findViewById<TextView>(R.id.qualityDropdown).text.toString())
    }
}
