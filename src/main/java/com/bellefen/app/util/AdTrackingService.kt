/*
 * Reports ad clicks and impressions by POSTing a small JSON body to the ad host. Both methods
 * build the payload on the calling thread. They then launch the request on the IO dispatcher in
 * the caller's scope, so they return at once. The outcome is only written to the debug log and
 * never reaches the caller.
 */
package com.bellefen.app.util

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class AdTrackingService {

    /**
     * Each location maps to the string that is sent as the location field of the payload.
     */
    enum class AdTrackingLocation(val value: String) {
        homePage("androidexplorehome"),
        crowdfundPage("androidcrowdfundingseeall")
    }

    companion object {
        fun recordInternalClick(scope: CoroutineScope, versionId: String, location: AdTrackingLocation) {

            val json = JSONObject()
            json.put("location", location.value)
            json.put("versionid", versionId)
            // Only click payloads carry featured set to true; impression payloads have just
            // location and versionid.
            json.put("featured", true)

            val url = "https://api.adhost.example/api/project/clicks"

            // Runs on the IO dispatcher so the network call stays off the caller's thread, and its
            // lifetime follows the given scope.
            scope.launch(Dispatchers.IO) {
                // Both kinds of event send the same origin and referer headers and the same accept
                // types. Only the error argument of the callback is read, to choose between the
                // two log lines.
                Utility.doHttpRequest(url,
                    method = "POST",
                    contentType = "application/json",
                    postData = json.toString(),
                    acceptType = "application/json, text/plain, */*",
                    acceptEncoding = "gzip",
                    requestHeaders = mapOf(
                        "origin" to "https://www.gamesite.example",
                        "referer" to "https://www.gamesite.example",
                    )
                ) { _, _, _, error ->
                    if (error != null) Log.d(this.javaClass.name, "recordInternalClick error: $error")
                    else Log.d(this.javaClass.name, "Recorded adTracking click")
                }
            }
        }

        /**
         * Follows the same request flow as recordInternalClick, but posts to the impressions
         * endpoint and leaves out the featured field.
         */
        fun recordImpression(scope: CoroutineScope, versionId: String, location: AdTrackingLocation) {

            val json = JSONObject()
            json.put("location", location.value)
            json.put("versionid", versionId)

            val url = "https://api.adhost.example/api/project/impressions"

            scope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(url,
                    method = "POST",
                    contentType = "application/json",
                    postData = json.toString(),
                    acceptType = "application/json, text/plain, */*",
                    acceptEncoding = "gzip",
                    requestHeaders = mapOf(
                        "origin" to "https://www.gamesite.example",
                        "referer" to "https://www.gamesite.example",
                    )
                ) { _, _, _, error ->
                    if (error != null) Log.d(this.javaClass.name, "recordImpression error: $error")
                    else Log.d(this.javaClass.name, "Recorded adTracking impression")
                }
            }
        }
    }
}
