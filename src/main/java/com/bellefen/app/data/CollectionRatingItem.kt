/*
 * Formats a collection entry for display. collectionsString joins the labels of statuses in list
 * order. postDateTimeText and updateDateTimeText both run a timestamp string through
 * Utility.parseTimestampString and then Utility.formatTimestamp with the long format, and differ
 * only in which timestamp they pick.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.ArrayList
import java.util.concurrent.ThreadLocalRandom

/**
 * A user's collection entry for an object: its statuses, rating and comment, each with its timestamp.
 */
data class CollectionRatingItem(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var collId: Int,
    var versionId: Int? = null,
    var objectId: Int,
    var objectType: String,
    var timestamp: String? = null,
    var statuses: ArrayList<CollectionStatus> = ArrayList(),
    var wishlistPriority: Int,
    var statusTimestamp: String? = null,
    var rating: Float,
    var ratingTimestamp: String? = null,
    var comment: CollectionTextField? = null,
    var commentTimestamp: String? = null,
    var geekUser: GeekUser,
    var reviewTimestamp: String? = null
) {
    fun collectionsString(): String {
        val sb = StringBuilder()
        for (status in statuses) {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(status.label())
        }
        // With no statuses the result is "-"; [own, wishlist] gives "Own, Wishlist".
        return if (sb.isEmpty()) {
            "-"
        } else {
            sb.toString()
        }
    }

    fun postDateTimeText(): String {
        return Utility.formatTimestamp(Utility.parseTimestampString(timestamp), TimestampFormat.longTimestamp)
    }

    fun updateDateTimeText(): String {
        // Takes the first non-null of the review, comment, rating and post timestamps, in that
        // order.
        return Utility.formatTimestamp(
            Utility.parseTimestampString(
                reviewTimestamp ?: commentTimestamp ?: ratingTimestamp ?: timestamp
            ), TimestampFormat.longTimestamp
        )
    }
}
