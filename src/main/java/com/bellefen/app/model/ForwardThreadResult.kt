/*
 * Wraps a ForumThread callback as a function object that passes each invocation straight to it.
 */
package com.bellefen.app.model

import com.bellefen.app.data.ForumThread

class ForwardThreadResult(private val result: (result: ForumThread) -> Unit) : (ForumThread) -> Unit {
    override fun invoke(result: ForumThread) {
        this.result(result)
    }
}
