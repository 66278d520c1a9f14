/*
 * Fetches thread JSON, parses it with ForumModel.readForumThread and passes the thread and the raw
 * object to the callback. If parsing returns null, the callback is not called.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.ForumThread
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun CoroutineScope.loadThreadInfo(detailUrlString: String, callback: (thread: ForumThread?, dataObj: JSONObject) -> Unit) {
    when (val jsonResult = loadJson(detailUrlString)) {
        is JsonResult.Success -> {
            ForumModel.readForumThread(jsonResult.data)?.let {
                callback(it, jsonResult.data)
            }
        }
        is JsonResult.Error -> {
            // An error whose message ends in "404" is treated as a missing thread, so the callback
            // gets null and an empty JSONObject. Any other error is only logged.
            if (jsonResult.exception.message.orEmpty().endsWith("404")) {
                callback(null, JSONObject())
            } else {
                Log.d(javaClass.name, "Exception occurred loading thread data: ${jsonResult.exception}")
            }
        }
    }
}
