/*
 * Shared do-nothing callback for places that require a no-argument function.
 */
package com.bellefen.app.ui.geeklists

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
