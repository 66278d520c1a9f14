/*
 * Provides helpers for tests on MainActivity: launch and pick a tab, sign in, find the screen on
 * top, find text by scrolling lists, pick a popup entry, go back and read a request's JSON body.
 * open must run first, because it sets activity and every other helper reads it. Most helpers call
 * settle after acting, so the screen reflects a click before the next assertion. After each test
 * signOut clears AppUser.shared. The config qualifiers give a 6000dp tall screen, which lets long
 * pages lay out more rows without scrolling.
 */
package com.bellefen.app.explore

import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppTest
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavRootFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Steps shared by the Explore, Games and Search tests: open a tab, tap what is shown, read the screen on top. */
@Config(qualifiers = "w400dp-h6000dp")
abstract class ExploreBase : AppTest() {
    /**
     * Set by open. Reading it before open throws, because it is lateinit.
     */
    lateinit var activity: MainActivity

    /**
     * Launches the activity, optionally signs in before the tab is clicked, then clicks the tab's
     * view by id. It defaults to Explore, signed out.
     */
    fun open(tab: Int = R.id.navigation_explore, signedIn: Boolean = false): MainActivity {
        activity = launch()
        if (signedIn) signIn()
        activity.findViewById<View>(tab).performClick()
        settle()
        return activity
    }

    /**
     * Logs in on the IO dispatcher, then settles. ok is set only by the callback, so the assert
     * fails if login reported failure or had not called back by then.
     */
    fun signIn() {
        var ok = false
        AppUser.shared.loginToBgg(CoroutineScope(Dispatchers.IO), "sample_user", "sample-password") { success, _ -> ok = success }
        settle()
        assertTrue("login failed", ok)
    }

    @After
    fun signOut() {
        // AppUser.shared outlives a test, so it is signed out and the main looper is idled so
        // posted work runs before the next test.
        AppUser.shared.signOut()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen on top of the shown tab. */
    fun top(): Fragment? = activity.supportFragmentManager.fragments
        .filterIsInstance<NavRootFragment>().firstOrNull { !it.isHidden && it.isVisible }
        ?.childFragmentManager?.findFragmentById(R.id.tabContainer)

    /**
     * Returns all texts under root, by default the whole window. Failure messages use this list.
     */
    fun shown(root: View = activity.window.decorView) = texts(root)

    /** Scrolls the lists until a view with this text is shown (inside the view showing [within], if given) and clicks it. */
    fun tap(text: String, within: String? = null) {
        var root = activity.window.decorView
        // With within, finds that text first and climbs its parents until one also contains text.
        // This narrows the search to the row holding both, for example the See All inside the Hot
        // Discussions row.
        if (within != null) {
            var row: View = scrollTo(root, within) ?: error("\"$within\" not shown in ${shown()}")
            while (findText(row, text) == null && row.parent is View) row = row.parent as View
            root = row
        }
        var view: View = scrollTo(root, text) ?: error("\"$text\" not shown in ${shown(root)}")
        // Climbs from the text view to the nearest ancestor with a click listener, since a label
        // inside a row may not be clickable itself. If none has one, the topmost view reached is
        // clicked.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        settle()
    }

    /**
     * Checks the views already shown first. Otherwise it scrolls each shown RecyclerView one
     * position at a time, idling so the new row binds, and returns the first match. Nothing
     * scrolls back afterwards.
     */
    fun scrollTo(root: View, text: String): View? {
        findText(root, text)?.let { return it }
        for (list in views(root, RecyclerView::class.java)) {
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                findText(list, text)?.let { return it }
            }
        }
        return null
    }

    /**
     * Collects views of type depth first, skipping any subtree that is not shown. The children of
     * a matching view are not searched.
     */
    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        !root.isShown -> emptyList()
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Picks the entry with this title in the popup menu shown last. */
    fun popupTap(title: String) {
        // Reads the popup window shown last in the application from Robolectric's shadow.
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull("no popup shown", popup)
        val list = views(popup.contentView, ListView::class.java).first()
        // A title comes from the MenuItem when the adapter holds one, otherwise from the item's
        // toString.
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as? MenuItem)?.title?.toString() ?: list.adapter.getItem(it).toString() }
        val index = titles.indexOf(title)
        assertTrue("'$title' not in popup $titles", index >= 0)
        // performItemClick with a null view fires the list's item click listener for that index.
        list.performItemClick(null, index, list.adapter.getItemId(index))
        settle()
    }

    @Suppress("DEPRECATION")
    fun back() { activity.onBackPressed(); settle() }

    fun nextStarted(): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Asserts that exactly one matching request was sent and parses its body as a JSON object. A
     * body that is not a JSON object makes the constructor throw.
     */
    fun body(method: String, urlPart: String): JSONObject {
        val r = requests(method, urlPart)
        assertEquals("$method $urlPart sent ${r.size}x", 1, r.size)
        return JSONObject(r[0].body())
    }
}
