/*
 * Represents one list entry that owns a LiveData holding a LoadedImage made from its image URL and
 * itemId at construction. loadImage and unloadData forward to that holder and do nothing while its
 * value is null.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.ThreadLocalRandom

import kotlinx.coroutines.CoroutineScope

data class GameGeekListItem(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var imageUrl: String? = null,
    var itemId: Int,
    var name: String,
    var objectId: Int,
    var objectType: String,
    val href: String,
    val loadedImage: MutableLiveData<LoadedImage> = MutableLiveData(LoadedImage(imageUrl, itemId.toLong()))
) {
    fun unloadData() {
        loadedImage.value?.unloadData()
    }

    fun loadImage(coroutineScope: CoroutineScope) {
        loadedImage.value?.loadImage(coroutineScope, loadedImage)
    }
}
