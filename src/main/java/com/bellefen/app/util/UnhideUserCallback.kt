package com.bellefen.app.util

/**
 * Turns an HTTP status into a success flag; every code other than 204 fails.
 */
class UnhideUserCallback(private val callback: (Boolean) -> Unit) : (Int) -> Unit {
    override fun invoke(responseCode: Int) {
        // 204 No Content means the user was unhidden
        callback(responseCode == 204)
    }
}
