/*
 * Holds a list's metadata and lazily loads its first three preview images into LiveData for
 * observers. Call loadImages, which needs LiveData's main thread because it sets values directly;
 * unloadData later releases whatever was created.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ThreadLocalRandom

data class GeekList(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var geekListId: Int,
    var imageUrls: List<String>,
    var title: String,
    var userName: String,
    var href: String,
    var numThumbs: Int,
    var numItems: Int,
    var creatorId: Int,
    var creatorName: String? = null,
    var creatorUserNameWithAt: String? = null,
    var creatorThumbUrl: String? = null,
    var postDate: String? = null,
    var isPrivate: Boolean? = null,
    var isSubmitted: Boolean? = null,
    // Images, only loaded if needed
    val loadedImage1: MutableLiveData<LoadedImage> = MutableLiveData(),
    val loadedImage2: MutableLiveData<LoadedImage> = MutableLiveData(),
    val loadedImage3: MutableLiveData<LoadedImage> = MutableLiveData(),
) {
    /**
     * Each slot gets its LoadedImage before loading starts, so observers see the entry at once;
     * with two URLs, only slots 1 and 2 fill and slot 3 stays null.
     */
    fun loadImages(coroutineScope: CoroutineScope) {
        val size = imageUrls.size
        if (size > 0) {
            (LoadedImage(imageUrls[0], geekListId.toLong())
                    ).also { loadedImage1.value = it }.loadImage(coroutineScope, loadedImage1)
        }
        if (imageUrls.size > 1) {
            (LoadedImage(imageUrls[1], geekListId.toLong())
                    ).also { loadedImage2.value = it }.loadImage(coroutineScope, loadedImage2)
        }
        if (imageUrls.size > 2) {
            (LoadedImage(imageUrls[2], geekListId.toLong())
                    ).also { loadedImage3.value = it }.loadImage(coroutineScope, loadedImage3)
        }
    }

    /**
     * Safe-calls skip slots never filled, including when loadImages was never called.
     */
    fun unloadData() {
        loadedImage1.value?.unloadData()
        loadedImage2.value?.unloadData()
        loadedImage3.value?.unloadData()
    }
}
