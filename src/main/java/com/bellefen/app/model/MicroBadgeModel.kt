/*
 * Holds one microbadge and its image as LiveData for the UI. Both are seeded from the badge passed
 * in. The first call to loadData fetches the badge's details on the IO dispatcher and republishes
 * the filled-in badge and a new image. loadImage and unloadData act on whichever image is
 * currently published.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.MicroBadge
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MicroBadgeModel(microBadge: MicroBadge, loadDataImmediately: Boolean = false) : ViewModel() {
    private val _microBadge = MutableLiveData<MicroBadge>()
    private val _badgeImage = MutableLiveData<LoadedImage>()
    var microBadge: LiveData<MicroBadge> = _microBadge
    val badgeImage: LiveData<LoadedImage> = _badgeImage
    /**
     * Copied from the constructor badge and used as the request path segment and as the numeric id
     * of each LoadedImage.
     */
    var badgeId: Int
    private var dataLoaded = false

    init {
        badgeId = microBadge.badgeId
        // postValue leaves value null until the main thread handles the post, so a loadImage call
        // made right after construction can find no image.
        _microBadge.postValue(microBadge)
        microBadge.url?.let {
            _badgeImage.postValue(LoadedImage(it, badgeId.toLong()))
        }

        if (loadDataImmediately) loadData()
    }

    fun loadData() {
        // The flag is set before the fetch and never cleared, so later calls do not retry a failed
        // request.
        if (dataLoaded) return
        dataLoaded = true
        loadDetails()
    }

    fun unloadData() {
        _badgeImage.value?.unloadData()
    }

    fun loadImage() {
        badgeImage.value?.loadImage(viewModelScope, _badgeImage)
    }

    private fun loadDetails() {
        val url = "https://api.geekdo.com/api/microbadges/$badgeId"
        viewModelScope.launch(Dispatchers.IO) {
            val jsonResult = loadJson(url)
            when (jsonResult) {
                is JsonResult.Success -> {
                    // Falls back to a bare badge holding only the id when nothing is published.
                    // Otherwise the published object itself is changed in place before being
                    // reposted.
                    val badge = microBadge.value ?: MicroBadge(badgeId)
                    val data = jsonResult.data as JSONObject
                    badge.apply {
                        name = data.optString("name")
                        this.url = data.optString("src")
                        desc = data.optString("title")
                        mouseOver = desc
                    }
                    badge.url?.let {
                        _badgeImage.postValue(LoadedImage(it, badgeId.toLong()))
                    }
                    _microBadge.postValue(badge)
                }
                is JsonResult.Error -> Log.d(javaClass.name, "Error loading microbadge : ${jsonResult.exception}")
            }
        }
    }
}
