package com.bellefen.app.mygeek

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppTest
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavRootFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h2400dp")
/** Shared steps of the My Geek tests: sign in through the app's login, open the tab, find what is shown. */
abstract class MyGeekBase : AppTest() {
    fun signIn() {
        AppUser.shared.loginToBgg(CoroutineScope(Dispatchers.IO), "sample_user", "sample-password") { _, _ -> }
        settle()
    }

    /** Signs out and delivers the posted state now, so no stale post is left for the next test. */
    @After
    fun signOut() {
        AppUser.shared.signOut()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun openMyGeek(): MainActivity = launch().also {
        it.findViewById<View>(R.id.navigation_mygeek).performClick()
        settle()
    }

    /** The screen on top of the shown tab. */
    fun top(activity: androidx.fragment.app.FragmentActivity): Fragment? = activity.supportFragmentManager.fragments
        .filterIsInstance<NavRootFragment>().firstOrNull { !it.isHidden && it.isVisible }
        ?.childFragmentManager?.findFragmentById(R.id.tabContainer)

    /** Scrolls every list under root until a shown view has this text, then clicks it. */
    fun tap(activity: android.app.Activity, text: String) {
        val view = scrollTo(activity.window.decorView, text) ?: error("\"$text\" not shown in ${texts(activity.window.decorView)}")
        var clickable: View = view
        while (!clickable.hasOnClickListeners() && clickable.parent is View) clickable = clickable.parent as View
        clickable.performClick()
        settle()
    }

    /** Clicks the enclosing view with this id of the shown text (a row's own click area). */
    fun tapRow(activity: android.app.Activity, text: String, rowId: Int) {
        var row: View = scrollTo(activity.window.decorView, text) ?: error("\"$text\" not shown")
        while (row.id != rowId) row = row.parent as View
        row.performClick()
        settle()
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the dialog shown last. */
    fun pressDialogButton(which: Int = android.content.DialogInterface.BUTTON_POSITIVE) {
        when (val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
            else -> error("no alert dialog: $dialog")
        }
        settle()
    }

    /** Clicks the item with this title in the popup menu or list shown last (a window of its own). */
    fun pickPopupItem(title: String) {
        val views = Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }
            .get(it.getMethod("getInstance").invoke(null)) } as List<*>
        val list = views.filterIsInstance<View>().reversed().firstNotNullOf { lists(it, android.widget.ListView::class.java).firstOrNull() }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        settle()
    }

    fun scrollTo(root: View, text: String): View? {
        findText(root, text)?.let { return it }
        for (list in lists(root, RecyclerView::class.java)) {
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                findText(list, text)?.let { return it }
            }
        }
        return null
    }

    private fun <T : View> lists(root: View, type: Class<T>): List<T> = when {
        !root.isShown -> emptyList()
        type.isInstance(root) -> listOf(type.cast(root))
        root is ViewGroup -> (0 until root.childCount).flatMap { lists(root.getChildAt(it), type) }
        else -> emptyList()
    }
}
