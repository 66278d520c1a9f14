/*
 * Fetches a single list item as JSON, parses it with the model's reader, and passes the result to
 * the callback.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadListItem(
    detailUrlString: String,
    callback: (GeekListItem?) -> Unit
) {
    when (val result = loadJson(detailUrlString)) {
        is JsonResult.Success -> {
            // The callback gets null when the reader produces no item, and also when the load
            // fails.
            val item = GeekListModel.readGeekListItem(result.data)
            if (item != null) {
                callback(item)
            } else {
                callback(null)
            }
        }
        is JsonResult.Error -> {
            Log.d(this::class.java.name, "Error loading geekListItemInfo: ${result.exception}")
            callback(null)
        }
    }
}
