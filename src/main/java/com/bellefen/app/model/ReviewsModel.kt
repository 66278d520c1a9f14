/*
 * Loads the forum review listing for one thing and publishes hot reviews, recent reviews, and
 * video and thread counts as LiveData. doLoadData fetches the JSON on the IO dispatcher and reads
 * the numitems counts first, then the reviews object. A missing level logs a message and skips
 * everything beneath it. Each array entry is turned into a ReviewItem by readReviewItem, which
 * picks a video or forum-thread form and then adds author details. loadData fetches only while its
 * flag is unset, reloadData always fetches again, and unloadData passes through to every published
 * item.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.ReviewItem
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ReviewsModel(
        var objectId: Int,
        val loadDataImmediately: Boolean = true,
) : ViewModel() {
    /**
     * Each backing field is posted from the background coroutine and exposed read-only through the
     * matching LiveData property.
     */
    private val _hotReviews = MutableLiveData<List<ReviewItem>>()
    val hotReviews = _hotReviews as LiveData<List<ReviewItem>>
    private val _recentReviews = MutableLiveData<List<ReviewItem>>()
    val recentReviews = _recentReviews as LiveData<List<ReviewItem>>
    private val _videoCount = MutableLiveData<Int>()
    val videoCount = _videoCount as LiveData<Int>
    private val _threadCount = MutableLiveData<Int>()
    val threadCount = _threadCount as LiveData<Int>

    /**
     * A plain field rather than LiveData; it stays null until a response that contains numitems
     * arrives.
     */
    var totalCount: Int? = null

    init {
        if (loadDataImmediately) loadData()
    }

    private var dataLoaded = false

    /**
     * Sets the flag before fetching, so repeated calls after the first never start another
     * request.
     */
    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        doLoadData()
    }

    fun reloadData() {
        doLoadData()
    }

    /**
     * Reaches both lists only if they have been posted; a list that was never loaded is null and
     * is skipped.
     */
    fun unloadData() {
        hotReviews.value?.forEach { hotReviews -> hotReviews.unloadData() }
        recentReviews.value?.forEach { recentReviews -> recentReviews.unloadData() }
    }

    private fun doLoadData() {
        // The object type in the request is always thing, whatever the object is.
        val url = "https://api.geekdo.com/api/forumreviews?ajax=1&objectid=$objectId&objecttype=thing&pageid=1"
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    // The counts are posted before the reviews object is checked. A response with
                    // numitems but no reviews therefore updates the video and thread counts while
                    // both lists keep their old values.
                    result.data.optJSONObject("numitems")?.let { numitems ->
                        totalCount = numitems.optInt("total")
                        _videoCount.postValue(numitems.optInt("video"))
                        _threadCount.postValue(numitems.optInt("thread"))
                        result.data.optJSONObject("reviews")?.let { reviews ->
                            val hotReviews = mutableListOf<ReviewItem>()
                            reviews.optJSONArray("hot")?.let { hot ->
                                for (i in 0 until hot.length()) {
                                    // Null slots are skipped, so the list keeps the server order
                                    // minus those gaps.
                                    if (!hot.isNull(i)) {
                                        val item = hot.getJSONObject(i)
                                        hotReviews.add(readReviewItem(item))
                                    }
                                }
                            }

                            val recentReviews = mutableListOf<ReviewItem>()
                            reviews.optJSONArray("recent")?.let { recent ->
                                for (i in 0 until recent.length()) {
                                    if (!recent.isNull(i)) {
                                        val item = recent.getJSONObject(i)
                                        recentReviews.add(readReviewItem(item))
                                    }
                                }
                            }
                            // Both lists are posted only after both are parsed; an absent hot or
                            // recent array results in an empty list being posted, not in the old
                            // list being kept.
                            _hotReviews.postValue(hotReviews)
                            _recentReviews.postValue(recentReviews)
                        } ?: Log.d(javaClass.name, "reviews not found in detail response")
                    } ?: Log.d(javaClass.name, "numitems not found in detail response")
                }
                is JsonResult.Error -> Log.d(javaClass.name, "Exception occurred loading review data: ${result.exception}")
            }
        }
    }

    /**
     * The presence of the videoid key selects the form. An entry with videoid fills the video
     * fields such as videoHost and extVideoId, while one without it fills forum fields such as
     * threadId and subject.
     */
    private fun readReviewItem(item: JSONObject): ReviewItem {
        val review = if (item.has("videoid")) {
            ReviewItem(
                    body = item.optString("body"),
                    extVideoId = item.optString("extvideoid"),
                    imageUrl = item.optString("imageurl"),
                    language = item.optString("language"),
                    languageId = item.optInt("languageid"),
                    numPosts = item.optInt("numposts"),
                    numRecommend = item.optInt("numrecommend"),
                    objectId = item.optInt("objectid"),
                    objectType = item.optString("objecttype"),
                    postDate = item.optString("postdate"),
                    title = item.optString("title"),
                    userId = item.optInt("userid"),
                    videoHost = item.optString("videohost"),
                    videoId = item.optInt("videoid"),
            )
        } else {
            // The forum-thread form; the fields of the video form are left at the defaults of the
            // ReviewItem constructor.
            ReviewItem(
                    forumId = item.optInt("forumid"),
                    forumTitle = item.optString("forumtitle"),
                    forumUid = item.optInt("forumuid"),
                    hidden = item.optBoolean("hidden"),
                    hideFrontPage = item.optBoolean("hidefrontpage"),
                    lastPostArticleId = item.optInt("lastpostarticleid"),
                    lastPostDate = item.optString("lastpostdate"),
                    lastPostUserId = item.optInt("lastpostuserid"),
                    locked = item.optBoolean("locked"),
                    numPosts = item.optInt("numposts"),
                    numRecommend = item.optInt("numrecommend"),
                    objectId = item.optInt("objectid"),
                    objectType = item.optString("objecttype"),
                    pin = item.optBoolean("pin"),
                    postDate = item.optString("postdate"),
                    subject = item.optString("subject"),
                    threadId = item.optInt("threadid"),
                    userId = item.optInt("userid"),
            ).also {
                // Replaces every occurrence of that character in the subject with a comma before
                // the item is returned; the print call writes to standard output, not to the
                // Android log.
                if (it.subject != null) {
                    if (it.subject!!.contains("و")) {
                        print("Replacing 'و' with: ',' for correct rendering")
                        it.subject = it.subject!!.replace("و", ",")
                    }
                }
            }
        }
        // The author block is optional. userAvatar is true only when avatar equals 1, so a missing
        // value (optInt gives 0) counts as no avatar.
        item.optJSONObject("user")?.let { user ->
            review.userName = user.optString("username")
            review.userAvatar = user.optInt("avatar") == 1
            review.userAvatarFile = user.optString("avatarfile")
            review.userTextReviewCount = user.optInt("textreviewcount")
            review.userVideoReviewCount = user.optInt("videoreviewcount")
        }
        return review
    }
}
