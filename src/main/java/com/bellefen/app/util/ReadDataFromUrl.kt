/*
 * Fetches a URL's whole body as UTF-8 text, turning any exception into null.
 */
package com.bellefen.app.util

import java.net.URL

internal fun readDataFromUrl(url: String): String? {
    return runCatching {
        URL(url).readBytes().toString(Charsets.UTF_8)
    }.getOrNull()
}
