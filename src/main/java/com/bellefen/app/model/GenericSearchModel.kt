/*
 * Runs paged searches of one SearchType against a remote JSON endpoint and collects the results in
 * LiveData, with loading and loaded flags. setSearchString and setSort reset paging and bump
 * requestGeneration. loadData starts the first page, and viewingItemAtIndex fetches the next page
 * as the viewer nears the end. doLoadData allows one request at a time, turns each item into a
 * GenericSearchResult and appends it, and it discards responses meant for an earlier query or
 * sort.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.GenericSearchResult
import com.bellefen.app.data.SearchType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLEncoder

class GenericSearchModel(val searchType: SearchType) : ViewModel() {
    
    private val _isLoading = MutableLiveData<Boolean>()
    private val _isLoaded = MutableLiveData<Boolean>()
    private val _results = MutableLiveData<List<GenericSearchResult>>()
    private var searchString: String = ""

    val isLoading: LiveData<Boolean> get() = _isLoading
    val isLoaded: LiveData<Boolean> get() = _isLoaded
    val results: LiveData<List<GenericSearchResult>> get() = _results

    /**
     * imageUrl looks ids up here, and an id with no entry gives null.
     */
    val imageUrlCache = HashMap<Int, String>()

    /**
     * 1 means nothing has been loaded yet for the current query, and 0 means the last page has
     * been seen and no more are fetched.
     */
    private var nextPage: Int = 1
    @Volatile
    private var loading: Boolean = false
    /**
     * Counts query and sort changes, so a response for an earlier query is dropped.
     */
    @Volatile
    private var requestGeneration: Int = 0
    /**
     * A page of exactly this many items is read as a sign that another page may follow.
     */
    private var LOAD_COUNT: Int = 100

    var sortType: GenericSearchSort = GenericSearchSort.none

    fun setSearchString(searchString: String, searchImmediately: Boolean = false) {
        this.searchString = searchString
        _isLoaded.postValue(false)
        _results.postValue(listOf())
        nextPage = 1
        // Bumping the generation makes a request still in flight drop its response. Clearing
        // loading lets the new query start at once, before that request finishes.
        requestGeneration += 1
        loading = false
        if (searchImmediately) {
            doLoadData()
        }
    }

    fun possibleSortTypes(): List<GenericSearchSort> {
        return if (searchType == SearchType.boardgame) {
            listOf(GenericSearchSort.none, GenericSearchSort.title, GenericSearchSort.bggrating)
        } else {
            listOf()
        }
    }

    fun setSort(sortType: GenericSearchSort) {
        this.sortType = sortType

        _results.postValue(listOf())
        nextPage = 1
        requestGeneration += 1
        loading = false
        // nextPage was just reset to 1 and loading cleared, so loadData always starts a fresh
        // first page with the new sort.
        loadData()
    }

    fun imageUrl(forId: Int?): String? {
        return if (forId != null) {
            imageUrlCache[forId]
        } else {
            null
        }
    }

    fun viewingItemAtIndex(index: Int) {
        if (nextPage == 0) return
        if (loading) return

        val currentResults = results.value
        // Fetches ahead when the viewed index is within the last ten results. With 100 loaded,
        // viewing index 90 or later asks for the next page.
        if (currentResults != null && index >= currentResults.count() - 10) {
            doLoadData()
        }
    }

    /**
     * After a page arrives, nextPage is 2 or more or 0, so later pages come only through
     * viewingItemAtIndex.
     */
    fun loadData() {
        // Page should be 1 when viewing for the first time
        if (nextPage == 1) {
            doLoadData()
        }
    }

    private fun doLoadData() {
        if (loading) { return }

        _isLoading.postValue(true)
        loading = true
        val encodedSearchString = URLEncoder.encode(searchString, "utf-8")
        val sortString = if (sortType == GenericSearchSort.none) {
            ""
        } else if (sortType == GenericSearchSort.title) {
            "&sort=title"
        } else {
            "&sort=bggrating"
        }
        val url = "https://bellefen.com/search/${searchType.name}" +
                "/page/$nextPage?$sortString&q=$encodedSearchString"
        // The generation is captured before the coroutine starts, so the checks below compare
        // against the query this request was made for.
        val generation = requestGeneration
        viewModelScope.launch(Dispatchers.IO) {
            val searchDetailResponse = loadJson(url)
            // A stale response returns without touching loading, because the reset that made it
            // stale already cleared that flag.
            if (generation != requestGeneration) return@launch
            when (searchDetailResponse) {
                is JsonResult.Success -> {
                    when (val itemsContainer = searchDetailResponse.data.optJSONArray("items")) {
                        null -> {
                            Log.d(javaClass.name, "Items not found in detail response")
                            _isLoaded.postValue(false)
                            _isLoading.postValue(false)
                            loading = false
                        }
                        else -> {
                            val newResults = ArrayList<GenericSearchResult>()

                            val count = itemsContainer.length()
                            for (i in 0 until count) {
                                if (itemsContainer.isNull(i)) continue
                                val item = itemsContainer.getJSONObject(i)

                                var newName = item.optString("name")
                                // Builds the name with a space only when both parts exist: "first"
                                // and "last" give "first last", and a lone lastname gives just
                                // "last".
                                if (newName.isEmpty()) {
                                    // Users don't have a name. Need to look up first/last.
                                    val newFirstName = item.stringOpt("firstname")
                                    newFirstName?.let {
                                        newName = newName + it
                                    }

                                    val newLastName = item.stringOpt("lastname")
                                    newLastName?.let {
                                        if (newName.isNotEmpty()) {
                                            newName += " "
                                        }
                                        newName += it
                                    }
                                }

                                val newResult = GenericSearchResult(
                                        objectType = item.optString("objecttype"),
                                        objectId = item.optInt("objectid"),
                                        name = newName,
                                        searchType = searchType)
                                if (item.optInt("avatar") == 1) {
                                    newResult.avatarFile = item.stringOpt("avatarfile")
                                }
                                item.stringOpt("username")?.let {
                                    newResult.userName = it
                                }

                                // A yearpublished of 0 or below is left unset.
                                item.intOpt("yearpublished")?.let {
                                    if (it > 0) {
                                        newResult.yearPublished = it
                                    }
                                }

                                item.intOpt("rep_imageid")?.let { repImageId ->
                                    newResult.repImageId = repImageId
                                }

                                newResults.add(newResult)
                            }

                            // Checked again because the query may have changed while the items
                            // were parsed.
                            if (generation != requestGeneration) return@launch
                            _isLoading.postValue(false)
                            _isLoaded.postValue(true)
                            // New results are appended to the list already published, so the pages
                            // build one growing list.
                            val detailedList = results.value?.toMutableList() ?: mutableListOf()
                            detailedList.addAll(newResults)

                            _results.postValue(detailedList)
                            // For example, 100 items moves nextPage from 1 to 2, while 37 items
                            // sets it to 0 and stops further paging.
                            if (newResults.size == LOAD_COUNT) {
                                // Apparently there will be more data
                                nextPage += 1
                            } else {
                                // No more data to load
                                nextPage = 0
                            }
                            loading = false
                        }
                    }
                }
                is JsonResult.Error -> {
                    // The error is only logged. nextPage is kept, so a later call retries the same
                    // page.
                    Log.d(javaClass.name, "Exception occurred: ${searchDetailResponse.exception}")
                    _isLoaded.postValue(false)
                    _isLoading.postValue(false)
                    loading = false
                }
            }
        }
    }
}
