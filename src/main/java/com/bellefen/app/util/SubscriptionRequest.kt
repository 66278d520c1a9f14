/*
 * Sends an authorized JSON request whose HTTP method comes from the request type, then hands the
 * status code to callback. On 401 or 403 with retry allowed, it re-checks the login and passes
 * everything to SubscriptionRetryAction instead.
 */
package com.bellefen.app.util

import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AppUser
import com.bellefen.app.custom.NavFragment

internal suspend fun doSubscriptionRequest(
    url: String,
    type: SubscriptionRequestType,
    allowRetry: Boolean,
    fragment: NavFragment,
    callback: (Int) -> Unit,
) {
    Utility.doHttpRequest(
        url,
        method = type.name.uppercase(),
        contentType = "application/json",
        acceptType = "application/json, text/plain, */*",
        requestHeaders = mapOf("origin" to "https://www.bellefen.com"),
        authorize = true
    ) { code, _, _, _ ->
        // On an auth failure, re-check the login once and then retry the request
        if (allowRetry && (code == 401 || code == 403)) {
            // callback is not called here; SubscriptionRetryAction receives it with the url and
            // type.
            AppUser.shared.checkBGGLogin(
                fragment.lifecycleScope,
                true,
                callback = SubscriptionRetryAction(fragment, type, url, callback)
            )
        } else {
            // Any other code, including 401 or 403 when retry is disallowed, goes straight to
            // callback.
            callback(code)
        }
    }
}
