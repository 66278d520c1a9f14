package com.bellefen.app.model

import com.bellefen.app.data.ThingRef
import com.bellefen.app.util.Utility

import org.json.JSONObject

/**
 * Sends the mark-read PATCH as a JSON body. Error status codes are accepted instead of being
 * treated as a failed request.
 */
private suspend fun markReadRequest(requstUrl: String, postData: JSONObject, model: SubscriptionsModel, noticeGroupRefs: List<ThingRef>) {
    Utility.doHttpRequest(
        requstUrl = requstUrl,
        method = "PATCH",
        contentType = "application/json",
        content = postData.toString(),
        acceptHeader = "application/json, text/plain, */*",
        extraHeaders = mapOf("origin" to "https://www.bellefen.com"),
        acceptErrorCode = true,
        logTag = markReadCallback(model, noticeGroupRefs)
    )
}
