/*
 * Fetches an article's JSON and hands the id from its "source" object to the callback, but only
 * when that source's type is "threads". Other types do nothing, and load failures are only logged.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadArticleInfo(detailUrlString: String, callback: (threadId: Int) -> Unit) {
    when (val jsonResult = loadJson(detailUrlString)) {
        is JsonResult.Success -> {
            var threadId: Int? = null
            var type: String? = null
            jsonResult.data.optJSONObject("source")?.let {
                threadId = it.optInt("id")
                type = it.optString("type")
            }
            // threadId stays null only when "source" is missing. optInt gives 0 for a missing id,
            // so a threads source without an id still calls back with 0.
            if (threadId != null) {
                when (type) {
                    "threads" -> {
                        callback(threadId!!)
                    }
                    else -> {
                    }
                }
            }
        }
        is JsonResult.Error -> {
            Log.d(javaClass.name, "Exception occurred loading article data: ${jsonResult.exception}")
        }
    }
}
