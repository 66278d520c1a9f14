/*
 * Fetches text from a URL and hands the callback its integer value, or 1.
 */
package com.bellefen.app.model

import com.bellefen.app.util.Utility

suspend fun getPage(
    url: String,
    callback: (Int) -> Unit
) {
    val data = Utility.readDataFromUrl(url)
    callback(data?.toIntOrNull() ?: 1)
}
