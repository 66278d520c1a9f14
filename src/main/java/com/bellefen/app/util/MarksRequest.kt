/*
 * Loads JSON from the URL and reports its subscriptions and blocks flags together. A load error
 * sends null for both, which is different from the false values a successful reply can carry.
 */
package com.bellefen.app.util

internal suspend fun marksRequest(detailUrlString: String, callback: (Boolean?, Boolean?) -> Unit) {
    val data = loadJson(detailUrlString, false, true)
    when (data) {
        is JsonResult.Error -> callback.invoke(null, null)
        is JsonResult.Success -> {
            val success = data
            val json = success.data
            val hasSubscription = json.optBoolean("subscriptions")
            val hasBlock = json.optBoolean("blocks")
            callback.invoke(hasSubscription, hasBlock)
        }
    }
}
