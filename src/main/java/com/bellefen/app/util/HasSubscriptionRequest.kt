/*
 * Loads JSON from the given URL and reports its subbed flag. A load error reports false, so it
 * looks the same as not being subscribed.
 */
package com.bellefen.app.util

internal suspend fun hasSubscriptionRequest(detailUrlString: String, callback: (Boolean) -> Unit) {
    val data = loadJson(detailUrlString, false, true)
    when (data) {
        is JsonResult.Error -> callback.invoke(false)
        is JsonResult.Success -> {
            val success = data
            val json = success.data
            val hasSubscription = json.optBoolean("subbed")
            callback.invoke(hasSubscription)
        }
    }
}
