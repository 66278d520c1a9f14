package com.bellefen.app.ui.detail

// Marks the user as unblocked once the request succeeded.
internal class MarkUnblockedAction(private val fragment: UserFragment) : (Boolean) -> Unit {

    /**
     * A false result leaves the blocked flag as it was.
     */
    override fun invoke(flag: Boolean) {
        if (flag) {
            fragment.blocked = false
        }
    }
}
