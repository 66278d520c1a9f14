/*
 * Fetches the video overview for one object in the background and exposes the results as
 * observable state. Each fetch parses the instructional, recent and review entries, keeps each
 * parsed VideoModel and posts a thumbnail LoadedImage for it, and reads the item count from the
 * config block. Image loading for those thumbnails then starts on the main thread. loadData
 * fetches at most once; reloadData fetches again each time it is called.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideosModel(
    var objectId: Int,
    val objectType: BggObjectType,
    val loadDataImmediately: Boolean = true
) : ViewModel() {
    /**
     * Set before the fetch starts, so a second loadData call is ignored even while the first
     * request is still running or after it failed.
     */
    private var dataLoaded = false
    private val _instructionalVideoThumbnail = MutableLiveData<LoadedImage>()
    private val _recentVideoThumbnail = MutableLiveData<LoadedImage>()
    private val _reviewVideoThumbnail = MutableLiveData<LoadedImage>()
    private val _videCount = MutableLiveData<Int>()
    val instructionalVideoThumbnail: LiveData<LoadedImage> = _instructionalVideoThumbnail
    var instructionalVideoModel: VideoModel? = null
    val recentVideoThumbnail: LiveData<LoadedImage> = _recentVideoThumbnail
    var recentVideoModel: VideoModel? = null
    val reviewVideoThumbnail: LiveData<LoadedImage> = _reviewVideoThumbnail
    var reviewVideoModel: VideoModel? = null
    val videoCount: LiveData<Int> = _videCount

    init {
        // With the default of true, constructing the model starts the fetch at once; pass false
        // when objectId is known only later, then set it and call loadData.
        if (loadDataImmediately) {
            loadData()
        }
    }

    fun loadData() {
        // An objectId of 0 skips the load and leaves dataLoaded false, so a later call made after
        // setting a real id still fetches.
        if (!dataLoaded && objectId != 0) {
            dataLoaded = true
            doLoadData()
        }
    }

    /**
     * Bypasses both guards and does not clear earlier results, so a category absent from the new
     * response keeps its previous thumbnail and model.
     */
    fun reloadData() {
        doLoadData()
    }

    fun unloadData() {
        instructionalVideoThumbnail.value?.unloadData()
        recentVideoThumbnail.value?.unloadData()
        reviewVideoThumbnail.value?.unloadData()
    }

    private fun doLoadData(loadImageImmediately: Boolean = true) {
        val detailUrl = "https://api.geekdo.com/api/videos/overview?ajax=1&nosession=1&objectid=$objectId&objecttype=$objectType&pageid=1"
        // The request and parsing run on the IO dispatcher, so LiveData is updated with postValue
        // and the VideoModel fields are assigned from this background coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(detailUrl)) {
                is JsonResult.Success -> {
                    result.data.optJSONObject("videos")?.let { videos ->
                        videos.optJSONObject("instructional")?.let { instructional ->
                            VideoModel.readVideo(instructional)?.let { video ->
                                instructionalVideoModel = video
                                _instructionalVideoThumbnail.postValue(LoadedImage(video.imageUrlThumb, video.objectId.toLong()))
                            }
                        }
                        videos.optJSONObject("recent")?.let { recent ->
                            VideoModel.readVideo(recent)?.let { video ->
                                recentVideoModel = video
                                _recentVideoThumbnail.postValue(LoadedImage(video.imageUrlThumb, video.objectId.toLong()))
                            }
                        }
                        videos.optJSONObject("review")?.let { review ->
                            VideoModel.readVideo(review)?.let { video ->
                                reviewVideoModel = video
                                _reviewVideoThumbnail.postValue(LoadedImage(video.imageUrlThumb, video.objectId.toLong()))
                            }
                        }
                        if (loadImageImmediately) {
                            // loadImages reads each thumbnail's current value, so it is switched
                            // to the main thread and called only after all three categories have
                            // been handled.
                            withContext(Dispatchers.Main) { loadImages() }
                        }
                    } ?: Log.d(javaClass.name, "Videos not found in detail response")

                    result.data.optJSONObject("config")?.let { config ->
                        _videCount.postValue(config.optInt("numitems"))
                    }
                }
                is JsonResult.Error -> Log.d(javaClass.name, "Exception occurred loading Videos data: ${result.exception}")
            }
        }
    }

    fun loadImages() {
        instructionalVideoThumbnail.value?.loadImage(viewModelScope, _instructionalVideoThumbnail)
        recentVideoThumbnail.value?.loadImage(viewModelScope, _recentVideoThumbnail)
        reviewVideoThumbnail.value?.loadImage(viewModelScope, _reviewVideoThumbnail)
    }
}
