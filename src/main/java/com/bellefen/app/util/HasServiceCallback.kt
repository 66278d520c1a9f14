/*
 * Turns an HTTP response code into a boolean that is true only for 200.
 */
package com.bellefen.app.util

internal class HasServiceCallback(private val result: (Boolean) -> Unit) : (Int) -> Unit {
    override operator fun invoke(responseCode: Int) {
        result(responseCode == 200)
    }
}
