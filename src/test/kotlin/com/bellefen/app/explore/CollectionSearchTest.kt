/*
 * Checks that collection search uses the field chosen last, trims the typed query and leaves the
 * search screen once the query is submitted.
 */
package com.bellefen.app.explore

import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import com.bellefen.app.R
import com.bellefen.app.ui.search.SearchCollectionFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Searching within the user's collection; runs on the My Geek tests' collection data. */
class CollectionSearchTest : ExploreBase() {
    /**
     * Selects the mygeek-collection response set for this class.
     */
    override val data = "mygeek-collection"

    @Test
    fun searchesTheFieldChosenLastAndReturnsToTheCollection() {
        open(R.id.navigation_mygeek, signedIn = true)
        tap("My Collection")
        // Focusing the text field of the last shown SearchView is what should put
        // SearchCollectionFragment on top.
        views(activity.window.decorView, SearchView::class.java).last()
            .findViewById<View>(androidx.appcompat.R.id.search_src_text).requestFocus(); settle()
        assertTrue("top is ${top()?.javaClass?.simpleName}", top() is SearchCollectionFragment)
        findText(activity.window.decorView, "Comments")!!.performClick(); settle()
        findText(activity.window.decorView, "Title")!!.performClick(); settle()
        // Choosing Comments and then Title must leave the Comments radio unchecked.
        assertFalse(activity.findViewById<RadioButton>(R.id.searchCommentsRadio).isChecked)
        // The query is padded with spaces, and the URL must carry searchstr=harbour, so the
        // padding has to be trimmed.
        views(activity.window.decorView, SearchView::class.java).last().setQuery("  harbour ", true); settle()
        val url = requests("GET", "/geekcollection.php").last().url()
        assertTrue(url, url.contains("searchfield=title&searchstr=harbour"))
        // After the submit the search fragment must no longer be on top.
        assertFalse(top() is SearchCollectionFragment)
    }
}
