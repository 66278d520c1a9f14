/*
 * Loads one user's game collection as HTML pages over HTTP, parses the rows into
 * GeekCollectionItem objects and exposes them, with a loading flag, through LiveData for a UI. The
 * sort, filter, subtype and search fields feed urlParameters, which builds the query string that
 * loadDetails sends. parseHtml then turns the response into items plus page and result counts.
 * Setting a sort field reloads at once, but filter and search changes take effect only when reload
 * is called. When the viewed user is the signed-in one, init restores the filters from preferences
 * and every reload saves them again.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.AppUser
import com.bellefen.app.data.FilterStatus
import com.bellefen.app.data.GeekCollectionItem
import com.bellefen.app.data.GeekCollectionSort
import com.bellefen.app.data.GeekCollectionStatusFilter
import com.bellefen.app.data.GeekCollectionSubType
import com.bellefen.app.data.GeekCollectionValueFilter
import com.bellefen.app.data.SortDir
import com.bellefen.app.util.CollectionHelper
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

/**
 * statusFilters seeds the status filter map unless init replaces it with saved filters for the
 * signed-in user. With loadDataImmediately false, nothing is fetched until loadData or reload is
 * called.
 */
class GeekCollectionModel(
    val userName: String,
    statusFilters: Map<GeekCollectionStatusFilter, FilterStatus>? = null,
    loadDataImmediately: Boolean = true,
) : ViewModel() {
    /**
     * These are private mutable holders; the UI observes only the read-only loading and items
     * views below.
     */
    private val _loading = MutableLiveData(false)
    private val _items = MutableLiveData<List<GeekCollectionItem>>(emptyList())
    val loading: LiveData<Boolean> = _loading
    val items: LiveData<List<GeekCollectionItem>> = _items
    /**
     * Total matching entries, parsed from the pager text. reload sets it back to null, and a
     * failed request leaves it unchanged.
     */
    var resultCount: Int? = null

    /**
     * In-flight guard for loadDetails: while it is true, further page requests are dropped rather
     * than queued.
     */
    private var loadingDirect = false
    /**
     * Set only by resetSort, so that changing the direction does not trigger its own reload.
     */
    private var suppressSortReload = false

    /**
     * One-based page shown. loadDetails sets it to the requested page on success and on failure
     * alike, so reloadPage retries a failed page.
     */
    var curPage = 1
    /**
     * Null until a page with a pager has been parsed; navigation treats null as zero pages and
     * does nothing.
     */
    var pageCount: Int? = null

    /**
     * Makes loadData one-shot. It is never cleared, so reload is the way to fetch again.
     */
    private var dataLoaded = false

    /**
     * Only urlParameters reads the search fields; changing them does not fetch, so the caller must
     * call reload.
     */
    var searchText = ""
    var searchType = CollectionSearchType.title
    var selectedSubType = GeekCollectionSubType.boardgame
    /**
     * Starts from the last sort saved in preferences; the setter saves it and always reloads page
     * 1.
     */
    var selectedSort: GeekCollectionSort = GeekCollectionSort.valueOf(
        Preferences.getSharedPreferenceString("userCollectionSort", "title")
    )
        set(value) {
            field = value
            // A wishlist sort is never stored as the default, so resetSort goes back to the last
            // non-wishlist sort.
            if (value != GeekCollectionSort.wishlist) Preferences.setSharedPreferenceString(
                "userCollectionDefaultSort",
                value.name
            )
            Preferences.setSharedPreferenceString("userCollectionSort", value.name)
            reload()
        }

    /**
     * Unlike selectedSort, the direction setter reloads only when suppressSortReload is false.
     */
    var selectedSortDir: SortDir = SortDir.valueOf(
        Preferences.getSharedPreferenceString(
            "userCollectionSortDir",
            "asc"
        )
    )
        set(value) {
            field = value
            if (selectedSort != GeekCollectionSort.wishlist) Preferences.setSharedPreferenceString(
                "userCollectionDefaultSortDir",
                value.name
            )
            Preferences.setSharedPreferenceString("userCollectionSortDir", value.name)
            if (!suppressSortReload) reload()
        }

    /**
     * Restores the saved default sort and direction with a single reload. The direction is set
     * first under suppression, so when selectedSort is assigned and reloads, both new values are
     * already in place.
     */
    fun resetSort() {
        suppressSortReload = true
        selectedSortDir = SortDir.valueOf(
            Preferences.getSharedPreferenceString("userCollectionDefaultSortDir", "asc")
        )
        suppressSortReload = false
        selectedSort = GeekCollectionSort.valueOf(
            Preferences.getSharedPreferenceString("userCollectionDefaultSort", "title")
        )
    }

    /**
     * These initializers run before init, which may then replace the maps and values with those
     * saved for the signed-in user.
     */
    var statusFilterStatuses: MutableMap<GeekCollectionStatusFilter, FilterStatus> =
        statusFilters?.toMutableMap() ?: mutableMapOf()
    var otherFilterStatuses: MutableMap<GeekCollectionValueFilter, BigDecimal> = mutableMapOf()
    var wishlistPriority: Int? = null
    var excludeExpansions = false

    init {
        // Saved filters belong to the signed-in user, so they are restored only when this model
        // shows that user's collection.
        val userName = AppUser.shared.userModel.value?.geekUser?.value?.userName
        if (userName == this.userName) {
            val statusFilterString =
                Preferences.getSharedPreferenceString("userCollectionStatusFilter", "")
            if (statusFilterString.isNotEmpty()) {
                statusFilterStatuses = GeekCollectionStatusFilter.statusFilterMapFromString(statusFilterString)
            }
            val filters =
                Preferences.getSharedPreferenceString("userCollectionOtherFilter", "")
            if (filters.isNotEmpty()) {
                otherFilterStatuses = GeekCollectionValueFilter.valueFilterMapFromString(filters)
            }
            // Read with a default of 0, so for the signed-in user wishlistPriority is non-null
            // after init even when nothing was saved.
            wishlistPriority =
                Preferences.getSharedPreferenceInt("userCollectionWishlistPriority", wishlistPriority ?: 0)
            excludeExpansions =
                Preferences.getSharedPreferenceBool("userCollectionExcludeExpansions", excludeExpansions)
            val filter = Preferences.getSharedPreferenceString("userCollectionSubTypeFilter", "")
            if (filter.isNotEmpty()) {
                // A saved name that is not a GeekCollectionSubType constant makes valueOf throw;
                // runCatching then keeps the current subtype.
                selectedSubType = runCatching { GeekCollectionSubType.valueOf(filter) }.getOrNull() ?: selectedSubType
            }
        }
        if (loadDataImmediately) {
            loadData()
        }
    }

    /**
     * Fetches page 1 at most once per model; later calls return at once.
     */
    fun loadData() {
        if (dataLoaded) return
        dataLoaded = true
        loadDetails()
    }

    /**
     * Saves the current filters for the signed-in user, clears the result count and fetches page
     * 1. Filters are saved only here, not when they are changed or reset.
     */
    fun reload() {
        val userName = AppUser.shared.userModel.value?.geekUser?.value?.userName
        if (userName == this.userName) {
            Preferences.setSharedPreferenceString(
                "userCollectionStatusFilter",
                GeekCollectionStatusFilter.statusFilterMapToString(statusFilterStatuses)
            )
            Preferences.setSharedPreferenceString(
                "userCollectionOtherFilter",
                GeekCollectionValueFilter.valueFilterMapToString(otherFilterStatuses)
            )
            Preferences.setSharedPreferenceInt(
                "userCollectionWishlistPriority",
                wishlistPriority ?: 0
            )
            Preferences.setSharedPreferenceBool(
                "userCollectionExcludeExpansions",
                excludeExpansions
            )
            Preferences.setSharedPreferenceString(
                "userCollectionSubTypeFilter",
                selectedSubType.name
            )
        }
        resultCount = null
        loadDetails(1)
    }

    fun reloadPage() {
        loadDetails(curPage)
    }

    fun loadPage(pageId: Int) {
        // Loads only a page inside 1..pageCount other than the current one. With pageCount 5 and
        // curPage 2, loadPage(5) fetches, while loadPage(6) or loadPage(2) are ignored.
        if ((pageId > 0) && (pageId <= pageCount ?: 0) && (pageId != curPage)) {
            loadDetails(pageId)
        }
    }

    /**
     * Does nothing on the last page or before any page count is known.
     */
    fun loadNextPage() {
        if (curPage < (pageCount ?: 0)) {
            loadDetails(curPage + 1)
        }
    }

    fun loadPrevPage() {
        if (curPage > 1) {
            loadDetails(curPage - 1)
        }
    }

    fun wishlistPriorityName(): String {
        return wishlistPriorityName(wishlistPriority)
    }

    /**
     * True when any status filter is yes or no, any value filter is set, the subtype is not
     * boardgame, or expansions are excluded. wishlistPriority, search and sort are not counted.
     */
    fun hasActiveFilters(): Boolean {
        statusFilterStatuses.values.forEach {
            if (it != FilterStatus.any) return true
        }
        if (otherFilterStatuses.isNotEmpty()) return true
        if (selectedSubType != GeekCollectionSubType.boardgame) return true
        if (excludeExpansions) return true
        return false
    }

    /**
     * Clears the maps in place and resets the fields without saving or fetching; call reload to
     * apply the change.
     */
    fun resetFilters() {
        statusFilterStatuses.clear()
        wishlistPriority = null
        otherFilterStatuses.clear()
        selectedSubType = GeekCollectionSubType.boardgame
        excludeExpansions = false
    }

    /**
     * Refetches one item through CollectionHelper and swaps it into the current list if that
     * collection id is on the shown page; otherwise the list stays as it is.
     */
    fun updateCollectionItem(collId: Int) {
        CollectionHelper.getCollectionItem(viewModelScope, collId) {
            val items = this.items.value?.toMutableList() ?: mutableListOf()
            val index = items.indexOfFirst { x -> (x.collId == collId) }
            if (index != -1) {
                // The new item is built from the fetched data plus the existing row, or from the
                // existing row alone when the fetch yields null.
                items[index] = it?.let { c -> GeekCollectionItem(c, items[index]) } ?: GeekCollectionItem(items[index])
                // A new list is posted so that observers see a changed value.
                _items.postValue(items)
            }
        }
    }

    /**
     * Carries the same filter, sort, search and page parameters as the current request.
     */
    fun sharingUrl() = "https://bellefen.com/collection/user/${userName}?1${urlParameters(curPage)}"

    private fun urlParameters(pageId: Int): String {
        var statusParams = ""
        statusFilterStatuses.forEach {
            if (it.value != FilterStatus.any) {
                // Only yes and no filters are sent, keyed by the lowercased constant name, with 1
                // for yes and 0 for no; any is omitted.
                statusParams += "&${it.key.name.lowercase(Locale.ROOT)}=${if (it.value == FilterStatus.yes) "1" else "0"}"
            }
        }
        // The priority is sent only when the wishlist filter is yes. With wishlist yes and
        // priority 2, this adds "&wishlist=1&wishlistpriority=2".
        val wishlistParams = if (statusFilterStatuses[GeekCollectionStatusFilter.wishlist] == FilterStatus.yes && wishlistPriority != null) {
            "&wishlistpriority=$wishlistPriority"
        } else {
            ""
        }

        var otherParams = ""
        otherFilterStatuses.forEach {
            otherParams += "&${it.key.queryParam()}=${it.key.queryValue(it.value)}"
        }

        val sortParams = "&sort=${selectedSort.name}&sortdir=${selectedSortDir.name}"

        // Excluding expansions sends the expansion subtype as excludesubtype, except when
        // expansions are themselves the selected subtype. In every other case the value stays
        // empty.
        val parameterizedExcludeExpansions = if (excludeExpansions && selectedSubType != GeekCollectionSubType.boardgameexpansion) "boardgameexpansion" else ""

        // The search string is URL-encoded as UTF-8; an empty search sends no search parameters.
        val searchParams = if (searchText.isEmpty()) "" else "&searchfield=${searchType.queryParam()}&searchstr=${URLEncoder.encode(searchText, "utf-8")}"

        val pageParam = "&pageID=$pageId"

        // The columns list fixes which cells each row has, and parseHtml relies on it. For
        // example, avgrating, numvoters and avgweight arrive in that order as the three
        // collection_bggrating cells.
        return "$sortParams$pageParam" +
                "&columns[]=rank&columns[]=title&columns[]=version&columns[]=status&columns[]=lastmodified&columns[]=rating&columns[]=avgrating&columns[]=numvoters&columns[]=thumbnail&columns[]=comment&columns[]=plays&columns[]=postdate&columns[]=avgweight&columns[]=acquisitiondate" +
                "&subtype=${selectedSubType.name}&excludesubtype=${parameterizedExcludeExpansions}&rankobjecttype=subtype&rankobjectid=1" +
                statusParams +
                wishlistParams +
                otherParams +
                searchParams +
                "&direct=1"
    }

    /**
     * Fetches one page off the main thread and publishes the result; loadingDirect ensures that at
     * most one request runs at a time.
     */
    private fun loadDetails(pageId: Int = 1) {
        if (loadingDirect) return
        _loading.postValue(true)
        loadingDirect = true

        val detailUrlString =
            "https://bellefen.com/geekcollection.php?ajax=1&action=collectionpage&username=${
                URLEncoder.encode(
                    userName,
                    "utf-8"
                )
            }${urlParameters(pageId)}&direct=1"

        viewModelScope.launch(Dispatchers.IO) {
            // A thrown error, a missing body or a status of 300 or more all end the same way: the
            // requested page becomes curPage, the list is emptied and loading ends. pageCount and
            // resultCount keep their previous values.
            Utility.doHttpRequest(detailUrlString) { responseCode, _, body, exception ->
                if (exception != null || body == null || responseCode >= 300) {
                    curPage = pageId
                    _items.postValue(emptyList())
                    _loading.postValue(false)
                    loadingDirect = false
                } else {
                    try {
                        val (list, pages, results) = parseHtml(body)
                        curPage = pageId
                        pageCount = pages
                        resultCount = results
                        // On the main thread in this order, so the loading observer sees the items.
                        viewModelScope.launch(Dispatchers.Main) { _items.value = list; _loading.value = false }
                        loadingDirect = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("GeekCollectionModel", "Parse exception: $e")
                        curPage = pageId
                        _items.postValue(emptyList())
                        _loading.postValue(false)
                        loadingDirect = false
                    }
                }
            }
        }
    }

    // Returns the parsed items, the page count and the result count.
    private fun parseHtml(html: String): Triple<List<GeekCollectionItem>, Int?, Int?> {
        val items = mutableListOf<GeekCollectionItem>()
        // The response is a page fragment, so it is parsed as body content rather than as a full
        // document.
        val doc = Jsoup.parseBodyFragment(html)
        val body = doc.body()
        var pageCount: Int? = null
        var resultCount: Int? = null

        // region parse page count and result count
        body.select("span[class='geekpages']").first()?.let {
            // The fifth space-separated word of the pager text is read as the result count; fewer
            // words or a non-number leave it null.
            val pageLabel = it.text()
            val labelParts = pageLabel.split(" ")

            resultCount = if (labelParts.size > 4) labelParts[4]
                .trim()
                .toIntOrNull() else null
            // The last pager link's text gives the page count. No links means a single page, and a
            // non-numeric last link leaves it null. Without a pager span, both counts stay null.
            val lastPage = it.select("a").last()
            pageCount = if (lastPage != null) lastPage
                .text()
                .toIntOrNull() else 1
        }
        // endregion

        // region parse rows
        body.select("table[class='collection_table']").first()?.let {
            // Every row whose id starts with "row_" is one collection entry.
            val pages = it.select("tr[id^='row_']")

            pages.forEach { row ->
                val rowAttr = row.attr("id")
                // "row_123" gives collection id 123; a non-numeric suffix gives null.
                val collectionId = rowAttr
                    .drop("row_".length)
                    .toIntOrNull()
                val item = GeekCollectionItem(0, collectionId)
                // The item is added before its cells are read; the loop below fills in the same
                // object.
                items.add(item)
                val cols = row.select("td")
                // Counts only the collection_bggrating cells in this row, so 0, 1 and 2 map to the
                // three rating-type columns in order, whatever cells lie between them. It advances
                // even when a value does not parse.
                var columnNum = 0
                cols.forEach { col ->
                    val colClass = col.attr("class")

                    // collection_lastmodified
                    if (colClass == "collection_lastmodified") {
                        item.modificationDate = col.text().trim()
                    }

                    // collection_postdate
                    if (colClass == "collection_postdate") {
                        item.postDate = col.text().trim()
                    }

                    // collection_acquisitiondate
                    if (colClass == "collection_acquisitiondate") {
                        item.acquisitionDate = col.text().trim()
                    }

                    // collection_thumbnail
                    if (colClass == "collection_thumbnail") {
                        val link = col.select("a").first()
                        if (link != null) {
                            val image = link.select("img").first()
                            if (image != null) {
                                val thumbnailStr = image.attr("src")
                                // A source starting with "//" gets "https:" put in front; other
                                // sources are kept as they are.
                                item.thumbnailUrl = if (thumbnailStr.startsWith("//"))
                                    "https:${thumbnailStr}"
                                else
                                    thumbnailStr
                            }
                        }
                    }

                    // collection_bggrating (avg rating, num ratings, weight)
                    if (colClass == "collection_bggrating") {
                        val value = col.text().trim()
                        when (columnNum++) {
                            0 -> {
                                // avg rating (if > 0)
                                val rating = value.toFloatOrNull()
                                if (rating != null) {
                                    // Zero or negative averages are not stored, so the item keeps
                                    // its default value.
                                    if (rating > 0) item.averageRating = rating
                                }
                            }
                            1 -> {
                                // num ratings
                                val count = value.toIntOrNull()
                                if (count != null) {
                                    item.numVotes = count
                                }
                            }
                            2 -> {
                                // weight
                                val weight = value.toFloatOrNull()
                                if (weight != null) {
                                    if (weight > 0) item.averageWeight = weight
                                }
                            }
                        }
                    }

                    // collection_rank
                    if (colClass == "collection_rank") {
                        val value = col.text().trim()
                        // Unranked entries show "N/A"; only positive integer ranks are stored.
                        if (value != "N/A") {
                            val rank = value.toIntOrNull()
                            if (rank != null) {
                                if (rank > 0) item.rank = rank
                            }
                        }
                    }

                    // nested divs (title, version, rating, status, comment, plays)
                    val divs = col.select("div")
                    // Jsoup's select returns nested divs at every depth, so each div inside the
                    // cell is checked against the id prefixes below.
                    divs.forEach { div ->
                        val id = div.attr("id")

                        // results_objectname*
                        if (id.startsWith("results_objectname")) {
                            // get bggId and title
                            val link = div.select("a").first()
                            if (link != null) {
                                item.title = link.text()
                                val href = link.attr("href")
                                // An href such as "/boardgame/123/name" splits into "",
                                // "boardgame", "123", "name", so parts[2] is 123.
                                val parts = href.split("/")
                                if (parts.size >= 3)
                                    item.bggId = parts[2].toInt()
                            }
                            val spans = div.select("span")
                            // The last span holds the year in brackets: "(2017)" loses its first
                            // and last character and gives 2017.
                            if (spans.size > 0) {
                                // year
                                item.year = (spans.last()?.text())?.drop(1)
                                    ?.dropLast(1)?.toIntOrNull()
                            }
                            // With two or more spans, the first one holds the alternate name.
                            if (spans.size > 1) {
                                // aka
                                item.aka = spans.first()?.text()
                            }
                        }

                        // results_version*
                        if (id.startsWith("results_version")) {
                            // Jsoup's select also matches the element it is called on, so index 0
                            // is this div itself and index 1 is its first nested div.
                            val subDivs = div.select("div")
                            if (subDivs.size > 1) {
                                var version = ""
                                val subDiv = subDivs[1]
                                version = subDiv.text().trim()
                                val nodes = subDiv.textNodes()
                                // When there is a single own text node, it is used instead, so
                                // that text from child elements is left out of the version.
                                if (nodes.size == 1) {
                                    val node = nodes[0]
                                    version = node.wholeText.trim()
                                }
                                item.version = version
                                // strip a trailing " (version)" from the title
                                if (item.title != null && item.title?.endsWith(" (${version})") == true) {
                                    item.title = item.title?.dropLast(version.length + 3)
                                }
                            }
                        }

                        // results_rating*
                        if (id.startsWith("results_rating")) {
                            val subDivs = div.select("div")
                            // As with the version, index 0 is this div, so index 2 is its second
                            // nested div.
                            if (subDivs.size > 2) {
                                val subDiv = subDivs[2]
                                val subClass = subDiv.attr("class")
                                // user rating
                                if (subClass == "ratingtext") {
                                    val rating = (subDiv.text().trim()).toFloatOrNull()
                                    if (rating != null) {
                                        item.rating = rating
                                    }
                                }
                            }
                        }

                        // results_status*
                        if (id.startsWith("results_status")) {
                            val subDivs = div.select("div")
                            // Every div with a non-blank class, this div included, adds its class
                            // name as a status.
                            subDivs.forEach { subDiv ->
                                val subClass = subDiv.attr("class").trim()
                                if (subClass.isNotEmpty()) {
                                    item.statuses.add(subClass)
                                    if (subClass == "wishlist") {
                                        val wishlistText = subDiv.text().trim()
                                        val endIndex = wishlistText.indexOf(")")
                                        if (endIndex != -1) {
                                            val startIndex = wishlistText.indexOf("(")
                                            if (startIndex != -1) {
                                                // For "Wishlist (3)" the substring is "(3", and
                                                // dropping the bracket gives priority 3. Text
                                                // without both brackets leaves the priority unset.
                                                val priorityText = wishlistText.substring(startIndex, endIndex)
                                                item.wishlistStatus = priorityText.drop(1).toIntOrNull()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // results_comment*
                        if (id.startsWith("results_comment")) {
                            // The inner HTML is kept, so any markup in the comment is preserved.
                            val html = div.html().trim()
                            item.comment = html
                        }

                        // quickplay_results*
                        if (id.startsWith("quickplay_results")) {
                            val subDiv = div.select("a").first()
                            if (subDiv != null) {
                                // The first link's text is the play count; a non-number leaves
                                // playCount unchanged.
                                val plays = (subDiv.text())
                                val count = plays.toIntOrNull()
                                if (count != null) {
                                    item.playCount = count
                                }
                            }
                        }
                    }
                }
            }
        }
        // endregion

        return Triple(items, pageCount, resultCount)
    }

    companion object {
        /**
         * Maps priorities 1 to 5 to labels; null, 0 and any other value give "Any".
         */
        fun wishlistPriorityName(priority: Int?): String {
            return when (priority) {
                1 -> "Must have"
                2 -> "Love to have"
                3 -> "Like to have"
                4 -> "Thinking about it"
                5 -> "Don't buy this"
                else -> "Any"
            }
        }
    }
}
