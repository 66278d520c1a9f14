/*
 * Wraps a full set of HTTP request settings in a function object that takes an AccountInfo, so
 * code that obtains the account info later can start the request just by invoking it. The request
 * itself is handed to Utility.doHttpRequest.
 */
package com.bellefen.app.util

import com.bellefen.app.data.AccountInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the HTTP request on the IO dispatcher once the account info is available.
 */
private class AccountRequestHandler(
    private val scope: CoroutineScope,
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
    private val callback: (statusCode: Int, headers: Map<String, List<String>>, responseData: String?, errorMessage: String?) -> Unit,
) : (AccountInfo) -> Unit {

    override fun invoke(accountInfo: AccountInfo) {
        // The job belongs to the supplied scope, so cancelling that scope cancels the launched
        // job; the IO dispatcher keeps the network call off the calling thread.
        scope.launch(Dispatchers.IO) {
            // Stored settings are forwarded in constructor order with fixed true values in the
            // flag positions; only the flag after keepAuthorization differs from HttpRequestTask,
            // which passes false.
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
                true,
                true,
                callback = callback
            )
        }
    }
}
