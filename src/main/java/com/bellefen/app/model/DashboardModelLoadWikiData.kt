/*
 * Fetches JSON with loadJson and maps each non-null entry of its wikipages array to a
 * DashboardItem tagged with the given list type. The finished list goes to the completion
 * callback. On an error result the function only logs, and the callback is never invoked.
 */
package com.bellefen.app.model

import android.util.Log

import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

// Loads the "wikipages" array from the given URL and hands the parsed items to the completion callback.
suspend inline fun CoroutineScope.loadWikiDataTask(urlString: String, completion: (List<DashboardItem>) -> Unit, type: DashboardItemListType) {
    when (val result = loadJson(urlString)) {
        is JsonResult.Success -> {
            val wikis = mutableListOf<DashboardItem>()
            // The cast requires the top-level JSON to be an object. A missing or non-array
            // wikipages value gives null here, so the callback receives an empty list.
            val list = (result.data as JSONObject).optJSONArray("wikipages")
            if (list != null) {
                // For an array of length 3 the range is 0..2. For an empty array it is 0..-1, so
                // the body never runs.
                for (i in 0..list.length() - 1) {
                    // Null entries are skipped, so the result can hold fewer items than the array
                    // length.
                    if (!list.isNull(i)) {
                        val wiki = list.getJSONObject(i)
                        // optString does not throw on a missing key, so an entry without a name,
                        // comment or page_title still produces an item.
                        val name = wiki.optString("name")
                        val description = wiki.optString("comment")
                        val link = "https://bellefen.com/wiki/page/" + wiki.optString("page_title")

                        wikis.add(DashboardItem(listType = type, title = name, subtitle = description, url = link))
                    }
                }

            }
            // The callback runs once per successful load, even when no items were parsed.
            completion(wikis)
        }
        is JsonResult.Error -> Log.d(this::class.java.name, "Exception occurred loading wiki data: ${result.exception}")
    }
}
