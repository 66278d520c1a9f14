/*
 * Fetches a JSON list of auction items and passes them to the caller as DashboardItems.
 * loadGeekBaysDataTask suspends on loadJson, maps each non-null entry of the "items" array in
 * order, and calls completion once with the whole list. On a load error it only logs, and
 * completion is not called.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.loadGeekBaysDataTask(
    urlString: String,
    completion: (List<DashboardItem>) -> Unit,
    type: DashboardItemListType,
) {
    val jsonResult = loadJson(urlString)
    if (jsonResult is JsonResult.Success<JSONObject>) {
        val result = mutableListOf<DashboardItem>()

        jsonResult.data.optJSONArray("items")?.let { array ->
            for (i in 0 until array.length()) {
                if (!array.isNull(i)) {
                    array.getJSONObject(i).apply {
                        // The currency symbol is joined straight onto the current price, and the
                        // time-left text is shown as it comes. Missing numbers read as 0 through
                        // optInt and optLong, so an entry with no ids links to a path ending in
                        // /0/0.
                        val item = DashboardItem(
                            listType = type,
                            title = optString("title"),
                            source = optString("currencysymbol") + optString("currentprice"),
                            subtitle = "Ends in " + optString("timeleft"),
                            comments = optInt("bidcount"),
                            url = "https://bellefen.com/geekbay/link/" + optLong("itemid") + "/" + optLong(
                                "auctionid"
                            ),
                        )
                        result.add(item)
                    }
                }
            }
        }
        completion(result)
    } else if (jsonResult is JsonResult.Error) {
        Log.d(javaClass.name, "Exception occurred loading geekBays data: ${jsonResult.exception}")
    }
}
