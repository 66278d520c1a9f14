package com.bellefen.app.ui.detail

// Marks the user as subscribed once the request succeeded.
internal class MarkSubscribedAction(private val fragment: UserFragment) : (Boolean) -> Unit {

    /**
     * A false result leaves the subscribed flag as it was.
     */
    override fun invoke(flag: Boolean) {
        if (flag) {
            fragment.subscribed = true
        }
    }
}
