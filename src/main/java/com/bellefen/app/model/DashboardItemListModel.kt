/*
 * Manages one dashboard list that has several filters, each paired by index with a URL, and caches
 * a separate item list per filter. Callers pick a filter with updateSelectedFilter, and loadData,
 * refresh or goto then call loadListForFilter. That method passes a paged URL to the injected
 * loadFunc, whose callback merges the result into itemsLists and calls updateItemsFunc if that
 * filter is still selected. update publishes the selected list and its first showCount items to
 * LiveData. The collapsed state and the filter index are stored in Preferences under keys built
 * from defaultsKey.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.util.Preferences
import java.util.Date
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.min

class DashboardItemListModel(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var title: String,
    var type: DashboardItemListType,
    var browsable: Boolean = true,
    var filterOptions: List<String>,
    showCount: Int = 7,
    private var listUrls: List<String>,
    private var loadFunc: (String, DashboardItemListType, (List<DashboardItem>) -> Unit) -> Unit,
    private var updateItemsFunc: (DashboardItemListModel) -> Unit,
    private val defaultsKey: String,
    private var saveFilterSettings: Boolean = true,
) : ViewModel() {
    private val _items = MutableLiveData<List<DashboardItem>>()
    private val _limitedItems = MutableLiveData<List<DashboardItem>>()
    private val _collapsed = MutableLiveData<Boolean>()
    private val _pageId = MutableLiveData<Int>()
    private val _lastPage = MutableLiveData<Int?>()
    private val _showCount = MutableLiveData<Int>()
    val items: LiveData<List<DashboardItem>> = _items
    val limitedItems: LiveData<List<DashboardItem>> = _limitedItems
    val collapsed: LiveData<Boolean> = _collapsed
    val pageId: LiveData<Int> = _pageId
    val lastPage: LiveData<Int?> = _lastPage
    val showCount: LiveData<Int> = _showCount

    /**
     * Holds, per filter index, when the latest request started (not when it finished); refresh
     * reads it to skip repeated reloads.
     */
    private var lastLoadPerFilter = mutableMapOf<Int, Date>()

    var itemsLists: MutableList<List<DashboardItem>>
    var selectedFilter: Int

    init {
        _pageId.value = 1
        // Keys add a suffix to defaultsKey, so a defaultsKey of "news" reads "newsCollapsed" here
        // and "newsSort" below.
        _collapsed.value = Preferences.getSharedPreferenceBool("${defaultsKey}Collapsed", false)
        var savedSelectedFilter = Preferences.getSharedPreferenceInt("${defaultsKey}Sort", 0)
        _showCount.value = showCount

        // Initialize the lists (keeping them all empty and loading them on select)
        val filterCount = min(filterOptions.size, listUrls.size)
        // Creates one empty list for each filter, up to the shorter of filterOptions and listUrls;
        // 3 options and 2 URLs give 2 lists.
        itemsLists = MutableList(filterCount) { listOf<DashboardItem>() }
        _items.value = listOf()
        _limitedItems.value = listOf()
        // A saved index at or past listUrls.size falls back to 0, so a saved 4 with 3 URLs becomes
        // 0.
        selectedFilter = if (listUrls.size > savedSelectedFilter) savedSelectedFilter else 0
    }

    fun changeShowCount(showCount: Int) {
        _showCount.postValue(showCount)
    }

    fun toggleCollapsed() {
        // A null collapsed value counts as expanded, so the first toggle sets it to true.
        val newCollapsedValue = !(collapsed.value ?: false)
        _collapsed.postValue(newCollapsedValue)
        Preferences.setSharedPreferenceBool("${defaultsKey}Collapsed", newCollapsedValue)

        // When filter settings aren't saved, every toggle resets the list to the first filter.
        if (!saveFilterSettings) {
            updateSelectedFilter(0)
        }
    }

    fun updateSelectedFilter(index: Int) {
        // Changing the filter restarts paging at page 1 and forgets the known last page.
        _pageId.postValue(1)
        _lastPage.postValue(null)
        if (saveFilterSettings)
            Preferences.setSharedPreferenceInt("${defaultsKey}Sort", index)
        // Fall back to the first filter when the index is out of range
        val filterIndex = if (itemsLists.count() > index) index else 0
        selectedFilter = filterIndex
        // An empty cache starts a fetch, and its callback notifies; a filled cache is published
        // and notified at once.
        if (itemsLists[filterIndex].isNullOrEmpty() && listUrls.count() > filterIndex) {
            loadListForFilter(filterIndex)
        } else {
            _items.postValue(itemsLists[filterIndex])
            updateItemsFunc(this)
        }
    }

    fun setShowCount(showCount: Int) {
        _showCount.postValue(showCount)
    }

    fun update() {
        val thisList = itemsLists[selectedFilter]
        // With showCount 7 and 20 items, limitedItems gets items 0 to 6, and a shorter list is
        // published whole.
        val newList = thisList.subList(0, min(thisList.count(), showCount.value ?: 7))
        _items.postValue(thisList)
        _limitedItems.postValue(newList)
    }

    fun loadData() {
        // Load the selected list if it hasn't been loaded yet
        if (itemsLists[selectedFilter].isNullOrEmpty()) {
            loadListForFilter(selectedFilter)
        } else {
            // Truncates the last posted items value rather than itemsLists.
            val thisList = items.value
            thisList?.let {
                _limitedItems.postValue(it.subList(0, min(it.count(), showCount.value ?: 7)))
            }
        }
    }

    fun refresh() {
        lastLoadPerFilter[selectedFilter]?.let {
            // Returns early when this filter's last request began under 60 seconds ago on page 1;
            // after 30 seconds on page 2 it still reloads page 1.
            if (Date().time - it.time < 60 * 1000L && pageId.value == 1) {
                return
            }
        }
        _pageId.postValue(1)
        loadListForFilter(selectedFilter, 1)
    }

    /**
     * The page is passed explicitly because postValue sets pageId later, so the default parameter
     * would read the old page.
     */
    fun goto(page: Int) {
        _pageId.postValue(page)
        loadListForFilter(selectedFilter, page)
    }

    //region private

    private fun loadListForFilter(selectedFilter: Int, page: Int = pageId.value ?: 1) {
        lastLoadPerFilter[selectedFilter] = Date()
        // Appends paging with "&", so each listUrls entry must already have a query string; page 3
        // adds &pageid=3&showcount=20.
        val url = listUrls[selectedFilter] + "&pageid=${page}&showcount=20"
        val loadingFilter = selectedFilter
        loadFunc(url, type, fun(items: List<DashboardItem>) {
            if (items.isNullOrEmpty()) {
                // No more items, jump back to last page
                if((pageId.value ?: 0) > 1) {
                    _lastPage.postValue((pageId.value ?: 2) - 1)
                    _pageId.postValue((pageId.value ?: 2) - 1)
                    return
                }
            }
            // Only update thumbnails, and comments (variable data)
            val existingItems = itemsLists[loadingFilter]
            // Incoming items that match an existing one by isSame reuse that object with new
            // thumbs and comments, unmatched ones are added, and old items missing from the
            // response are dropped.
            if (existingItems.isNotEmpty()) {
                val newItems = mutableListOf<DashboardItem>()
                for (i in items) {
                    var newItem = i
                    var sameItem: DashboardItem? = null
                    for (j in existingItems) {
                        if (j.isSame(i)) {
                            sameItem = j
                            j.thumbs = i.thumbs
                            j.comments = i.comments
                            break
                        }
                    }
                    if (sameItem != null) newItem = sameItem
                    newItems.add(newItem)
                }
                itemsLists[loadingFilter] = newItems
            } else {
                // Save the list
                itemsLists[loadingFilter] = items
            }
            // Update the live data
            if (loadingFilter == this@DashboardItemListModel.selectedFilter)
                // A late response for a filter that is no longer selected only fills that filter's
                // cache.
                updateItemsFunc(this)
        })
    }

    //endregion
}
