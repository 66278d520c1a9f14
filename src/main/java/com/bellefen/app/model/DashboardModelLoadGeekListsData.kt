/*
 * Loads a JSON document and turns each object in its lists array into a DashboardItem of the given
 * list type, then hands the whole list to completion in response order.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadGeekListsDataTask(url: String, completion: (List<DashboardItem>) -> Unit, type: DashboardItemListType) {
    // Completion runs only on success. An error is just logged, and the callback never fires for
    // that load.
    when (val result = loadJson(url)) {
        is JsonResult.Success -> {
            val items = mutableListOf<DashboardItem>()
            (result.data.optJSONArray("lists"))?.let { array ->
                for (i in 0 until array.length()) {
                    // Null entries are skipped. A non-object entry makes getJSONObject throw.
                    if (!array.isNull(i)) {
                        val listItem = array.getJSONObject(i)
                        // Through optString and optInt, missing strings become empty and missing
                        // counts become 0, so every object entry yields an item. For example, an
                        // entry holding only a title gives comments 0, thumbs 0 and an empty url.
                        items += DashboardItem(
                            listType = type,
                            title = listItem.optString("title"),
                            author = listItem.optString("username"),
                            comments = listItem.optInt("numitems"),
                            thumbs = listItem.optInt("numpositive"),
                            url = listItem.optString("href"),
                        )
                    }
                }
            }
            // A successful response with no lists array still calls completion, with an empty
            // list.
            completion(items)
        }
        is JsonResult.Error -> {
            Log.d(javaClass.name, "Exception occurred loading geekLists data: ${result.exception}")
        }
    }
}
