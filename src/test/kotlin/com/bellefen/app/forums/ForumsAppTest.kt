package com.bellefen.app.forums

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.bellefen.app.AppTest
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config

/** Runs on a tall screen so whole lists are laid out; taps rows by their shown text. */
@Config(qualifiers = "w400dp-h1600dp")
abstract class ForumsAppTest : AppTest() {
    lateinit var activity: MainActivity

    fun openTab(id: Int, signedIn: Boolean = false): MainActivity {
        activity = launch()
        if (signedIn) signIn()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        settle()
        return activity
    }

    /** Signs in through the app's own login call. */
    fun signIn() {
        var ok = false
        AppUser.shared.loginToBgg(kotlinx.coroutines.MainScope(), "sample_user", "sample-password") { success, _ -> ok = success }
        settle()
        assertTrue("login failed", ok)
    }

    /** Signs out and delivers the posted login state now, before the next test resets the looper. */
    @After
    fun signOutAfter() {
        AppUser.shared.signOut()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    fun shown(root: View = activity.window.decorView): List<String> = texts(root)

    /** Clicks the nearest view holding [text] (or its first ancestor) that has a click listener. */
    fun tap(text: String, root: View = activity.window.decorView) {
        var v: View? = findText(root, text)
        assertNotNull("'$text' not shown in ${shown(root)}", v)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        assertNotNull("nothing clickable around '$text'", v)
        v!!.performClick()
        settle()
    }

    fun tapId(id: Int, index: Int = 0) {
        shownViews(id)[index].performClick()
        settle()
    }

    /** The shown views with this id, in layout order. */
    fun shownViews(id: Int, root: View = activity.window.decorView): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { shownViews(id, root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The HTML loaded into the shown WebViews. */
    fun webContents(root: View = activity.window.decorView): List<String> = when {
        !root.isShown -> emptyList()
        root is android.webkit.WebView -> org.robolectric.Shadows.shadowOf(root).let { listOfNotNull(it.lastLoadData?.data, it.lastLoadDataWithBaseURL?.data, it.lastLoadedUrl) }
        root is ViewGroup -> (0 until root.childCount).flatMap { webContents(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun openThread(signedIn: Boolean = false) {
        openTab(R.id.navigation_forums, signedIn)
        tap("General Topics")
        tap("Sample Chat")
        tap("Sample rules question")
    }

    /** Runs the compose screen the app started, types [text], posts, and hands the result back. */
    fun compose(started: org.robolectric.shadows.ShadowActivity.IntentForResult, text: String, subject: String? = null, choice: String = "Post"): com.bellefen.app.ComposePostActivity {
        val compose = org.robolectric.Robolectric.buildActivity(com.bellefen.app.ComposePostActivity::class.java, started.intent).setup().get()
        settle()
        val root = compose.window.decorView
        subject?.let { compose.findViewById<android.widget.EditText>(R.id.subjectTextField).setText(it) }
        compose.findViewById<android.widget.EditText>(R.id.textField).setText(text)
        settle()
        val post = shownViews(R.id.postMenuItem, root).single()
        post.performClick()
        settle()
        val popup = org.robolectric.Shadows.shadowOf(compose.application).latestPopupWindow
        val list = findList(popup.contentView)!!
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title.toString() == choice }
        list.performItemClick(null, index, list.adapter.getItemId(index))
        settle()
        val result = org.robolectric.Shadows.shadowOf(compose)
        if (compose.isFinishing) org.robolectric.Shadows.shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        settle()
        return compose
    }

    fun popupTitles(): List<String> {
        val list = findList(org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow.contentView)!!
        return (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() }
    }

    /** Picks the entry titled [title] of the popup menu shown last. */
    fun popupTap(title: String) {
        val popup = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow
        assertNotNull("no popup shown", popup)
        val list = findList(popup.contentView)!!
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() }
        val index = titles.indexOf(title)
        assertTrue("'$title' not in popup $titles", index >= 0)
        list.performItemClick(null, index, list.adapter.getItemId(index))
        settle()
    }

    fun findList(v: View?): ListView? = when (v) {
        is ListView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Binds one new row of [adapter] to its first user (whose data arrives through [late]), then to its second, both
     * not loaded yet; the first user then arrives. Binds the row to the first and the second user again, and gives the
     * user the row shows after each of the two rounds.
     */
    fun rowUsersAfterRecycling(
        adapter: androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>,
        late: androidx.lifecycle.MutableLiveData<com.bellefen.app.data.GeekUser>,
        shownUser: (androidx.recyclerview.widget.RecyclerView.ViewHolder) -> com.bellefen.app.data.GeekUser?,
    ): List<com.bellefen.app.data.GeekUser?> {
        val holder = adapter.createViewHolder(activity.window.decorView as ViewGroup, 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        late.value = com.bellefen.app.data.GeekUser(userId = 601, userName = "first_user", avatar = false, country = "", city = "", state = "", microBadges = listOf())
        val afterLateUser = shownUser(holder)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        return listOf(afterLateUser, shownUser(holder))
    }

    fun body(method: String, urlPart: String): JSONObject {
        val r = requests(method, urlPart)
        assertEquals("$method $urlPart sent ${r.size}x", 1, r.size)
        return JSONObject(r[0].body())
    }
}
