/*
 * Wraps a single Utility.doHttpRequest call to the fixed login endpoint, with the response routed
 * to the callback that loginToBggCallback builds.
 */
package com.bellefen.app

import com.bellefen.app.util.Utility
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Sends the login JSON as a POST; loginToBggCallback handles the response and receives user,
 * username and both coroutine scopes.
 */
internal suspend fun loginToBggRequest(scope: CoroutineScope, loginPostData: JSONObject, requestHeaders: Map<String, String?>, user: AppUser, loginSuccessful: (Boolean, String?)->Unit, username: String, coroutineScope: CoroutineScope) {
    // Header entries with null values are dropped before the call, so the !! never meets a null.
    // checkLoginOnAuthError is turned off for this request.
    Utility.doHttpRequest("https://bellefen.com/login/api/v1",
                           "POST",
                           "application/json; charset=utf-8",
                           loginPostData.toString(),
                           null,
                           "application/json, text/plain, */*",
                       requestHeaders = requestHeaders.filterValues { it != null }.mapValues { it.value!! },
                       checkLoginOnAuthError = false,
                                                    callback = loginToBggCallback(user, scope, loginSuccessful, username, coroutineScope))
}
