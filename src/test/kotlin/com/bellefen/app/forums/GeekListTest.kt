/*
 * Robolectric tests open a GeekList by launching a VIEW intent for its link, then act on the list
 * screen, its items overview, the list and item menus and GeekListItemEditActivity. They check the
 * requests recorded, the texts and web contents shown, and the ForumArticleState bound to an item
 * row. Robolectric does not run an activity that was started for result, so the edit tests build
 * GeekListItemEditActivity from the recorded intent and hand its result back with receiveResult.
 * Some tests first change the served answers, with serve or by deleting a file under dataDir, to
 * reach the paths for odd or failed replies.
 */
package com.bellefen.app.forums

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.bellefen.app.GeekListItemEditActivity
import com.bellefen.app.R
import com.bellefen.app.databinding.ListItemGeekListItemBinding
import com.bellefen.app.model.ForumArticleState
import com.bellefen.app.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** A GeekList opened from a link: items, pages, overview, comments and the list and item menus. */
@Config(qualifiers = "w400dp-h4000dp")
class GeekListTest : ForumsAppTest() {
    override val data = "forums-home"

    private fun openList(signedIn: Boolean = false) {
        // signIn has to run before launch so that the screen is built for a signed-in user.
        if (signedIn) signIn()
        activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://bellefen.com/geeklist/3001")))
    }

    /**
     * findBinding accepts any view inside a bound layout and returns the binding of its root, so
     * the view holding the row's text is enough; each !! fails the test when the text or the
     * binding is missing.
     */
    private fun stateOf(rowText: String) =
        DataBindingUtil.findBinding<ListItemGeekListItemBinding>(findText(activity.window.decorView, rowText)!!)!!.forumArticleState

