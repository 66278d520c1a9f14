/*
 * A callback with no arguments that does nothing.
 */
package com.bellefen.app.ui.geeklists

object GeekListActionsEmptyCallback : () -> Unit {
    override fun invoke() {}
}
