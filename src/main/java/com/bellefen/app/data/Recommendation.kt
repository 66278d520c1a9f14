/*
 * Holds one recommended item with two image holders, small and large, built at construction from
 * the two URLs with objectId as their id. Views observe the read-only LiveData, callers run
 * loadImages within a coroutine scope to fill them, and unloadData releases what they hold.
 */
package com.bellefen.app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ThreadLocalRandom

class Recommendation(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    val imageUrl: String,
    val imageUrlLarge: String,
    val name: String,
    val objectId: Int,
    val objectType: String,
    val description: String,
    val numFans: Int,

    var rank: Int? = null,
    var rating: Float? = null,
    var yearPublished: Int,
) {
    private val _image = MutableLiveData(LoadedImage(imageUrl, objectId.toLong()))
    private val _imageLarge = MutableLiveData(LoadedImage(imageUrlLarge, objectId.toLong()))

    val image: LiveData<LoadedImage>
        get() = _image
    val imageLarge: LiveData<LoadedImage>
        get() = _imageLarge

    fun loadImages(viewModelScope: CoroutineScope) {
        // Each LoadedImage receives its own backing MutableLiveData, keeping the small and large
        // images on separate holders.
        image.value?.loadImage(viewModelScope, _image)
        imageLarge.value?.loadImage(viewModelScope, _imageLarge)
    }

    fun unloadData() {
        image.value?.unloadData()
        imageLarge.value?.unloadData()
    }

}
