/*
 * Fetches in-stock marketplace listings for one object from the geekdo market API, parses them
 * into GeekMarketItem lists and exposes the list, the total listing count and a loading flag
 * through LiveData. Loading starts from init when loadDataImmediately is set, or from loadData,
 * which runs only once; reloadData fetches the first page again. viewingItemAtIndex drives paging:
 * as the viewer nears the end of the loaded list it requests the next page, whose results are
 * appended, while first-page results replace the list and set the total. The loadingNextPage flag
 * is shared between that check and the background request, so a new page request is not started
 * while one is pending. The companion function fetches just the count into a caller's callback.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.GeekMarketItem
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class GeekMarketModel(
    var objectId: Int,
    val objectType: BggObjectType,
    val loadDataImmediately: Boolean = true
) : ViewModel() {
    /**
     * Makes loadData a one-shot; reloadData does not check or set it.
     */
    private var dataLoaded = false

    internal var loadingNextPage = false
    /**
     * Page size, sent as showcount and also used to work out which page comes next.
     */
    private val loadCount = 25

    internal val _totalListCount = MutableLiveData<Int>()
    internal val _items = MutableLiveData<List<GeekMarketItem>>()
    internal val _isLoading = MutableLiveData<Boolean>()

    val totalListCount: LiveData<Int>
        get() = _totalListCount
    /**
     * Paging and the append step both read this property, so it must keep pointing at _items for
     * them to see posted results.
     */
    var items: LiveData<List<GeekMarketItem>> = this@GeekMarketModel._items
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        loadDetails(null)
    }

    fun reloadData() {
        loadDetails(null)
    }

    fun viewingItemAtIndex(index: Int) {
        // Stops a second page request while one is in flight. The flag is cleared once the
        // request completes.
        if (loadingNextPage) return

        // Fetch the next page once the viewed item is close to the end of the loaded list
        this@GeekMarketModel.items.value?.let {
            val itemCount = it.size
            // Example with 25 items loaded: index 19 gives 25 > 25, false; index 20 gives 26 > 25
            // and triggers a fetch.
            if (index + 6 > itemCount) {
                // If no total has been posted yet it counts as 0, so no further page is requested.
                val totalListingCount = totalListCount.value ?: 0
                if (itemCount < totalListingCount) {
                    loadingNextPage = true
                    // Example: 25 items gives page 2, 50 gives page 3; this holds only while every
                    // earlier page came back with a full 25 items.
                    val page = (itemCount / loadCount) + 1
                    loadDetails(page)
                }
            }
        }
    }

    private fun loadDetails(page: Int?) {
        _isLoading.postValue(true)
        // With no page the pageid parameter is left out, so the server returns its first page.
        val pageId = if (page == null) "" else "&pageid=$page"
        val showCount = "&showcount=$loadCount"
        val url =
            "https://api.geekdo.com/api/market/products?ajax=1&nosession=1&objectid=$objectId&objecttype=$objectType$pageId$showCount&stock=instock"
        // The request and parsing run on the IO dispatcher, which is why every LiveData update
        // uses postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = loadJson(url)) {
                is JsonResult.Success -> {
                    val json = response.data as JSONObject
                    val config: JSONObject? = json.optJSONObject("config")
                    if (config != null) {
                        // Total number of listings across all pages, 0 when the field is absent.
                        val itemCount = config.optInt("numitems")
                        val items = mutableListOf<GeekMarketItem>()
                        val products = json.optJSONArray("products")
                        if (products != null) {
                            for (i in 0 until products.length()) {
                                // Null entries are skipped; a missing string field becomes an
                                // empty string and a missing number becomes 0 through the opt
                                // getters.
                                if (!products.isNull(i)) {
                                    val product: JSONObject = products.getJSONObject(i)
                                    val objectLink: JSONObject? = product.optJSONObject("objectlink")
                                    val objectName = objectLink?.optString("name").orEmpty()
                                    val version: JSONObject? = product.optJSONObject("version")
                                    // Both version values stay null when the product has no
                                    // version object.
                                    val versionName = version?.optString("name")
                                    val versionYear = version?.optInt("yearpublished")
                                    items.add(
                                        GeekMarketItem(
                                            productId = product.optString("productid"),
                                            href = product.optString("producthref"),
                                            price = product.optString("price"),
                                            currency = product.optString("currency"),
                                            currencySymbol = product.optString("currencysymbol"),
                                            conditionCode = product.optString("conditioncode"),
                                            prettyCondition = product.optString("prettycondition"),
                                            productState = product.optString("productstate"),
                                            flagImgUrl = product.optString("flagimgurl"),
                                            listDate = product.optString("listdate"),
                                            inventoryType = product.optString("inventorytype"),
                                            quantity = product.optInt("quantity"),
                                            objectName = objectName,
                                            versionName = versionName,
                                            versionYear = versionYear,
                                        )
                                    )
                                }
                            }
                        }
                        _isLoading.postValue(false)
                        // Pages after the first are appended to a copy of the current list; a null
                        // or first page replaces the list and is the only case that updates the
                        // total.
                        if (page != null && page > 1) {
                            val appendedItems =
                                ArrayList<GeekMarketItem>(this@GeekMarketModel.items.value ?: emptyList()).apply {
                                    addAll(items)
                                }
                            _items.postValue(appendedItems)
                        } else {
                            _items.postValue(items)
                            _totalListCount.postValue(itemCount)
                        }
                        // Clears the flag on the main thread, where viewingItemAtIndex reads it.
                        viewModelScope.launch(Dispatchers.Main) { loadingNextPage = false }
                    } else {
                        // With no config block nothing is posted to the list or the total; only
                        // the flags are reset.
                        loadingNextPage = false
                        _isLoading.postValue(false)
                        Log.d(javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    // Resetting the flag here lets a later scroll retry the failed page.
                    loadingNextPage = false
                    _isLoading.postValue(false)
                    Log.d(
                        javaClass.name,
                        "Exception occurred loading geekMarket data: ${response.exception}"
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Uses the caller's scope, so the request is cancelled with that scope. The callback runs
         * on an IO thread and is not called at all on error or when config is missing.
         */
        fun loadListingCount(
            coroutineScope: CoroutineScope,
            objectId: Int,
            objectType: BggObjectType,
            callback: (Int) -> Unit
        ) {
            // Only numitems is read, so three listings are requested to keep the response small.
            val url = "https://api.geekdo.com/api/market/products?ajax=1&nosession=1&objectid=$objectId&objecttype=$objectType&showcount=3&stock=instock"
            coroutineScope.launch(Dispatchers.IO) {
                when (val response = loadJson(url)) {
                    is JsonResult.Success -> {
                        val json = (response.data as JSONObject)
                        json.optJSONObject("config")?.let {
                            callback(it.optInt("numitems"))
                        }
                    }
                    is JsonResult.Error -> Log.d(
                        javaClass.name,
                        "Exception occurred loading geekMarket listing count: ${response.exception}"
                    )
                }
            }
        }
    }
}
