/*
 * Fetches the page with GET and judges from its body whether the site is in maintenance mode. The
 * verdict is posted to the user's maintenance-mode value and passed to the optional callback.
 */
package com.bellefen.app

import com.bellefen.app.util.Utility
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.checkMaintenanceModeRequest(url: String, user: AppUser, result: ((Boolean) -> Unit)?) {
    Utility.doHttpRequest(
        urlString = url,
        method = "GET"
    ) { _, _, responseBody, _ ->
        responseBody?.let { body ->
            if (body.contains("<title>Site Maintenance</title>")) {
                // The callback receives the verdict directly, while postValue delivers it to
                // observers later.
                user._bggMaintenanceMode.postValue(true)
                result?.invoke(true)
            } else if (body.length > 2500) {
                user._bggMaintenanceMode.postValue(false)
                result?.invoke(false)
            } else {
                result?.invoke(user.bggMaintenanceMode.value ?: false)
            }
        } ?: result?.invoke(user.bggMaintenanceMode.value ?: false)
    }
}
