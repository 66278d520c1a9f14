/*
 * Fetches a URL with a GET request through Utility.doHttpRequest and turns the response into a
 * JsonResult holding a JSONObject. The request's callback sets the result: error statuses become
 * Error with the code, readable bodies become Success, and unparseable bodies become Error without
 * a code. The String extension passes its receiver as the URL.
 */
package com.bellefen.app.util

import android.util.Log
import com.bellefen.app.AppUser
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.coroutineContext

/**
 * Every flag except dontCheckUnreads is passed to Utility.doHttpRequest; dontCheckUnreads only
 * skips the unread check below.
 */
suspend fun loadJson(jsonUrl: String, authorize: Boolean = false, ignoreCache: Boolean = false, ignoreLocalCache: Boolean = false, keepAuthorization: Boolean = false, dontCheckUnreads: Boolean = false): JsonResult<JSONObject> {
    if (!dontCheckUnreads) {
        // The unread check runs in a new scope built from the caller's coroutine context, so it is
        // tied to the caller's job.
        AppUser.shared.checkToLoadUnreads(CoroutineScope(coroutineContext))
    }
    // If the callback never assigns result, this error is what gets returned.
    var result: JsonResult<JSONObject> =  JsonResult.Error(Exception("Cannot open HttpURLConnection"))
    Utility.doHttpRequest(
        jsonUrl,
        method = "GET",
        contentType = "application/json; utf-8",
        acceptType = "application/json, text/plain, */*",
        authorize = authorize,
        ignoreCache = ignoreCache,
        ignoreLocalCache = ignoreLocalCache,
        keepAuthorization = keepAuthorization
    ) { statusCode: Int, _: Map<String, List<String>>, body: String?, message: String? ->
        result = if (statusCode >= 300 || statusCode == 0)
            // For example, status 404 with message "Not Found" gives "Http status 404 Not Found".
            // Status 0 is treated as a failure too.
            JsonResult.Error(Exception("Http status $statusCode ${message ?: ""}"), statusCode)
        else {
            try {
                // A top-level JSON array is wrapped in an object under the "array" key
                val jsonObject =
                    if (body?.trim()?.startsWith("[") == true) {
                        val jsonArray = JSONArray(body)
                        JSONObject().apply {
                            put("array", jsonArray)
                        }
                    } else
                        body?.let { JSONObject(body) } ?: JSONObject()
                JsonResult.Success(jsonObject)
            } catch (ex: JSONException) {
                Log.d("JsonLoader", "Json exception: $ex")
                // Parse failures carry no status code, although the HTTP status was a success.
                JsonResult.Error(Exception("Cannot parse JSON"))
            }
        }
    }
    return result
}

@JvmName("loadJsonFrom")
suspend fun String.loadJson(authorize: Boolean = false, ignoreCache: Boolean = false, ignoreLocalCache: Boolean = false, keepAuthorization: Boolean = false, dontCheckUnreads: Boolean = false): JsonResult<JSONObject> =
    loadJson(this, authorize, ignoreCache, ignoreLocalCache, keepAuthorization, dontCheckUnreads)
