/*
 * Posts a subscribe, unsubscribe or block change as a JSON body and reports whether it went
 * through. The action is encoded in two fields, exclude and subaction. On a 401 or 403 with
 * retries allowed, the login is checked again. If that check succeeds, the change is sent again
 * through SubscriptionHelper with retries turned off, so there is at most one retry. Otherwise
 * callback is told whether the reply had no error and a body.
 */
package com.bellefen.app.util

import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AppUser
import com.bellefen.app.custom.NavFragment
import org.json.JSONObject

internal suspend fun postSubscriptionChange(objectType: SubscriptionObjectType,
                                           objectId: Int,
                                           action: SubscriptionPostAction,
                                           retryAllowed: Boolean,
                                           fragment: NavFragment,
                                           callback: (Boolean) -> Unit) {
    val url = "https://bellefen.com/geeksubscription.php"
    val subscription = JSONObject()
    subscription.put("objecttype", objectType.name)
    subscription.put("objectid", objectId)
    subscription.put("ajax", 1)
    subscription.put("action", "subscribe")
    // Blocking is sent as an excluded subscription
    subscription.put("exclude", if (action == SubscriptionPostAction.subscribe || action == SubscriptionPostAction.unsubscribe) 0 else 1)
    subscription.put("subaction", if (action == SubscriptionPostAction.subscribe || action == SubscriptionPostAction.block) "subscribe" else "unsubscribe")
    val headers = mapOf<String, String>("origin" to "https://www.bellefen.com")
    Utility.doHttpRequest(url, "POST", "application/json", subscription.toString(), null, "application/json, text/plain, */*",
            "gzip",
            headers,
            true,
            false,
            false,
            false,
            false,
            false) { code: Int, responseHeaders: Map<String, List<String>>, json: String?, error: String? ->
        // On an auth failure, log in again and retry once
        if (retryAllowed && (code == 401 || code == 403)) {
            // The second attempt passes false for retry, which stops any further loop. A failed
            // login reports false.
            AppUser.shared.checkBGGLogin(fragment.lifecycleScope, true, callback = { result: Boolean ->
                if (result) {
                    SubscriptionHelper.doPostSubscriptionChange(fragment, objectType, objectId, action, false, callback)
                } else {
                    callback.invoke(false)
                }
            })
        } else {
            // Any status code counts as success here if there is no error and a body, including
            // 401 or 403 when retries are off.
            callback.invoke(error == null && json != null)
        }
    }
}
