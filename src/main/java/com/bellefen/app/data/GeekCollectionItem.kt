/*
 * Holds one collection entry for display, either filled from a CollectionItemModel with year and
 * play count taken from an earlier item, or reduced to a deleted placeholder. Statuses are kept as
 * strings and turned back into CollectionStatus values only on request. Thumbnail loading puts a
 * LoadedImage into the image LiveData first and then hands that same LiveData to the image so the
 * load can report into it.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.model.CollectionItemModel
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.CoroutineScope

/**
 * The id defaults to a fresh random long, so two items built from identical data still differ
 * under the generated equals and hashCode unless the id is passed explicitly.
 */
data class GeekCollectionItem(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var collId: Int? = null,
        var bggId: Int? = null,
        var averageRating: Float? = null,
        var rank: Int? = null,
        var numVotes: Int? = null,
        var title: String? = null,
        var aka: String? = null,
        var year: Int? = null,
        var modificationDate: String? = null,
        var postDate: String? = null,
        var acquisitionDate: String? = null,
        var thumbnailUrl: String? = null,
        var version: String? = null,
        var rating: Float? = null,
        var comment: String? = null,
        var statuses: MutableList<String> = mutableListOf(),
        var wishlistStatus: Int? = null,
        var playCount: Int? = null,
        var averageWeight: Float? = null,
        var deleted: Boolean = false,
) {
    // Builds an item from a collection model; year and play count fall back to basedOn
    constructor(fromItem: CollectionItemModel, basedOn: GeekCollectionItem) : this(
            collId = fromItem.collectionItem.collectionId,
            bggId = fromItem.collectionItem.objectId,
            title = fromItem.collectionItem.displayName,
            aka = fromItem.collectionItem.customName,
            year = (fromItem.collectionItem.year
                    ?: basedOn.year),
            modificationDate = Utility.formatTimestamp(fromItem.lastModified(), TimestampFormat.shortDate),
            postDate = Utility.formatTimestamp(fromItem.postDate(), TimestampFormat.shortDate),
            thumbnailUrl = fromItem.collectionItem.thumbImageUrl,
            version = fromItem.collectionItem.versionName,
            rating = fromItem.collectionItem.rating,
            comment = fromItem.collectionItem.comment,
            statuses = ArrayList(fromItem.statuses().map { it.paramName() }),
            wishlistStatus = fromItem.collectionItem.wishlistPriority,
            playCount = basedOn.playCount,
    )

    // Placeholder for an item that has been removed from the collection
    constructor(deletedCopyFrom: GeekCollectionItem) : this(
            bggId = deletedCopyFrom.bggId,
            title = deletedCopyFrom.title,
            aka = deletedCopyFrom.aka,
            year = deletedCopyFrom.year,
            thumbnailUrl = deletedCopyFrom.thumbnailUrl,
            playCount = deletedCopyFrom.playCount,
            deleted = true,
    )

    /**
     * Any string for which fromShortName returns null is dropped, so the result can be shorter
     * than statuses.
     */
    fun collectionStatuses(): List<CollectionStatus> =
            statuses.mapNotNull { CollectionStatus.fromShortName(it) }

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and a copy starts with
     * its own empty LiveData.
     */
    var image: MutableLiveData<LoadedImage> = MutableLiveData()

    fun loadImage(coroutineScope: CoroutineScope) {
        // With no thumbnail URL, image keeps whatever value it already held.
        if (thumbnailUrl != null) {
            // An item without a collection id, such as a deleted placeholder, passes -1 as the
            // image's id.
            val localImage = LoadedImage(thumbnailUrl, collId?.toLong() ?: -1)
            // LiveData.setValue must run on the main thread; publishing before the load lets
            // observers see the image at once.
            image.value = localImage
            localImage.loadImage(coroutineScope, image)
        }
    }
}
