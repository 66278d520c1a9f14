/*
 * Builds and sends authorized JSON requests to the geekdo list-item and geeklist endpoints, then
 * reports the outcome through a caller-supplied callback. Adding or editing an item assembles a
 * JSON body from the item reference, an optional image, the text and a dice-roll flag. It uses
 * POST to add a new item and PATCH when an edit id is given. Each request runs in a coroutine
 * launched on Dispatchers.IO in the caller's scope and goes through Utility.doHttpRequest. Callers
 * get a success flag plus either the parsed response or an error message.
 */
package com.bellefen.app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class PostGeekListHelper {
    companion object {
        fun postGeekListItem(
            coroutineScope: CoroutineScope,
            geekListId: Int,
            editGeekListItemId: Int?,
            itemType: String,
            itemId: Int,
            imageId: Int?,
            body: String,
            enableDiceRolls: Boolean,
            success: (Boolean, JSONObject?, String?) -> Unit
        ) {
            // The free-form item type string is mapped to an API type name before it goes into the
            // nested "item" object.
            val type = itemType.stringToBggObjectType().queryString()

            val jsonItemObject = JSONObject()
            jsonItemObject.put("type", type)
            jsonItemObject.put("id", itemId)
            val json = JSONObject()
            json.put("item", jsonItemObject)

            if (imageId != null) {
                json.put("imageid", imageId)
            }
            // imageOverridden is true exactly when imageid is present in the body.
            json.put("imageOverridden", imageId != null)
            json.put("body", body)
            json.put("rollsEnabled", enableDiceRolls)

            // An existing item is edited in place; otherwise a new one is added to the list
            val url: String
            val method: String
            if (editGeekListItemId != null) {
                url = "https://api.geekdo.com/api/listitems/$editGeekListItemId"
                method = "PATCH"
            } else {
                url = "https://api.geekdo.com/api/geeklists/$geekListId/listitems"
                method = "POST"
            }
            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = url,
                    method = method,
                    contentType = "application/json; utf-8",
                    postData = json.toString(),
                    acceptType = "application/json, text/plain, */*",
                    authorize = true,
                ) { code, _, responseBody, errorMessage ->
                    if (errorMessage != null || responseBody == null || code >= 300) {
                        // Reached when there is an error message, no body, or a status of 300 or
                        // more. For a 404 with the error "Not Found", the message starts "404 Not
                        // Found". Below 400, for example on a 302, only the error text is used,
                        // and that text is empty when errorMessage is null.
                        var message = if (code >= 400) "$code ${errorMessage.orEmpty()}" else errorMessage.orEmpty()
                        // A body that looks like JSON adds its "title" field, or the raw body if
                        // parsing fails. Any other body is appended raw.
                        if (responseBody != null && responseBody.startsWith("{")) {
                            try {
                                message += "\n" + JSONObject(responseBody).optString("title")
                            } catch (e: JSONException) {
                                message += "\n" + responseBody
                            }
                        } else if (responseBody != null) {
                            message += "\n" + responseBody
                        }
                        success(false, null, message)
                    } else {
                        try {
                            // A successful response that is not valid JSON is still reported as a
                            // failure, carrying the parser's message.
                            success(true, JSONObject(responseBody), null)
                        } catch (e: JSONException) {
                            success(false, null, e.localizedMessage)
                        }
                    }
                }
            }
        }

        fun deleteGeekListItem(
            coroutineScope: CoroutineScope,
            geekListItemId: Int,
            success: (Boolean, String?) -> Unit
        ) {
            // An id of 0 returns at once, sends no request and never calls the callback.
            if (geekListItemId == 0) return

            val url = "https://api.geekdo.com/api/listitems/$geekListItemId"
            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = url,
                    method = "DELETE",
                    contentType = "application/json; utf-8",
                    postData = null,
                    acceptType = "application/json, text/plain, */*",
                    authorize = true,
                ) { _, _, body, errorMessage ->
                    if (errorMessage != null || body == null) {
                        // Here the status code is ignored, and failure means only an error message
                        // or a missing body.
                        success(false, errorMessage)
                    } else {
                        success(true, null)
                    }
                }
            }
        }


        /**
         * Deletes a whole list with the same request shape and success rule as deleteGeekListItem,
         * but with no check on the id.
         */
        fun deleteGeekList(coroutineScope: CoroutineScope, geekListId: Int, success: (Boolean, String?) -> Unit) {
            val url = "https://api.geekdo.com/api/geeklists/$geekListId"
            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = url,
                    method = "DELETE",
                    contentType = "application/json; utf-8",
                    postData = null,
                    acceptType = "application/json, text/plain, */*",
                    authorize = true,
                ) { _, _, body, errorMessage ->
                    if (errorMessage != null || body == null) {
                        success(false, errorMessage)
                    } else {
                        success(true, null)
                    }
                }
            }
        }

    }
}
