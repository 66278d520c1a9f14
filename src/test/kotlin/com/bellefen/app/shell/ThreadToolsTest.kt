/*
 * Drives the app through ShellBase helpers against the data set named by data, opening the Sample
 * Chat forum and then acting on the row or screen of the thread titled Sample rules question,
 * which has id 900. Each test checks two things: the requests the app sent, found by method and
 * URL through requests, and the state that followed, read from the top fragment or from the
 * bookmark button's texts. Two tests read the fragment's private forumThreadModel field by
 * reflection, so renaming that field makes getDeclaredField throw.
 */
package com.bellefen.app.shell

import android.view.View
import com.bellefen.app.R
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.ui.forums.ForumThreadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the shell's helpers do on a forum's threads: first unread post, view dates, bookmark. */
class ThreadToolsTest : ShellBase() {
    override val data = "shell-forum"

    /**
     * Goes from the Forums tab through General Topics to Sample Chat, signed in, scrolling each
     * title into view before tapping it.
     */
    private fun openSampleChat() {
        signIn()
        start()
        tap(activity.findViewById(R.id.navigation_forums))
        tapText("General Topics", scrollTo("General Topics"))
        tapText("Sample Chat", scrollTo("Sample Chat"))
    }

    /** The list row that shows this text. */
    private fun row(text: String): View {
        var view: View = checkNotNull(findText(scrollTo(text), text))
        // Climbs from the matched text view until its parent is a RecyclerView with the id of the
        // list scrollTo returned, so the result is that list's direct child, the whole row, and
        // findViewById on it reaches the row's own buttons.
        while ((view.parent as View).id != scrollTo(text).id || view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    @Test
    fun theLastPostButtonOpensTheThreadAtTheFirstUnreadPost() {
        // The served 302 answer puts post 5002 in the URL fragment, and the test expects
        // focusArticleId to be 5002.
        serve("bellefen.com/thread/900/new/meta.json", """{"status":302,"headers":{"Location":"https://bellefen.com/thread/900/sample-rules-question/page/1#5002"}}""")
        openSampleChat()
        tap(row("Sample rules question").findViewById(R.id.lastPostView))
        assertEquals(1, requests("HEAD", "https://bellefen.com/thread/900/new").size)
        val model = ForumThreadFragment::class.java.getDeclaredField("forumThreadModel").apply { isAccessible = true }.get(top())
        assertEquals(5002, (model as ForumThreadModel).focusArticleId)
    }

    @Test
    fun aThreadOpenedSignedInAsksForItsViewDates() {
        openSampleChat()
        tapText("Sample rules question", scrollTo("Sample rules question"))
        assertTrue(top() is ForumThreadFragment)
        // single() fails unless exactly one such PUT went out.
        val put = requests("PUT", "/api/viewdates?objecttype=threads&objectids=900").single()
        assertTrue(put.header("authorization")!!.startsWith("GeekAuth "))
        val model = ForumThreadFragment::class.java.getDeclaredField("forumThreadModel").apply { isAccessible = true }.get(top())
        // No data for 5004 is served in this test, so this value comes from the shell-forum data
        // set.
        assertEquals(listOf(5004), (model as ForumThreadModel).eventArticleIds)
    }

    @Test
    fun theBookmarkButtonBookmarksAndUnbookmarksTheThread() {
        openSampleChat()
        tapText("Sample rules question", scrollTo("Sample rules question"))
        val button = activity.findViewById<View>(R.id.bookmarkButton)
        // Taps the inner buttonView when the bookmark view has one, and the view itself otherwise.
        tap(button.findViewById(R.id.buttonView) ?: button)
        assertEquals(1, requests("PUT", "/api/threads/900/bookmarks").size)
        // The assertion message is the button's texts, so a failure shows what the button said
        // instead.
        assertTrue(texts(button).toString(), "Bookmarked" in texts(button))
        tap(button.findViewById(R.id.buttonView) ?: button)
        assertEquals(1, requests("DELETE", "/api/threads/900/bookmarks").size)
        assertTrue(texts(button).toString(), "Bookmark" in texts(button))
    }
}
