/*
 * Loads a paged list of web links for one object from a remote JSON endpoint, along with language
 * and category filter options, and exposes them as LiveData for a screen to observe. The first
 * page is requested at construction or by loadData, and later pages by viewingItemAtIndex as the
 * user scrolls near the end. loadDetails builds the query from the page number and the selected
 * filter ids, then parses the response on the IO dispatcher and posts the results back. A page-1
 * response replaces the list and sets the counts, while a higher page is appended to the current
 * list. The loadingNextPage flag is shared by the scroll trigger and the response handler.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.ItemFilter
import com.bellefen.app.data.ItemFilterOption
import com.bellefen.app.data.WebLink
import com.bellefen.app.data.WebLinkLink
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * objectId is a var, so a caller can point the model at another object before calling reloadData.
 * Passing false for loadDataImmediately defers the first request until loadData is called.
 */
class WebLinksModel(
	var objectId: Int,
	val objectType: BggObjectType,
	val loadDataImmediately: Boolean = true,
) : ViewModel() {

	/**
	 * Set once, from the first page-1 response made with no filter selected, so it keeps the
	 * unfiltered total.
	 */
	private val _totalListCount = MutableLiveData<Int>()
    /**
     * Updated by every page-1 response, so it holds the item count for the current filter
     * selection.
     */
    private val _curSelectionListCount = MutableLiveData<Int>()
    private val _items = MutableLiveData<List<WebLink>>()
    private val _languageFilter = MutableLiveData<ItemFilter>()
    private val _categoryFilter = MutableLiveData<ItemFilter>()
    private val _isLoading = MutableLiveData<Boolean>()

    val totalListCount: LiveData<Int> = _totalListCount
    val curSelectionListCount: LiveData<Int> = _curSelectionListCount
    var items: LiveData<List<WebLink>> = _items
    var languageFilter: LiveData<ItemFilter> = _languageFilter
    var categoryFilter: LiveData<ItemFilter> = _categoryFilter
    val isLoading: LiveData<Boolean> = _isLoading

	private var loadingNextPage = false
	/**
	 * Page size sent as showcount, and also the divisor used to work out the next page number.
	 */
	private val loadCount = 25

    /**
     * An id of 0 means "All", matching the first option of each filter list. Callers set these ids
     * and then call reloadData.
     */
    var selectedLanguageObjectId = 0
    var selectedCategoryObjectId = 0

    /**
     * Only loadData checks this flag, so reloadData can always request data again.
     */
    private var dataLoaded = false

    init {
        if (loadDataImmediately) {
            loadData()
        }
    }

    fun loadData() {
        // A repeat call does nothing, for example when init has already started the load.
        if (dataLoaded) return
        dataLoaded = true
        loadDetails()
    }

    /**
     * Always requests page 1 with the current filter ids, so the response replaces the list
     * instead of appending to it.
     */
    fun reloadData() {
        loadDetails()
    }

    /**
     * Returns the name of the first option with a matching objectId. Falls back to "All" when the
     * filter has not loaded or no option matches.
     */
    fun nameForLanguage(id: Int): String {
        val options = languageFilter.value?.options ?: listOf()
        for (item in options) {
            if (item.objectId == id) {
                return item.name
            }
        }
        return "All"
    }

    fun nameForCategory(id: Int): String {
        val options = categoryFilter.value?.options ?: listOf()
        for (item in options) {
            if (item.objectId == id) {
                return item.name
            }
        }
        return "All"
    }

    // Requests the next page once the viewed item is within 6 of the end of the loaded list
    fun viewingItemAtIndex(index: Int) {
        // Blocks a second page request while one is in flight; the flag is cleared once the
        // response has been handled or the request has failed.
        if (loadingNextPage) return
        // Nothing is requested before the first page has been posted.
        val list = items.value ?: return
        val listSize = list.size
        // With 50 items loaded, index 44 gives 50 > 50, which is false, while index 45 gives 51 >
        // 50 and asks for more.
        if (index + 6 > listSize) {
            // A missing count counts as 0, so no page is requested until a page-1 response has set
            // it.
            val totalListCount = curSelectionListCount.value ?: 0
            // Stops requests once every item matching the current filters has been loaded.
            if (listSize < totalListCount) {
                loadingNextPage = true
                // With 50 items and pages of 25, this requests page 50 / 25 + 1 = 3.
                loadDetails(listSize / loadCount + 1)
            }
        }
    }

    private fun loadDetails(pageId: Int? = null) {
        // postValue is used because this can run off the main thread.
        _isLoading.postValue(true)
        val showcount = "&showcount=$loadCount"
        // A null pageId means a first-page load, which is what loadData and reloadData pass.
        val pageid = if (pageId == null) "&pageid=1" else "&pageid=${pageId}"
        val filterparams = "&languagefilter=$selectedLanguageObjectId&categoryfilter=$selectedCategoryObjectId"
        val url = "https://api.geekdo.com/api/geekitem/linkeditems?ajax=1&linkdata_index=weblink&nosession=1&objectid=${objectId}&objecttype=${
            objectType.objectTypeString()
        }${pageid}${showcount}${filterparams}&sort=recent"
        // The request and all parsing run on the IO dispatcher, so every LiveData update below
        // uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loadJson(url)) {
                is JsonResult.Success -> {
                    val data = result.data
                    val config = data.optJSONObject("config")
                    // If config is missing, the items, counts and filters are left unchanged and
                    // only the loading flags are cleared.
                    if (config != null) {
                        val filtersArray = config.optJSONArray("filters")
                        var filtersLanguage: ItemFilter? = null
                        var filtersCategory: ItemFilter? = null
                        if (filtersArray != null) {
                            // Every filter entry gets parsed, but only the languagefilter and
                            // categoryfilter keys are kept.
                            whileLoop@ for (i in 0 until filtersArray.length()) {
                                if (filtersArray.isNull(i)) continue@whileLoop
                                val filter = filtersArray.getJSONObject(i)
                                val filterKey = filter.optString("key")
                                val title = filter.optString("title")
                                val optionItems = mutableListOf<ItemFilterOption>()
                                // Each filter list starts with an "All" option whose id is 0, the
                                // default value of the selected ids.
                                optionItems.add(ItemFilterOption(0L, "All", null, 0))
                                val optionsList = filter.optJSONArray("options")
                                if (optionsList != null) {
                                    whileLoop@ for (i in 0 until optionsList.length()) {
                                        if (optionsList.isNull(i)) continue@whileLoop
                                        val item = optionsList.getJSONObject(i)
                                        val name = item.optString("name")
                                        // optInt yields 0 when objectid is absent, which gives
                                        // such an option the same id as "All".
                                        val objectid = item.optInt("objectid")
                                        optionItems.add(ItemFilterOption(0L, name, null, objectid))
                                    }
                                }
                                if (filterKey == "languagefilter") {
                                    filtersLanguage = ItemFilter(0L, filterKey, title, optionItems)
                                }
                                if (filterKey == "categoryfilter") {
                                    filtersCategory = ItemFilter(0L, filterKey, title, optionItems)
                                }
                            }
                        }

                        // The number of items that match the current filters, or 0 if the field is
                        // absent.
                        val numitems = config.optInt("numitems")

                        val itemList = mutableListOf<WebLink>()
                        val itemsArray = data.optJSONArray("items")
                        if (itemsArray != null) {
                            whileLoop@ for (i in 0 until itemsArray.length()) {
                                if (itemsArray.isNull(i)) continue@whileLoop
                                val item = itemsArray.getJSONObject(i)

                                val name = item.optString("name")
                                val url = item.optString("url")
                                val postdate = item.optString("postdate")
                                val linkid = item.optInt("linkid")
                                val linktype = item.optString("linktype")
                                val objecttype = item.optString("objecttype")
                                val objectid = item.optInt("objectid")
                                val itemstate = item.optString("itemstate")
                                val subtype = item.optString("subtype")

                                // The first argument is always 0 here. The other fields fall back
                                // to empty strings or 0 when missing.
                                val weblink = WebLink(
                                    0,
                                    name,
                                    url,
                                    postdate,
                                    linkid,
                                    linktype,
                                    objecttype,
                                    objectid,
                                    itemstate,
                                    subtype
                                )

                                // Languages and categories are attached to each link only when the
                                // links object and the matching array are present.
                                val linksObj = item.optJSONObject("links")
                                if (linksObj != null) {

                                    val languagesArray = linksObj.optJSONArray("languages")
                                    if (languagesArray != null) {
                                        weblink.languages.addAll(
                                            readWebLinks(languagesArray)
                                        )
                                    }

                                    val categoryArray = linksObj.optJSONArray("category")
                                    if (categoryArray != null) {
                                        weblink.categories.addAll(
                                            readWebLinks(categoryArray)
                                        )
                                    }
                                }
                                itemList.add(weblink)
                            }
                        }

                        // Cleared before posting so that scrolling can trigger the next page as
                        // soon as this one is in.
                        loadingNextPage = false
                        _isLoading.postValue(false)
                        // The filters are posted again on every response, and become null when the
                        // response omits them.
                        _languageFilter.postValue(filtersLanguage)
                        _categoryFilter.postValue(filtersCategory)
                        // A later page is appended to the list currently held in items.
                        if (pageId != null && pageId > 1) {
                            val newList = ArrayList<WebLink>(items.value ?: emptyList())
                            newList.addAll(itemList)
                            _items.postValue(newList)
                        } else {
                            // Page 1 replaces the whole list and resets the count for the current
                            // selection.
                            _items.postValue(itemList)
                            _curSelectionListCount.postValue(numitems)
                            // The total is set only once, and only from an unfiltered response, so
                            // later filtered reloads never overwrite it.
                            if (totalListCount.value == null) {
                                if (selectedLanguageObjectId == 0 && selectedCategoryObjectId == 0) {
                                    _totalListCount.postValue(numitems)
                                }
                            }
                        }

                    } else {
                        loadingNextPage = false
                        _isLoading.postValue(false)
                        Log.d(this.javaClass.name, "config not found in detail response")
                    }
                }
                is JsonResult.Error -> {
                    // On failure the earlier items and counts stay as they were, and only the
                    // flags are reset so a later request can retry.
                    loadingNextPage = false
                    _isLoading.postValue(false)
                    Log.d(
                        this.javaClass.name,
                        "Exception occurred loading linkedItems weblink data: ${result.exception}"
                    )
                }
            }
        }
    }

	/**
	 * Turns each non-null entry into a WebLinkLink and skips null entries. Missing fields become
	 * empty strings, 0 or false through the opt getters.
	 */
	private fun readWebLinks(linkList: JSONArray): ArrayList<WebLinkLink> {
		val itemList: ArrayList<WebLinkLink> = ArrayList()
		for (i in 0 until linkList.length()) {
			if (linkList.isNull(i)) continue
			val item = linkList.getJSONObject(i)

			val direction = item.optString("direction")
			val href = item.optString("href")
			val itemstate = item.optString("itemstate")
			val linkid = item.optInt("linkid")
			val linktype = item.optString("linktype")
			val name = item.optString("name")
			val objectid = item.optInt("objectid")
			val objecttype = item.optString("objecttype")
			val primarylink = item.optBoolean("primarylink")

			itemList.add(
				WebLinkLink(
					direction,
					href,
					itemstate,
					linkid,
					linktype,
					name,
					objectid,
					objecttype,
					primarylink
				)
			)
		}
		return itemList
	}

}
