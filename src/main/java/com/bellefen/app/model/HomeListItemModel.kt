/*
 * Holds a list of home items fetched as JSON from one URL and exposes it as LiveData. loadData
 * starts one background fetch, turns the response's data array into HomeListItem objects and posts
 * the finished list. Later calls do nothing until reload clears the loaded flag. The fetch can
 * start at construction when loadDataImmediately is true.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.HomeListItem
import com.bellefen.app.ui.explore.HomeListItemAdapter
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeListItemModel(
        val title: String,
        val url: String,
        val key: String,
        loadDataImmediately: Boolean = false,
) : ViewModel() {
    internal val _homeListItems = MutableLiveData<List<HomeListItem>>()
    val homeListItems: LiveData<List<HomeListItem>>
        get() = _homeListItems
    var homeListItemAdapter: HomeListItemAdapter? = null
    /**
     * Set before the fetch starts, so it stays true after a failed or empty response; only reload
     * allows another fetch.
     */
    private var dataLoaded = false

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

        val url = this.url
        // Runs on the IO dispatcher, so the list is published with postValue rather than set
        // directly; the coroutine is cancelled along with the ViewModel's scope.
        viewModelScope.launch(Dispatchers.IO) {
            when (val jsonResult = loadJson(url)) {
                is JsonResult.Success -> {
                    val data = jsonResult.data.optJSONArray("data")
                    // A response without a data array is only logged, so any earlier list stays in
                    // place.
                    if (data == null) {
                        Log.d(javaClass.name, "Data not found in news item response")
                        return@launch
                    }

                    val list = mutableListOf<HomeListItem>()

                    for (i in 0 until data.length()) {
                        if (data.isNull(i)) continue
                        val jsonObject = data.getJSONObject(i)
                        val jsonImageSets = jsonObject.optJSONObject("imageSets")
                        // Prefers the square image's src@2x over src; imageUrl is null when
                        // imageSets or square is missing.
                        val imageUrl = jsonImageSets?.optJSONObject("square")?.let {
                            it.stringOpt("src@2x") ?: it.stringOpt("src")
                        }

                        val jsonReactions = jsonObject.optJSONObject("reactions")
                        // The thumbs count defaults to 0 when reactions is missing.
                        val tags = jsonReactions?.optInt("thumbs") ?: 0

                        // Items without a creator or parent are skipped
                        val creator = jsonObject.optJSONObject("creator") ?: continue
                        val parent = jsonObject.optJSONObject("parent") ?: continue
                        // The first argument is a random Long, so that value differs on every
                        // load, even for the same entry.
                        list.add(HomeListItem(
                                ThreadLocalRandom.current().nextLong(),
                                imageUrl,
                                jsonObject.optString("name"),
                                creator.optString("name"),
                                parent.optString("name"),
                                jsonObject.optString("href"),
                                tags,
                                jsonObject.optInt("numreplies")
                        ).apply {
                            // objectName is set only when an assocItem object is present.
                            jsonObject.optJSONObject("assocItem")?.let {
                                objectName = it.optString("name")
                            }
                        })
                    }

                    _homeListItems.postValue(list)
                }
                is JsonResult.Error -> Log.d(javaClass.name, "Exception occurred: ${jsonResult.exception}")
            }
        }
    }
}
