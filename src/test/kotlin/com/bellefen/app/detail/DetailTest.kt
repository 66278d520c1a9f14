/*
 * Base for tests of detail screens. It opens site links in MainActivity, finds the top fragment of
 * the shown tab and reads that fragment's view binding by reflection. It also gathers shown text
 * and picks popup menu entries. open() sets activity, which every other helper reads, so it must
 * run first; a test may also assign activity itself. Sign-in state lives in AppUser.shared, so
 * signOut runs after each test so that a login never carries into the next test.
 */
package com.bellefen.app.detail

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.fragment.app.Fragment
import com.bellefen.app.AppTest
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.custom.NavRootFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Detail screens reached by a site link that MainActivity opens, over the detail-site data; a tall screen shows whole lists. */
@Config(qualifiers = "w360dp-h3000dp")
abstract class DetailTest : AppTest() {
    /**
     * Names the overlay folder under src/test/resources/data that lies over the start data.
     */
    override val data: String? = "detail-site"
    lateinit var activity: MainActivity

    fun open(path: String): MainActivity =
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://bellefen.com$path"))).also { activity = it }

    /** The screen on top of the shown tab. */
    fun top(): Fragment = activity.supportFragmentManager.fragments.filterIsInstance<NavRootFragment>()
        .first { !it.isHidden }.childFragmentManager.fragments.last()

    /**
     * Walks the class chain upward to the first class that declares a field named _binding, so a
     * binding held in a base fragment class is found too. If no class has one, firstNotNullOf
     * throws. The cast is unchecked, so a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> binding(fragment: Fragment = top()): T =
        generateSequence<Class<*>>(fragment.javaClass) { it.superclass }.firstNotNullOf { c ->
            c.declaredFields.firstOrNull { it.name == "_binding" } }.let { it.isAccessible = true; it.get(fragment) as T }

    /**
     * performClick returns false when the view has no click listener, so a tap on a dead view
     * fails the test.
     */
    fun tap(view: View) { assertTrue(view.performClick()); settle() }

    fun tapText(text: String) {
        var view: View? = findText(activity.window.decorView, text)
        // Climbs from the matching text view to the nearest ancestor with a click listener, since
        // the click may be set on a row that holds the text.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tap(checkNotNull(view) { "nothing to tap for \"$text\" in ${shown()}" })
    }

    /** Picks the entry of the shown popup menu whose text is [title]. */
    fun choose(title: String) {
        settle()
        // Popup windows are not under the activity's decor view, so the window roots come from
        // WindowManagerGlobal's private mViews list by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        val roots = global.javaClass.getDeclaredField("mViews").also { it.isAccessible = true }.get(global) as List<*>
        fun lists(v: View): List<AbsListView> = if (v is AbsListView) listOf(v) else if (v is ViewGroup)
            (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // Roots are searched in reverse, newest window first, so the latest popup's entry wins.
        for (list in roots.filterIsInstance<View>().reversed().flatMap { lists(it) }) for (i in 0 until list.childCount) {
            if (findText(list.getChildAt(i), title) == null) continue
            // The child index plus firstVisiblePosition gives the adapter position; for example
            // child 2 with first visible 5 is position 7.
            val position = list.firstVisiblePosition + i
            list.performItemClick(list.getChildAt(i), position, list.adapter.getItemId(position))
            settle()
            return
        }
        throw AssertionError("no popup entry \"$title\"")
    }

    fun shown(): List<String> = texts(activity.window.decorView).map { it.trim() }

    fun assertShown(vararg text: String) = shown().let { s -> text.forEach { assertTrue("$it in $s", it in s) } }

    fun signIn() {
        var done = false
        // The callback sets done only on success, and the loop keeps settling until then or for at
        // most 10 s.
        AppUser.shared.loginToBgg(CoroutineScope(Dispatchers.IO), "sample_user", "sample-password") { ok, _ -> done = ok }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) settle()
        assertTrue(done)
    }

    @After
    fun signOut() {
        AppUser.shared.signOut()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
