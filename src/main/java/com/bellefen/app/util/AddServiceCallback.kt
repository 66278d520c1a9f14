/*
 * Turns an HTTP response code into success, which is true only for 204.
 */
package com.bellefen.app.util

internal class AddServiceCallback(private val callback: (Boolean) -> Unit) : (Int) -> Unit {
    override fun invoke(responseCode: Int) {
        callback.invoke(responseCode == 204)
    }
}
