/*
 * Fetches the spotlight list on an IO coroutine and publishes it through spotlights, with each
 * entry's videos posted to that entry's own LiveData. loadData runs at most once until reload
 * clears its guard. The constructor flag only decides whether that first load starts at once. This
 * class never reads or writes spotlightAdapters; callers share it as an int-keyed map.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.Spotlight
import com.bellefen.app.data.SpotlightChannel
import com.bellefen.app.data.SpotlightGame
import com.bellefen.app.data.SpotlightType
import com.bellefen.app.data.SpotlightVideo
import com.bellefen.app.ui.explore.SpotlightAdapter
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The creator and game spotlights of the explore screen. Each entry carries its channel or game
 * and the videos shown in its row; promoted entries come first, in a new random order on each load.
 */
class SpotlightsModel(
    loadDataImmediately: Boolean = false,
) : ViewModel() {
    private val _spotlights = MutableLiveData<List<Spotlight>>()
    val spotlights: LiveData<List<Spotlight>> = _spotlights

    private var dataLoaded = false
    val spotlightAdapters = mutableMapOf<Int, SpotlightAdapter>()

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    fun reload() {
        dataLoaded = false
        loadData()
    }

    fun loadData() {
        // The guard is set before the request starts, so a second call during a load does nothing.
        // It also stays set after a failure, so only reload can retry.
        if (dataLoaded) return
        dataLoaded = true

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson("https://api.gamesite.example/api/spotlights")) {
                is JsonResult.Success -> {
                    val array = result.data.optJSONArray("array")
                    // When the array is missing nothing is posted, so observers keep the previous
                    // list.
                    if (array == null) {
                        Log.d(javaClass.name, "Array not found in spotlights response")
                        return@launch
                    }
                    val promoted = mutableListOf<Spotlight>()
                    val others = mutableListOf<Spotlight>()
                    for (i in 0 until array.length()) {
                        if (array.isNull(i)) continue
                        // A non-null entry that is not an object makes getJSONObject throw out of
                        // the coroutine, so no list is posted.
                        val obj = array.getJSONObject(i)
                        // An entry whose type string matches no SpotlightType name exactly, case
                        // included, is skipped.
                        val type = SpotlightType.values().firstOrNull { it.name == obj.optString("type") } ?: continue
                        val spotlight = Spotlight(
                            href = obj.optString("href"),
                            type = type,
                            promoted = obj.optBoolean("promoted"),
                            description = obj.stringOpt("description"),
                            videoChannel = obj.optJSONObject("channel")?.let {
                                SpotlightChannel(
                                    title = it.optString("title"),
                                    href = it.optString("href"),
                                    imageSrc = imageSrc(it.optJSONObject("image"))
                                )
                            },
                            game = obj.optJSONObject("item")?.let {
                                // A missing id reads as 0 and a missing name as an empty string.
                                SpotlightGame(BoardGame(bggId = it.optInt("id"), name = it.optString("name")))
                            }
                        )
                        val videos = mutableListOf<SpotlightVideo>()
                        obj.optJSONArray("videos")?.let { videoArray ->
                            for (j in 0 until videoArray.length()) {
                                // Unlike the outer loop, a video slot that is null or not an
                                // object is skipped rather than throwing.
                                val video = videoArray.optJSONObject(j) ?: continue
                                videos.add(
                                    SpotlightVideo(
                                        name = video.optString("name"),
                                        href = video.optString("href"),
                                        duration = video.optString("duration"),
                                        imageSrc = imageSrc(video.optJSONObject("image")),
                                        publishedAt = video.optString("publishedAt")
                                    )
                                )
                            }
                        }
                        // Each entry's videos are posted before the entry list itself is posted.
                        spotlight.videos.postValue(videos)
                        if (spotlight.promoted) promoted.add(spotlight) else others.add(spotlight)
                    }
                    // For example, promoted A and B with others C and D can give B, A, C, D, while
                    // the others keep their response order.
                    _spotlights.postValue(promoted.shuffled() + others)
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }
    }

    /**
     * Prefers src@2x and falls back to src. It returns an empty string when the image object is
     * null or both keys are missing.
     */
    private fun imageSrc(image: JSONObject?): String =
        image?.stringOpt("src@2x") ?: image?.stringOpt("src") ?: ""
}
