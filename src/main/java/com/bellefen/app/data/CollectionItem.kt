/*
 * Holds one collection entry for an object, with status flags, rating, names, comments and their
 * sources, wishlist priority, and private purchase and inventory details, and turns those fields
 * into display text. The status flags become an ordered list of CollectionStatus values. Prices,
 * dates and wishlist priority are formatted through Utility and CollectionHelper, and one check
 * reports whether any private field is set.
 */
package com.bellefen.app.data

import com.bellefen.app.util.CollectionHelper
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.Date
import java.util.concurrent.ThreadLocalRandom

/**
 * When no id is passed, it defaults to a random Long, and data-class equality compares every
 * constructor field including id, so two separately built items that omit id are unlikely to be
 * equal.
 */
data class CollectionItem(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var objectId: Int,
    var objectType: String,
    var year: Int? = null,
    var statusOwned: Boolean = false,
    var statusPrevOwn: Boolean = false,
    var statusForTrade: Boolean = false,
    var statusWantInTrade: Boolean = false,
    var statusWantToBuy: Boolean = false,
    var statusWantToPlay: Boolean = false,
    var statusPreordered: Boolean = false,
    var statusWishlist: Boolean = false,
    var rating: Float? = null,
    var customName: String? = null,
    var displayName: String = "",
    var versionName: String? = null,
    var fullVersionName: String? = null,
    var versionId: Int? = null,
    var thumbImageUrl: String? = null,
    var collectionId: Int = 0,
    var comment: String? = null,
    var commentSource: String = "",
    var wishlistComment: String? = null,
    var wishlistCommentSource: String = "",
    var tradeConditionComment: String? = null,
    var tradeConditionCommentSource: String = "",
    var wishlistPriority: Int = 3,
    var wantsParts: String? = null,
    var wantsPartsSource: String = "",
    var hasParts: String? = null,
    var hasPartsSource: String = "",
    var privateComment: String? = null,
    var privateCommentSource: String = "",
    var pricePaid: Float? = null,
    var pricePaidCurrency: String? = "USD",
    var currentValue: Float? = null,
    var currentValueCurrency: String? = "USD",
    var quantity: Int? = null,
    var acquisitionDate: Date? = null,
    var acquiredFrom: String? = null,
    var inventoryDate: Date? = null,
    var inventoryLocation: String? = null,
) {
    fun statuses(): List<CollectionStatus> {
        // The list follows this if-chain order, not the field declaration order: an item flagged
        // owned and wishlist yields [own, wishlist], and an item with no flags yields an empty
        // list.
        val list = mutableListOf<CollectionStatus>()
        if (statusOwned) list.add(CollectionStatus.own)
        if (statusWishlist) list.add(CollectionStatus.wishlist)
        if (statusWantToPlay) list.add(CollectionStatus.wantToPlay)
        if (statusWantInTrade) list.add(CollectionStatus.wantInTrade)
        if (statusForTrade) list.add(CollectionStatus.forTrade)
        if (statusPrevOwn) list.add(CollectionStatus.prevOwn)
        if (statusPreordered) list.add(CollectionStatus.preordered)
        if (statusWantToBuy) list.add(CollectionStatus.wantToBuy)
        return list
    }

    // A null price yields an empty string rather than a formatted zero; the currency defaults to
    // "USD" but can be set to null and is then passed on as is.
    fun pricePaidText(): String =
        pricePaid?.let { Utility.formatCurrency(it, pricePaidCurrency) } ?: ""

    fun currentValueText(): String =
        currentValue?.let { Utility.formatCurrency(it, currentValueCurrency) } ?: ""

    fun acquisitionDateText(): String =
        Utility.formatTimestamp(acquisitionDate, TimestampFormat.dayMonthYear)

    fun inventoryDateText(): String =
        Utility.formatTimestamp(inventoryDate, TimestampFormat.dayMonthYear)

    fun wishlistPriorityName(): String =
        CollectionHelper.wishlistPriorityName(wishlistPriority)

    // Only the private purchase and inventory fields count here; rating and the other comments do
    // not, and any non-null value, even a quantity of 0, makes this true.
    fun hasPrivateInfo(): Boolean =
        privateComment != null ||
                pricePaid != null ||
                currentValue != null ||
                quantity != null ||
                acquisitionDate != null ||
                acquiredFrom != null ||
                inventoryDate != null ||
                inventoryLocation != null
}
