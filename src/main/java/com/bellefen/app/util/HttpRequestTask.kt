/*
 * Holds the same request settings as AccountRequestHandler but exposes them as a suspend function,
 * so the caller chooses the coroutine and dispatcher in which Utility.doHttpRequest runs.
 */
package com.bellefen.app.util

private class HttpRequestTask(
    private val urlString: String,
    private val method: String,
    private val contentType: String,
    private val postData: String,
    private val contentEncoding: String,
    private val acceptType: String,
    private val acceptEncoding: String,
    private val requestHeaders: Map<String, String>,
    private val ignoreCache: Boolean,
    private val ignoreLocalCache: Boolean,
    private val keepAuthorization: Boolean,
    private val callback: (statusCode: Int, headers: Map<String, List<String>>, responseData: String?, errorMessage: String?) -> Unit
) {
    /**
     * Nothing here switches dispatcher, so the request runs on the caller's context unless
     * doHttpRequest itself switches.
     */
    suspend fun invoke() {
        Utility.doHttpRequest(
            urlString,
            method,
            contentType,
            postData,
            contentEncoding,
            acceptType,
            acceptEncoding,
            requestHeaders,
            true,
            ignoreCache,
            ignoreLocalCache,
            keepAuthorization,
            false,
            true,
            callback = callback
        )
    }
}
