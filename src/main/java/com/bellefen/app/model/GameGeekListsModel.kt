/*
 * Fetches geeklists that mention one object from the geekdo JSON API and exposes them to the UI
 * through LiveData. loadData starts the first fetch once; a separate request fills the total
 * count. loadDetails builds a URL from the selected category, sort mode and optional page, then
 * parses categories and lists on the IO dispatcher. viewingListAt asks for the next page when the
 * viewed index nears the end of the loaded lists. The flags dataLoaded and loadingNextPage are
 * shared between these calls to stop duplicate requests.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.GameGeekList
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

/**
 * With loadDataImmediately true, the init block starts loading as soon as the model is built,
 * using the constructor's category, sort and overview settings.
 */
class GameGeekListsModel(
    var objectId: Int,
    val objectType: BggObjectType,
    val overviewOnly: Boolean = true,
    var sortMode: GeekListsModelSort = GeekListsModelSort.hot,
    loadDataImmediately: Boolean = true
) : ViewModel() {
    /**
     * Page size in full mode, also used by viewingListAt to work out the next page number.
     */
    private val LOAD_COUNT = 25
    private val OVERVIEW_LOAD_COUNT = 20
    private val OVERVIEW_ITEM_COUNT = 10

    /**
     * Set by loadData so it only runs once, and cleared by unloadData.
     */
    private var dataLoaded: Boolean = false
    /**
     * Set by viewingListAt and cleared in every result branch of loadDetails, so only one page
     * request runs at a time.
     */
    internal var loadingNextPage: Boolean = false

    /**
     * Count for the object across categories, while _curSelectionListCount is the count for the
     * selected category from the last first-page load.
     */
    internal val _totalListCount = MutableLiveData<Int>()
    internal val _curSelectionListCount = MutableLiveData<Int>()
    internal val _lists = MutableLiveData<ArrayList<GameGeekList>>()
    internal val _categories = MutableLiveData<ArrayList<GeekListCategory>>()
    internal val _isLoading = MutableLiveData<Boolean>()

    /**
     * Sent as the category parameter on every loadDetails call, so call reloadData after changing
     * it.
     */
    var selectedCategoryValue = "general"
    var totalListCount = _totalListCount as LiveData<Int>
    var curSelectionListCount = _curSelectionListCount as LiveData<Int>
    val lists = _lists as LiveData<ArrayList<GameGeekList>>
    val categories = _categories as LiveData<ArrayList<GeekListCategory>>
    val isLoading = _isLoading as LiveData<Boolean>

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    /**
     * Looks up the title in the last loaded categories, else capitalises the value, so "general"
     * becomes "General"; value must be non-empty because first() throws on an empty string.
     */
    fun nameForCategory(value: String): String {
        for (cat in categories.value ?: emptyList()) {
            if (cat.value == value) {
                return cat.title
            }
        }
        // fallback is to capitalize the first letter in the value and send that back
        return value.first().toString().uppercase(Locale.ROOT) + value.drop(1)
    }

    fun loadData() {
        if (dataLoaded) return

        dataLoaded = true

        // load the total count of geeklists
        if (totalListCount.value == null) {
            loadTotalListCount()
        }

        // With no page this loads the first page and replaces any current lists.
        loadDetails()
    }

    /**
     * Skips the dataLoaded guard and always refetches the first page with the current category and
     * sort.
     */
    fun reloadData() {
        loadDetails()
    }

    fun unloadData() {
        lists.value?.forEach { itemData ->
            itemData.unloadData()
        }
        // Clearing dataLoaded lets a later loadData fetch everything again.
        _lists.postValue(null)
        dataLoaded = false
    }

    fun viewingListAt(index: Int) {
        if (loadingNextPage) {
            // already loading
            return
        }

        var listSize = lists.value?.size ?: 0
        var totalSize = curSelectionListCount.value ?: 0

        // load the next page when the viewed item is near the end of the loaded items
        if (index + 6 > listSize && listSize < totalSize) {
            loadingNextPage = true
            loadDetails(listSize / LOAD_COUNT + 1)
        }
    }

    /**
     * Always uses sort=hot and no category, so the count stays the same whatever the selected
     * category is.
     */
    private fun loadTotalListCount() {
        var url = "https://api.geekdo.com/api/geeklists?ajax=1&nosession=1&objectid=$objectId" +
                "&objecttype=${objectType.objectTypeString()}&showcount=1&sort=hot"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    val obj = result.data as JSONObject
                    val config = obj.optJSONObject("config")
                    if (config != null) {
                        val count = config.getInt("numitems")
                        _totalListCount.postValue(count)
                    } else {
                        Log.d(javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Error loading geeklists count data: ${result.exception}")
                }
            }
        }
    }

    private fun loadDetails(page: Int? = null) {
        _isLoading.postValue(true)

        // Overview mode asks for 20 lists with up to 10 items each; full mode asks for 25 lists
        // per page.
        val itemCountParam = if (overviewOnly) "&itemcount=$OVERVIEW_ITEM_COUNT" else ""
        val showCount = if (overviewOnly) OVERVIEW_LOAD_COUNT else LOAD_COUNT
        val showCountParam = "&showcount=$showCount"

        val sortName = if (sortMode == GeekListsModelSort.hot) "hot" else "recent"

        // A null page leaves out pageid, so the first page is returned.
        val pageParam = page?.let { "&pageid=$it" } ?: ""


        val categoryName = "&category=$selectedCategoryValue"

        var url = "https://api.geekdo.com/api/geeklists?ajax=1$categoryName" +
                "$itemCountParam&nosession=1&objectid=$objectId&objecttype=${objectType.objectTypeString()}" +
                "$pageParam$showCountParam&sort=$sortName"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    val obj = result.data as JSONObject
                    val config = obj.optJSONObject("config")
                    if (config != null) {

                        val newCategories = arrayListOf<GeekListCategory>()
                        val categoryFilters = config.optJSONArray("categoryfilters")
                        categoryFilters?.let { categories ->
                            for (i in 0 until categories.length()) {
                                if (categories.isNull(i)) continue
                                val catObject = categories.getJSONObject(i)
                                val title = catObject.optString("title")
                                val value = catObject.optString("value")
                                val category = GeekListCategory(title, value)
                                newCategories.add(category)
                            }
                        }

                        // optInt gives 0 when numitems is missing.
                        val totalCount = config.optInt("numitems")

                        val newLists = arrayListOf<GameGeekList>()
                        (result.data as JSONObject).optJSONArray("lists")?.let { array ->
                            for (i in 0 until array.length()) {
                                if (array.isNull(i)) continue

                                val listObject = array.getJSONObject(i)

                                // readList may return null, and such entries are skipped.
                                val list = GameGeekList.readList(listObject)
                                list?.let {

                                    newLists.add(list)
                                }
                            }
                        }

                        _isLoading.postValue(false)
                        loadingNextPage = false
                        _categories.postValue(newCategories)

                        // Pages above 1 are added to a copy of the current lists; page 1 or null
                        // replaces them and resets the counts.
                        if (page != null && page > 1) {
                            // add items to the list
                            var listToUpdate = ArrayList(lists.value ?: arrayListOf<GameGeekList>())
                            listToUpdate.addAll(newLists)
                            _lists.postValue(listToUpdate)
                        } else {
                            _lists.postValue(newLists)
                            _curSelectionListCount.postValue(totalCount)
                            // In overview mode the first-page count also overwrites the total
                            // count.
                            if (overviewOnly) {
                                _totalListCount.postValue(totalCount)
                            }
                        }
                    } else {
                        // Clearing both flags here and in the error branch lets a later scroll try
                        // again.
                        _isLoading.postValue(false)
                        loadingNextPage = false
                        Log.d(javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    _isLoading.postValue(false)
                    loadingNextPage = false
                    Log.d(javaClass.name, "Error loading geeklists data: ${result.exception}")
                }
            }
        }
    }
}
