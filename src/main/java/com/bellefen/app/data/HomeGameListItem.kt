/*
 * Holds one entry of a home game list, pairing a Thing with display fields and an image loaded on
 * demand into LiveData.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.CoroutineScope

data class HomeGameListItem(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var thing: Thing,
    var description: String,
    var imageUrl: String? = null,
    var rating: Float? = null,
    var rank: Int? = null,
    var yearPublished: Int? = null,
    var numFans: Int
) {
    val loadedImage = MutableLiveData<LoadedImage>()

    fun loadImage(coroutineScope: CoroutineScope) {
        // Only a null URL is skipped here, so an empty one still creates a LoadedImage.
        imageUrl?.let {
            val image = LoadedImage(it, id)
            // Publishing before loading starts needs the main thread, as LiveData setValue
            // requires.
            loadedImage.value = image
            image.loadImage(coroutineScope, loadedImage)
        }
    }

    fun unloadData() {
        loadedImage.value?.unloadData()
    }

}
