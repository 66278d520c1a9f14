/*
 * Loads JSON without authorization and, when its href holds a numeric third path segment, passes
 * that number to the callback. Errors are only logged.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadListItemInfo(scope: CoroutineScope, requestUrl: String, callback: (Int) -> Unit) {
    when (val result = loadJson(requestUrl)) {
        is JsonResult.Success -> {
            result.data.stringOpt("href")?.let { hrefString ->
                hrefString.split("/").let { hrefs ->
                    if (hrefs.size > 2) {
                        // "/a/123/b" splits into "", "a", "123", "b", so the callback gets 123. A
                        // non-numeric segment means no callback.
                        hrefs[2].toIntOrNull()?.let { callback(it) }
                    }
                }
            }
        }
        is JsonResult.Error -> {
            Log.d(scope.javaClass.name, "Error loading geekListItemInfo: ${result.exception}")
        }
    }
}
