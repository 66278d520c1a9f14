package com.bellefen.app.mygeek

import android.content.Intent
import com.bellefen.app.ItemSelectorActivity
import com.bellefen.app.R
import com.bellefen.app.ui.games.ItemSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The item selector, as the compose toolbar starts it. */
class HostScreensTest : MyGeekBase() {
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
