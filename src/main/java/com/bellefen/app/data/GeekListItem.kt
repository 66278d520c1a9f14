/*
 * Holds one entry of a geek list (the linked thing, post text, author, image, stats, sale items
 * and rolls) plus observable subscription state, and turns the stored timestamp strings into
 * display text. Each date method parses postDate or editDate through Utility before formatting it,
 * and an entry counts as edited only when the two raw strings differ.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ThreadLocalRandom

/**
 * Because id defaults to a fresh random Long and takes part in data-class equality, two items
 * built from identical data compare unequal unless id is passed.
 */
data class GeekListItem(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var position: Int? = null,
        var itemId: Int,
        var thing: Thing,
        var postDate: String,
        var editDate: String,
        var body: String,
        var bodyXml: String,
        var authorId: Int,
        var href: String,
        var linkedImageSrc: String? = null,
        var linkedImageAlt: String? = null,
        var linkedImageHref: String? = null,
        var statsAverage: Float? = null,
        var statsRank: Int? = null,
        var lastViewDate: Date? = null,
        var hasEvent: Boolean = false,
        var commentEventCount: Int = 0,
        var imageId: Int? = null,
        var imageOverriden: Boolean,
        var rollsCount: Int,
        var rollsEnabled: Boolean,
        var saleItems: List<GeekListSaleItem> = listOf(),
        var rollsVisible: Boolean = false,
        var rolls: MutableList<Roll> = ArrayList()
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts with its own
     * empty LiveData.
     */
    val subscriptionState = MutableLiveData<SubscriptionState>()

    fun postAndEditedDateText(): String {
        // The edited check compares the raw strings, not parsed times.
        return Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.forumRelative) + if (postDate == editDate) "" else " (edited)"
    }

    fun postDateTimeText(): String {
        return Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.longTimestamp)
    }

    /**
     * Returns null for an unedited entry, so callers can skip the edit time.
     */
    fun editDateTimeText(): String? {
        return if (postDate == editDate) null else Utility.formatTimestamp(Utility.parseTimestampString(editDate), TimestampFormat.longTimestamp)
    }
}
