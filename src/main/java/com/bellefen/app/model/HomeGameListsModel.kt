/*
 * Loads the home game lists in two stages. One request returns the list ids, then each id gets its
 * own IO coroutine that fetches that list's title, description and games. loadData publishes the
 * HomeGameList objects through gameLists at once, holding only their ids. The detail coroutines
 * later fill those same objects in place and post their items, so a screen must watch each list's
 * items to see its content. The dataLoaded flag limits loadData to one run until reload clears it,
 * and failures are only logged.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.HomeGameList
import com.bellefen.app.data.HomeGameListItem
import com.bellefen.app.data.Thing
import com.bellefen.app.ui.explore.HomeGameListsAdapter
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.floatOpt
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeGameListsModel(
    loadDataImmediately: Boolean = false,
) : ViewModel() {
    private val _gameLists = MutableLiveData<List<HomeGameList>>()
    val gameLists: LiveData<List<HomeGameList>> = _gameLists

    /**
     * This is set before any request, so a pending or failed load blocks further loadData calls
     * until reload.
     */
    private var dataLoaded = false
    val homeGameListsAdapters = mutableMapOf<Int, HomeGameListsAdapter>()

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
            when (val result = "https://api.geekdo.com/api/homegamelists".loadJson()) {
                is JsonResult.Success -> {
                    val array = result.data.optJSONArray("array")
                    if (array != null) {
                        val list = mutableListOf<HomeGameList>()
                        // For an array of three entries with one null, two HomeGameList objects
                        // are posted and two detail requests are launched.
                        for (i in 0 until array.length()) {
                            if (array.isNull(i)) continue
                            val obj = array.getJSONObject(i)
                            val item = HomeGameList(homeGameListId = obj.optInt("id"))
                            list.add(item)
                            // The detail request is launched before gameLists is posted, so it may
                            // finish before or after observers receive the list. Both sides see
                            // the same object.
                            loadListDetails(item)
                        }
                        _gameLists.postValue(list)
                    } else {
                        Log.d(javaClass.name, "Array not found in homegamelists response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }
    }

    /**
     * Fills the given HomeGameList in place from its own endpoint. It runs concurrently with the
     * loads for the other lists, and each load touches only its own object.
     */
    private fun loadListDetails(gameList: HomeGameList) {
        val url = "https://api.geekdo.com/api/homegamelists/${gameList.homeGameListId}"
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = url.loadJson()) {
                is JsonResult.Success -> {
                    val array = result.data.optJSONArray("games")
                    if (array != null) {
                        val title = result.data.optString("title")
                        val description = result.data.optString("description")
                        val list = mutableListOf<HomeGameListItem>()
                        for (i in 0 until array.length()) {
                            if (array.isNull(i)) continue
                            val obj = array.getJSONObject(i)
                            // Games without an item object are skipped, and the rest are built
                            // through Thing.loadThing.
                            val item = obj.optJSONObject("item") ?: continue
                            val thing = Thing.loadThing(item)
                            val objDescription = obj.optString("description")
                            val image = obj.optJSONObject("image")
                            // The src@2x image is used when present, else src, else imageUrl stays
                            // null.
                            val thumbnailUrl = image?.stringOpt("src@2x") ?: image?.stringOpt("src")
                            val rating = obj.floatOpt("rating")
                            val rank = obj.intOpt("rank")
                            val yearPublished = obj.intOpt("yearpublished")
                            val numberOfFans = obj.optInt("numfans")
                            list.add(
                                HomeGameListItem(
                                    thing = thing,
                                    description = objDescription,
                                    imageUrl = thumbnailUrl,
                                    rating = rating,
                                    rank = rank,
                                    yearPublished = yearPublished,
                                    numFans = numberOfFans
                                )
                            )
                        }
                        // Title and description are assigned before items is posted, so an
                        // observer of items finds them already set. On a missing games array or an
                        // error, all three stay unchanged.
                        gameList.title = title
                        gameList.description = description
                        gameList.items.postValue(list)
                    } else {
                        Log.d(javaClass.name, "Games not found in homegamelists/x response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Exception occurred: ${result.exception}")
                }
            }
        }
    }
}
