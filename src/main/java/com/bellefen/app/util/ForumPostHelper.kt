/*
 * Sends forum post text to a render endpoint on a background coroutine and hands the returned body
 * XML to a callback. The callback runs only on success, so callers get no notice of failure.
 */
package com.bellefen.app.util

import androidx.lifecycle.lifecycleScope
import com.bellefen.app.custom.NavFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Renders forum post markup into its body XML through the markup render API.
 */
class ForumPostHelper {
    companion object {
        fun generatePreview(fragment: NavFragment, string: String, result: (String) -> Unit) {
            // lifecycleScope is tied to the fragment's lifecycle and cancels the request when the
            // fragment is destroyed; result is not switched back to the main thread here.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val requestBody =
                    JSONObject().apply {
                        // The body sends the raw text with rolls disabled and an empty subs list.
                        put("text", string)
                        put("rollsEnabled", false)
                        put("subs", JSONArray())
                    }.toString()

                Utility.doHttpRequest(
                    "https://api.markup.example/api/markup/render",
                    method = "POST",
                    contentType = "application/json",
                    postData = requestBody,
                    requestHeaders = mapOf("origin" to "https://www.origin.example"),
                    acceptType = "application/json, text/plain, */*",
                    authorize = false,
                ) { _, _, responseBody, error ->
                    if (error == null && responseBody != null) {
                        // An error, a null body, invalid JSON or a missing bodyXml all end without
                        // calling result.
                        try {
                            val bodyXml = JSONObject(responseBody).stringOpt("bodyXml")
                            if (bodyXml != null) {
                                result(bodyXml)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
