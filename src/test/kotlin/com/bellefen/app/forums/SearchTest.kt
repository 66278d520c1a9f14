/*
 * Tests search posts from a forum's toolbar: they open Sample Chat, submit a query through the
 * SearchView, and check the search POST's body and origin header and the results shown as web
 * content. The author field sends a user lookup only once two characters are typed; picking a user
 * then adds that user's id to the next search.
 */
package com.bellefen.app.forums

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.bellefen.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Forum post search from a forum's toolbar, with an author filter. */
class SearchTest : ForumsAppTest() {
    override val data = "forums-home"

    /**
     * Depth first from the decor view, hidden subtrees skipped, so only the SearchView on screen
     * is returned.
     */
    private fun searchView(root: View = activity.window.decorView): SearchView? = when {
        !root.isShown -> null
        root is SearchView -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { searchView(root.getChildAt(it)) }
        else -> null
    }

    private fun openForumSearch() {
        openTab(R.id.navigation_forums)
        tap("General Topics")
        tap("Sample Chat")
        // The first submitted query opens the search screen, with its author field, that the tests
        // then work on.
        searchView()!!.setQuery("sample", true)
        settle()
    }

    @Test
    fun searchInsideAForumSendsTheTermAndTheForum() {
        openForumSearch()
        searchView()!!.setQuery("sample rule", true)
        settle()
        val sent = body("POST", "/api/articles/search")
        assertEquals("sample rule", sent.getString("searchTerm"))
        // The forum is sent as its uid 11, written as a string inside forumuids.
        assertEquals("11", sent.getJSONArray("forumuids").getString(0))
        assertEquals("https://www.bellefen.com", requests("POST", "/api/articles/search").single().header("origin"))
        assertTrue(webContents().any { it.contains("It works like the placeholder rule.") })
    }

    @Test
    fun authorIsLookedUpFromTwoCharactersAndFiltersTheSearch() {
        openForumSearch()
        val author = shownViews(R.id.authorEditText).single() as EditText
        author.setText("p")
        // The real sleep lets any delay on the lookup pass, so the absence of a request after one
        // character is not just a matter of timing.
        Thread.sleep(800)
        settle()
        assertTrue(requests("GET", "https://bellefen.com/search/user").isEmpty())
        author.setText("pa")
        awaitRequest("GET", "https://bellefen.com/search/user?nosession=1&showcount=50&q=pa")
        assertEquals(1, requests("GET", "https://bellefen.com/search/user?nosession=1&showcount=50&q=pa").size)
        // The row is chosen by the display name or by a lowercase match on the user name.
        tapId(R.id.listItem, shownViews(R.id.listItem).indexOfFirst { texts(it).any { t -> t.contains("Pat Placeholder") || t.contains("pat") } })
        searchView()!!.setQuery("sample rule", true)
        settle()
        // The search sent after picking carries the picked user's id, 102, as author.
        assertEquals(102, org.json.JSONObject(requests("POST", "/api/articles/search").last().body()).getInt("author"))
    }
}
