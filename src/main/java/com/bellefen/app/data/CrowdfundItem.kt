/*
 * Carries one crowdfunding project's display data, builds its tracked order link, and owns the
 * loading of its picture. loadImage creates a LoadedImage, publishes it through loadedImage, then
 * has it load into that same LiveData; unloadData releases whichever image is current.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData

import com.bellefen.app.util.AdTrackingService

import java.util.concurrent.ThreadLocalRandom

import kotlinx.coroutines.CoroutineScope

/**
 * The default id is random for each new instance, so copy() keeps it but two separately built
 * items with equal fields compare unequal.
 */
data class CrowdfundItem(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var imageUrl: String,
        var name: String,
        var description: String,
        var thing: Thing,
        var additionalThings: List<Thing>,
        var orderType: String,
        var orderUrl: String,
        var backersCount: Int,
        var currency: String,
        var endDate: String,
        var pledged: Float,
        var progress: Int,
        var featured: Boolean = false,
        var adId: Int? = null,
        var versionId: String
) {
    val loadedImage = MutableLiveData<LoadedImage>()

    fun getOrderUrl(location: AdTrackingService.AdTrackingLocation): String {
        // Featured items get featured=1 before location, e.g. versionId v2 gives
        // .../v2?featured=1&location= followed by the location's value.
        return "$BASE_URL/$versionId?${if (featured) "featured=1&" else ""}location=${location.value}"
    }

    fun loadImage(coroutineScope: CoroutineScope) {
        // An empty imageUrl leaves loadedImage untouched.
        if (imageUrl.isNotEmpty()) LoadedImage(imageUrl, id).also { image ->
            loadedImage.value = image
            image.loadImage(coroutineScope, loadedImage)
        }
    }

    fun unloadData() {
        // Does nothing when no image has been loaded.
        loadedImage.value?.unloadData()
    }

    companion object {
        private const val BASE_URL = "https://bellefen.com/project/link/version"
    }
}
