/*
 * Loads the paged user ratings and comments for one object from the geekdo collections API, plus
 * that object's rating distribution for a bar chart, and publishes both through LiveData. The
 * constructor filters and the persisted sort decide the query string that loadDetails builds, and
 * readCollectionRatingItem turns each returned JSON item into a CollectionRatingItem. The init
 * block runs loadData once, loadMore advances currentPage and appends to the list, and reloadData
 * resets the page and bumps generation so that responses to earlier requests are thrown away. The
 * chart is requested only while chartData has no value.
 */
package com.bellefen.app.model

import android.text.Html
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.CollectionRatingItem
import com.bellefen.app.data.CollectionStatus
import com.bellefen.app.data.CollectionTextField
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.MicroBadge
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.optFloat
import com.bellefen.app.util.stringOpt
import com.bellefen.app.util.timestampStringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The filters are mutable but are read only when loadDetails builds a URL, so a change shows up in
 * results only after a later load, such as reloadData.
 */
class RatingsCommentsModel(
    val objectId: Int,
    var hasCommentsFilter: Boolean = false,
    var ratingFilter: RatingFilter = RatingFilter.any,
    var statusFilter: CollectionStatus = CollectionStatus.any,
) : ViewModel() {
    private val _itemCount = MutableLiveData<Int>()
    val itemCount: LiveData<Int> = _itemCount

    /**
     * Read from shared preferences under "commentsSort", defaulting to date; valueOf throws
     * IllegalArgumentException if the stored string is not a RatingSort name. The setter only
     * persists the choice and does not reload anything.
     */
    var sort: RatingSort = RatingSort.valueOf(Preferences.getSharedPreferenceString("commentsSort", RatingSort.date.name))
        set(value) {
            field = value
            Preferences.setSharedPreferenceString("commentsSort", value.name)
        }

    private val _items = MutableLiveData<List<CollectionRatingItem>>()
    var items: LiveData<List<CollectionRatingItem>> = _items

    private val _chartData = MutableLiveData<Map<Int, Pair<Int, String>>>()
    var chartData: LiveData<Map<Int, Pair<Int, String>>> = _chartData

    /**
     * Guards loadData so the first page is requested only once until reloadData clears it.
     */
    private var dataLoaded = false
    var isLoading = false
    /**
     * Set to the largest count seen while parsing chart rows, and only when the chart map is
     * published.
     */
    var maxRatings = 0
    private var currentPage = 1
    /**
     * Volatile because background coroutines compare it against the value captured when their
     * request started.
     */
    @Volatile private var generation = 0
    val itemsPerPage = 20

    init {
        // Gives observers an empty, non-null list before any response arrives.
        _items.postValue(mutableListOf())
        loadData()
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        loadDetails()
        // Once a chart has been posted it is kept across reloads, because reloadData does not
        // clear chartData.
        if (chartData.value == null) loadChartData()
    }

    fun reloadData() {
        // Clears the total so observers drop the old count while the first page of the new query
        // loads.
        _itemCount.postValue(null)
        _items.postValue(mutableListOf())
        dataLoaded = false
        currentPage = 1
        // Any request still in flight now holds an older generation and its response is ignored.
        generation++
        loadData()
    }

    fun loadMore() {
        if (isLoading) return
        // Stops paging once the list holds the full total. For example, with 20 per page and a
        // total of 45, pages 2 and 3 are fetched, and after 45 items no further request is made.
        if ((itemCount.value ?: 0) <= (items.value?.size ?: 0)) return
        currentPage++
        loadDetails()
    }

    private fun loadDetails() {
        isLoading = true
        // With the comments filter on, the query asks for entries that have comments and sets
        // oneperuser to 0; otherwise oneperuser is 1.
        val commentsParam = if (hasCommentsFilter) "&comment=1" else ""
        val onePerUserParam = if (hasCommentsFilter) "0" else "1"
        // rated=1 is sent for every rating filter except any, and an exact rating parameter is
        // added only for filters other than any and rated.
        val ratedParam = if (ratingFilter == RatingFilter.any) 0 else 1
        val exactRatingParam = if (ratingFilter == RatingFilter.any || ratingFilter == RatingFilter.rated)
            ""
        else
            "&rating=${ratingFilter.rating()}"
        val sortParam = if (sort == RatingSort.date) "review_tstamp" else "rating"
        val statusParam = if (statusFilter == CollectionStatus.any) "" else "&status=${statusFilter.paramName()}"
        val url =
            "https://api.geekdo.com/api/collections?ajax=1$commentsParam&objectid=$objectId&objecttype=thing&oneperuser=$onePerUserParam&pageid=$currentPage&rated=$ratedParam$exactRatingParam&require_review=true&showcount=$itemsPerPage&sort=$sortParam$statusParam"
        // Captured now because currentPage and generation can change before the response arrives.
        val requestPage = currentPage
        val requestGeneration = generation
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadJson(url)
            // Drops responses from before the last reloadData so stale results never mix into the
            // new list.
            if (requestGeneration != generation) return@launch
            when (result) {
                is JsonResult.Success -> {
                    val config = result.data.optJSONObject("config")
                    if (config != null) {
                        // A missing numitems yields 0, which also makes loadMore stop.
                        val totalItems = config.optInt("numitems")
                        val list = mutableListOf<CollectionRatingItem>()
                        val itemList = result.data.optJSONArray("items")
                        if (itemList != null) {
                            for (i in 0 until itemList.length()) {
                                // Null array entries are skipped, and items that
                                // readCollectionRatingItem rejects are left out, so a page can
                                // hold fewer than itemsPerPage entries.
                                if (itemList.isNull(i)) continue
                                val item = itemList.getJSONObject(i)
                                val itemData = readCollectionRatingItem(item)
                                if (itemData != null) {
                                    list += itemData
                                }
                            }
                        }
                        isLoading = false
                        _itemCount.postValue(totalItems)
                        // The first page replaces the list and later pages are appended. For
                        // example, 20 items already shown plus a page-2 response of 20 posts a
                        // list of 40.
                        if (requestPage == 1) {
                            _items.postValue(list)
                        } else {
                            val allItems = (items.value ?: emptyList<CollectionRatingItem>()).toMutableList()
                            allItems += list
                            _items.postValue(allItems)
                        }
                    } else {
                        // isLoading is cleared on every finished path, including failures, so
                        // loadMore can retry the same page count later.
                        isLoading = false
                        Log.d(this.javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    isLoading = false
                    Log.d(this.javaClass.name, "Exception occurred loading collections data: ${result.exception}")
                }
            }
        }
    }

    private fun loadChartData() {
        val url = "https://api.geekdo.com/api/collectionstatsgraph?objectid=$objectId&objecttype=thing&type=BarChart"
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    val data = result.data.optJSONObject("data")
                    if (data != null) {
                        val list = mutableMapOf<Int, Pair<Int, String>>()
                        var maxRatingCount = 0
                        val clientData = data.optJSONArray("rows")
                        if (clientData != null) {
                            for (i in 0 until clientData.length()) {
                                if (clientData.isNull(i)) continue
                                val item = clientData.optJSONObject(i)
                                var rating: Int? = null
                                var ratingCount: Int? = null
                                var ratingColor: String? = null
                                if (item != null) {
                                    // Each chart row is an object whose "c" array holds the row's
                                    // cells, each with its text under "v".
                                    val row = item.getJSONArray("c")
                                    if (row != null) {
                                        // Column 0 holds the rating, column 1 the count, column 5 the bar color
                                        for (j in 0 until row.length().coerceAtLeast(6)) {
                                            if (row.isNull(j)) continue
                                            val column = row.optJSONObject(j)
                                            if (column != null) {
                                                val text = column.stringOpt("v")
                                                if (text != null) {
                                                    if (j == 0) rating = text.toIntOrNull()
                                                    if (j == 1) {
                                                        ratingCount = text.toIntOrNull()
                                                        // The maximum is updated as soon as a count parses,
                                                        // even if the row is later dropped for a missing
                                                        // rating or color.
                                                        maxRatingCount = maxRatingCount.coerceAtLeast(ratingCount ?: 0)
                                                    }
                                                    if (j == 5) ratingColor = text
                                                }
                                            }
                                        }
                                    }
                                }
                                // A row is kept only when rating, count and color all parsed; a
                                // repeated rating overwrites the earlier entry.
                                if (rating != null && ratingCount != null && ratingColor != null) {
                                    list[rating] = Pair(ratingCount, ratingColor)
                                }
                            }
                        }
                        // An empty result is not posted, so chartData stays null and the chart is
                        // requested again on the next reloadData.
                        if (list.isNotEmpty()) {
                            maxRatings = maxRatingCount
                            _chartData.postValue(list)
                        }
                    } else {
                        Log.d(this.javaClass.name, "data not found in chart data response")
                    }
                }
                is JsonResult.Error -> {
                    Log.d(this.javaClass.name, "Exception occurred loading chart data: ${result.exception}")
                }
            }
        }
    }

    private fun readCollectionRatingItem(itemDict: JSONObject): CollectionRatingItem? {
        // An item without a user object yields null, and loadDetails then leaves it out.
        val user = itemDict.optJSONObject("user")?.let {
            val microBadges = mutableListOf<MicroBadge>()
            val microbadges = it.optJSONArray("microbadges")
            if (microbadges != null) {
                for (i in 0 until microbadges.length()) {
                    if (microbadges.isNull(i)) continue
                    // Each badge field is read with opt accessors, so missing keys become 0, false
                    // or an empty string rather than failing.
                    val m = microbadges.getJSONObject(i)
                    microBadges += MicroBadge(
                        badgeId = m.optInt("badgeid"),
                        userId = m.optInt("userid"),
                        timestamp = m.timestampStringOpt("tstamp"),
                        active = m.optBoolean("active"),
                        url = m.optString("url"),
                        slot = m.optInt("slot"),
                        id = m.optInt("id"),
                        name = m.optString("name"),
                        desc = m.optString("desc"),
                        mouseOver = m.optString("mouseover")
                    )
                }
            }
            GeekUser(
                userName = it.optString("username"),
                avatar = it.optBoolean("avatar"),
                avatarFile = it.optString("avatarfile"),
                avatarUrl = it.stringOpt("avatarurl_md"),
                flagImgUrl = it.stringOpt("flagimgurl"),
                country = it.optString("country"),
                city = it.optString("city"),
                state = it.optString("state"),
                microBadges = microBadges
            )
        } ?: return null

        val textField = itemDict.optJSONObject("textfield")?.optJSONObject("comment")?.let {
            // A comment is built only when "rendered" exists and is not JSON null; htmlStripped is
            // the plain text that Html.fromHtml produces from that markup.
            if (!it.isNull("rendered")) {
                CollectionTextField(
                    value = it.stringOpt("value"),
                    timestamp = it.timestampStringOpt("tstamp"),
                    rendered = it.optString("rendered"),
                    htmlStripped = Html.fromHtml(it.optString("rendered")).toString()
                )
            } else null
        }

        // Each true flag adds one status in this fixed order; a missing status object gives an
        // empty list.
        val status = mutableListOf<CollectionStatus>()
        itemDict.optJSONObject("status")?.let {
            if (it.optBoolean("own")) status += CollectionStatus.own
            if (it.optBoolean("wishlist")) status += CollectionStatus.wishlist
            if (it.optBoolean("wanttoplay")) status += CollectionStatus.wantToPlay
            if (it.optBoolean("want")) status += CollectionStatus.wantInTrade
            if (it.optBoolean("fortrade")) status += CollectionStatus.forTrade
            if (it.optBoolean("prevowned")) status += CollectionStatus.prevOwn
            if (it.optBoolean("preordered")) status += CollectionStatus.preordered
            if (it.optBoolean("wanttobuy")) status += CollectionStatus.wantToBuy
        }

        // Fields read with optInt or optString become 0 or an empty string when absent.
        return CollectionRatingItem(
            collId = itemDict.optInt("collid"),
            versionId = itemDict.intOpt("versionid"),
            objectId = itemDict.optInt("objectid"),
            objectType = itemDict.optString("objecttype"),
            timestamp = itemDict.timestampStringOpt("tstamp"),
            statuses = ArrayList(status),
            wishlistPriority = itemDict.optInt("wishlistpriority"),
            statusTimestamp = itemDict.timestampStringOpt("status_tstamp"),
            rating = itemDict.optFloat("rating"),
            ratingTimestamp = itemDict.timestampStringOpt("rating_tstamp"),
            reviewTimestamp = itemDict.timestampStringOpt("review_tstamp"),
            comment = textField,
            geekUser = user,
        )
    }
}
