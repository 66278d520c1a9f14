package com.bellefen.app.ui.detail

// Marks the user's posts as shown once the request succeeded.
internal class MarkPostsShownAction(private val fragment: UserFragment) : (Boolean) -> Unit {

    /**
     * A false result leaves the postsHidden flag as it was.
     */
    override fun invoke(flag: Boolean) {
        if (flag) {
            fragment.postsHidden = false
        }
    }
}
