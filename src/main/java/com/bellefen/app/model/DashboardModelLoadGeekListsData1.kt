package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadGeekListsData(url: String, completion: (List<DashboardItem>) -> Unit, type: DashboardItemListType) {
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
                        items += DashboardItem(
                            type = type,
                            title = listItem.optString("title"),
                            username = listItem.optString("username"),
                            subtitle1Value = listItem.optInt("numitems"),
                            subtitle2Value = listItem.optInt("numpositive"),
                            itemUrl = listItem.optString("href"),
                        )
                    }
                }
            }
            completion(items)
        }
        is JsonResult.Error -> {
            Log.d(javaClass.name, "Exception occurred loading geekLists data: ${result.exception}")
        }
    }
}
