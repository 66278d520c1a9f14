/*
 * Tests the GeekList item editor and the link picker, each started straight from an intent whose
 * extras are set by the test. pick() opens the picker's search, types a query, waits for its
 * request and clicks the result row. addGameToList() signs in, adds a game to list 3001 through
 * the Save popup, and keeps the editor in a field for later checks. The tests then inspect the
 * posted item, the alert shown after a refused save, and the link tag the selector returns.
 */
package com.bellefen.app.explore

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.SearchView
import org.robolectric.RuntimeEnvironment
import com.bellefen.app.GeekListItemEditActivity
import com.bellefen.app.ItemSelectorActivity
import com.bellefen.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The GeekList item editor and the link picker, each started with its caller's extras. */
class PickerActivitiesTest : ExploreBase() {
    override val data = "explore-search"

    /**
     * Builds the activity with an intent naming its own class and applies the caller's extras. It
     * runs setup() to bring the activity to resumed, then settles before returning it.
     */
    private fun <T : Activity> start(type: Class<T>, extras: Intent.() -> Unit): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply(extras)).setup().get().also { settle() }

    /** Types into the picker's search field and taps the result shown for it. */
    private fun pick(activity: Activity, query: String, result: String) {
        // Clicks the nearest clickable ancestor of the "Find Content to Add" label to open the
        // search.
        var label: View = findText(activity.window.decorView, "Find Content to Add")!!
        while (!label.hasOnClickListeners()) label = label.parent as View
        label.performClick(); settle()
        views(activity.window.decorView, SearchView::class.java).last().setQuery(query, false)
        // Waits for the type-ahead request for this query before looking for the result row.
        awaitRequest("GET", "?q=$query")
        // The error lists the texts on screen when the result row is not found.
        var view: View = scrollTo(activity.window.decorView, result) ?: error("'$result' not in ${texts(activity.window.decorView)}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick(); settle()
    }

    /** Opens the editor for a new item of GeekList 3001, picks a game and saves; answers the Save button. */
    private lateinit var editor: GeekListItemEditActivity

    private fun addGameToList(): ActionMenuItemView {
        signIn()
        // Stored in editor so a test can inspect the activity after saving, as the refusal test
        // does.
        editor = start(GeekListItemEditActivity::class.java) { putExtra("geekListId", 3001) }
        val save = editor.findViewById<ActionMenuItemView>(R.id.saveMenuItem)
        // Save stays disabled while no item has been picked.
        assertFalse(save.itemData.isEnabled)
        pick(editor, "Orch", "Orchard Rows (2023)")
        assertTrue(save.itemData.isEnabled)
        save.performClick(); settle()
        // The Save entry of the popup that the Save button opens is what sends the item.
        popupTap("Save")
        return save
    }

    @Test
    fun geekListItemSaveStaysOffUntilAnItemIsPickedThenPostsIt() {
        addGameToList()
        val body = body("POST", "/api/geeklists/3001/listitems")
        assertEquals("things", body.getJSONObject("item").getString("type"))
        assertEquals(1002, body.getJSONObject("item").getInt("id"))
    }

    @Test
    fun geekListItemSaveRefusedShowsTheFailure() {
        // Answers POST to the list-items URL with status 403, so the save is refused.
        serve("api.*.com/api/geeklists/3001/listitems/meta.json", """{"POST": {"status": 403}}""")
        addGameToList()
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(alert.isShowing)
        assertEquals("Save failed", shadowOf(alert).title.toString())
        // After the refusal the editor stays open behind an alert titled "Save failed".
        assertFalse(editor.isFinishing)
    }

    @Test
    fun itemSelectorReturnsTheLinkTag() {
        val selector = start(ItemSelectorActivity::class.java) { putExtra("customText", "this game") }
        pick(selector, "Orch", "Orchard Rows (2023)")
        shadowOf(selector).clickMenuItem(R.id.addLinkMenuItem); settle()
        assertEquals(Activity.RESULT_OK, shadowOf(selector).resultCode)
        // The result wraps the caller's customText in a thing tag carrying the picked game's id,
        // 1002.
        assertEquals("[thing=1002]this game[/thing]", shadowOf(selector).resultIntent.getStringExtra("linkText"))
        assertTrue(selector.isFinishing)
    }
}
