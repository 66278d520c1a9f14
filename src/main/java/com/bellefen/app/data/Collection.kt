/*
 * Groups the collection items for one object and derives a rating, combined statuses and a
 * wishlist priority from them.
 */
package com.bellefen.app.data

import com.bellefen.app.model.CollectionItemModel
import com.bellefen.app.util.BggObjectType

data class Collection(
    val objectId: Int,
    val objectType: BggObjectType,
    val items: List<CollectionItemModel> = ArrayList()
) {
    /**
     * Zero or negative ratings count as unrated, so this returns null when no item has a positive
     * rating.
     */
    fun rating(): Float? = ratingItem()?.collectionItem?.rating?.takeIf { it > 0 }

    // The first item with a positive rating, otherwise the first item
    fun ratingItem() = items.firstOrNull { (it.collectionItem.rating ?: 0f) > 0 } ?: items.firstOrNull()

    fun statuses(): List<CollectionStatus> {
        // A set drops statuses that several items share before they are sorted by ordering().
        val result = mutableSetOf<CollectionStatus>()
        for (item in items) {
            result.addAll(item.statuses())
        }
        return result.sortedBy { it.ordering() }
    }

    fun wishlistPriority(): Int? {
        for (item in items) {
            // The first wishlisted item wins, and its priority may still be null.
            if (item.collectionItem.statusWishlist) {
                return item.collectionItem.wishlistPriority
            }
        }
        return null
    }
}
