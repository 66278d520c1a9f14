/*
 * Sends postData as JSON with the given method and authorization, and tells the callback only
 * whether an error message came back. Response code, headers and body are ignored.
 */
package com.bellefen.app.model

import com.bellefen.app.util.Utility
import org.json.JSONObject

internal suspend fun reportListOrItem(requestUrl: String, method: String, postData: JSONObject, callback: (Boolean, String?) -> Unit) {
    Utility.doHttpRequest(
            requestUrl,
            method,
            "application/json; utf-8",
            postData.toString(),
            acceptType = "application/json, text/plain, */*",
            authorize = true
    ) { responseCode, headers, responseBody, errorMessage ->
        if (errorMessage != null) {
            callback(false, errorMessage)
        } else {
            callback(true, null)
        }
    }
}
