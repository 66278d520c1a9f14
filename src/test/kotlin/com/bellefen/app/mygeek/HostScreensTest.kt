package com.bellefen.app.mygeek

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bellefen.app.ImageUploadActivity
import com.bellefen.app.ItemSelectorActivity
import com.bellefen.app.R
import com.bellefen.app.ui.games.ItemSelectorFragment
import com.bellefen.app.ui.mygeek.ImageUploadFragment
import com.bellefen.app.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Screens other areas start with extras: the image upload (a game's gallery) and the item selector (the compose toolbar). */
class HostScreensTest : MyGeekBase() {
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

    @Test
    fun job37_itemSelectorHostsTheSelectorWithTheSelectedText() {
        val activity = Robolectric.buildActivity(ItemSelectorActivity::class.java, Intent().putExtra("customText", "Sample"))
            .setup().get()
        settle()
        val selector = top(activity)
        assertTrue(selector is ItemSelectorFragment)
        assertEquals("Sample", selector!!.arguments?.getString("customText"))
    }
}
