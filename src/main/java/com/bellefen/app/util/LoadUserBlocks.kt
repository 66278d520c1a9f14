/*
 * Fetches the block list, which comes back as a JSON array of user ids, and passes the parsed
 * integers to result. When the request returns an error or the body is not wrapped in brackets,
 * result is never called.
 */
package com.bellefen.app.util

internal suspend fun loadUserBlocks(result: (List<Int>) -> Unit) {
    val url = "https://api.geekdo.com/api/userblocks"
    val headers = mutableMapOf<String, String>("origin" to "https://bellefen.com", "referer" to "https://bellefen.com")
    Utility.doHttpRequest(url,
            "GET",
            null, null, null, "application/json, text/plain, */*", "gzip", headers, true, false, false, false, false, false) { code: Int, responseHeaders: Map<String, List<String>>, json: String?, error: String? ->
        // The response body is a plain JSON array of blocked user ids
        if (error == null && json != null && json.isNotEmpty() && json.startsWith("[") && json.trim().endsWith("]")) {
            // Removing the brackets turns "[3,7]" into "3,7", which becomes [3, 7]. "[]" leaves an
            // empty string, which gives an empty list.
            val jsonArray = json.trim().drop(1).dropLast(1)
            val blocks = mutableListOf<Int>()
            if (jsonArray.isNotEmpty()) {
                jsonArray.split(",").forEach { blocks += it.toInt() }
            }
            result(blocks)
        }
    }
}
