/*
 * Fetches featured videos in an IO coroutine and publishes those that parse as FeaturedVideo
 * through LiveData. loadData runs once, guarded by dataLoaded, and reload clears that guard to
 * fetch again.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.FeaturedVideo
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Nothing loads by default; callers must call loadData or reload.
 */
class FeaturedVideoModel(loadDataImmediately: Boolean = false) : ViewModel() {
    private val _featuredVideos = MutableLiveData<List<FeaturedVideo>>()
    val featuredVideos: LiveData<List<FeaturedVideo>> = _featuredVideos

    private var dataLoaded = false

    init {
        if (loadDataImmediately) loadData()
    }

    fun reload() {
        dataLoaded = false
        loadData()
    }

    fun loadData() {
        if (dataLoaded) {
            return
        }
        // Set before the request finishes, so a failed or empty response still blocks loadData
        // until reload is called.
        dataLoaded = true
        val url = "https://api.geekdo.com/api/videos?featured=1&partial=listing&showcount=50"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    // When the response has no items array, or the request fails, the previously
                    // posted list stays unchanged.
                    val items = (result.data as JSONObject).optJSONArray("items")
                    if (items != null) {
                        val videos = mutableListOf<FeaturedVideo?>()
                        val len = items.length()
                        for (i in 0 until len) {
                            if (!items.isNull(i)) {
                                val obj = items.getJSONObject(i)
                                // Entries that readVideoDict cannot read give null and are
                                // skipped, so the posted list holds only parsed videos.
                                val video = FeaturedVideo.readVideoDict(obj)
                                if (video != null) {
                                    videos.add(video)
                                }
                            }
                        }
                        _featuredVideos.postValue(videos.filterNotNull())
                    } else {
                        Log.d(javaClass.name, "Main content not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }

    }
}
