/*
 * Holds one market listing and derives display text from it: a title that prefers the version name
 * over the object name, and a relative listing date.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom

/**
 * The random default id makes listings with otherwise identical fields unequal.
 */
data class GeekMarketItem(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var productId: String,
    var href: String,
    var price: String,
    var currency: String,
    var currencySymbol: String,
    var conditionCode: String,
    var prettyCondition: String,
    var productState: String,
    var flagImgUrl: String,
    var listDate: String,
    var inventoryType: String,
    var quantity: Int,
    var objectName: String,
    var versionName: String? = null,
    var versionYear: Int? = null
) {

    fun displayName(): String =
        versionName?.let {
            // A year of 0 counts as absent, so "Deluxe" with year 0 shows as just "Deluxe".
            if (versionYear != null && versionYear != 0) {
                "$versionName ($versionYear)"
            } else {
                it
            }
        } ?: objectName

    fun listDateText(): String =
        Utility.formatTimestamp(Utility.parseTimestampString(listDate), TimestampFormat.relative)
}
