/*
 * Turns a raw HTTP callback into a game id. Only a 302 whose location header has a value is read;
 * the third slash-separated part becomes the id, so "/boardgame/123" splits into "", "boardgame",
 * "123" and gives 123. Anything else gives null.
 */
package com.bellefen.app.util

internal class RandomGameIdCallback(private val result: (Int?) -> Unit) : ((Int, Map<String, List<String>>, String?, String?) -> Unit) {
    override operator fun invoke(code: Int, headers: Map<String, List<String>>, headerKey: String?, firstValue: String?) {
        if (code == 302) {
            headers["location"]?.let {
                if (it.isNotEmpty()) {
                    val parts = it[0].split("/")
                    if (parts.size > 2) {
                        return result(parts[2].toInt())
                    }
                }
            }
        }
        result(null)
    }
}
