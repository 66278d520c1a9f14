/*
 * Holds a preview's text, dates and up to three image URLs, each paired with a LiveData holder for
 * its LoadedImage. loadImages fills the holders and starts loading; unloadData releases whatever
 * images they hold.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ThreadLocalRandom

data class GeekPreview(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var previewId: Int,
        var name: String,
        var href: String,
        var location: String,
        var externalUrl: String,
        var description: String,
        var startDate: String,
        var endDate: String,
        var imageUrls: List<String>,
        val loadedImage1: MutableLiveData<LoadedImage> = MutableLiveData(),
        val loadedImage2: MutableLiveData<LoadedImage> = MutableLiveData(),
        val loadedImage3: MutableLiveData<LoadedImage> = MutableLiveData()
) {
    /**
     * Only the first three URLs are used; an empty list leaves every holder unset.
     */
    fun loadImages(coroutineScope: CoroutineScope) {
        if (imageUrls.size > 0) {
            val image = LoadedImage(imageUrls[0], previewId.toLong())
            // The value is set before loading so observers get the image at once, and LiveData
            // requires this call on the main thread.
            loadedImage1.value = image
            image.loadImage(coroutineScope, loadedImage1)
        }
        if (imageUrls.size > 1) {
            val image = LoadedImage(imageUrls[1], previewId.toLong())
            loadedImage2.value = image
            image.loadImage(coroutineScope, loadedImage2)
        }
        if (imageUrls.size > 2) {
            val image = LoadedImage(imageUrls[2], previewId.toLong())
            loadedImage3.value = image
            image.loadImage(coroutineScope, loadedImage3)
        }
    }

    fun startDateString(): String {
        return Utility.formatTimestamp(Utility.parseTimestampString(startDate), TimestampFormat.dayMonthYear)
    }

    fun endDateString(): String {
        return Utility.formatTimestamp(Utility.parseTimestampString(endDate), TimestampFormat.dayMonthYear)
    }

    fun cleanUrlString(): String {
        var s = externalUrl
        if (s.startsWith("https://")) s = s.drop(8)
        if (s.endsWith("/")) s = s.dropLast(1)
        return s
    }

    fun unloadData() {
        // Safe calls skip holders that loadImages never filled.
        loadedImage1.value?.unloadData()
        loadedImage2.value?.unloadData()
        loadedImage3.value?.unloadData()
    }
}
