/*
 * Fetches the last seven days of forum reviews as JSON on the IO dispatcher, turns each usable
 * entry into a HomeForumReview, and publishes the list through homeForumReviews. The dataLoaded
 * flag lets loadData run at most once until reload clears it, and the constructor flag decides
 * whether the first fetch starts at creation. Errors and a missing array are only logged, so
 * observers keep whatever value they had before.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.HomeForumReview
import com.bellefen.app.ui.explore.HomeForumReviewAdapter
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeForumReviewModel(
    loadDataImmediately: Boolean = false,
) : ViewModel() {
    private val _homeForumReviews = MutableLiveData<List<HomeForumReview>>()
    val homeForumReviews: LiveData<List<HomeForumReview>> = _homeForumReviews

    /**
     * This is set before the request starts. A second loadData call, made while one is in flight
     * or after one has failed, does nothing until reload resets it.
     */
    private var dataLoaded = false
    var homeForumReviewAdapter: HomeForumReviewAdapter? = null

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
        if (dataLoaded) return
        dataLoaded = true

        // Parsing runs off the main thread, so results are published with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = "https://api.geekdo.com/api/forumreviews?interval=last7".loadJson()) {
                is JsonResult.Success -> {
                    val data = result.data.optJSONArray("array")
                    if (data != null) {
                        val list = mutableListOf<HomeForumReview>()
                        for (i in 0 until data.length()) {
                            if (data.isNull(i)) continue
                            val obj = data.getJSONObject(i)
                            val image = obj.optJSONObject("image")
                            // The src@2x image is used when present, with src as the fallback.
                            // With no image object both sides are null and imageUrl stays null.
                            val scr = image?.stringOpt("src@2x") ?: image?.stringOpt("src")
                            val reactions = obj.optJSONObject("reactions")
                            val thumbs = reactions?.optInt("thumbs") ?: 0
                            // Entries without an itemLink or creator object are dropped whole.
                            // Three array entries, one of them lacking a creator, yield a two-item
                            // list.
                            val itemLink = obj.optJSONObject("itemLink") ?: continue
                            val creator = obj.optJSONObject("creator") ?: continue
                            val item = HomeForumReview(
                                name = itemLink.optString("name"),
                                userName = creator.optString("username"),
                                href = itemLink.optString("href"),
                                numReplies = obj.optInt("numreplies"),
                                imageUrl = scr,
                                numThumbs = thumbs,
                            )
                            list.add(item)
                        }
                        // An empty array still posts, which replaces any earlier list with an
                        // empty one.
                        _homeForumReviews.postValue(list)
                    } else {
                        Log.d(javaClass.name, "Data not found in forum reviews response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }
    }
}
