/*
 * Describes a forum's latest post. creatorName falls back to creatorNameWithAt when empty, and the
 * post date string is parsed and then formatted in the forum-relative style.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility

import java.io.Serializable

data class ForumInfoLastPost(
        var href: String,
        var name: String,
        var postDate: String,
        var creatorName: String,
        var creatorId: Int,
        var creatorNameWithAt: String,
        var creatorThumbUrl: String? = null,
) : Serializable {

    fun creatorDisplayName() = if (creatorName.isEmpty()) creatorNameWithAt else creatorName

    fun formattedPostDate(): String {
        val timestamp = Utility.parseTimestampString(postDate)
        return Utility.formatTimestamp(timestamp, TimestampFormat.forumRelative)
    }
}
