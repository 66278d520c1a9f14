/*
 * Loads today's hot board-game images for the home screen and also drives a companion GalleryModel
 * that is set to hot-today sorting. loadData first starts the gallery's load and then fetches one
 * page of hot images on the IO dispatcher. An image entry becomes a HomeHotImage only when it has
 * both a source object and an images object. Its sizes are collapsed into a map from each size key
 * to a single preferred URL. A dataLoaded flag makes repeated loadData calls no-ops until reload
 * clears it. Results arrive through postValue, and errors are only logged.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.HomeHotImage
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeHotImagesModel(loadDataImmediately: Boolean = false) : ViewModel() {
    /**
     * Set before the request runs, so a failed fetch is not retried by loadData, only by reload.
     */
    private var dataLoaded = false

    /**
     * Mutable backing for images; observers get the read-only LiveData.
     */
    internal val _images = MutableLiveData<List<HomeHotImage>>()
    val images: LiveData<List<HomeHotImage>> = _images

    /**
     * Built with loadDataImmediately = false, so the gallery loads only when this model's loadData
     * or reload calls it.
     */
    val hotImagesGallery = GalleryModel(
        1,
        BggObjectType.region,
        GalleryModelGallery.all,
        sortModeArg = GalleryModelSort.hotToday,
        loadDataImmediately = false
    )

    init {
        if (loadDataImmediately) loadData()
    }

    fun reload() {
        dataLoaded = false
        loadData()
        // loadData above already calls hotImagesGallery.loadData, so on reload the gallery
        // receives loadData and then reloadData, in that order.
        hotImagesGallery.reloadData()
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true

        // Started before, and independently of, this model's own request, so a failure here does
        // not stop the gallery load.
        hotImagesGallery.loadData()

        viewModelScope.launch(Dispatchers.IO) {
            val result =
                loadJson("https://api.geekdo.com/api/images?partial=default&subtype=boardgame&sort=hot&interval=today&perPage=25")
            when (result) {
                is JsonResult.Success -> {
                    val images = result.data.optJSONArray("images")
                    if (images == null) {
                        Log.d(javaClass.name, "Images not found in hot images response")
                    } else {
                        val dataList = mutableListOf<HomeHotImage>()
                        (0 until images.length()).forEach { index ->
                            if (!images.isNull(index)) {
                                val item = images.getJSONObject(index)
                                val source = item.optJSONObject("source")
                                // Entries missing either the source or the images object are
                                // skipped entirely.
                                if (source != null) {
                                    val itemImages = item.optJSONObject("images")
                                    if (itemImages != null) {
                                        val sourceId = source.optInt("id")
                                        val sourceType = source.optString("type")
                                        val sourceName = source.optString("name")
                                        val imageMap = mutableMapOf<String, String>()
                                        // Keys are whatever size names the response supplies; each
                                        // one that holds an object gets one map entry.
                                        itemImages.keys().forEach { key ->
                                            val size = itemImages.optJSONObject(key)
                                            if (size != null) {
                                                // A size with no src still gets an entry holding
                                                // optString's default value.
                                                val src = size.optString("src")
                                                val src2x = stringOpt(size, "src@2x")
                                                // For a size whose src is a and whose src@2x is b,
                                                // the map stores b; without src@2x it stores a.
                                                if (src2x == null) {
                                                    imageMap[key] = src
                                                } else {
                                                    imageMap[key] = src2x
                                                }
                                            }
                                        }
                                        dataList += HomeHotImage(
                                            imageId = item.optInt("imageid"),
                                            caption = item.optString("caption"),
                                            href = item.optString("href"),
                                            postDate = item.optString("postdate"),
                                            uploaderId = item.optInt("uploader"),
                                            sourceId = sourceId,
                                            sourceType = sourceType,
                                            sourceName = sourceName,
                                            sizeSources = imageMap
                                        )
                                    }
                                }
                            }
                        }
                        // A response with an empty images array posts an empty list, replacing
                        // what observers had.
                        _images.postValue(dataList)
                    }
                }
                is JsonResult.Error -> {
                    // Only logged; _images keeps its last value and dataLoaded stays true.
                    Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }
    }
}
