/*
 * Shared steps for shell tests built on AppTest. It owns one MainActivity controller in main,
 * replaced on each start and torn down after every test, and offers ways to find the visible tab's
 * top screen, tap views or texts, scroll a list, follow a newly started activity and sign in.
 * Finders read what is shown at the moment of the call: shownTab is the first tab root that is not
 * hidden and top is the last fragment under it. tap asserts that the click was handled and then
 * settles, so the next lookup sees its result.
 */
package com.bellefen.app.shell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.bellefen.app.AppTest
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.custom.NavRootFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The shell's steps: start from MainActivity (or a link), find the shown tab and screen, tap, sign in. */
abstract class ShellBase : AppTest() {
    lateinit var main: ActivityController<MainActivity>
    /**
     * Read from the controller on each use, so it follows the new instance after another start.
     */
    val activity: MainActivity get() = main.get()

    fun start(intent: Intent? = null): MainActivity {
        // A second start tears the previous activity down first, so only one MainActivity stays
        // live.
        if (::main.isInitialized) main.pause().stop().destroy()
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return activity
    }

    fun open(link: String): MainActivity = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("BGGApp", Context.MODE_PRIVATE)


    fun shownTab(): NavRootFragment = activity.supportFragmentManager.fragments
        .filterIsInstance<NavRootFragment>().first { !it.isHidden }

    /**
     * The last child fragment is taken as the top screen; last() throws when the root holds none.
     */
    fun top(root: NavRootFragment = shownTab()): Fragment = root.childFragmentManager.fragments.last()

    /**
     * performClick returns false when the view has no click listener, so tapping a dead view fails
     * the test.
     */
    fun tap(view: View) { assertTrue(view.performClick()); settle() }

    fun tapText(text: String, root: View = activity.window.decorView) {
        var view: View? = findText(root, text)
        // Climbs from the matched text to the nearest ancestor with a click listener, since the
        // text view itself may not take clicks.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tap(checkNotNull(view) { "nothing to tap for \"$text\" in ${texts(root)}" })
    }

    /** The list under the shown screen, scrolled until a row shows this text. */
    fun scrollTo(text: String): View {
        // Takes the first RecyclerView found depth-first under the top screen.
        val list = checkNotNull(lists(top().requireView()).firstOrNull()) { "no list" }
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            // The rows are checked before each one-position scroll, up to the item count; the list
            // is returned whether or not the text turned up, so callers must check for the text
            // themselves.
            findText(list, text)?.let { return list }
            list.scrollToPosition(i)
            // Running the main looper lets the scroll lay out the new rows before the next check.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return list
    }

    private fun lists(root: View): List<RecyclerView> = when (root) {
        is RecyclerView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun shown(root: Activity = activity): List<String> = texts(root.window.decorView)

    /** The activity started last, created and resumed. */
    fun <T : Activity> next(type: Class<T>): T {
        val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no activity started" }
        // Fails unless the last started activity is of the requested class; that intent is then
        // replayed into a new controller brought to resumed.
        assertTrue(intent.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    fun signIn() {
        var done = false
        // loginToBgg runs on an IO scope and reports through a callback, so the step settles
        // repeatedly for up to ten seconds until it reports success.
        AppUser.shared.loginToBgg(CoroutineScope(Dispatchers.IO), "sample_user", "sample-password") { ok, _ -> done = ok }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) settle()
        assertTrue(done)
    }

    @After
    fun signOut() {
        // Tears down any live activity before signing out, so the next test starts signed out with
        // no activity.
        if (::main.isInitialized) main.pause().stop().destroy()
        AppUser.shared.signOut()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
