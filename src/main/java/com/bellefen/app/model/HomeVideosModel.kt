/*
 * Holds a paged list of videos fetched as JSON, plus the category and language filter options
 * parsed from the same response, and exposes them as LiveData for a UI. loadData runs the first
 * fetch once, reloadData refetches the first page, and viewingVideoAt asks for the next page as
 * the user nears the end of the list. Every fetch goes through loadDetails, which builds the query
 * from the sort, category and language fields, parses the response off the main thread and posts
 * the results. Later pages are appended to the current list while first pages replace it, and
 * endReached and loadingNextPage decide whether more pages may be requested.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.FeaturedVideo
import com.bellefen.app.data.ItemFilter
import com.bellefen.app.data.ItemFilterOption
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

/**
 * The constructor values set the initial query, and loadDataImmediately starts the first fetch
 * from init.
 */
class HomeVideosModel(var forHomePage: Boolean = false, var selectedCategoryType: String = "all", var selectedLanguageId: String = "0", var sortMode: GalleryModelSort = GalleryModelSort.hotAll, loadDataImmediately: Boolean = false) : ViewModel() {
    /**
     * Sent as perPage; also used to turn the loaded count into a page number and to detect a short
     * final page.
     */
    val LOAD_COUNT = 24

    private val _curSelectionVideoCount = MutableLiveData<Int>()
    private val _videos = MutableLiveData<List<FeaturedVideo>>()
    private val _categoryFilter = MutableLiveData<ItemFilter>()
    private val _languageFilter = MutableLiveData<ItemFilter>()
    private val _isLoading = MutableLiveData<Boolean>()

    var curSelectionVideoCount: LiveData<Int> = _curSelectionVideoCount
    val videos: LiveData<List<FeaturedVideo>> = _videos
    val categoryFilter: LiveData<ItemFilter> = _categoryFilter
    val languageFilter: LiveData<ItemFilter> = _languageFilter
    val isLoading: LiveData<Boolean> = _isLoading
    val thumbsTipsModel = ThumbsTipsModel()

    var loadingNextPage = false

    /**
     * Makes loadData run only once until unloadData clears it.
     */
    private var dataLoaded = false
    /**
     * Set when a response has no videos array or fewer than LOAD_COUNT videos; it stops
     * viewingVideoAt from paging until reloadData clears it.
     */
    var endReached = false

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    /**
     * Looks the key up in the parsed gallery filter; before filters arrive or for an unknown key,
     * "reviews" becomes "Reviews".
     */
    fun nameForCategory(type: String): String {
        val categories = categoryFilter.value?.options ?: listOf()
        for (category in categories) {
            if (category.key == type) {
                return category.name
            }
        }
        // Fall back to the key with its first letter upper-cased
        return if (type.isNotEmpty()) type[0].toString().uppercase(Locale.ROOT) + type.substring(1) else type
    }

    fun nameForLanguage(type: String): String {
        val languages = languageFilter.value?.options ?: listOf()
        for (lang in languages) {
            if (lang.key == type) {
                return lang.name
            }
        }
        // Covers an unmatched key and the period before the language filter has loaded.
        return "All"
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        loadDetails()
    }

    /**
     * Skips the dataLoaded guard and fetches with no page, so the result replaces the current
     * list.
     */
    fun reloadData() {
        endReached = false
        loadDetails()
    }

    /**
     * Clears the list and lets the next loadData fetch again.
     */
    fun unloadData() {
        _videos.postValue(null)
        dataLoaded = false
    }

    fun viewingVideoAt(index: Int) {
        // Keeps a second page request from starting while one is in flight.
        if (loadingNextPage) {
            return
        }
        val videoCount = videos.value?.size ?: 0
        val nowCount = curSelectionVideoCount.value ?: 0
        // Start fetching the next page when nearing the end of the loaded list
        if (index + 6 > videoCount && !endReached) {
            loadingNextPage = true
            loadDetails(videoCount / LOAD_COUNT + 1)
        }
    }

    fun loadRecommendedsByUser() {
        val ids = videos.value?.map { it.videoId }
        thumbsTipsModel.loadRecommendedByUser(null, null, "videos", ids, null)
    }

