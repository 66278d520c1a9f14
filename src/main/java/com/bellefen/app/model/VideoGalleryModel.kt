/*
 * Fetches one object's video gallery from a JSON API in pages and publishes the videos,
 * categories, languages and counts as LiveData. Loading starts in the constructor when asked, and
 * otherwise through loadData, which fetches the overall count and the first page. viewingVideoAt
 * then asks for further pages as the viewer nears the end of the loaded list. loadDetails parses
 * each response on the IO dispatcher and merges the video list on the main thread. The
 * loadingNextPage, dataLoaded and recommendsLoaded flags are shared by these calls, and loaded
 * video ids are passed to thumbsTipsModel.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * selectedCategoryType, selectedLanguageId and sortMode are read each time loadDetails builds a
 * URL, so changing them and then calling reloadData fetches with the new filter.
 */
class VideoGalleryModel(
    val objectId: Int,
    val objectType: BggObjectType,
    var selectedCategoryType: String = "all",
    var selectedLanguageId: Int = 0,
    var sortMode: GalleryModelSort = GalleryModelSort.hot,
    loadDataImmediately: Boolean = true,
) : ViewModel() {
    /**
     * Page size, sent as showcount and used by viewingVideoAt to work out the next page number.
     */
    private val LOAD_COUNT = 36


    /**
     * Count for gallery=all sorted by hot, whatever the current filters; it is fetched at most
     * once while it stays non-null.
     */
    private val _totalVideoCount = MutableLiveData<Int?>()
    /**
     * Item count for the current filter; viewingVideoAt uses it as the upper bound for paging.
     */
    private val _curSelectionVideoCount = MutableLiveData<Int?>()
    private val _videos = MutableLiveData<ArrayList<VideoModel>?>()
    private val _categories = MutableLiveData<ArrayList<VideoCategory>?>()
    private val _languages = MutableLiveData<ArrayList<VideoLanguage>?>()
    /**
     * Size of the list currently held in _videos.
     */
    private val _videoCount = MutableLiveData<Int?>()
    private val _isLoading = MutableLiveData<Boolean>()

    var totalVideoCount: LiveData<Int?> = _totalVideoCount
    var curSelectionVideoCount: LiveData<Int?> = _curSelectionVideoCount
    val videos: LiveData<ArrayList<VideoModel>?> = _videos
    val categories: LiveData<ArrayList<VideoCategory>?> = _categories
    val languages: LiveData<ArrayList<VideoLanguage>?> = _languages
    val videoCount: LiveData<Int?> = _videoCount

    val thumbsTipsModel = ThumbsTipsModel()

    private var loadingNextPage: Boolean = false
    private var recommendsLoaded = false
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Makes loadData run only once until unloadData clears it.
     */
    private var dataLoaded = false

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    fun nameForCategory(type: String): String {
        val category = categories.value?.firstOrNull { it.type == type }
        // With no categories loaded or no match, falls back to the type with a capitalised first
        // letter, e.g. "review" becomes "Review".
        return category?.name ?: type.replaceFirstChar{it.uppercase(Locale.ROOT)}
    }

    fun nameForLanguage(id: Int): String {
        val language = languages.value?.firstOrNull { it.languageId == id }
        // Unknown ids read as "All", the same name that loadDetails gives id 0.
        return language?.name ?: "All"
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        // The total count is kept across unloadData, so a later loadData does not fetch it again.
        if (totalVideoCount.value == null) {
            loadTotalVideoCount()
        }
        loadDetails(null)
    }

    fun reloadData() {
        // Skips the dataLoaded guard; page null replaces the list rather than appending to it.
        loadDetails(null)
    }

    fun unloadData() {
        // postValue applies later on the main thread, so the list may still be non-null right
        // after this returns.
        _videos.postValue(null)
        _videoCount.postValue(null)
        dataLoaded = false
    }

    fun viewingVideoAt(index: Int) {
        // Blocks a second page request while one is in flight. It is cleared when a page response
        // is handled.
        if (loadingNextPage) return
        val vids = videos.value?.size ?: 0

        val videoTotal: Int = curSelectionVideoCount.value ?: 0
        // Fetch the next page once the viewer gets close to the end of what is loaded
        if (index + 6 > vids && vids < videoTotal) {
            loadingNextPage = true
            // Integer division gives the next page, e.g. 36 loaded gives 1 + 36/36 = 2, and 72
            // loaded gives page 3.
            val pageNum: Int = (1 + vids / LOAD_COUNT)
            loadDetails(pageNum)
        }
    }

    fun loadRecommendedsByUser()
    {
        // Runs once per model, with the ids of whatever videos are loaded at that moment, or null
        // if none are.
        if (recommendsLoaded) return
        recommendsLoaded = true
        val videoIds = videos.value?.map { it.videoId }
        thumbsTipsModel.loadRecommendedByUser(null, null, "videos", videoIds, null)
    }

    private fun loadTotalVideoCount() {
        val objectTypeString = objectType.objectTypeString()
        // Uses fixed gallery and sort values, so this stays the unfiltered total.
        val url = "https://api.geekdo.com/api/videos?ajax=1&gallery=all&nosession=1&objectid=" + objectId +
                "&objecttype=" + objectTypeString + "&showcount=1&sort=hot"
        viewModelScope.launch(Dispatchers.IO) {
            when (val jsonResult = loadJson(url)) {
                is JsonResult.Success -> {
                    val jsonObject = jsonResult.data.optJSONObject("config")
                    if (jsonObject != null) {
                        val n = jsonObject.getInt("numitems")
                        _totalVideoCount.postValue(n)
                    } else {
                        Log.d(javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(javaClass.name, "Error loading videos count data: ${jsonResult.exception}")
                }
            }
        }
    }

    private fun loadDetails(page: Int?) {
        _isLoading.postValue(true)
        val objectTypeString = objectType.objectTypeString()
        val sort = if (sortMode == GalleryModelSort.hot) "hot" else "recent"
        // No pageid for the first load; later pages send pageid as computed by viewingVideoAt.
        val pageString = if (page == null) "" else ("&pageid=" + page)
        val gallery = "&gallery=$selectedCategoryType"
        val url = ("https://api.geekdo.com/api/videos?ajax=1" + gallery +
                (if (selectedLanguageId == 0) "" else ("&languageid=" + selectedLanguageId)) + "&nosession=1&objectid=" + objectId +
                "&objecttype=" + objectTypeString + pageString + "&showcount=" + LOAD_COUNT + "&sort=" + sort)
        viewModelScope.launch(Dispatchers.IO) {
            when (val jsonResult = loadJson(url)) {
                is JsonResult.Success -> {
                    val jsonObject = jsonResult.data.optJSONObject("config")
                    if (jsonObject != null) {
                        val categories = ArrayList<VideoCategory>()
                        jsonObject.optJSONArray("galleries")?.let { jsonArray ->
                            for (i in 0 until jsonArray.length()) {
                                if (!jsonArray.isNull(i)) {
                                    val categoryDict = jsonArray.getJSONObject(i)
                                    val categoryType = categoryDict.optString("type")
                                    val categoryName = categoryDict.optString("name")
                                    categories.add(VideoCategory(categoryType, categoryName))
                                }
                            }
                        }
                        val languages = ArrayList<VideoLanguage>()
                        // The "All" entry with id 0 comes first and matches the default
                        // selectedLanguageId.
                        languages.add(VideoLanguage(0, "All"))
                        jsonObject.optJSONArray("languages")?.let { jsonArray ->
                            for (i in 0 until jsonArray.length()) {
                                if (!jsonArray.isNull(i)) {
                                    val languageDict = jsonArray.getJSONObject(i)
                                    val languageId = languageDict.optInt("languageid")
                                    val languageName = languageDict.optString("name")
                                    languages.add(VideoLanguage(languageId, languageName))
                                }
                            }
                        }

                        val videoCount = jsonObject.optInt("numitems")
                        val videos = ArrayList<VideoModel>()
                        // Videos come from the top-level object, not from config; entries that
                        // readVideo cannot turn into a model are skipped.
                        jsonResult.data.optJSONArray("videos")?.let { jsonArray ->
                            for (i in 0 until jsonArray.length()) {
                                if (!jsonArray.isNull(i)) {
                                    val videoDict = jsonArray.getJSONObject(i)
                                    VideoModel.readVideo(videoDict)?.let {
                                        videos.add(it)
                                    }
                                }
                            }
                        }
                        val videoIds = videos.map { it.videoId }

                        _isLoading.postValue(false)
                        thumbsTipsModel.loadRecommendedByUser(null, null, "videos", videoIds, null)
                        _categories.postValue(categories)
                        _languages.postValue(languages)
                        // The merge reads the current list and sets values directly, so it runs on
                        // the main thread, where setValue is allowed and updates are ordered.
                        withContext(Dispatchers.Main) {
                            // Pages after the first are added onto the existing list in place;
                            // page null or 1 replaces it.
                            if (page != null && page > 1) {
                                val v = this@VideoGalleryModel.videos.value ?: ArrayList<VideoModel>()
                                v.addAll(videos)
                                _videos.value = v
                                _videoCount.value = v.size
                            } else {
                                _videos.value = videos
                                _videoCount.value = videos.size
                                // A zero count paired with returned videos is ignored, so the
                                // earlier selection count is kept rather than set to 0.
                                if (videoCount != 0 || videos.size == 0) {
                                    _curSelectionVideoCount.value = videoCount
                                }
                            }
                            val selVideoCount = this@VideoGalleryModel.curSelectionVideoCount.value ?: 0
                            val vCount = this@VideoGalleryModel.videoCount.value ?: 0
                            // Keeps the selection count at least as large as the loaded list, e.g.
                            // a count of 30 with 36 loaded becomes 36, so paging bounds stay
                            // consistent.
                            if (selVideoCount < vCount) {
                                _curSelectionVideoCount.value = this@VideoGalleryModel.videoCount.value
                            }
                            // Cleared only after the list is updated, so the next viewingVideoAt
                            // sees the new size.
                            loadingNextPage = false
                        }
                    } else {
                        _isLoading.postValue(false)
                        // Cleared on every failed response as well, so scrolling can request the
                        // page again.
                        loadingNextPage = false
                        Log.d(javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    _isLoading.postValue(false)
                    loadingNextPage = false
                    Log.d(javaClass.name, "Error loading videos data: ${jsonResult.exception}")
                }
            }
        }
    }

}
