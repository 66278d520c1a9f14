/*
 * A shared singleton that does nothing, for callers that require a no-argument callback.
 */
package com.bellefen.app.util

internal object NoOpCallback : () -> Unit {
    override operator fun invoke() {}
}
