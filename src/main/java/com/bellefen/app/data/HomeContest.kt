/*
 * Holds one contest entry. loadData starts two independent loads: the publisher's name through
 * ThingModel and the home image through GeekImageModel. Each load posts into its own LiveData, and
 * unloadData releases only the image.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData

import com.bellefen.app.model.GeekImageModel
import com.bellefen.app.model.ThingModel

import java.util.concurrent.ThreadLocalRandom

import kotlinx.coroutines.CoroutineScope

data class HomeContest(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var bannerId: Int,
    var homeImageId: Int,
    var title: String,
    var shortTitle: String,
    var url: String,
    var publisherType: String? = null,
    var publisherId: Int? = null,
    var endDate: String,
) {
    val publisherName = MutableLiveData<String>()
    val loadedImage = MutableLiveData<LoadedImage>()

    fun loadData(coroutineScope: CoroutineScope) {
        // Copies the vars to locals so the null check smart-casts and still holds when the call
        // runs.
        val localType = publisherType
        val localId = publisherId
        if (localType != null && localId != null) {
            ThingModel.loadThingEssentials(coroutineScope, localId, localType) {
                // A null result posts null, clearing any earlier name.
                publisherName.postValue(it?.name)
            }
        }
        // Only the "mediacard" size is used; if it is missing, loadedImage stays empty. postValue
        // lets the callback run on any thread.
        GeekImageModel(homeImageId) { geekImage ->
            geekImage.sizeSources["mediacard"]?.bestSource()?.let { imageUrl ->
                LoadedImage(imageUrl, id).also {
                    loadedImage.postValue(it)
                    it.loadImage(coroutineScope, loadedImage)
                }
            }
        }
    }

    /**
     * publisherName is kept; only the image data is released.
     */
    fun unloadData() {
        loadedImage.value?.unloadData()
    }
}
