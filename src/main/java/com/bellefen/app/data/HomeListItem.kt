/*
 * Holds one list entry with its counts and an optional image URL; loadImage sets the LiveData at
 * once and passes it to LoadedImage.loadImage, and thumbText and commentText format the counts
 * through Utility.formatStat.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.CoroutineScope

data class HomeListItem(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var imageUrl: String? = null,
        var name: String,
        var bloggerName: String,
        var parentName: String,
        var href: String,
        var numThumbs: Int,
        var numReplies: Int,
        var objectName: String? = null) {

    val loadedImage = MutableLiveData<LoadedImage>()

    fun loadImage(coroutineScope: CoroutineScope) {
        val url = imageUrl
        if (!url.isNullOrEmpty()) {
            val img = LoadedImage(url, id)
            // setValue is synchronous and must run on the main thread.
            loadedImage.value = img
            img.loadImage(coroutineScope, loadedImage)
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
