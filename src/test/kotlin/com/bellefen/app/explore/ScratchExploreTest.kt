package com.bellefen.app.explore

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bellefen.app.AppTest
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchExploreTest : AppTest() {
    @Test
    fun scratch() {
        val activity = launch()
        settle()
        println("TEXTS " + texts(activity.window.decorView))
        server.requests().forEach { println("REQ ${it.method()} ${it.url()}") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("/tmp/exploretest-shot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
