/*
 * Tests open thread 900 through openThread or a thread link, then check the posts shown as web
 * content, the requests sent and the Preferences written. Actions on posts and on the thread go
 * through context and more menus, dialogs, and the compose screen reached with compose. The index
 * given to tapId picks the post, with 0 for the first post 5001 and 1 for the reply 5002. The last
 * test builds a ForumArticleTappableUserAdapter with users whose data never loads, to check that a
 * recycled row keeps only its own user.
 */
package com.bellefen.app.forums

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekUser
import com.bellefen.app.databinding.ListItemForumArticleBinding
import com.bellefen.app.model.ForumArticleState
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.forums.ForumArticleTappableUserAdapter
import com.bellefen.app.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Reading a thread and acting on it and its posts. */
class ThreadTest : ForumsAppTest() {
    override val data = "forums-home"

    /**
     * The positive button is the default, so callers only pass another button to cancel.
     */
    private fun confirmDialog(button: Int = DialogInterface.BUTTON_POSITIVE) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(button).performClick()
        settle()
    }

    @Test
    fun threadShowsItsPostsAndIsMarkedViewed() {
        openThread()
        assertEquals(1, requests("GET", "/api/articles?threadid=900").size)
        assertTrue(shown().contains("27 posts"))
        val bodies = webContents().joinToString()
        assertTrue(bodies, bodies.contains("How does the sample rule work?") && bodies.contains("It works like the placeholder rule."))
        // Opening the thread stores a view time for it, which the thread lists use for the read
        // state.
        assertNotNull(Preferences.getSharedPreferenceMap("viewTimePerThread")["900"])
    }

    @Test
    fun postAfterAViewDateWithAZoneIsMarkedUnread() {
        // The served view date for thread 900 carries a zone offset; post 5002 must still be
        // compared with it and come out unread.
        serve("api.*.com/api/viewdates/meta.json", """{"PUT": {"body": {"threads": {"900": {"viewDate": "2026-12-01T09:30:00+00:00"}}}}}""")
        openThread(signedIn = true)
        awaitRequest("PUT", "/api/viewdates?objecttype=threads&objectids=900")
        // Each row's binding is looked up so the state can be read per article id.
        val rows = shownViews(R.id.listItem).map { DataBindingUtil.findBinding<ListItemForumArticleBinding>(it)!! }
        assertEquals(ForumArticleState.unread, rows.single { it.forumArticle?.articleId == 5002 }.forumArticleState)
    }

    @Test
    fun threadLinkOpensTheThreadById() {
        activity = launch(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://bellefen.com/thread/900")))
        // A link gives only the thread id, so the thread is fetched by that id before its posts.
        assertEquals(1, requests("GET", "/api/threads/900?partial=listing").size)
        assertTrue(shown().contains("Sample rules question"))
        assertTrue(webContents().joinToString().contains("How does the sample rule work?"))
        assertNotNull(Preferences.getSharedPreferenceMap("viewTimePerThread")["900"])
    }

    @Test
    fun postIReportedStaysHiddenUntilShownAnyway() {
        openThread(signedIn = true)
        // The reactions of all shown articles and of the thread come in one request.
        assertEquals(1, requests("GET", "/api/users/201/reactions?articles=5001,5002,5004&threads=900").size)
        assertTrue(webContents().joinToString().contains("It works like the placeholder rule."))
        (shownViews(R.id.recyclerView).single() as androidx.recyclerview.widget.RecyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        settle()
        // The reported post's text stays hidden until Show anyway is tapped.
        assertFalse(webContents().joinToString().contains("An off-topic placeholder remark."))
        assertEquals(1, shownViews(R.id.showAnywayButton).size)
        tapId(R.id.showAnywayButton)
        assertTrue(webContents().joinToString().contains("An off-topic placeholder remark."))
    }

    @Test
    fun pagerLoadsTheNextPageOfPosts() {
        openThread()
        tapId(R.id.pager2)
        assertEquals(1, requests("GET", "/api/articles?threadid=900&pageid=2").size)
        assertTrue(webContents().joinToString().contains("A later placeholder answer."))
    }

    @Test
    fun replyIsPostedAndFocusedWithoutSubscribing() {
        openThread(signedIn = true)
        // Index 1 replies to post 5002, which the POST must name as replytoid.
        tapId(R.id.replyButton, 1)
        val started = shadowOf(activity).nextStartedActivityForResult
        compose(started, "A sample reply")
        val sent = body("POST", "/api/articles")
        assertEquals("A sample reply", sent.getString("body"))
        assertEquals(900, sent.getInt("threadid"))
        assertEquals(5002, sent.getInt("replytoid"))
        // the thread reloads focused on the new post; "Post" (not "Post and Subscribe") subscribes to nothing
        assertTrue(requests("GET", "/api/articles?threadid=900&articleid=1").isNotEmpty())
        // Any PUT to a subscriptions path would match this fragment.
        assertTrue(requests("PUT", "/subscriptions").isEmpty())
    }

    @Test
    fun quoteStartsAReplyHoldingThePost() {
        openThread(signedIn = true)
        // Quoting carries the quoted post's id and puts its text in the compose field.
        tapId(R.id.quoteButton, 1)
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(5002, intent.extras?.get("replyToArticleId"))
        assertTrue(intent.getStringExtra("inputText")!!.contains("It works like the placeholder rule."))
    }

    @Test
    fun ownPostCanBeEdited() {
        openThread(signedIn = true)
        tapId(R.id.contextButton, 0)
        popupTap("Edit")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("How does the sample rule work?", started.intent.getStringExtra("inputText"))
        compose(started, "How does the sample rule work exactly?")
        assertEquals("How does the sample rule work exactly?", body("PATCH", "/api/articles/5001").getString("body"))
    }

    @Test
    fun ownPostCanBeDeletedAfterConfirming() {
        openThread(signedIn = true)
        tapId(R.id.contextButton, 0)
        popupTap("Delete…")
        // Nothing is deleted before the confirmation dialog is answered.
        assertTrue(requests("DELETE", "/api/articles/5001").isEmpty())
        confirmDialog()
        assertEquals(1, requests("DELETE", "/api/articles/5001").size)
    }

    @Test
    fun reportingAPostHidesIt() {
        openThread(signedIn = true)
        tapId(R.id.contextButton, 1)
        popupTap("Report")
        // A second PATCH to the same path is what Un-Report sends.
        assertEquals(true, body("PATCH", "/api/users/201/reactions/articles/5002").getBoolean("hide"))
        tapId(R.id.contextButton, 1)
        popupTap("Un-Report")
        assertEquals(2, requests("PATCH", "/api/users/201/reactions/articles/5002").size)
    }

    @Test
    fun threadCanBeViewedInTheBrowserAndCopiedToTheLinksClipboard() {
        openThread()
        tapId(R.id.menu_item_share)
        popupTap("Copy to Links Clipboard")
        assertTrue(Preferences.getSharedPreferenceString("linksClipboard", "").contains("Sample rules question"))
        tapId(R.id.menu_item_share)
        popupTap("View in Browser")
        // The browser link names page 1 of the thread, the page being shown.
        assertTrue(webContents().contains("https://bellefen.com/thread/900/page/1"))
    }

    @Test
    fun thumbingTheThreadSendsTheReaction() {
        openThread(signedIn = true)
        tapId(R.id.thumbButton, 0)
        assertEquals(true, body("PATCH", "/api/users/201/reactions/threads/900").getBoolean("thumbsup"))
    }

    @Test
    fun bookmarkButtonBookmarksTheThread() {
        openThread(signedIn = true)
        tap("Bookmark")
        val sent = requests("PUT", "/api/threads/900/bookmarks")
        assertEquals(1, sent.size)
        assertNotNull(sent[0].header("authorization"))
    }

    @Test
    fun creatorCanEditTheThreadTitle() {
        openThread(signedIn = true)
        tapId(R.id.moreButton)
        popupTap("Edit Title")
        // single() fails the test unless exactly one title field is shown.
        shownViews(R.id.titleEditText).single().let { (it as EditText).setText("Sample rules question, answered") }
        tapId(R.id.titleEditSaveButton)
        assertEquals("Sample rules question, answered", body("PATCH", "/api/threads/900").getString("subject"))
        assertTrue(shown().contains("Sample rules question, answered"))
    }

    @Test
    fun threadCanBeReportedAsInTheWrongForum() {
        openThread(signedIn = true)
        tapId(R.id.moreButton)
        popupTap("Wrong Forum")
        confirmDialog()
        // The wrong-forum report is a form POST with the reason and the thread id as a string.
        val sent = body("POST", "https://bellefen.com/geekadmin.php")
        assertEquals("wrongforum", sent.getString("reason"))
        assertEquals("900", sent.getString("objectid"))
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("Report submitted."))
    }

    @Test
    fun savedDraftIsOfferedAndRestored() {
        // A draft is stored per thread id, so thread 900 finds this one.
        Preferences.setSharedPreferenceMap("draftsPerThread", mapOf("900" to "A half-written sample reply"))
        openThread(signedIn = true)
        tapId(R.id.menu_item_draft)
        val started = shadowOf(activity).nextStartedActivityForResult
        // The draft menu starts the compose screen with the thread id as an Int extra, and the
        // screen fills its text field with the stored draft.
        assertEquals(900, started.intent.extras?.get("forumThreadId"))
        val compose = org.robolectric.Robolectric.buildActivity(com.bellefen.app.ComposePostActivity::class.java, started.intent).setup().get()
        settle()
        assertEquals("A half-written sample reply", compose.findViewById<EditText>(R.id.textField).text.toString())
    }

    @Test
    fun recycledThumbsRowShowsOnlyItsOwnUser() {
        openThread()
        val late = MutableLiveData<GeekUser>()
        // loadDataImmediately = false keeps both users from fetching; only 601 can get data,
        // through late.
        val users = listOf(UserModel(601, loadDataImmediately = false).apply { geekUser = late }, UserModel(602, loadDataImmediately = false))
        // The adapter needs a fragment, taken here from the one holding a reply button of the open
        // thread.
        val adapter = ForumArticleTappableUserAdapter(FragmentManager.findFragment<NavFragment>(shownViews(R.id.replyButton).first()), users, null, null)
        assertEquals(listOf(null, null), rowUsersAfterRecycling(adapter, late) { (it as ForumArticleTappableUserAdapter.TappableUserViewHolder).binding.geekUser })
    }
}
