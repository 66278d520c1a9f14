/*
 * Fetches JSON from a URL and turns each product entry into a DashboardItem of the given list
 * type, then hands the list to the completion. The isHotSort flag switches the link, subtitle and
 * details between a per-object summary and a single product.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ThreadLocalRandom
import org.json.JSONObject

/**
 * The completion runs only on a successful load. On an error result, only a debug log is written.
 */
suspend fun CoroutineScope.loadMarketplaceDataTask(
    urlString: String,
    completion: (List<DashboardItem>) -> Unit,
    isHotSort: Boolean,
    type: DashboardItemListType
) {
    val result = loadJson(urlString)
    if (result is JsonResult.Success) {
        val items = mutableListOf<DashboardItem>()
        // The success payload is treated as a JSON object. A missing products array still leads to
        // completion with an empty list.
        val jsonResult = result.data as JSONObject
        jsonResult.optJSONArray("products")?.let {
            val length = it.length()
            for (i in 0 until length) {
                if (!it.isNull(i)) {
                    val json = it.getJSONObject(i)
                    val title = json.optString("title")
                    val currencySymbol = json.optString("currencysymbol")
                    val price = json.optString("price")
                    val numForSale = json.intOpt("numforsale")
                    val productId = json.optInt("productid")
                    val prettyCondition = json.optString("prettycondition")
                    val objectType = json.optString("objecttype")
                    val objectId = json.optInt("objectid")

                    // Hot items link to all listings of the object, others to the single product
                    val permLink = if (isHotSort)
                        "https://bellefen.com/market/browse?objecttype=$objectType&objectid=$objectId"
                    else
                        "https://bellefen.com/market/product/$productId"
                    // For example, hot sort with numforsale 12, symbol $ and price 5.00 gives
                    // "from $5.00" and "12 for sale", and an empty price gives a null subtitle.
                    // Otherwise the subtitle is "$5.00" and the details are the condition text.
                    val subtitle: String? = if (isHotSort && numForSale != null) {
                        if (price == "") null else "from $currencySymbol$price"
                    } else {
                        "$currencySymbol$price"
                    }
                    val details =
                        if (isHotSort && numForSale != null) "$numForSale for sale" else prettyCondition
                    // Each id is random and unrelated to productid.
                    items += DashboardItem(
                        ThreadLocalRandom.current().nextLong(), type, title, subtitle, details, url = permLink
                    )
                }
            }
        }
        completion(items)
    } else if (result is JsonResult.Error) {
        Log.d(javaClass.name, "Exception occurred loading marketPlace data: ${result.exception}")
    }
}
