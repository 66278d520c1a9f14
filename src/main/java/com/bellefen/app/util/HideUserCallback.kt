/*
 * Reports success to the waiting action only when the response code is exactly 201.
 */
package com.bellefen.app.util

internal class HideUserCallback(private val actionAfterWaiting: (Boolean) -> Unit) : (Int) -> Unit {
    override operator fun invoke(responseCode: Int) {
        actionAfterWaiting(responseCode == 201)
    }
}
