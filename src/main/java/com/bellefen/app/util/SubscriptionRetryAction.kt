/*
 * Waits for a boolean result. When it is true, it reruns the request through SubscriptionHelper
 * with retries off. When it is false, this class never calls callback.
 */
package com.bellefen.app.util

import com.bellefen.app.custom.NavFragment

internal class SubscriptionRetryAction(
        private val fragment: NavFragment,
        private val requestType: SubscriptionRequestType,
        private val url: String,
        private val callback: (Int) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            SubscriptionHelper.doRequest(fragment, requestType, url, false, callback)
        }
    }
}
