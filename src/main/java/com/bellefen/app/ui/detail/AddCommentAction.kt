/*
 * Runs the given no-argument callback each time it is invoked.
 */
package com.bellefen.app.ui.detail

internal class AddCommentAction(
    private val doAddComment: ()-> Unit
) : ()-> Unit {
    override fun invoke() {
        doAddComment()
    }
}
