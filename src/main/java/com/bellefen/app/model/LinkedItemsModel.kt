/*
 * Fetches paged lists of items linked to one object from a remote JSON endpoint and publishes the
 * parsed filters, sort options, items and counts through LiveData. loadData or reloadData requests
 * the first page, and viewingItemAtIndex requests later pages as the list scrolls. Both paths go
 * through loadDetails, which builds the query from subType, selectedFilterOptions, selectedSortKey
 * and loadCount, parses the response on the IO dispatcher and posts the results. A first-page
 * response replaces the items and resets the counts, while a later page is appended to the items
 * already held. The loadingNextPage flag allows only one page request from scrolling at a time,
 * and it is cleared once a response has been handled or has failed.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.ItemFilter
import com.bellefen.app.data.ItemFilterOption
import com.bellefen.app.data.ItemSort
import com.bellefen.app.data.LinkedItem
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.floatOpt
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the query state for one linked-items list; subType, selectedFilterOptions, selectedSortKey
 * and reverse are read each time a request URL or a page is built, so changes take effect on the
 * next load.
 */
class LinkedItemsModel(
    val objectId: Int,
    val objectType: BggObjectType,
    var subType: LinkedItemSubtype,
    var enabledFilterKeys: Array<String>? = null,
    var selectedSortKey: String = "name",
    var reverse: Boolean = false,
    val loadCount: Int = 50,
    val loadDataImmediately: Boolean = true,
) : ViewModel() {
    /**
     * Item count with no filter applied; it is posted only once, from the first first-page
     * response that arrives while selectedFilterOptions is empty.
     */
    private val _totalListCount = MutableLiveData<Int>()
    val totalListCount: LiveData<Int>
        get() = _totalListCount

    /**
     * Item count for the current filter selection; it is replaced on every first-page load and
     * tells viewingItemAtIndex whether more pages remain.
     */
    private val _curSelectionListCount = MutableLiveData<Int>()
    val curSelectionListCount: LiveData<Int>
        get() = _curSelectionListCount

    /**
     * Replaced by a first-page response and extended by each later page, so its size is the number
     * of rows loaded so far.
     */
    private val _items = MutableLiveData<List<LinkedItem>>()
    var items: LiveData<List<LinkedItem>> = _items

    private val _filters = MutableLiveData<List<ItemFilter>>()
    var filters: LiveData<List<ItemFilter>> = _filters

    private val _sorts = MutableLiveData<List<ItemSort>>()
    var sorts: LiveData<List<ItemSort>> = _sorts

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Maps a filter key to the chosen option; each entry becomes "&key=objectId" in the request,
     * so an empty map sends no filter parameters.
     */
    var selectedFilterOptions = HashMap<String, ItemFilterOption>()

    private val boardGameModels: ArrayList<BoardGameModel> = ArrayList()

    /**
     * Lets loadData run only once, while reloadData ignores this flag and always fetches again.
     */
    private var dataLoaded = false

    init {
        // When loadDataImmediately is false, nothing is fetched until loadData or reloadData is
        // called.
        if (loadDataImmediately) loadData()
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        loadDetails(null)
    }

    /**
     * Fetches page 1 again with the current filters and sort, so the posted items and
     * current-selection count are replaced rather than appended to.
     */
    fun reloadData() {
        loadDetails(null)
    }

    /**
     * With loadCount 50, 50 items loaded and a count of 120, viewing index 45 gives 45 + 6 = 51 >
     * 50 and 50 < 120, so page 50 / 50 + 1 = 2 is requested; after it arrives, 100 items lead to
     * page 3.
     */
    fun viewingItemAtIndex(index: Int) {
        // Scrolling calls this for many rows in a row, so while a page request is pending, later
        // calls return at once instead of sending duplicate requests.
        if (loadingNextPage) return
        items.value?.let {
            val itemsCount = it.size
            // Start loading the next page a few rows before the end of the list is reached.
            if (index + 6 > itemsCount) {
                // Until a first page has posted a count, this is 0 and no further page is
                // requested.
                val totalCount = curSelectionListCount.value ?: 0
                // Only load if there are more items than are currently loaded.
                if (itemsCount < totalCount) {
                    // Set before the request starts, so the guard above holds from this point
                    // until the response has been handled.
                    loadingNextPage = true
                    val nextPage = (itemsCount / loadCount) + 1
                    loadDetails(nextPage)
                }
            }
        }
    }

//-----------------------------------
// Private
//

    internal var loadingNextPage: Boolean = false
    /**
     * A null or 1 page loads the first page and resets the counts, while a higher page appends;
     * the loading flag is posted at once, before any network work.
     */
    private fun loadDetails(page: Int? = null) {
        _isLoading.postValue(true)
        // Any other object type leaves obj_type null, and then no URL is built and no request is
        // made.
        var obj_type = when (objectType) {
            BggObjectType.thing -> "thing"
            BggObjectType.person -> "person"
            BggObjectType.company -> "company"
            BggObjectType.family -> "family"
            BggObjectType.property -> "property"
            else -> null
        }
        obj_type?.let { type ->
            val show_count = "&showcount=${loadCount}"
            // A null page is sent as page 1, so the first page and an explicit page 1 produce the
            // same request.
            val which_page = page?.let { "&pageid=${page}" } ?: "&pageid=1"
            var filter_str = ""
            // An entry such as key "category" with option objectId 1022 adds "&category=1022";
            // entries follow HashMap iteration order.
            selectedFilterOptions.iterator().forEach {
                filter_str += "&${it.key}=${it.value.objectId}"
            }
            val sort_str: String = "&sort=${selectedSortKey}"
            val url =
                "https://api.geekdo.com/api/geekitem/linkeditems?ajax=1&linkdata_index=${subType.linkdataIndex()}&nosession=1${filter_str}&objectid=${objectId}&objecttype=${obj_type}${which_page}${show_count}${sort_str}&subtype=${subType.subtypeString()}"
            // The request and parsing run off the main thread, so every LiveData update below uses
            // postValue.
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = loadJson(url)) {
                    is JsonResult.Success -> {
                        // Every result is read from the "config" object; if it is absent, only the
                        // loading and paging flags are reset and nothing else is posted.
                        result.data.optJSONObject("config")?.let { config_dict ->
                            val filters = ArrayList<ItemFilter>()
                            var filters_arr = config_dict.optJSONArray("filters")
                            filters_arr?.let {
                                for (i in 0 until filters_arr.length()) {
                                    // Null entries are skipped so that getJSONObject does not
                                    // throw on them.
                                    if (filters_arr.isNull(i)) continue
                                    val filter_dict = filters_arr.getJSONObject(i)
                                    val key = filter_dict.optString("key")
                                    val title = filter_dict.optString("title")
                                    val filter_options = ArrayList<ItemFilterOption>()
                                    // Each filter starts with an "All" option whose objectId is 0,
                                    // placed before the options from the response.
                                    filter_options.add(
                                        ItemFilterOption(0, "All", null, 0)
                                    )
                                    var options_arr = filter_dict.optJSONArray("options")
                                    options_arr?.let {
                                        for (j in 0 until options_arr.length()) {
                                            if (options_arr.isNull(j)) continue
                                            val option_dict = options_arr.getJSONObject(j)
                                            val name = option_dict.optString("name")
                                            // optInt gives 0 when objectid is missing, the same
                                            // value that the "All" option carries.
                                            val objectid = option_dict.optInt("objectid")
                                            filter_options.add(
                                                ItemFilterOption(0, name, null, objectid)
                                            )
                                        }
                                    }
                                    val filter =
                                        ItemFilter(0, key = key, title = title, options = filter_options)
                                    filters.add(filter)
                                }
                            }
                            val sorts = ArrayList<ItemSort>()
                            // Sort options come from "sortdata", and each keeps only its key and
                            // title.
                            var sorts_arr = config_dict.optJSONArray("sortdata")
                            sorts_arr?.let {
                                for (i in 0 until sorts_arr.length()) {
                                    if (sorts_arr.isNull(i)) continue
                                    val sort_dict = sorts_arr.getJSONObject(i)
                                    val key = sort_dict.optString("key")
                                    val title = sort_dict.optString("title")
                                    val sort = ItemSort(0, key, title)
                                    sorts.add(sort)
                                }
                            }
                            // optInt gives 0 when numitems is absent, which then blocks any
                            // further page loads for this selection.
                            val curSelCount = config_dict.optInt("numitems")

                            val items = ArrayList<LinkedItem>()
                            var items_arr = result.data.optJSONArray("items")
                            items_arr?.let {
                                for (i in 0 until items_arr.length()) {
                                    if (items_arr.isNull(i)) continue
                                    val item_dict = items_arr.getJSONObject(i)
                                    var images_dict = item_dict.optJSONObject("images")
                                    // Uses the "square200" image when that lookup yields a value
                                    // and falls back to "square"; with no images object the
                                    // thumbnail is null.
                                    val thumbnail = images_dict?.let {
                                        stringOpt(
                                            images_dict,
                                            "square200"
                                        ) ?: stringOpt(images_dict, "square")
                                    }
                                    // optInt and optString turn missing fields into 0 or an empty
                                    // string, while rank, ratings and counts go through the helper
                                    // functions instead.
                                    val objectId = item_dict.optInt("objectid")
                                    val objectType = item_dict.optString("objecttype")
                                    val itemName = item_dict.optString("name")
                                    val rank = intOpt(item_dict, "rank")
                                    val yearPublished = item_dict.optInt("yearpublished")
                                    val rating = floatOpt(item_dict, "average")
                                    val usersRated = intOpt(item_dict, "usersrated")
                                    val numComments = intOpt(item_dict, "numcomments")
                                    val avgWeight = floatOpt(item_dict, "avgweight")
                                    var bgModel: BoardGameModel? = null
                                    // Only items whose objecttype is "thing" carry a
                                    // BoardGameModel built from the fields above; every other item
                                    // keeps boardGameModel null.
                                    if (objectType == "thing") {
                                        val game = BoardGame(
                                            0,
                                            bggId = objectId,
                                            name = itemName,
                                            yearPublished = yearPublished,
                                            rank = rank,
                                            rating = rating,
                                            ratingCount = usersRated,
                                            votedWeight = avgWeight,
                                            commentCount = numComments,
                                            imageUrl = thumbnail
                                        )
                                        bgModel = BoardGameModel(
                                            boardGameArg = game,
                                            loadDataImmediately = false,
                                        )
                                    }
                                    val subtype = item_dict.optString("subtype")
                                    val href = item_dict.optString("href")
                                    val postDate = item_dict.optString("postdate")
                                    val itemState = item_dict.optString("itemstate")
                                    val linkId = item_dict.optInt("linkid")
                                    val linkType = item_dict.optString("linktype")
                                    val numOwned = intOpt(item_dict, "numowned")
                                    val numPreviouslyOwned = intOpt(item_dict, "numprevowned")
                                    val numTrading = intOpt(item_dict, "numtrading")
                                    val numWanting = intOpt(item_dict, "numwanting")
                                    val numWish = intOpt(item_dict, "numwish")

                                    val linkedItem = LinkedItem(
                                        id = 0,
                                        objectId = objectId,
                                        objectType = objectType,
                                        subType = subtype,
                                        href = href,
                                        thumbUrl = thumbnail,
                                        postDate = postDate,
                                        yearPublished = yearPublished,
                                        itemState = itemState,
                                        linkId = linkId,
                                        linkType = linkType,
                                        name = itemName,
                                        rank = rank,
                                        average = rating,
                                        avgWeight = avgWeight,
                                        usersRated = usersRated,
                                        numComments = numComments,
                                        numOwned = numOwned,
                                        numPrevOwned = numPreviouslyOwned,
                                        numTrading = numTrading,
                                        numWanting = numWanting,
                                        numWish = numWish,
                                        boardGameModel = bgModel,
                                    )
                                    // With reverse set, each item is inserted at the front, so a
                                    // page returned as A, B, C is stored as C, B, A; pages are
                                    // still appended in page order.
                                    if (reverse) {
                                        items.add(0, linkedItem)
                                    }
                                    else {
                                        items.add(linkedItem)
                                    }
                                }
                            }
                            // Filters and sorts are posted on every response, including later
                            // pages, so they always show the latest config.
                            _isLoading.postValue(false)
                            _filters.postValue(filters)
                            _sorts.postValue(sorts)
                            // A later page is combined with whatever items.value holds when the
                            // response is handled.
                            if (page != null && page > 1) {
                                val newItems =
                                    ArrayList<LinkedItem>(this@LinkedItemsModel.items.value.orEmpty()).also {
                                        it.addAll(items)
                                    }
                                this@LinkedItemsModel._items.postValue(newItems)
                            } else {
                                this@LinkedItemsModel._items.postValue(items)
                                // Set the current count based on the current selection
                                this@LinkedItemsModel._curSelectionListCount.postValue(curSelCount)
                                // If the total count hasn't been set, set it.
                                if (totalListCount.value == null && selectedFilterOptions.isEmpty()) {
                                    this@LinkedItemsModel._totalListCount.postValue(curSelCount)
                                }
                            }
                            // Cleared on the main thread after the new items are posted so that
                            // the next scroll position can request the following page.
                            viewModelScope.launch(Dispatchers.Main) { loadingNextPage = false }
                        } ?: run {
                            // Clearing the flag on failure lets a later scroll position request
                            // the page again.
                            loadingNextPage = false
                            _isLoading.postValue(false)
                            Log.d(javaClass.name, "config not found in detail response")
                        }
                    }
                    is JsonResult.Error -> {
                        // A network or parse error is logged and the same flags are reset, leaving
                        // the current items and counts unchanged.
                        loadingNextPage = false
                        _isLoading.postValue(false)
                        Log.d(
                            javaClass.name, "Exception occurred loading linkedItems data: ${result.exception}"
                        )
                    }
                }
            }
        }
    }

}
