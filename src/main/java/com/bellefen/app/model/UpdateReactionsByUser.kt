/*
 * Loads the user's reaction flags for this list and the given items, then posts whether the list
 * is reported and which items are hidden or reported. done runs only after a successful load.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope

internal suspend fun GeekListModel.updateReactionsByUser(scope: CoroutineScope, requestUrl: String, items: List<GeekListItem>, done: () -> Unit) {
    when (val result = loadJson(requestUrl, authorize = true)) {
        is JsonResult.Success -> {
            var reported = false
            val hiddenItems = mutableSetOf<Int>()
            val reportedItems = mutableSetOf<Int>()
            // The list-level flag is looked up under this list's id. If the key is missing,
            // reported stays false.
            result.data.optJSONObject("geeklists")?.let { geekListsJson ->
                geekListsJson.optJSONObject(geekListId.toString())?.let { geekList ->
                    reported = geekList.optBoolean("hide_violation")
                }
            }
            // Only the passed items are checked, and items with no entry are left out of both
            // sets.
            result.data.optJSONObject("listitems")?.let { listItemsJson ->
                items.forEach { item ->
                    listItemsJson.optJSONObject(item.itemId.toString())?.let { json ->
                        if (json.optBoolean("hide")) {
                            hiddenItems.add(item.itemId)
                        }
                        // Either hide flag puts the item in the same hidden set, and the set keeps
                        // it once.
                        if (json.optBoolean("hide_personal")) {
                            hiddenItems.add(item.itemId)
                        }
                        if (json.optBoolean("hide_violation")) {
                            reportedItems.add(item.itemId)
                        }
                    }
                }
            }
            // All three values are posted even when the sections are missing, giving false or
            // empty sets.
            _listReported.postValue(reported)
            _myHiddenItems.postValue(hiddenItems)
            _myReportedItems.postValue(reportedItems)
            done()
        }
        is JsonResult.Error -> {
            Log.d(scope.javaClass.name, "Error loading user reactions data for geekList: ${result.exception}")
            // On error done is not called, and only loading is cleared.
            _loading.postValue(false)
        }
    }
}
