/*
 * Models one featured video read from JSON, with formatted strings and an image loaded on request
 * for display. readVideoDict builds an instance, or returns null when there is no large image URL.
 * loadImage then publishes a LoadedImage into loadedImage before starting its load, and unloadData
 * releases that image. The post date and counts are formatted through Utility on every call.
 */
package com.bellefen.app.data

import androidx.lifecycle.MutableLiveData
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.concurrent.ThreadLocalRandom

data class FeaturedVideo(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var videoId: Int,
        var imageUrl: String,
        var title: String,
        var duration: String,
        var postDate: String,
        var href: String,
        var sponsored: Boolean,
        var submitterUserName: String,
        var numThumbs: Int,
        var numPosts: Int,
        var thingName: String
) {

    /**
     * This is not a constructor property, so it is left out of equals, hashCode and toString.
     */
    val loadedImage: MutableLiveData<LoadedImage> = MutableLiveData<LoadedImage>()

    fun loadImage(coroutineScope: CoroutineScope) {
        // An empty URL leaves loadedImage unset.
        if (this.imageUrl.isNotEmpty()) {
            val image = LoadedImage(this.imageUrl, this.videoId.toLong())
            // The image is published before its load starts in the given scope, and setting value
            // needs the main thread.
            this.loadedImage.value = image
            image.loadImage(coroutineScope, this.loadedImage)
        }
    }

    fun postDateString(): String {
        return Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.dayMonthOptYear)
    }

    fun numThumbsString(): String {
        return Utility.formatStat(numThumbs)
    }

    fun numPostsString(): String {
        return Utility.formatStat(numPosts)
    }

    fun unloadData() {
        // This does nothing if loadImage was never called or the URL was empty.
        this.loadedImage.value?.unloadData()
    }

    companion object {
        fun readVideoDict(videoDict: JSONObject): FeaturedVideo? {
            val images = videoDict.optJSONObject("images")
            val bigImages = images?.optJSONObject("large")
            // src is used only when src@2x yields null.
            var imageUrl = bigImages?.stringOpt("src@2x") ?: bigImages?.stringOpt("src")
            // A video without a large image is dropped.
            if (imageUrl == null) {
                return null
            }

            val submitterObject = videoDict.optJSONObject("submitter")
            // A missing submitter object gives an empty user name.
            val submitterUserName = submitterObject?.optString("username") ?: ""
            // optInt gives 0 for a missing or non-numeric field, and so does the thumbs fallback.
            val numPosts = videoDict.optInt("numposts")
            val reactionsObject = videoDict.optJSONObject("reactions")
            val numThumbs = reactionsObject?.optInt("thumbs") ?: 0
            val assocItemObject = videoDict.optJSONObject("assocItem")
            val assocItemName = assocItemObject?.optString("name") ?: ""
            val videoId = videoDict.optInt("id")
            val title = videoDict.optString("title")
            val duration = videoDict.optString("duration")
            val postDate = videoDict.optString("postdate")
            val href = videoDict.optString("href")
            // optBoolean gives false when the flag is missing.
            val sponsored = videoDict.optBoolean("featuredPlacementSponsored")

            val video = FeaturedVideo(
                    videoId = videoId,
                    imageUrl = imageUrl,
                    title = title,
                    duration = duration,
                    postDate = postDate,
                    href = href,
                    sponsored = sponsored,
                    submitterUserName = submitterUserName,
                    numThumbs = numThumbs,
                    numPosts = numPosts,
                    thingName = assocItemName
            )
            return video
        }
    }

}
