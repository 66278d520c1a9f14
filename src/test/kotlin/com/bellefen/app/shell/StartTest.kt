package com.bellefen.app.shell

import com.bellefen.app.AppTest
import com.bellefen.app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startsWithFiveTabsAndLoadsTheAppStatus() {
        val activity = launch()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(5, nav.menu.size())
        assertTrue(requests("GET", "appStatus.json").isNotEmpty())
        println(texts(activity.window.decorView))
    }
}
