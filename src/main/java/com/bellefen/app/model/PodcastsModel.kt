/*
 * Fetches a paged list of podcast episodes linked to one object from a remote JSON API and exposes
 * the episodes, the server's total count and a loading flag as LiveData. Construction can start
 * the first fetch through loadData. As rows are shown, viewingItemAtIndex requests the next page
 * once the user nears the end of the loaded list. loadDetails does the network call and parsing on
 * the IO dispatcher, using readPodcastLinks for each episode's nested links, then switches to the
 * main thread to either replace the list or append a page. The loadingNextPage flag is shared by
 * these paths so that only one page request is in flight at a time.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.Podcast
import com.bellefen.app.data.PodcastLink
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class PodcastsModel(
    var objectId: Int,
    val objectType: BggObjectType,
    val loadDataImmediately: Boolean = true
) : ViewModel() {
    /**
     * Set only by loadData, so only its first call fetches; reloadData ignores this flag.
     */
    private var dataLoaded = false
    /**
     * Set just before a next-page fetch and cleared when the fetch succeeds or fails, so scrolling
     * does not start overlapping page requests.
     */
    private var loadingNextPage = false
        /**
         * Page size. It is sent to the server as showcount and is also the divisor that turns the
         * loaded list size into the next page number.
         */
        private val loadCount = 25
    private val _totalListCount = MutableLiveData<Int>()
    val totalListCount: LiveData<Int> = _totalListCount
    private val _items = MutableLiveData<List<Podcast>>()
    var items: LiveData<List<Podcast>> = _items
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        loadDetails()
    }

    /**
     * Always fetches page 1, so the result replaces the whole list and resets the total count.
     */
    fun reloadData() {
        loadDetails()
    }

    /**
     * Does nothing until a first page has set both items and totalListCount. With 25 items loaded
     * and a total of 60, index 20 gives 26 > 25, so it requests page 25 / 25 + 1 = 2. Index 19
     * gives 25 > 25, which is false, so no request is made.
     */
    fun viewingItemAtIndex(index: Int) {
        if (loadingNextPage) return
        items.value?.size?.let { listSize ->
            // Fetch the next page once the viewed item is near the end of the loaded list
            if (index + 6 > listSize) {
                totalListCount.value?.let {
                    if (listSize < it) {
                        loadingNextPage = true
                        val nextPage = (listSize / loadCount) + 1
                        loadDetails(nextPage)
                    }
                }
            }
        }
    }

    /**
     * A page of null stands for the first page and is sent as pageid=1. Results are ordered by
     * episode post date.
     */
    private fun loadDetails(page: Int? = null) {
        _isLoading.postValue(true)

        val showCount = "&showcount=$loadCount"
        val pageCount = if (page == null) "&pageid=1" else "&pageid=$page"
        val url =
            "https://api.geekdo.com/api/geekitem/linkeditems?ajax=1&linkdata_index=boardgamepodcastepisode&nosession=1&objectid=$objectId&objecttype=${objectType.objectTypeString()}$pageCount$showCount&sort=episode_postdate&subtype=boardgamepodcastepisode"
        // Work started here runs off the main thread, so LiveData is updated with postValue except
        // inside the withContext block below.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    val configItem = result.data.optJSONObject("config")
                    if (configItem != null) {
                        val newPage = page

                        // optInt returns 0 when numitems is absent, so a missing count yields a
                        // total of 0 and stops further paging.
                        val totalCount = configItem.optInt("numitems")
                        val list = ArrayList<Podcast>()

                        val itemsArray = result.data.optJSONArray("items")
                        if (itemsArray != null) {
                            for (index in 0 until itemsArray.length()) {
                                // Null entries are skipped, so a page can hold fewer than
                                // loadCount episodes.
                                if (itemsArray.isNull(index)) {
                                    continue
                                }
                                val itemData = itemsArray.getJSONObject(index)
                                val podcast = Podcast(
                                    name = itemData.optString("name"),
                                    linkId = itemData.optInt("linkid"),
                                    linkType = itemData.optString("linktype"),
                                    objectType = itemData.optString("objecttype"),
                                    objectId = itemData.optInt("objectid"),
                                    episodePostDate = itemData.optString("episode_postdate"),
                                    enclosureLink = itemData.optString("enclosure_link"),
                                    enclosureSize = itemData.optString("enclosure_size"),
                                    enclosureDuration = itemData.optString("enclosure_duration"),
                                    guid = itemData.optString("guid"),
                                    postDate = itemData.optString("postdate"),
                                    itemState = itemData.optString("itemstate"),
                                    subType = itemData.optString("subtype")
                                )
                                // The links object and each of its podcast and boardgame arrays
                                // are optional. Any that are present are parsed into the episode's
                                // own lists.
                                val itemLinks = itemData.optJSONObject("links")
                                if (itemLinks != null) {
                                    val podcastLinks = itemLinks.optJSONArray("podcast")
                                    if (podcastLinks != null) {
                                        podcast.podcasts.addAll(readPodcastLinks(podcastLinks))
                                    }
                                    val gameLinks = itemLinks.optJSONArray("boardgame")
                                    if (gameLinks != null) {
                                        podcast.boardGames.addAll(readPodcastLinks(gameLinks))
                                    }
                                }
                                list.add(podcast)
                            }
                        }

                        // The flag reset and the list merge happen on the main thread, so
                        // items.value here is current and the read-then-set is not mixed with
                        // other main-thread updates.
                        withContext(Dispatchers.Main) {
                            loadingNextPage = false
                            _isLoading.value = false

                            // Pages after the first are appended to the loaded list. A null page
                            // or page 1 replaces the list and refreshes the total.
                            if (newPage != null && newPage > 1) {
                                // The current list is copied before the new page is appended, and the
                                // result is set as a new list object.
                                val newList = ArrayList(items.value.orEmpty())
                                newList.addAll(list)
                                _items.value = newList
                            } else {
                                _items.value = list
                                // The total is updated on every first-page load.
                                _totalListCount.value = totalCount
                            }
                        }
                    } else {
                        // A response without a config object is treated as an empty result.
                        _isLoading.postValue(false)
                        _items.postValue(emptyList())
                        _totalListCount.postValue(0)
                        Log.d(javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    loadingNextPage = false
                    _isLoading.postValue(false)
                    // A failed later page keeps the episodes already shown. Only a failed
                    // first-page load clears the list and the total.
                    if (page == null || page <= 1) {
                        _items.postValue(emptyList())
                        _totalListCount.postValue(0)
                    }
                    Log.d(javaClass.name, "Exception occurred loading Podcast data: ${result.exception}")
                }
            }
        }
    }

    /**
     * Skips null entries. Missing fields take the opt defaults: an empty string, 0 or false.
     */
    private fun readPodcastLinks(linkList: JSONArray): ArrayList<PodcastLink> {
        val podcastLinks = ArrayList<PodcastLink>()

        for (index in 0 until linkList.length()) {
            if (linkList.isNull(index)) {
                continue
            }
            val itemData = linkList.getJSONObject(index)
            val link = PodcastLink(
                direction = itemData.optString("direction"),
                href = itemData.optString("href"),
                itemState = itemData.optString("itemstate"),
                linkId = itemData.optInt("linkid"),
                linkType = itemData.optString("linktype"),
                name = itemData.optString("name"),
                objectId = itemData.optInt("objectid"),
                objectType = itemData.optString("objecttype"),
                primaryLink = itemData.optBoolean("primarylink")
            )

            podcastLinks.add(link)
        }

        return podcastLinks
    }
}
