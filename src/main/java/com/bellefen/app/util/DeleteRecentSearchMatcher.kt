package com.bellefen.app.util

/** Case-insensitive matcher for the [Utility.deleteRecentSearch] function. */
private class DeleteRecentSearchMatcher(private val searchText: String) : (String) -> Boolean {
    /**
     * compareTo with ignoreCase true returns 0 on a case-only difference, e.g. "Azul" and "AZUL".
     */
    override fun invoke(dbRow: String) = dbRow.compareTo(searchText, true) == 0
}
