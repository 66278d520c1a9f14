/*
 * Represents one video parsed from a JSON object, with its thumbnail exposed as LiveData. The
 * companion's readVideo fills the metadata, adds optional uploader details and posts an initial
 * LoadedImage for the thumbnail URL. A later loadImage call hands that LoadedImage the ViewModel's
 * scope and the private mutable LiveData so it can load and publish the image.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.stringOpt
import org.json.JSONObject
import java.util.concurrent.ThreadLocalRandom

/**
 * The id defaults to a new random long for each instance, so two models parsed from identical JSON
 * are not equal.
 */
data class VideoModel(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var duration: String,
    var extVideoId: String,
    var gallery: String,
    var imageUrlSquare: String,
    var imageUrlThumb: String,
    var language: String,
    var languageId: Int,
    var numComments: Int,
    var numRecommend: Int,
    var objectId: Int,
    var objectType: String,
    var postDate: String,
    var title: String,
    var userId: Int,
    var videoHost: String,
    var videoId: Int,
    var userName: String? = null,
    var userAvatar: Boolean? = null,
    var userAvatarFile: String? = null,
) : ViewModel() {
    private val _thumbnail = MutableLiveData<LoadedImage>()
    var thumbnail: LiveData<LoadedImage> = _thumbnail

    fun loadImage() {
        // Skips reloading once the current image reports its data as loaded.
        if (thumbnail.value?.dataLoaded == true) return
        // If no LoadedImage has arrived yet, the safe call does nothing; otherwise loading runs in
        // viewModelScope and publishes into _thumbnail.
        thumbnail.value?.loadImage(viewModelScope, _thumbnail)
    }

    companion object {
        fun readVideo(item: JSONObject): VideoModel? {
            // Without a video id there is no model; every other field may be absent.
            val videoId = item.intOpt("videoid") ?: return null
            val images = item.optJSONObject("images")
            // optString and optInt give an empty string or 0 for absent keys, and a missing images
            // object gives empty URLs.
            val imageUrlThumb = images?.optString("square") ?: ""
            val imageUrlSquare = images?.optString("square") ?: ""
            val video = VideoModel(
                duration = item.optString("duration"),
                extVideoId = item.optString("extvideoid"),
                gallery = item.optString("gallery"),
                imageUrlSquare = imageUrlSquare,
                imageUrlThumb = imageUrlThumb,
                language = item.optString("language"),
                languageId = item.optInt("languageid"),
                numComments = item.optInt("numcomments"),
                numRecommend = item.optInt("numrecommend"),
                objectId = item.optInt("objectid"),
                objectType = item.optString("objecttype"),
                postDate = item.optString("postdate"),
                title = item.optString("title"),
                userId = item.optInt("userid"),
                videoHost = item.optString("videohost"),
                videoId = videoId,
            )
            item.optJSONObject("user")?.let { user ->
                video.userName = user.stringOpt("username")
                // Any avatar value other than 1 gives false, including a missing key, which is
                // read as 0.
                video.userAvatar = user.optInt("avatar") == 1
                video.userAvatarFile = user.stringOpt("avatarfile")
            }
            // postValue delivers later on the main thread, so thumbnail.value can still be null
            // right after this returns.
            video._thumbnail.postValue(LoadedImage(imageUrlThumb))
            return video
        }
    }
}
