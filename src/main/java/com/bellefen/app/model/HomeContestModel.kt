/*
 * Fetches the home contest list on an IO coroutine, maps every non-null entry to a HomeContest,
 * and posts the list through homeContests. Fields are read with opt lookups, so a missing field
 * becomes a default value instead of dropping the entry. loadData fetches only once until reload
 * clears the dataLoaded flag. By default nothing is fetched at construction, so callers must call
 * loadData themselves.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.HomeContest
import com.bellefen.app.ui.explore.HomeContestAdapter
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class HomeContestModel(loadDataImmediately: Boolean = false) : ViewModel() {
    private val _homeContests = MutableLiveData<List<HomeContest>>()
    val homeContests: LiveData<List<HomeContest>> = _homeContests
    /**
     * No code in this class reads or sets this field; it is only held on the model.
     */
    var homeContestAdapter: HomeContestAdapter? = null

    /**
     * Set before the fetch starts, so repeated loadData calls are ignored until reload clears it.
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
        viewModelScope.launch(Dispatchers.IO) {
            val url = "https://api.gamesite.example/api/geekcontest/contests?partial=home"
            when (val response = loadJson(url)) {
                is JsonResult.Success -> {
                    // The response data holds an "array" of contest entries, each with a
                    // "publisher" ("id", "type"), "bannerId", "homeImageId", "title",
                    // "shortTitle", "url" and "endDate".
                    val data = response.data as JSONObject
                    val array = data.optJSONArray("array")
                    if (array != null) {
                        val returnValue = mutableListOf<HomeContest>()
                        for (i in 0 until array.length()) {
                            // Null array slots are skipped, which keeps getJSONObject from being
                            // reached for them.
                            if (array.isNull(i)) continue
                            val obj = array.getJSONObject(i)

                            // optJSONObject gives null when "publisher" is absent or is not an object.
                            val publisher = obj.optJSONObject("publisher")
                            var publisherId: Int? = null
                            var publisherType: String? = null
                            if (publisher != null) {
                                // Inside a present publisher, optInt gives 0 for a missing id and
                                // optString gives "" for a missing type. The two values are null
                                // only when there is no publisher object at all.
                                publisherId = publisher.optInt("id")
                                publisherType = publisher.optString("type")
                            }

                            val homeContest = HomeContest(
                                bannerId = obj.optInt("bannerId"),
                                homeImageId = obj.optInt("homeImageId"),
                                title = obj.optString("title"),
                                shortTitle = obj.optString("shortTitle"),
                                url = obj.optString("url"),
                                endDate = obj.optString("endDate"),
                                publisherType = publisherType,
                                publisherId = publisherId
                            )
                            returnValue.add(homeContest)
                        }
                        // postValue is used because this runs off the main thread. An empty array
                        // still posts an empty list, which replaces any earlier contents.
                        _homeContests.postValue(returnValue)
                    } else {
                        Log.d(javaClass.name, "Data not found in home contests response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred: ${response.exception}")
                }
            }
        }
    }

}