    /**
     * This presses the positive button of the newest AlertDialog, then settles so that the request
     * it triggers is recorded.
     */
    private fun confirm() {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun listShowsDescriptionAndFirstPageOfItems() {
        openList()
        val sent = requests("GET", "/api/geeklists/3001")
        // The list itself only needs to be fetched at least once, whereas the first page of items
        // must be requested exactly once.
        assertTrue(sent.isNotEmpty())
        assertEquals(1, requests("GET", "/api/listitems?listid=3001&page=1").size)
        // Items 1 and 2 fill page 1 and item 3 is on page 2, which gives "3 items" and "1 of 2".
        assertTrue(shown().containsAll(listOf("3 items", "1 of 2", "1. Sample Quest", "2. Placeholder Towers")))
        // The list description is rendered as web content, not as a text view, so it is read
        // through webContents.
        assertTrue(webContents().joinToString().contains("Placeholder games to play indoors."))
        // each item's comment count is loaded
        assertEquals(1, requests("GET", "/api/listitems/7002/comments?totalonly=1").size)
    }

    @Test
    fun nextPageLoadsTheFollowingItems() {
        openList()
        // The next page must replace the rows of page 1, not append to them.
        tap("Next page")
        assertEquals(1, requests("GET", "/api/listitems?listid=3001&page=2").size)
        assertTrue(shown().containsAll(listOf("2 of 2", "3. Example Harbor")))
        assertFalse(shown().contains("1. Sample Quest"))
    }

    @Test
    fun itemsOverviewListsAllItemsAndJumpsToOne() {
        openList()
        tap("List item")
        // Opening the overview fetches page 2 as well, because the overview lists every item, not
        // only the page shown.
        assertEquals(1, requests("GET", "/api/listitems?listid=3001&page=2").size)
        val rows = shown().joinToString("|")
        // Overview rows put two spaces after the number, which keeps them apart from the list's
        // own rows such as "3. Example Harbor".
        assertTrue(rows, listOf("1.  Sample Quest", "2.  Placeholder Towers", "3.  Example Harbor").all { rows.contains(it) })
        tap("3.  Example Harbor")

        // Tapping an overview row asks for the item's list page, then shows that page with the
        // item on it.
        assertEquals(1, requests("GET", "/api/listitems/7003/listpage").size)
        assertTrue(shown().contains("3. Example Harbor"))
    }

    @Test
    fun itemAddedFromTheOverviewIsLoadedAndFocused() {
        openList(signedIn = true)
        tap("List item")
        // The list screen and the overview each have an add button; the last shown one belongs to
        // the overview on top.
        tapId(R.id.addItemButton, shownViews(R.id.addItemButton).lastIndex)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GeekListItemEditActivity::class.java.name, started.intent.component?.className)
        // The simulated result names the new item 7003 and its page 2, which the list screen uses
        // to load and focus it.
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("newGeekListItemId", 7003).putExtra("newGeekListItemPageId", 2))
        settle()
        assertTrue(shown().contains("3. Example Harbor"))
        // the overview is closed, and the list screen shown holds the added item in focus
        assertFalse(shown().toString(), shown().contains("3.  Example Harbor"))
        assertEquals(ForumArticleState.focus, stateOf("3. Example Harbor"))
    }

    @Test
    fun itemsOverviewSortsByRank() {
        openList()
        tap("List item")
        tapId(R.id.sortDropdown)
        popupTap("Overall Rank")
        // Only the text after the dropdown's last "Overall Rank" label is kept, so rows of the
        // list screen under the overview are not counted.
        val overview = shown().let { it.subList(it.lastIndexOf("Overall Rank"), it.size) }
        val names = listOf("Example Harbor", "Placeholder Towers", "Sample Quest")
        // The names come in the order their rows appear, and ranking reverses the list's own
        // order.
        assertEquals(names, overview.mapNotNull { row -> names.firstOrNull { row.contains(it) } })
    }

    @Test
    fun itemRollsAreLoadedOnTap() {
        openList()
        tap("0 rolls")
        // Rolls are loaded only on the tap, for item 7001, the first item.
        assertEquals(1, requests("GET", "/api/listitems/7001/geekrolls").size)
    }

    @Test
    fun listCommentsOpenFromTheCommentsBar() {
        openList()
        // List comments are fetched on open at 20 per page; the bar only reveals them.
        assertEquals(1, requests("GET", "/api/geeklists/3001/comments?perPage=20").size)
        tapId(R.id.commentsView)
        assertTrue(webContents().joinToString().contains("Nice sample list!"))
    }

    @Test
    fun creatorCanDeleteTheList() {
        openList(signedIn = true)
        // Index 0 of the shown more buttons is the list's menu; the tests below use index 1 for
        // item 7001 and index 2 for item 7002.
        tapId(R.id.moreButton, 0)
        popupTap("Delete…")
        confirm()
        val sent = requests("DELETE", "/api/geeklists/3001")
        assertEquals(1, sent.size)
        assertNotNull(sent[0].header("authorization"))
    }

    @Test
    fun reportingAnItemHidesItAndCanBeUndone() {
        openList(signedIn = true)
        tapId(R.id.moreButton, 2)
        popupTap("Report")
        confirm()
        // Reporting sends a reaction PATCH for the signed-in user 201 with hide_violation set;
        // un-reporting sends a second PATCH to the same path.
        assertEquals(true, body("PATCH", "/api/users/201/reactions/listitems/7002").getBoolean("hide_violation"))
        tapId(R.id.moreButton, 2)
        popupTap("Un-report")
        assertEquals(2, requests("PATCH", "/api/users/201/reactions/listitems/7002").size)
    }

    @Test
    fun hidingAnItemShowsTheHiddenNotice() {
        openList(signedIn = true)
        assertFalse(shown().contains("You've hidden Placeholder Towers."))
        tapId(R.id.moreButton, 2)
        popupTap("Hide")
        // Hiding uses hide_personal, and the row is replaced by a notice naming the item.
        assertEquals(true, body("PATCH", "/api/users/201/reactions/listitems/7002").getBoolean("hide_personal"))
        assertTrue(shown().contains("You've hidden Placeholder Towers."))
    }

    @Test
    fun deletingMyItemReloadsThePage() {
        openList(signedIn = true)
        tapId(R.id.moreButton, 1)
        popupTap("Delete…")
        confirm()
        assertEquals(1, requests("DELETE", "/api/listitems/7001").size)
        // A second GET of page 1 shows that the page was reloaded after the delete.
        assertEquals(2, requests("GET", "/api/listitems?listid=3001&page=1").size)
    }

    @Test
    fun myItemIsEditedAndSaved() {
        openList(signedIn = true)
        tapId(R.id.moreButton, 1)
        popupTap("Edit")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GeekListItemEditActivity::class.java.name, started.intent.component?.className)
        // setup drives the activity through create, start and resume, so the item load begins
        // before settle.
        val edit = org.robolectric.Robolectric.buildActivity(GeekListItemEditActivity::class.java, started.intent).setup().get()
        settle()
        assertTrue(requests("GET", "/api/listitems/7001").isNotEmpty())
        val text = edit.findViewById<android.widget.EditText>(R.id.textField)
        assertEquals("Why Sample Quest fits a rainy day.", text.text.toString())
        text.setText("Why Sample Quest fits any rainy day.")
        settle()
        save(edit)
        val sent = requests("PATCH", "/api/listitems/7001")
        assertEquals(1, sent.size)
        assertNotNull(sent[0].header("authorization"))
        val json = org.json.JSONObject(sent[0].body())
        assertEquals("Why Sample Quest fits any rainy day.", json.getString("body"))
        // The saved item keeps the id 1001 it was loaded with alongside the new body.
        assertEquals(1001, json.getJSONObject("item").getInt("id"))
    }

    @Test
    fun editorClosesAfterASaveWhoseAnswerHasNoListItem() {
        // The PATCH answer is replaced by one holding only an id, so the editor has to finish
        // without a list item to return.
        serve("api.*.com/api/listitems/7001/meta.json", """{"PATCH": {"body": {"id": 7001}}}""")
        openList(signedIn = true)
        tapId(R.id.moreButton, 1)
        popupTap("Edit")
        val started = shadowOf(activity).nextStartedActivityForResult
        val edit = org.robolectric.Robolectric.buildActivity(GeekListItemEditActivity::class.java, started.intent).setup().get()
        settle()
        save(edit)
        assertEquals(1, requests("PATCH", "/api/listitems/7001").size)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun editorSaysSoWhenTheItemFailsToLoad() {
        // Deleting the item's response file makes its GET fail; awaitRequest waits for that GET
        // before the dialog is checked.
        java.io.File(dataDir, "api.*.com/api/listitems/7001/index.json").delete()
        openList(signedIn = true)
        tapId(R.id.moreButton, 1)
        popupTap("Edit")
        val started = shadowOf(activity).nextStartedActivityForResult
        org.robolectric.Robolectric.buildActivity(GeekListItemEditActivity::class.java, started.intent).setup()
        awaitRequest("GET", "/api/listitems/7001")
        assertEquals("Could not load existing GeekList Item.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun newItemIsSavedThenShownAndFocused() {
        openList(signedIn = true)
        // Without an index, the add button of the list screen itself is tapped.
        tapId(R.id.addItemButton)
        val started = shadowOf(activity).nextStartedActivityForResult
        val edit = org.robolectric.Robolectric.buildActivity(GeekListItemEditActivity::class.java, started.intent).setup().get()
        settle()
        tap("Find Content to Add", edit.window.decorView)
        (shownViews(androidx.appcompat.R.id.search_src_text, edit.window.decorView).last() as android.widget.EditText).setText("Orch")
        awaitRequest("GET", "?q=Orch")
        tap("Orchard Rows (2023)", edit.window.decorView)
        save(edit)
        // The POST carries the chosen content as item id 1002.
        assertEquals(1002, body("POST", "/api/geeklists/3001/listitems").getJSONObject("item").getInt("id"))
        // The editor's own result code and intent are handed back, as the system would do when it
        // finishes.
        shadowOf(activity).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        settle()
        // With a fourth item the list is still two pages, and the new item is shown on page 2 in
        // focus.
        assertTrue(shown().toString(), shown().containsAll(listOf("2 of 2", "4. Orchard Rows")))
        assertEquals(ForumArticleState.focus, stateOf("4. Orchard Rows"))
    }

    /** Taps the editor's save button, then "Save" in its menu. */
    private fun save(edit: android.app.Activity) {
        // single() fails the test unless exactly one save button is shown.
        shownViews(R.id.saveMenuItem, edit.window.decorView).single().performClick()
        settle()
        // The menu opens as a popup window; the !! fails the test when no list is found in its
        // content.
        val list = findList(shadowOf(edit.application).latestPopupWindow.contentView)!!
        // The Save entry is found by title, so the order of the menu entries does not matter.
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).title.toString() == "Save" }
        list.performItemClick(null, index, list.adapter.getItemId(index))
        settle()
    }

    @Test
    fun bookmarkButtonBookmarksTheList() {
        openList(signedIn = true)
        tapId(R.id.bookmarkButton)
        val sent = requests("PUT", "/api/geeklists/3001/bookmarks")
        assertEquals(1, sent.size)
        assertNotNull(sent[0].header("authorization"))
    }

    @Test
    fun shareMenuOpensTheShownPageInTheBrowserAndCopiesTheList() {
        openList()
        tap("Next page")
        // Share is used after moving to page 2, so the browser link must carry that page.
        tapId(R.id.menu_item_share)
        popupTap("Copy to Links Clipboard")
        // The copied entry holds the list's title.
        assertTrue(Preferences.getSharedPreferenceString("linksClipboard", "").contains("Games for a Rainy Weekend"))
        tapId(R.id.menu_item_share)
        popupTap("View in Browser")
        assertTrue(webContents().contains("https://bellefen.com/geeklist/3001?page=2"))
    }
}
