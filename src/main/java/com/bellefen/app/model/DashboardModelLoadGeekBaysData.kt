package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Builds one item per non-null entry in "items". Completion gets an empty list when the array is
 * missing and is not called on a load error.
 */
private suspend fun CoroutineScope.loadGeekBaysData(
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
                        val item = DashboardItem(
                            showTitle = type,
                            title = optString("title"),
                            secondaryTitle = optString("currencysymbol") + optString("currentprice"),
                            infoValue = "Ends in = " + optString("timeleft"),
                            infoCount = optInt("bidcount"),
                            linkUrl = "https://bellefen.com/geekbay/link/" + optLong("itemid") + "/" + optLong(
                                "acutionid"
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
