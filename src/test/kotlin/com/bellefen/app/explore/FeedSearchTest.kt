/*
 * Checks that searching the subscription feed adds one active filter and returns to the
 * subscription overview. clearFilters empties the filters on AppUser.shared after each test,
 * because that model outlives a test.
 */
package com.bellefen.app.explore

import android.view.View
import androidx.appcompat.widget.SearchView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.ui.mygeek.SubscriptionOverviewFragment
import com.bellefen.app.ui.search.SearchSubscriptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Searching the subscription feed; runs on the My Geek tests' feed data. */
class FeedSearchTest : ExploreBase() {
    override val data = "mygeek-subs"

    @After
    fun clearFilters() {
        AppUser.shared.subscriptionsModel.setActiveFilters(listOf())
        settle()
    }

    @Test
    fun searchAddsAFeedFilterAndCloses() {
        open(R.id.navigation_mygeek, signedIn = true)
        tap("Subscriptions")
        // Confirms the feed has loaded before the search field is focused.
        assertTrue(scrollTo(activity.window.decorView, "Solo variant questions") != null)
        views(activity.window.decorView, SearchView::class.java).last()
            .findViewById<View>(androidx.appcompat.R.id.search_src_text).requestFocus(); settle()
        assertTrue("top is ${top()?.javaClass?.simpleName}", top() is SearchSubscriptionsFragment)
        // Passing false to setQuery only types the text without submitting, so the search is done
        // by tapping the suggestion below.
        views(activity.window.decorView, SearchView::class.java).last().setQuery("Solo", false); settle()
        // The suggestion text puts the query in curly quotes, written as unicode escapes.
        tap("Search Feed for \u201cSolo\u201d")
        assertTrue("top is ${top()?.javaClass?.simpleName}", top() is SubscriptionOverviewFragment)
        // single() fails unless exactly one filter is active, and its value must be the typed
        // query.
        assertEquals("Solo", AppUser.shared.subscriptionsModel.activeFilters.value?.single()?.value)
    }
}
