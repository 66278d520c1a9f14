/*
 * Loads one page of list items as JSON, appends the parsed items to the model's accumulated list,
 * numbers the new ones, publishes the whole list, then asks the model for the next page. The chain
 * of page requests ends, and the loading flag is cleared, once the last page is reached or a load
 * fails.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadAllGeekListItems(
    detailUrlString: String,
    model: GeekListModel,
    pageId: Int
) {
    when (val result = loadJson(detailUrlString)) {
        is JsonResult.Success -> {
            val newItems: MutableList<GeekListItem> = ArrayList()
            val rows = result.data.optJSONArray("data")
            rows?.let {
                for (i in 0 until it.length()) {
                    // Null rows and objects the reader cannot turn into an item are skipped, so a
                    // page may add fewer items than it has rows.
                    if (!it.isNull(i)) {
                        val item = GeekListModel.readGeekListItem(it.getJSONObject(i))
                        item?.let { newItems.add(it) }
                    }
                }
                // Only indexes from oldSize onward receive positions, so items from earlier pages
                // keep the numbers they already have.
                val oldSize = model.allGeekListItemsInternal.size
                model.allGeekListItemsInternal.addAll(newItems)
                // A user-sorted list in descending order is numbered down from the result count
                val reverse =
                    model.geekListBody.value?.sortType == "user" && model.geekListBody.value?.ordinalDirection == "descending"
                val newSize = model.allGeekListItemsInternal.size
                for (i in oldSize until newSize) {
                    val geekListItem = model.allGeekListItemsInternal[i]
                    // With descending user sort and resultCount 50, indexes 0 and 1 get positions
                    // 50 and 49; otherwise they get 1 and 2.
                    geekListItem.position =
                        if (reverse) (model.resultCount.value
                            ?: 0) - i else i + 1
                }
                model._allGeekListItems.postValue(model.allGeekListItemsInternal)
                val pages = model.pageCount.value ?: 0
                // The next page is requested while pageId is below pageCount; an unknown page
                // count counts as 0 and stops after this page.
                if (pageId < pages) {
                    model.loadAllGeekListItems(pageId + 1)
                } else {
                    model._loading.postValue(false)
                }
            }
        }
        is JsonResult.Error -> {
            Log.d(this::class.java.name, "Error loading geekList items: ${result.exception}")
            model._loading.postValue(false)
        }
    }
}
