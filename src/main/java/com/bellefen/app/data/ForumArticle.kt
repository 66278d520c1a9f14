/*
 * Holds one forum post's fields and view state, and turns its stored date strings into display
 * text: each text method parses a date with Utility and formats it in a chosen TimestampFormat.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom

/**
 * When no id is passed, a random Long from ThreadLocalRandom is used.
 */
data class ForumArticle(
    var id: Long = ThreadLocalRandom.current().nextLong(),
    var author: Int,
    var body: String,
    var bodyXml: String,
    var collapsed: Boolean,
    var editDate: String,
    var firstPost: Boolean,
    var articleId: Int,
    var postDate: String,
    var rollsCount: Int,
    var rollsEnabled: Boolean,
    var sourceId: Int? = null,
    var sourceType: String? = null,
    var type: String,
    var adminVisiblity: String = "default",
    var adminStub: String = "",
    var href: String? = null,
    var name: String? = null,

    var thread: Thing? = null,

    var articleReported: Boolean = false,
    var articleExpanded: Boolean = false,
    var rollsVisible: Boolean = false,
    var rolls: MutableList<Roll> = mutableListOf(),
) {
    fun postAndEditedDateTimeText(): String {
        val date = Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.forumRelativeTime)
        // The raw strings are compared, so " (edited)" is added only when editDate differs from
        // postDate in text.
        return date + if (postDate == editDate) "" else " (edited)"
    }

    fun postDateTimeText(): String {
        return Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.longTimestamp)
    }

    fun editDateTimeText(): String? {
        // Null here means the post was never edited, by the same string comparison.
        if (postDate == editDate) return null
        return Utility.formatTimestamp(Utility.parseTimestampString(editDate), TimestampFormat.longTimestamp)
    }
}
