/*
 * Describes a video channel with a random id and an image that loads into observable state.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.CoroutineScope

data class SpotlightChannel(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var title: String,
    var href: String,
    var imageSrc: String) {
    val loadedImage = MutableLiveData<LoadedImage>()

    /**
     * Does nothing for an empty imageSrc. Otherwise it publishes the image before starting its
     * load.
     */
    fun loadImage(coroutineScope: CoroutineScope) {
        if (imageSrc.isNotEmpty()) {
            val image = LoadedImage(imageSrc, id)
            loadedImage.value = image
            image.loadImage(coroutineScope, loadedImage)
        }
    }
}
