/*
 * Holds one featured video's display fields and a thumbnail exposed as observable LiveData;
 * loadImage sets that LiveData to a new LoadedImage and then lets it load within the caller's
 * scope.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.CoroutineScope

data class SpotlightVideo(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var name: String,
        var href: String,
        var duration: String,
        var imageSrc: String,
        var publishedAt: String
) {
    /**
     * Declared in the body, so equals and copy ignore it; it stays unset when imageSrc is empty.
     */
    val loadedImage = MutableLiveData<LoadedImage>()

    fun loadImage(coroutineScope: CoroutineScope) {
        if (imageSrc.isNotEmpty()) {
            val image = LoadedImage(imageSrc, id)
            loadedImage.value = image
            image.loadImage(coroutineScope, loadedImage)
        }
    }

    fun publishedAtString(): String {
        return Utility.formatTimestamp(Utility.parseTimestampString(publishedAt), TimestampFormat.forumRelative)
    }
}
