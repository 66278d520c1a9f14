/*
 * Holds a hot-image entry with size-to-URL sources; loadImage picks a URL and passes the LiveData
 * to LoadedImage.loadImage, and unloadData acts on whatever image the LiveData holds at that time.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.CoroutineScope

data class HomeHotImage(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var imageId: Int,
        var caption: String,
        var href: String,
        var postDate: String,
        var sourceId: Int,
        var sourceType: String,
        var sourceName: String,
        var uploaderId: Int,
        var sizeSources: Map<String, String>) {

    val loadedImage = MutableLiveData<LoadedImage>()
    var imageLoading = false

    fun loadImage(coroutineScope: CoroutineScope, size: String) {
        // An unknown size falls back to the mediacard URL; if neither key exists, nothing is
        // posted.
        val url = sizeSources[size] ?: sizeSources["mediacard"]
        if (url != null) {
            val img = LoadedImage(url, imageId.toLong())
            // postValue is delivered later on the main thread, so value can still hold the
            // previous image right after this call.
            loadedImage.postValue(img)
            img.loadImage(coroutineScope, loadedImage)
        }
    }

    fun unloadData() {
        loadedImage.value?.unloadData()
    }
}
