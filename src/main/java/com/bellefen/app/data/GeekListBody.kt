/*
 * A geek list body model that fromDict fills from a JSONObject, with text methods that turn its
 * post and edit date strings into display text through Utility's parsing and formatting. Whether
 * the list counts as edited is decided by comparing the two date strings as plain text.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import org.json.JSONObject

data class GeekListBody(
    var geekListId: Int,
    var name: String,
    var creatorId: Int,
    var href: String,
    var postDate: String,
    var editDate: String,
    var bodyXml: String,
    var isPrivate: Boolean,
    var isPublicAdditionsAllowed: Boolean,
    var isCommentsAllowed: Boolean,
    var isSubmitted: Boolean,
    var sortType: String,
    var ordinalDirection: String
) {
    @JvmOverloads
    fun postAndEditedDateTimeText(includeTime: Boolean = true): String =
        Utility.formatTimestamp(
            Utility.parseTimestampString(postDate),
            if (includeTime) TimestampFormat.forumRelativeTime else TimestampFormat.forumRelative
        ) + if (postDate == editDate) "" else " (edited)"

    fun postDateTimeText(): String =
        Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.longTimestamp)

    /**
     * Null, rather than a repeat of the post date, means the body has no separate edit date.
     */
    fun editDateTimeText(): String? {
        if (postDate == editDate) return null

        return Utility.formatTimestamp(Utility.parseTimestampString(editDate), TimestampFormat.longTimestamp)
    }

    companion object {
        /**
         * The opt getters return default values instead of throwing for missing or mistyped keys,
         * so a partial object still builds a GeekListBody.
         */
        fun fromDict(dict: JSONObject): GeekListBody {
            val geekListId = dict.optInt("id")
            val name = dict.optString("name")
            val creatorId = dict.optInt("creator")
            val href = dict.optString("href")
            val postDate = dict.optString("postdate")
            val editDate = dict.optString("editdate")
            val bodyXml = dict.optString("bodyXml")
            val isPrivate = dict.optBoolean("private")
            val isPublicAdditionsAllowed = dict.optBoolean("publicAdditionsAllowed")
            val isCommentsAllowed = dict.optBoolean("commentsAllowed")
            val isSubmitted = dict.optBoolean("submitted")
            val sortType = dict.optString("sortType")
            val ordinalDirection = dict.optString("ordinalDirection")
            return GeekListBody(
                geekListId,
                name,
                creatorId,
                href,
                postDate,
                editDate,
                bodyXml,
                isPrivate,
                isPublicAdditionsAllowed,
                isCommentsAllowed,
                isSubmitted,
                sortType,
                ordinalDirection
            )
        }
    }
}
