/*
 * Holds one forum review for the home screen, with its counts formatted for display and an image
 * loaded on demand into observable LiveData. unloadData only releases something after loadImage
 * has set an image.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.CoroutineScope

data class HomeForumReview(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var imageUrl: String? = null,
    var name: String,
    var userName: String,
    var href: String,
    var numThumbs: Int,
    var numReplies: Int
) {
    val loadedImage = MutableLiveData<LoadedImage>()

    fun loadImage(coroutineScope: CoroutineScope) {
        imageUrl?.let {
            // Empty URLs are skipped like null ones, so loadedImage stays unset.
            if (it.isNotEmpty()) {
                val image = LoadedImage(it, id)
                loadedImage.value = image
                image.loadImage(coroutineScope, loadedImage)
            }
        }
    }

    fun unloadData() {
        loadedImage.value?.unloadData()
    }

    fun thumbText(): String {
        return Utility.formatStat(numThumbs)
    }

    fun commentText(): String {
        return Utility.formatStat(numReplies)
    }
}
