/*
 * Holds one auction listing's display fields and tells whether its end time, parsed by
 * Utility.parseTimestampString, falls within a day of now.
 */
package com.bellefen.app.data

import android.text.format.DateUtils

import com.bellefen.app.util.Utility

import java.util.Date
import java.util.concurrent.ThreadLocalRandom

data class GeekBayItem(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var title: String,
    var currency: String,
    var currencySymbol: String,
    var currentPrice: String,
    var bidCount: Int,
    var itemId: Long,
    var auctionId: Int,
    var endTime: String,
    var timeLeft: String
) {
    // True when the end time is less than a day away
    fun endingSoon(): Boolean {
        val endDate =
            Utility.parseTimestampString(endTime)
        // An unparsable end time gives false, while an end time already past gives a negative gap
        // and so also counts as ending soon.
        return (endDate != null) && (endDate.time - Date().time < DateUtils.DAY_IN_MILLIS)
    }
}
