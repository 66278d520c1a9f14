/*
 * Reports a visit by sending a HEAD request with redirects turned off, so a 301 or 302 can be
 * handled here. If the response has a location header, a second HEAD request is launched on the IO
 * dispatcher. Its target is the first location value appended to the fixed host. Every outcome is
 * only logged; the caller gets no result.
 */
package com.bellefen.app

import android.util.Log
import com.bellefen.app.util.Utility
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "AddHistory"

internal suspend fun CoroutineScope.addHistoryRequest(url: String) {
    Utility.doHttpRequest(
        urlString = url,
        method = "HEAD",
        followRedirects = false
    ) { responseCode, headerFields, _, _ ->
        when (responseCode) {
            HTTP_MOVED_PERM, HTTP_MOVED_TEMP -> {
                val locations = headerFields["location"]
                if (locations?.isNotEmpty() == true) {
                    // Follow the redirect with a second HEAD request
                    launch(Dispatchers.IO) {
                        Utility.doHttpRequest(
                            urlString = "https://bellefen.com" + locations[0],
                            method = "HEAD"
                        ) { responseCode, _, _, _ ->
                            if (responseCode < 300) {
                                Log.d(TAG, "Added history")
                            } else {
                                Log.d(TAG, "Add history failed after redirect with code $responseCode")
                            }
                        }
                    }
                } else if (responseCode >= 300) {
                    Log.d(TAG, "Add history failed with code $responseCode")
                }
            }
            else -> {
                // Codes below 300 count as success and log nothing.
                if (responseCode >= 300) {
                    Log.d(TAG, "Add history failed with code $responseCode")
                }
            }
        }
    }
}
