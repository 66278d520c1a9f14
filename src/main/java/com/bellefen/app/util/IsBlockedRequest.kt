/*
 * Loads JSON from the given URL and reports its blocked flag. A failed load reports false, so it
 * looks the same as not being blocked.
 */
package com.bellefen.app.util

internal suspend fun isBlockedRequest(detailUrlString: String, callback: (Boolean) -> Unit) {
    val data = loadJson(detailUrlString, false, true)
    when (data) {
        is JsonResult.Error -> callback.invoke(false)
        is JsonResult.Success -> {
            val success = data
            val json = success.data
            val isBlocked = json.optBoolean("blocked")
            callback.invoke(isBlocked)
        }
    }
}