    /**
     * A null page means the first page and replacement of the list.
     */
    private fun loadDetails(page: Int? = null) {
        _isLoading.postValue(true)
        val pageLoadCount = "&perPage=$LOAD_COUNT"
        val pageParam = if (page == null) "&pageid=1" else "&pageid=$page"
        // Recent sort sends no interval; every other mode sends hot plus the interval from
        // sortMode.
        val sortBy = if (sortMode == GalleryModelSort.recent) "recent" else "hot&interval=${sortMode.intervalQuery()}"
        // The values "all" and "0" mean no filter, so their parameters are left out.
        val category = if (selectedCategoryType == "all") "" else "&gallery=$selectedCategoryType"
        val language = if (selectedLanguageId != "0") "&languageid=$selectedLanguageId" else ""
        // The home page query ignores sort, filters and paging.
        val urlString = if (forHomePage) {
            "https://api.geekdo.com/api/videos?partial=listing&domain=boardgame&forHomePage=true"
        } else {
            "https://api.geekdo.com/api/videos?partial=listing&subtype=boardgame&sort=$sortBy$category$language$pageParam$pageLoadCount"
        }

        // Network work and parsing run on the IO dispatcher, so results reach the LiveData through
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(urlString)) {
                is JsonResult.Success<*> -> {
                    var catFilter : ItemFilter? = null
                    var langFilter : ItemFilter? = null
                    // Only operations keyed gallery or languageid become filters; each option
                    // keeps its value both as the string key and as an int objectId, which optInt
                    // reads as 0 when the value is not numeric.
                    val operations = (result.data as JSONObject).optJSONArray("operations");
                    if (operations != null) {
                        for (i in 0..operations.length()-1) {
                            if (operations.isNull(i)) {
                                continue
                            }
                            val operationDict = operations.getJSONObject(i)
                            val optionsArray = operationDict.optJSONArray("options")
                            if (optionsArray != null) {
                                val options : MutableList<ItemFilterOption> = mutableListOf()
                                for (opt in 0..optionsArray.length()-1) {
                                    if (optionsArray.isNull(opt)) {
                                        continue
                                    }
                                    val op = optionsArray.getJSONObject(opt)
                                    val label = op.optString("label")
                                    val value = op.optString("value")
                                    options.add(ItemFilterOption(name = label, key = value, objectId = op.optInt("value")))
                                }
                                val key = operationDict.optString("key")
                                if (key == "gallery") {
                                    val label = operationDict.optString("label")
                                    catFilter = ItemFilter(title = label, key = key, options = options)
                                } else if (key == "languageid") {
                                    val label = operationDict.optString("label")
                                    langFilter = ItemFilter(title = label, key = key, options = options)
                                }
                            }
                        }
                    }

                    val videoList = mutableListOf<FeaturedVideo>()
                    val videosArray = (result.data as JSONObject).optJSONArray("videos");
                    // A response without a videos array is treated as the end of the list.
                    if (videosArray == null) {
                        endReached = true
                    } else {
                        for (i in 0..videosArray.length() - 1) {
                            if (videosArray.isNull(i)) {
                                continue
                            }
                            val videoDict = videosArray.getJSONObject(i)
                            // Entries that readVideoDict cannot read are dropped.
                            FeaturedVideo.readVideoDict(videoDict)?.let { videoList.add(it) }

                        }
                    }

                    val videoIds = videoList.map { it.videoId }

                    _isLoading.postValue(false)
                    // A short page, such as 10 videos when 24 were asked for, means there are no
                    // more pages.
                    if (videoList.size < LOAD_COUNT) {
                        endReached = true
                    }

                    thumbsTipsModel.loadRecommendedByUser(null, null, "videos", videoIds, null)

                    // Filters are posted only when the response carries them, so earlier ones stay
                    // in place otherwise.
                    if (catFilter != null) {
                        _categoryFilter.postValue(catFilter)
                    }
                    if (langFilter != null) {
                        _languageFilter.postValue(langFilter)
                    }

                    // Later pages are appended to the list already shown; the first page replaces
                    // it.
                    if (page != null && page > 1) {
                        val theVideos = videos.value?.toMutableList() ?: mutableListOf<FeaturedVideo>()
                        theVideos.addAll(videoList)
                        _videos.postValue(theVideos)
                        _curSelectionVideoCount.postValue(theVideos.size)
                    } else {
                        _videos.postValue(videoList)
                        _curSelectionVideoCount.postValue(videoList.size)
                    }
                    // Clears the paging flag on the main thread so the next scroll can request
                    // another page.
                    viewModelScope.launch(Dispatchers.Main) { loadingNextPage = false }
                }

                is JsonResult.Error -> {
                    // Errors clear the loading state and leave endReached unchanged, so a later
                    // scroll can try the page again.
                    _isLoading.postValue(false)
                    loadingNextPage = false
                    Log.d(this.javaClass.name, "Error loading videos data: ${result.exception}")
                }
            }
        }
    }
}
