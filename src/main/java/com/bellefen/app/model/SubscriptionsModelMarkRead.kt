/*
 * Issues the request through Utility.doHttpRequest; markReadCallback receives the model and group
 * refs to handle the response.
 */
package com.bellefen.app.model

import com.bellefen.app.data.ThingRef
import com.bellefen.app.util.Utility

import org.json.JSONObject

/**
 * Sends the mark-read PATCH as a JSON body.
 */
internal suspend fun markReadRequest(requstUrl: String, postData: JSONObject, model: SubscriptionsModel, noticeGroupRefs: List<ThingRef>) {
    // The origin header and accept types are fixed; only the URL, body and callback change between
    // calls.
    Utility.doHttpRequest(
        urlString = requstUrl,
        method = "PATCH",
        contentType = "application/json",
        postData = postData.toString(),
        acceptType = "application/json, text/plain, */*",
        requestHeaders = mapOf("origin" to "https://www.bellefen.com"),
        callback = markReadCallback(model, noticeGroupRefs)
    )
}
