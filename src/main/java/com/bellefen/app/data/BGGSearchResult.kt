/*
 * Holds one search hit, builds a comma-separated label of its search types, and converts to
 * GenericSearchResult, where a zero year or image id becomes null.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

/**
 * The random default id means two results with equal other fields still compare unequal.
 */
data class BGGSearchResult(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var objectId: Int,
        var objectType: String,
        var name: String,
        var subtype: String,
        var yearPublished: Int,
        var repImageId: Int,
        var resultPosition: Int,
        var primaryName: Boolean,
        var searchType: SearchType,
        var additionalSearchTypes: ArrayList<SearchType> = arrayListOf(),
        var userName: String? = null) {

    /**
     * Example: primary label A with extras B and C gives "A, B, C".
     */
    fun searchTypeLabel(): String = searchType.typeLabel() + additionalSearchTypes.joinToString("") { ", ${it.typeLabel()}" }

    fun toGenericSearchResult(): GenericSearchResult = GenericSearchResult(
            objectType = objectType,
            objectId = objectId,
            name = name,
            userName = userName,
            yearPublished = if (yearPublished == 0) null else yearPublished,
            repImageId = if (repImageId == 0) null else repImageId,
            searchType = searchType)

    // Combines the search type and the object id into a single id
    fun uniqueId(): Long = searchType.ordinal * 100000000L + objectId
}
