/*
 * Models one forum thread from a listing and turns its raw fields into display text: names fall
 * back to the at-prefixed name and then "N/A", dates become relative forum times, and counts go
 * through a stat formatter. View state lives in a shared preference map keyed by the thread id as
 * a string; markViewed writes the current time there and hasNewPost compares it with the last
 * post's date.
 */
package com.bellefen.app.data

import com.bellefen.app.util.Preferences
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.stringToBggObjectType
import java.util.Date
import java.util.concurrent.ThreadLocalRandom

data class ForumThread(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var forumUid: Int,
    var threadId: Int,
    var numReplies: Int,
    var numRecommend: Int? = null,
    var objectId: Int? = null,
    var objectType: String? = null,
    var postDate: String,
    var lastPost: ForumThreadLastPost? = null,
    var forumTitle: String? = null,
    var subject: String,
    var creatorId: Int,
    var creatorName: String,
    var creatorUserNameWithAt: String,
    var creatorThumbUrl: String? = null,
    var locked: Boolean,
    var pinned: Boolean,
    var moved: Boolean,
    var objectName: String? = null,
    var recentRecs: Int? = null,
    var focusArticleId: Int? = null,
    var pathItems: List<PathItem>? = null,
) {
    fun forumInfo(): ForumInfo? {
        // Returns null unless title, object type and object id are all set. Counts are zero because
        // the thread carries no forum totals.
        return if (forumTitle != null && objectType != null && objectId != null) {
            ForumInfo(
                title = forumTitle!!,
                objectId = objectId!!,
                objectType = objectType!!.stringToBggObjectType(),
                forumId = forumUid,
                numThreads = 0,
                postingPermitted = true,
                parentForumUid = 0,
                numPosts = 0
            )
        } else null
    }

    fun creatorDisplayName(): String {
        // For example, creatorName "" with "@x" gives "@x"; both empty gives "N/A".
        return creatorName.ifEmpty { creatorUserNameWithAt.ifEmpty { "N/A" } }
    }

    fun postDateTimeText(): String {
        return Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.forumRelativeTime)
    }

    fun lastPostDateTimeText(): String {
        // With no last post this yields an empty string, not a formatted time.
        return lastPost?.let { Utility.formatTimestamp(Utility.parseTimestampString(it.postDate), TimestampFormat.forumRelativeTime) }
            ?: ""
    }

    fun lastPostAuthorName(): String {
        return lastPost?.let {
            it.authorName.ifEmpty { it.authorNameWithAt.ifEmpty { "N/A" } }
        } ?: ""
    }

    fun numRecommendText(): String {
        return Utility.formatStat(numRecommend)
    }

    fun numRepliesText(): String {
        return Utility.formatStat(numReplies)
    }

    fun pathItemAt(position: Int): String {
        // A null list counts as size 0; with two items, position 2 already gives an empty string.
        return if (pathItems?.size ?: 0 > position) {
            pathItems?.get(position)?.title.orEmpty()
        } else ""
    }

    fun hasNewPost(): Boolean {
        // A thread never marked viewed reports no new post.
        val lastViewed = lastViewTime() ?: return false
        val lastPostTime = Utility.parseTimestampString(lastPost?.postDate)
        // The check is strict, so a post at exactly the view time is not new; a missing or
        // unparseable date gives false.
        return lastPostTime?.after(lastViewed) ?: false
    }

    fun lastViewTime(): Date? {
        val map = Preferences.getSharedPreferenceMap("viewTimePerThread")
        // A stored value that is not a Long reads as never viewed.
        return map["$threadId"]?.let { (it as? Long)?.let { time -> Date(time) } }
    }

    fun markViewed(state: Boolean = true) {
        val viewTimePerThread = Preferences.getSharedPreferenceMap("viewTimePerThread")
        if (state) {
            viewTimePerThread["$threadId"] = Date().time
        } else {
            // Removing the entry makes lastViewTime return null, so hasNewPost returns false.
            viewTimePerThread.remove("$threadId")
        }
        Preferences.setSharedPreferenceMap("viewTimePerThread", viewTimePerThread)
    }
}
