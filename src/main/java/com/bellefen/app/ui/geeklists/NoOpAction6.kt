/*
 * Singleton no-argument action that has no effect whenever callers invoke it.
 */
package com.bellefen.app.ui.geeklists

object NoOpAction6 : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
