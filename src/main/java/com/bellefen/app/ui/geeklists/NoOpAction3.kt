/*
 * Stateless singleton action that does nothing when invoked; one instance serves every caller.
 */
package com.bellefen.app.ui.geeklists

object NoOpAction3 : () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
