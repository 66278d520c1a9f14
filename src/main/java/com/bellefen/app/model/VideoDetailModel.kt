/*
 * Loads one video's details from the geekdo API and exposes them as LiveData, along with a
 * UserModel for the submitter. Construction starts the load through loadData, whose flag lets it
 * run once per instance. loadDetails fetches on the IO dispatcher, parses the JSON into a
 * VideoDetail and posts it. The submitter id from the same response also goes to the
 * ForumThreadModel built for this video's thread.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.VideoDetail
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class VideoDetailModel(val videoId: Int, focusArticleId: Int? = null) : ViewModel() {
    private var dataLoaded = false
    private val _videoDetail = MutableLiveData<VideoDetail>()
    private val _userModel = MutableLiveData<UserModel>()
    var videoDetail: LiveData<VideoDetail> = _videoDetail
    var userModel: LiveData<UserModel> = _userModel
    /**
     * The thread model is keyed by this video's id with object type "videos". focusArticleId is
     * copied in only when given; otherwise the model keeps its own default.
     */
    var forumThreadModel = ForumThreadModel(objectId = videoId, objectType = "videos")
        .apply { if (focusArticleId != null) this.focusArticleId = focusArticleId }

    init {
        loadData()
    }

    fun loadData() {
        // The flag is set before the fetch completes and is never cleared, so after a failed load
        // loadData does nothing. Only a direct loadDetails call fetches again.
        if (dataLoaded) return

        dataLoaded = true
        loadDetails()
    }

    fun loadDetails() {
        val detailUrl = "https://api.geekdo.com/api/videos/$videoId"
        // The work runs off the main thread, so results are published with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = detailUrl.loadJson()) {
                is JsonResult.Success -> {
                    // The response body is treated as a JSON object. The opt getters below fill
                    // gaps with org.json defaults: a missing submitter reads 0, and a missing
                    // title reads as an empty string.
                    val json = result.data as JSONObject
                    val description = json.optString("description")
                    val descriptionXml = json.optString("descriptionXml")
                    val featured = json.optBoolean("featured")
                    val featuredPlacementSponsored = json.optBoolean("featuredPlacementSponsored")
                    val gallery = json.optString("gallery")
                    val hidden = json.optBoolean("hidden")
                    val postDate = json.optString("postdate")
                    val submitter = json.optInt("submitter")
                    val title = json.optString("title")
                    val href = json.optString("href")

                    // Language and source stay null when their object is absent, so an absent
                    // object can be told apart from an empty value.
                    var languageName: String? = null
                    var languageId: String? = null
                    val language = json.optJSONObject("language")
                    if (language != null) {
                        languageName = language.optString("name")
                        languageId = language.optString("id")
                    }

                    var sourceId: Int? = null
                    var sourceType: String? = null
                    val source = json.optJSONObject("source")
                    if (source != null) {
                        sourceId = source.optInt("id")
                        sourceType = source.optString("type")
                    }

                    // Without a video object, the host reads "unknown" and the id is empty. With
                    // one, missing keys give empty strings.
                    var videoHost = "unknown"
                    var videoHostId = ""
                    val video = json.optJSONObject("video")
                    if (video != null) {
                        videoHost = video.optString("host")
                        videoHostId = video.optString("id")
                    }

                    val videoDetail = VideoDetail(
                        videoId = videoId,
                        videoHost = videoHost,
                        extVideoId = videoHostId,
                        gallery = gallery,
                        language = languageName,
                        languageCode = languageId,
                        sourceId = sourceId,
                        sourceType = sourceType,
                        postDate = postDate,
                        title = title,
                        description = description,
                        descriptionXml = descriptionXml,
                        featured = featured,
                        featuredPlacementSponsored = featuredPlacementSponsored,
                        hidden = hidden,
                        href = href,
                        submitterId = submitter,
                    )
                    _videoDetail.postValue(videoDetail)
                    // With a missing submitter, both the thread author and the UserModel get id 0.
                    forumThreadModel.authorId = submitter
                    _userModel.postValue(UserModel(userId = submitter))
                }
                is JsonResult.Error -> {
                    // On failure the error is only logged, and the LiveData are not updated.
                    Log.d(javaClass.name, "Error loading video: ${result.exception}")
                }
            }
        }
    }
}
