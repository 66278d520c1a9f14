/*
 * Checks forum article search with an author picked from user suggestions. Typing part of a name
 * queries user search, tapping a result sets the author, and submitting the term posts an article
 * search carrying that author.
 */
package com.bellefen.app.explore

import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.bellefen.app.R
import com.bellefen.app.ui.search.SearchForumsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Forum search with an author filter. */
class ForumSearchTest : ExploreBase() {
    override val data = "explore-forumsearch"

    @Test
    fun searchesArticlesByTermAndPickedAuthor() {
        open(R.id.navigation_forums)
        views(activity.window.decorView, SearchView::class.java).last()
            .findViewById<android.view.View>(androidx.appcompat.R.id.search_src_text).requestFocus(); settle()
        assertTrue("top is ${top()?.javaClass?.simpleName}", top() is SearchForumsFragment)
        // Typing harb should fire one user search. awaitRequest waits for it before the count is
        // checked, so a repeated search would make the count 2.
        activity.findViewById<EditText>(R.id.authorEditText).setText("harb")
        awaitRequest("GET", "bellefen.com/search/user?nosession=1&showcount=50&q=harb")
        assertEquals(1, requests("GET", "bellefen.com/search/user?nosession=1&showcount=50&q=harb").size)
        tap("Hana Designer")
        // After the pick, the author's handle must be shown on screen.
        assertTrue(shown().toString(), shown().contains("@harbour_designer"))
        views(activity.window.decorView, SearchView::class.java).last().setQuery("reprint", true); settle()
        // Parses the body of the last article-search POST. It must carry the term, author 102 and
        // pageid 1.
        val body = org.json.JSONObject(requests("POST", "/api/articles/search").last().body())
        assertEquals("reprint", body.getString("searchTerm"))
        assertEquals(102, body.getInt("author"))
        assertEquals(1, body.getInt("pageid"))
        assertTrue(shown().toString(), "Reprint news" in shown())
    }
}
