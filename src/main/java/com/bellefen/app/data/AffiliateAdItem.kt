/*
 * Describes one affiliate ad; loadImage publishes a LoadedImage for the advertiser logo, then
 * starts its load in the given scope, and unloadData releases it.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ThreadLocalRandom

data class AffiliateAdItem(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var adId: Int,
        var url: String,
        var redirectUrl: String,
        var price: String,
        var showFrom: Boolean,
        var currencySymbol: String,
        var advertiserName: String,
        var advertiserLogoUrl: String
) {
    val loadedImage = MutableLiveData<LoadedImage>()

    fun loadImage(coroutineScope: CoroutineScope) {
        // An empty logo URL leaves loadedImage unchanged.
        if (advertiserLogoUrl.isNotEmpty()) {
            val image = LoadedImage(advertiserLogoUrl, id)
            loadedImage.value = image
            image.loadImage(coroutineScope, loadedImage)
        }
    }

    fun unloadData() {
        loadedImage.value?.unloadData()
    }

}
