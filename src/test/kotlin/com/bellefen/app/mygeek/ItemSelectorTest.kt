/*
 * Follows a link from the forums into a reply. A thread is copied to the Links Clipboard from its
 * share menu. The reply button starts the compose screen, and a text selection plus the toolbar's
 * link menu starts the item selector. Each started activity is built by hand from the Intent that
 * the one before it started. The selector's result is handed back to the compose screen, and the
 * test checks that the selected words end up wrapped in a thread tag.
 */
package com.bellefen.app.mygeek

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.ItemSelectorActivity
import com.bellefen.app.R
import com.bellefen.app.ui.games.ItemSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The item selector, as a reply's compose toolbar starts it from the Links Clipboard, and the link it hands back. */
class ItemSelectorTest : MyGeekBase() {
    override val data = "forums-home"

    /**
     * click() clicks the first shown view with this id in a depth-first walk. findViewById alone
     * could return a hidden view with the same id, such as one in another tab.
     */
    private fun click(root: View, id: Int) {
        fun shown(v: View): View? = when {
            // isShown is checked before the id, so a hidden view prunes its whole subtree; the !!
            // below fails the test when nothing matches.
            !v.isShown -> null
            v.id == id -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it)) }
            else -> null
        }
        shown(root)!!.performClick()
        settle()
    }

    @Test
    fun selectorHostsTheSelectedTextAndItsLinkLandsInThePost() {
        signIn()
        val main = launch()
        main.findViewById<View>(R.id.navigation_forums).performClick()
        settle()
        tap(main, "General Topics")
        tap(main, "Sample Chat")
        tap(main, "Sample rules question")
        click(main.window.decorView, R.id.menu_item_share)
        pickPopupItem("Copy to Links Clipboard")
        click(main.window.decorView, R.id.replyButton)
        // The reply is started for a result, so its Intent comes from
        // nextStartedActivityForResult.
        val compose = Robolectric.buildActivity(ComposePostActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
            .setup().get()
        settle()
        val text = compose.findViewById<EditText>(R.id.textField)
        text.setText("See the rules here")
        // Indices 4 to 13 select "the rules" in "See the rules here": "See " ends at 4 and " here"
        // starts at 13.
        text.setSelection(4, 13)
        click(compose.window.decorView, R.id.toolbarLinkMenu)
        pickPopupItem("Sample rules question")

        // The starting Intent is kept to pair with the selector's result below.
        val started = shadowOf(compose).nextStartedActivityForResult.intent
        val selector = Robolectric.buildActivity(ItemSelectorActivity::class.java, started).setup().get()
        settle()
        assertTrue(top(selector) is ItemSelectorFragment)
        // The selector prefills its custom link text with the selected words.
        assertEquals("the rules", selector.findViewById<EditText>(R.id.customLinkTextField).text.toString())

        shadowOf(selector).clickMenuItem(R.id.addLinkMenuItem)
        assertTrue(selector.isFinishing)
        // The two activities were built separately, so the selector's result code and Intent are
        // handed to the compose screen by hand.
        shadowOf(compose).receiveResult(started, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        settle()
        // Only the selection is replaced: "See " and " here" stay, and "the rules" is wrapped as a
        // thread link with the id 900 from the data.
        assertEquals("See [thread=900]the rules[/thread] here", text.text.toString())
    }
}
