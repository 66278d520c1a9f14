/*
 * Loads marketplace listings for one object from a paged JSON endpoint and exposes them to the UI
 * through LiveData. The init block or loadData fetches the first page. viewingItemAtIndex requests
 * further pages as the UI nears the end of the list. Each response either replaces the current
 * list or is appended to it. The loadingNextPage flag is shared between the scroll check and the
 * background response handler, so scroll-triggered page requests don't overlap. The companion
 * offers a separate one-shot summary fetch that reports through a callback.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.GeekBayItem
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.optFloat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * objectId and sortMode are read each time a request URL is built, so changing them takes effect
 * on the next request. Passing false for loadDataImmediately defers the first fetch until loadData
 * is called.
 */
class GeekBayModel(
    var objectId: Int,
    val objectType: BggObjectType,
    var sortMode: GeekBayModelSort = GeekBayModelSort.recent,
    val loadDataImmediately: Boolean = true
) : ViewModel() {
    /**
     * Makes loadData fetch the first page at most once; reloadData ignores this flag.
     */
    private var dataLoaded = false
    /**
     * Sent as showcount and also used to turn the number of loaded items into the next page
     * number.
     */
    private val loadCount = 25
    /**
     * Set while a next-page request is in flight so repeated scroll callbacks don't request the
     * same page twice; cleared once the response has been handled.
     */
    private var loadingNextPage = false
    /**
     * Posted only from first-page responses, so it keeps the first page's total while later pages
     * are appended.
     */
    private val _totalListCount = MutableLiveData<Int>()
    private val _items = MutableLiveData<List<GeekBayItem>>()
    private val _isLoading = MutableLiveData<Boolean>()
    val totalListCount: LiveData<Int> = _totalListCount
    var items: LiveData<List<GeekBayItem>> = _items
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        if (loadDataImmediately) loadData()
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true; loadDetails()
    }

    /**
     * Refetches the first page without the dataLoaded guard, so the current list and total count
     * are replaced rather than extended.
     */
    fun reloadData() {
        loadDetails()
    }

    /**
     * Requests the next page once the viewed row is within six of the end of the loaded list and
     * the server total says more exist. Example: with 25 items loaded and 60 available, index 20
     * gives 26 > 25, so page 25 / 25 + 1 = 2 is requested; index 19 gives 25 and does nothing.
     */
    fun viewingItemAtIndex(index: Int) {
        if (loadingNextPage) return
        // Nothing is requested until a first page has produced a list.
        val totalItems = items.value?.size ?: return
        if (index + 6 > totalItems) {
            // An unknown total counts as zero, so no page is requested before a count has been
            // posted.
            val totalAvailableItems = totalListCount.value ?: 0
            if (totalItems < totalAvailableItems) {
                loadingNextPage = true
                loadDetails(totalItems / loadCount + 1)
            }
        }
    }

    /**
     * A null page omits pageid and its result replaces the list; pages above 1 are appended when
     * the response arrives.
     */
    private fun loadDetails(page: Int? = null) {
        _isLoading.postValue(true)

        val pageString = if (page == null) "" else "&pageid=$page"
        // fixedPrice falls to the else branch and is sent as fixed.
        val sortString = when (sortMode) {
            GeekBayModelSort.recent -> "recent"
            GeekBayModelSort.ending -> "endtime"
            else -> "fixed"
        }
        val loadCountString = "&showcount=$loadCount"
        val uri = "https://api.geekdo.com/api/geekbay/items?ajax=1&&objectid=$objectId&objecttype=$objectType&sort=$sortString$pageString$loadCountString"

        // The request and parsing run on the IO dispatcher, so LiveData is updated with postValue
        // or after switching to Main.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = uri.loadJson()) {
                is JsonResult.Success -> {
                    // A response without a config object adds no items and leaves the list
                    // unchanged; it only clears the loading flags.
                    result.data.optJSONObject("config")?.also { config ->
                        val itemCount = config.optInt("numitems")
                        val items = mutableListOf<GeekBayItem>()
                        val jsonItems = result.data.optJSONArray("items")
                        jsonItems?.let { jsonItems ->
                            for (i in 0 until jsonItems.length()) {
                                // Null entries are skipped, and missing fields fall back to the
                                // org.json opt defaults: empty strings or zero.
                                if (!jsonItems.isNull(i)) {
                                    jsonItems.getJSONObject(i)?.also { itemObj ->
                                        val title = itemObj.optString("title")
                                        val currency = itemObj.optString("currency")
                                        val symbol = itemObj.optString("currencysymbol")
                                        val price = itemObj.optString("currentprice")
                                        val bidCount = itemObj.optInt("bidcount")
                                        val itemId = itemObj.optLong("itemid")
                                        val auctionId = itemObj.optInt("auctionid")
                                        val endDate = itemObj.optString("endtime")
                                        val timeLeft = itemObj.optString("timeleft")

                                        val item = GeekBayItem(
                                            title = title,
                                            currency = currency,
                                            currencySymbol = symbol,
                                            currentPrice = price,
                                            bidCount = bidCount,
                                            itemId = itemId,
                                            auctionId = auctionId,
                                            endTime = endDate,
                                            timeLeft = timeLeft
                                        )
                                        items.add(item)
                                    }
                                }
                            }
                        }
                        _isLoading.postValue(false)
                        // Need to add to the existing list
                        if (page != null && page > 1) {
                            // Builds a new list of the old items followed by the new page, so
                            // observers receive a fresh list object.
                            val existingItems = this@GeekBayModel.items.value ?: listOf<GeekBayItem>()
                            val newItems = mutableListOf<GeekBayItem>()
                            newItems.addAll(existingItems)
                            newItems.addAll(items)
                            // Both updates happen together on Main, so the appended list is in
                            // place when loadingNextPage is cleared and the next page number is
                            // computed from the new size.
                            withContext(Dispatchers.Main) {
                                _items.value = newItems
                                loadingNextPage = false
                            }
                        } else {
                            _items.postValue(items)
                            // Only first-page responses update the total count.
                            _totalListCount.postValue(itemCount)
                            loadingNextPage = false
                        }
                    } ?: run {
                        // Every outcome clears loadingNextPage and isLoading, so a failed or empty
                        // response doesn't block later page requests.
                        loadingNextPage = false
                        _isLoading.postValue(false)
                        Log.d(javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    loadingNextPage = false
                    _isLoading.postValue(false)
                    Log.d(javaClass.name, "Exception occurred loading geekBay data: ${result.exception}")
                }
            }
        }
    }

    companion object {
        /**
         * Calls back on the IO dispatcher, and only when at least one item is listed; zero items
         * or a failed request produce no callback.
         */
        fun loadSummary(
            coroutineScope: CoroutineScope,
            objectId: Int,
            objectType: BggObjectType,
            callback: (GeekBaySummary) -> Unit
        ) {
            val uri = "https://api.geekdo.com/api/geekbay/summary?nosession=1&objectid=$objectId&objecttype=${objectType.name}&sort=price"
            coroutineScope.launch(Dispatchers.IO) {
                when (val result = uri.loadJson()) {
                    is JsonResult.Success -> {
                        val itemCount = result.data.optInt("numitems")
                        val currencySymbol = result.data.optString("currencysymbol")
                        val fromPrice = result.data.optFloat("fromprice")
                        if (itemCount > 0) {
                            callback(GeekBaySummary(itemCount, currencySymbol, fromPrice))
                        }
                    }
                    is JsonResult.Error -> Log.d(javaClass.name, "Exception occurred loading geekBay summary: ${result.exception}")
                }
            }
        }
    }

}
