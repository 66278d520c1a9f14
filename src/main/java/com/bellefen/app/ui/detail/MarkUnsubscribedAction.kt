package com.bellefen.app.ui.detail

// Marks the user as unsubscribed once the request succeeded.
internal class MarkUnsubscribedAction(private val fragment: UserFragment) : (Boolean) -> Unit {

    /**
     * A false result leaves the subscribed flag as it was.
     */
    override fun invoke(flag: Boolean) {
        if (flag) {
            fragment.subscribed = false
        }
    }
}
