package com.bellefen.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.HostPatch
import stubs.server.RecordedRequest
import stubs.server.StandInServer
import java.io.File

/**
 * Runs the app from its launcher activity against the stand-in server. The server's data folder is the
 * start's (stubs/start-data) with src/test/resources/data/<data> laid over it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    open val data: String? = null
    lateinit var server: StandInServer
    lateinit var dataDir: File

    @Before
    fun startServer() {
        HostPatch.enable()
        dataDir = File(System.getProperty("standin.dir"), "data/${javaClass.simpleName}")
        dataDir.deleteRecursively()
        File("stubs/start-data").copyRecursively(dataDir)
        data?.let { File("src/test/resources/data/$it").copyRecursively(dataDir, overwrite = true) }
        server = StandInServer.start(dataDir.toPath())
    }

    /** Activities launched by the test; destroyed after it, so none keeps observing the app's shared state. */
    private val launched = mutableListOf<ActivityController<*>>()

    @After
    fun stopServer() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { launched += it }.setup().get().also { settle() }

    /** Recreates the activity launched last, as a rotation does, and returns the new instance. */
    fun recreate(): MainActivity = (launched.last().recreate().get() as MainActivity).also { settle() }

    /** Runs the main looper until no request has reached the server for a second (at most 20 s). */
    fun settle() {
        val end = System.currentTimeMillis() + 20_000
        var seen = -1
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val count = server.requests().size
            if (count != seen) { seen = count; quietSince = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - quietSince > 1_000) break
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until a request of [method] whose URL holds [urlPart] (and that [match]es) has reached the server (at most 20 s), then settles. */
    fun awaitRequest(method: String, urlPart: String, match: (RecordedRequest) -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        while (requests(method, urlPart).none(match) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        settle()
    }

    /** Writes a document the stand-in server answers, e.g. serve("bellefen.com/x/index.json", "{}"). */
    fun serve(path: String, text: String) = File(dataDir, path).apply { parentFile.mkdirs() }.writeText(text)

    fun requests(method: String, urlPart: String): List<RecordedRequest> =
        server.requests().filter { it.method() == method && it.url().contains(urlPart) }

    /** Every shown TextView's text under the root, in layout order. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }
}
