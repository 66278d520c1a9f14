package com.bellefen.app.ui.detail

// Marks the user's posts as hidden once the request succeeded.
internal class MarkPostsHiddenAction(private val fragment: UserFragment) : (Boolean) -> Unit {

    /**
     * A false result leaves the postsHidden flag as it was.
     */
    override fun invoke(flag: Boolean) {
        if (flag) {
            fragment.postsHidden = true
        }
    }
}
