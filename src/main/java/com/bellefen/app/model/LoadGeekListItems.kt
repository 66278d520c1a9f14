/*
 * Fetches one page of list items with authorization, parses each non-null entry, and numbers them
 * from the response's pagination block. It then hands the items, the total count and the page
 * count to updateReactionsByUser together with a LoadGeekListItemsAction. On failure it posts
 * empty results and flags a 404 as a deleted list.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun GeekListModel.loadGeekListItems(scope: CoroutineScope, requestUrl: String) {
    when (val result = loadJson(requestUrl, authorize = true)) {
        is JsonResult.Success -> {
            val geekListItems = mutableListOf<GeekListItem>()
            // Entries that are null or that readGeekListItem rejects are skipped, so the list can
            // be shorter than the array.
            result.data.optJSONArray("data")?.let {
                val totalItems = it.length()
                for (i in 0 until totalItems) {
                    if (!it.isNull(i)) {
                        val json = it.getJSONObject(i)
                        val item = GeekListModel.readGeekListItem(json)
                        if (item != null)
                            geekListItems.add(item)
                    }
                }
            }
            val pagination = result.data.optJSONObject("pagination")
            var totalCount: Int?
            var totalPages: Int?
            var firstResultOnPage = 1

            val pageId = pagination?.intOpt("pageid")
            val perPage = pagination?.intOpt("perPage")
            val total = pagination?.intOpt("total")
            // All three pagination fields are needed; if any is missing, counts stay null and
            // numbering starts at 1.
            firstResultOnPage = if (pageId != null && perPage != null && total != null) {
                totalCount = total
                // Rounds up: total 45, perPage 20 gives 2 + 1 = 3 pages.
                val addPage = if (total % perPage > 0) 1 else 0
                totalPages = total / perPage + addPage
                val firstOnPage = (pageId - 1) * perPage + 1
                // A page past the end, such as pageId 4 giving 61 against total 45, falls back to
                // position 1.
                if (firstOnPage > totalCount)
                    1
                else
                    firstOnPage
            } else {
                totalCount = null
                totalPages = null
                1
            }

            // With the user's own order descending, positions count down from the total
            val useReversedPositioning = totalCount != null && geekListBody.value?.sortType == "user" && geekListBody.value?.ordinalDirection == "descending"
            // Reversed example: total 45, first 41, index 0 gives 5 and index 4 gives 1.
            geekListItems.forEachIndexed { index, item ->
                item.position = if (useReversedPositioning)
                    (totalCount ?: 0) + 1 - firstResultOnPage - index
                else
                    firstResultOnPage + index
            }

            // Count and page totals travel in mutable Ref holders.
            updateReactionsByUser(geekListItems, LoadGeekListItemsAction(geekListItems, this,
                    Ref.ObjectRef<Int?>().apply { element = totalCount }, Ref.ObjectRef<Int?>().apply { element = totalPages }, scope))
        }
        is JsonResult.Error -> {
            // Only an exception message containing "404" marks the list deleted; other errors just
            // reset the state.
            if (result.exception.message?.contains("404") == true) {
                isDeleted = true
            }
            Log.d(scope.javaClass.name, "Error loading geekList items: ${result.exception}")
            _loading.postValue(false)
            _geekListItems.postValue(emptyList())
            _resultCount.postValue(0)
            _pageCount.postValue(1)
        }
    }
}
