/*
 * Holds one forum's listing data as a Serializable object. It derives a numeric forum id from the
 * href, either through the shared forums model or by parsing the href's last path segment.
 */
package com.bellefen.app.data

import com.bellefen.app.AppUser
import com.bellefen.app.model.ForumModel
import com.bellefen.app.util.BggObjectType

import java.io.Serializable
import java.util.concurrent.ThreadLocalRandom

/**
 * When no id is passed, each instance gets a random Long, so the id is not taken from the forum's
 * data.
 */
class ForumInfo(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var title: String,
        var objectId: Int,
        var objectType: BggObjectType,
        var forumId: Int,
        var description: String? = null,
        var numPosts: Int? = null,
        var numThreads: Int? = null,
        var lasPostDate: String? = null,
        var subForumIds: ArrayList<Int> = ArrayList(),
        var href: String? = null,
        var postingPermitted: Boolean,
        var parentForumUid: Int,
        var lastPost: ForumInfoLastPost? = null,
        var displayIndented: Boolean = false
) : Serializable {

    val isGeneric: Boolean get() = forumId == ForumModel.FORUM_ID_ALL_FORUMS
            || forumId == ForumModel.FORUM_ID_GUILDS
            || forumId == ForumModel.FORUM_ID_BOOKMARKS

    // "/forum/..." hrefs are resolved by the forums model; other hrefs end in a numeric id.
    fun forumHrefId(): Int {
        val href = this.href ?: return 0

        if (href.startsWith("/forum/")) {
            return AppUser.shared.forumsModel.forumIdFor(href)?: 0
        } else {
            val index = href.lastIndexOf("/")
            // There must be a slash with at least one character after it: for "a/b/123" the index
            // is 3 and the tail "123" gives 123, while a trailing slash or a non-numeric tail
            // gives 0.
            if (index > -1 && index < href.length - 1) {
                return runCatching { href.substring(index + 1).toInt() }.getOrDefault(0)
            }
        }

        return 0
    }
}
