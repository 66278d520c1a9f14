package com.bellefen.app.ui.detail

// Marks the user as unsubscribed once the request succeeded.
internal class UserFragmentOnViewCreated8Lambda1(private val fragment: UserFragment) : (Boolean) -> Unit {

    /**
     * A false result leaves the subscribed flag as it was.
     */
    override fun invoke(flag: Boolean) {
        if (flag) {
            fragment.subscribed = false
        }
    }
}
