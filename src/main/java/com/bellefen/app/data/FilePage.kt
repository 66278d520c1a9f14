/*
 * Holds one file page's metadata, keeping postDate as a raw string that is only formatted when
 * asked for.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom

data class FilePage(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var filePageId: Int,
        var uploader: Int,
        var sourceType: String? = null,
        var sourceId: Int? = null,
        var postDate: String,
        var title: String,
        var blocksAds: Boolean,
        var language: String? = null,
        var languageCode: String? = null
) {
    /**
     * Parses the stored postDate and reformats it with TimestampFormat.dayMonthOptYear, so each
     * call parses again and nothing is cached.
     */
    fun postDateTimeText(): String = Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.dayMonthOptYear)
}
