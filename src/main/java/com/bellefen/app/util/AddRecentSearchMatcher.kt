package com.bellefen.app.util

/** Case-insensitive matcher for the [Utility.addRecentSearch] function. */
private class AddRecentSearchMatcher(private val searchText: String) : (String) -> Boolean {
    /**
     * compareTo with ignoreCase true returns 0 on a case-only difference, so "Catan" matches
     * "catan".
     */
    override fun invoke(search: String) = search.compareTo(searchText, true) == 0
}
