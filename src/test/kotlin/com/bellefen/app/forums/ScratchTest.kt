package com.bellefen.app.forums

import com.bellefen.app.AppTest
import com.bellefen.app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test

class ScratchTest : AppTest() {
    override val data = "forums-home"
    @Test
    fun scratch() {
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_forums
        settle()
        println("TEXTS " + texts(activity.window.decorView))
        server.requests().forEach { println("REQ ${it.method()} ${it.url()}") }
    }
}
