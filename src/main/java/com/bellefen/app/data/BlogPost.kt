/*
 * Holds a blog post's listing fields and shows its stored publish date as relative time.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom

data class BlogPost(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var postId: Int,
    var title: String,
    var numComments: Int,
    var numPositive: Int,
    var publishDate: String,
    var userName: String
) {
    fun publishDateString() = Utility.formatTimestamp(
        Utility.parseTimestampString(publishDate),
        TimestampFormat.relative
    )
}
