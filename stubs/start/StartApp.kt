// The start command's host side (not the app): starts the stand-in web server on a copy of stubs/start-data,
// launches the launcher activity under Robolectric (the phone's stand-in), runs the main looper until the
// first screen has loaded, and saves a PNG of the screen to <build dir>/screens/start.png.
// Run by README's start command: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package stubs.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.HostPatch
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        HostPatch.enable()
        val data = File(System.getProperty("standin.dir"), "start-data")
        data.deleteRecursively()
        File("stubs/start-data").copyRecursively(data)
        val server = StandInServer.start(data.toPath())
        try {
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName("com.bellefen.app.MainActivity") as Class<out Activity>
            val activity = Robolectric.buildActivity(launcher).setup().get()
            settle(server)
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val out = File(System.getProperty("standin.dir"), "../screens/start.png").canonicalFile
            out.parentFile.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("StartApp: ${server.requests().size} requests served; screen saved to $out")
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper until no request has reached the server for two seconds (at most 30 s). */
    private fun settle(server: StandInServer) {
        val end = System.currentTimeMillis() + 30_000
        var seen = -1
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val count = server.requests().size
            if (count != seen) { seen = count; quietSince = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - quietSince > 2_000) break
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
