/*
 * Loads the list of published versions of one board game from the linked-items API and exposes it
 * as LiveData, along with language filter options, sort options, counts and a loading flag. When
 * only a version id is known (objectId 0), init calls lookupGame, which finds the owning game and
 * then calls loadData. loadDetails builds each request from objectId, the selected language, the
 * sort key and a page number, parses the reply on Dispatchers.IO and posts the results back. A
 * first page replaces the list and later pages are appended. viewingItemAtIndex drives paging as
 * rows come into view, guarded by loadingNextPage, and the same path keeps fetching pages until
 * the focused version sits first in the list.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.BoardGameVersion
import com.bellefen.app.data.BoardGameVersionLink
import com.bellefen.app.data.DimensionInfo
import com.bellefen.app.data.ItemFilter
import com.bellefen.app.data.ItemFilterOption
import com.bellefen.app.data.ItemSort
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.floatOpt
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * focusVersionId is the version to move to the front of the list once it appears in a response.
 * selectedSortKey and selectedLanguageObjectId are read each time a URL is built, so changes to
 * them take effect on the next loadDetails call. With loadDataImmediately false and a non-zero
 * objectId, nothing loads until loadData is called.
 */
class VersionsModel(
    var objectId: Int,
    val objectType: BggObjectType,
    var focusVersionId: Int? = null,
    var lookupVersionId: Int? = null,
    var selectedSortKey: String = "yearpublished",
    val loadDataImmediately: Boolean = true
) : ViewModel() {

    /**
     * For callers that only know a version id. objectId 0 sends init down the lookupGame path,
     * which resolves the game before loading its versions.
     */
    constructor(versionId: Int, focusVersionId: Int? = null) : this(
        objectId = 0,
        objectType = BggObjectType.thing,
        focusVersionId = focusVersionId,
        lookupVersionId = versionId,
        loadDataImmediately = true
    )

    /**
     * Makes loadData run its first load only once; reloadData and paging call loadDetails directly
     * and ignore this flag.
     */
    private var dataLoaded: Boolean = false

    /**
     * Volatile because the flag is cleared on the IO thread in the failure branches and read by
     * viewingItemAtIndex on the caller's thread.
     */
    @Volatile
    private var loadingNextPage: Boolean = false
    /**
     * Page size. It is sent as showcount and also turns the loaded item count into the next page
     * number.
     */
    private val loadCount: Int = 50

    /**
     * Sent as the language parameter of every request. 0 matches the "All" option that loadDetails
     * puts first, and only with 0 can a first page set totalListCount.
     */
    var selectedLanguageObjectId: Int = 0

    /**
     * Count of versions across all languages. It is set from the first first-page reply that
     * arrives while it is still null and no language is selected, and it is never overwritten
     * after that.
     */
    private val _totalListCount: MutableLiveData<Int> = MutableLiveData()
    val totalListCount: LiveData<Int>
        get() {
            return _totalListCount
        }

    /**
     * numitems from the latest first-page reply, meaning the size of the current language
     * selection. viewingItemAtIndex compares it with the loaded count to tell whether more pages
     * exist.
     */
    private val _curSelectionListCount: MutableLiveData<Int> = MutableLiveData()
    val curSelectionListCount: LiveData<Int>
        get() {
            return _curSelectionListCount
        }

    /**
     * Versions shown so far; a first-page reply replaces the list and each later page extends it.
     */
    private val _items: MutableLiveData<List<BoardGameVersion>> = MutableLiveData()

    private val _languageFilter: MutableLiveData<ItemFilter> = MutableLiveData()

    private val _sorts: MutableLiveData<List<ItemSort>> = MutableLiveData()

    /**
     * Posted true when each loadDetails request starts and false on every completion branch of
     * both requests.
     */
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean>
        get() {
            return _isLoading
        }

    /**
     * objectId 0 means the game is unknown, so lookupGame takes precedence over
     * loadDataImmediately.
     */
    init {
        if (objectId == 0) {
            lookupGame()
        } else if (loadDataImmediately) {
            loadData()
        }
    }

    fun loadData() {
        if (dataLoaded) return

        dataLoaded = true
        loadDetails()
    }

    /**
     * Asks each loaded version to release its own data; the list itself is kept.
     */
    fun unloadData() {
        (items.value ?: emptyList()).forEach { it.unloadData() }
    }

    /**
     * Requests the first page again with the current sort and language, skipping the dataLoaded
     * guard; the reply replaces the whole list.
     */
    fun reloadData() {
        loadDetails()
    }

    /**
     * Linear search of the posted language options. It falls back to "All" when no filter has
     * loaded or the id is absent, so nameForLanguage(0) gives "All" either way.
     */
    fun nameForLanguage(id: Int): String {
        val options = _languageFilter.value?.options ?: emptyList()
        for (option in options) {
            if (option.objectId == id) return option.name
        }
        return "All"
    }

    /**
     * Public views of the backing MutableLiveData; paging, unloadData and the accumulate step read
     * the current list through items.
     */
    var items: LiveData<List<BoardGameVersion>> = _items
    var filter: LiveData<ItemFilter> = _languageFilter
    var sorts: LiveData<List<ItemSort>> = _sorts

    fun viewingItemAtIndex(index: Int) {
        // Stops a second page request from starting while one is already in flight. The flag is
        // cleared when the response is handled.
        if (loadingNextPage) return
        // Example: 50 loaded and curSelectionListCount 120. Index 45 gives 51 > 50, so page 50 /
        // 50 + 1 = 2 is requested; index 44 gives 50 and does nothing. With 100 loaded, page 3
        // follows. Once all 120 are loaded, no request is made.
        items.value?.size?.let { curSize ->
            if (index + 6 > curSize) {
                if (curSize < (curSelectionListCount.value ?: 0)) {
                    loadingNextPage = true
                    loadDetails(curSize / loadCount + 1)
                }
            }
        }
    }

    // Finds the game the looked-up version belongs to, then loads its versions.
    private fun lookupGame() {
        // With no version id there is nothing to look up, so no request is made.
        lookupVersionId ?: return

        // Asks for the board game linked to the version object; only the first non-null entry of
        // the reply is used.
        val detailUrl =
            "https://api.geekdo.com/api/geekitem/linkeditems?ajax=1&linkdata_index=boardgame&nosession=1&objectid=${lookupVersionId}&objecttype=version&pageid=1&showcount=50&sort=hot&subtype=boardgameversion"
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = detailUrl.loadJson()) {
                is JsonResult.Success -> {
                    val items = (result.data as JSONObject).optJSONArray("items")
                    var lookupGameId: Int? = null
                    if (items != null) {
                        for (i in 0 until items.length()) {
                            if (items.isNull(i)) continue
                            val item = items.getJSONObject(i)
                            lookupGameId = item.optInt("objectid")
                            break
                        }
                        _isLoading.postValue(false)
                        if (lookupGameId == null) Log.d(
                            this.javaClass.name,
                            "No game found for version"
                        ) else {
                            // objectId must be set before loadData because loadDetails builds its
                            // URL from it.
                            objectId = lookupGameId
                            loadData()
                        }
                    } else {
                        _isLoading.postValue(false)
                        Log.d(
                            this.javaClass.name,
                            "items not found in detail response"
                        )
                    }
                }
                is JsonResult.Error -> {
                    _isLoading.postValue(false)
                    Log.d(
                        this.javaClass.name,
                        "Exception occurred loading linkedItems versions-game data: ${result.exception}"
                    )
                }
            }
        }
    }

    /**
     * page null and page 1 both request the first page and get first-page handling; any higher
     * page is appended.
     */
    private fun loadDetails(page: Int? = null) {
        _isLoading.postValue(true)

        val showCount = "&showcount=${loadCount}"
        val pageId = if (page == null) "&pageid=1" else "&pageid=${page}"
        val lang = "&language=${selectedLanguageObjectId}"
        val sortSelector = "&sort=${selectedSortKey}"
        // Example with the defaults: language 0, pageid 1, showcount 50 and sort yearpublished for
        // the game in objectId.
        val detailUrl =
            "https://api.geekdo.com/api/geekitem/linkeditems?ajax=1&linkdata_index=boardgameversion&nosession=1${lang}&objectid=${objectId}&objecttype=thing${pageId}${showCount}${sortSelector}&subtype=boardgameversion"

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = detailUrl.loadJson()) {
                is JsonResult.Success -> {
                    // Without config nothing is posted except the loading flag, and the paging
                    // flag is cleared so scrolling can retry.
                    val config = (result.data as JSONObject).optJSONObject("config")
                    if (config != null) {
                        var langFilter: ItemFilter? = null
                        // Each filter entry rebuilds langFilter, so when several are present the
                        // last non-null one is posted.
                        config.optJSONArray("filters")?.let { filters ->
                            for (i in 0 until filters.length()) {
                                if (filters.isNull(i)) continue
                                val langFilterDict = filters.getJSONObject(i)
                                val id = langFilterDict.optString("key")
                                val name = langFilterDict.optString("title")
                                val langFilterOptions = mutableListOf<ItemFilterOption>()
                                // The synthetic "All" entry with id 0 is always first, matching
                                // the default selectedLanguageObjectId.
                                langFilterOptions.add(
                                    ItemFilterOption(
                                        name = "All",
                                        objectId = 0
                                    )
                                )
                                langFilterDict.optJSONArray("options")
                                    ?.let { languageFilterOptions ->
                                        for (j in 0 until languageFilterOptions.length()) {
                                            if (languageFilterOptions.isNull(j)) continue
                                            val langOptionDict =
                                                languageFilterOptions.getJSONObject(j)
                                            val langOptionName = langOptionDict.optString("name")
                                            val langOptionId = langOptionDict.optInt("objectid")
                                            langFilterOptions += ItemFilterOption(
                                                name = langOptionName,
                                                objectId = langOptionId
                                            )
                                        }
                                    }
                                langFilter = ItemFilter(key = id, title = name, options = langFilterOptions)
                            }
                        }

                        val sorts = mutableListOf<ItemSort>()
                        config.optJSONArray("sortdata")?.let { sortData ->
                            for (i in 0 until sortData.length()) {
                                if (sortData.isNull(i)) continue
                                val sort = sortData.getJSONObject(i)
                                val key = sort.optString("key")
                                var title = sort.optString("title")
                                // Only this one title is shortened; every other sort title is
                                // shown as received.
                                if (title == "Year Released") title = "Year"
                                sorts += ItemSort(key = key, title = title)
                            }
                        }

                        val numItems = config.optInt("numitems")

                        // Maps each size listed under the "dimensions" keyname entry to its title;
                        // identical DimensionInfo keys keep the last title seen.
                        val sameDimsThingTitles = hashMapOf<DimensionInfo, String>()

                        val itemData = (result.data as JSONObject).optJSONArray("itemdata")

                        // this will get the mapped thing titles for similar items sizes
                        itemData?.let { data ->
                            for (i in 0 until data.length()) {
                                if (data.isNull(i)) continue

                                val item = data.getJSONObject(i)

                                // Only the "dimensions" entry is read; any other keyname is
                                // ignored.
                                item.stringOpt("keyname")?.let { keyname ->
                                    when (keyname) {
                                        "dimensions" -> {
                                            item.optJSONArray("options")?.let { options ->
                                                for (j in 0 until options.length()) {
                                                    if (options.isNull(j)) continue
                                                    val option = options.getJSONObject(j)

                                                    val dimInfo = DimensionInfo(
                                                        length = option.floatOpt("length"),
                                                        width = option.floatOpt("width"),
                                                        depth = option.floatOpt("depth")
                                                    )

                                                    val thingTitle = option.optString("title")

                                                    sameDimsThingTitles[dimInfo] = thingTitle
                                                }
                                            }
                                        }
                                        else -> {

                                        }
                                    }
                                }
                            }
                        }

                        val unselectedItems: MutableList<BoardGameVersion> = mutableListOf()

                        var selectedItem: BoardGameVersion? = null

                        val versionItems = (result.data as JSONObject).optJSONArray("items")
                        versionItems?.let { jsonItems ->
                            for (i in 0 until jsonItems.length()) {
                                if (jsonItems.isNull(i)) continue

                                val item = jsonItems.getJSONObject(i)

                                val images = item.optJSONObject("images")
                                // Picks the first of these image keys that yields a value, in this
                                // order, and stays null when the item has no images object.
                                val thumbUrl = images?.let { imgs ->
                                    imgs.stringOpt("previewthumb")
                                        ?: imgs.stringOpt("thumb")
                                        ?: imgs.stringOpt("square200")
                                        ?: imgs.stringOpt("square")
                                }

                                val dimInfo = DimensionInfo(
                                    length = item.floatOpt("length"),
                                    width = item.floatOpt("width"),
                                    depth = item.floatOpt("depth")
                                )

                                // Labels the version with the title of the first mapped size that
                                // DimensionInfo.similar accepts, in the map's iteration order, or
                                // null when none matches.
                                dimInfo.title = sameDimsThingTitles.mapNotNull { (k, v) ->
                                    if (k.similar(dimInfo)) v
                                    else null
                                }.firstOrNull()


                                val currentItem = BoardGameVersion(
                                    objectId = item.optInt("objectid"),
                                    objectType = item.optString("objecttype"),
                                    href = item.optString("href"),
                                    imageUrl = thumbUrl,
                                    name = item.optString("name"),
                                    linkedName = item.optString("linkedname"),
                                    versionName = item.optString("versionname"),
                                    postDate = item.optString("postdate"),
                                    yearPublished = item.optInt("yearpublished"),
                                    overrideDate = item.stringOpt("overridedate"),
                                    productCode = item.stringOpt("productcode"),
                                    releaseDate = item.stringOpt("releasedate"),
                                    releaseStatus = item.stringOpt("releasestatus"),
                                    repImageId = item.intOpt("rep_imageid"),
                                    itemState = item.optString("itemstate"),
                                    linkId = item.optInt("linkid"),
                                    linkType = item.optString("linktype"),
                                    dimensionInfo = dimInfo,
                                    weight = item.floatOpt("weight")
                                )

                                // Artist, publisher and language links are appended to the
                                // version's lists; each missing link type leaves its list
                                // unchanged.
                                item.optJSONObject("links")?.let { links ->
                                    links.optJSONArray("boardgameartist")?.let { artists ->
                                        currentItem.artists += readVersionLinks(artists)
                                    }
                                    links.optJSONArray("boardgamepublisher")?.let { publishers ->
                                        currentItem.publishers += readVersionLinks(publishers)
                                    }
                                    links.optJSONArray("languages")?.let { languages ->
                                        currentItem.languages += readVersionLinks(languages)
                                    }
                                }

                                // The focused version is held apart so it can be placed at index
                                // 0; every other version keeps the order of the reply.
                                if (focusVersionId == null || currentItem.objectId != focusVersionId) {
                                    unselectedItems += currentItem
                                } else selectedItem = currentItem
                            }
                        }

                        _isLoading.postValue(false)
                        _languageFilter.postValue(langFilter)
                        _sorts.postValue(sorts)
                        // First page: the reply replaces the list and resets curSelectionListCount
                        // for the current language selection.
                        if (page == null || page <= 1) {  // first page
                            selectedItem?.let { unselectedItems.add(0, it) }
                            _items.postValue(unselectedItems)
                            _curSelectionListCount.postValue(numItems)
                            // Example: the first load with language 0 and numitems 120 sets 120.
                            // Later first pages, including those for a chosen language, leave it
                            // at 120.
                            if (totalListCount.value == null && selectedLanguageObjectId == 0) _totalListCount.postValue(
                                numItems
                            )
                        } else {  // accumulate
                            // Later pages are appended after the loaded items, and a focused
                            // version found on this page is inserted at the very front.
                            var combined = (items.value ?: emptyList()).toMutableList()
                            combined.addAll(unselectedItems)
                            selectedItem?.let { combined.add(0, it) }
                            _items.postValue(combined)
                        }
                        // Clearing through the main dispatcher queues the reset behind the posted
                        // list, so a main-thread viewingItemAtIndex call cannot start a duplicate
                        // request before the new items are visible.
                        viewModelScope.launch(Dispatchers.Main) { loadingNextPage = false }
                        // keep paging until the focused version is first in the list
                        if (unselectedItems.size > 0 && focusVersionId != null) {
                            // Runs on the main thread after the values posted above are applied.
                            viewModelScope.launch(Dispatchers.Main) {
                                items.value?.let { loadedItems ->
                                    if (loadedItems.isNotEmpty()) {
                                        // Asking for the last index makes viewingItemAtIndex fetch
                                        // the next page if more remain. Each reply repeats this
                                        // check, so paging stops when the focus leads the list, a
                                        // page adds no other versions, or the selection is fully
                                        // loaded.
                                        if (loadedItems[0].objectId != focusVersionId) viewingItemAtIndex(
                                            loadedItems.size - 1
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Cleared directly on this IO thread because no list is posted on this
                        // path.
                        loadingNextPage = false
                        _isLoading.postValue(false)
                        Log.d(
                            this.javaClass.name,
                            "config not found in detail response"
                        )
                    }
                }
                is JsonResult.Error -> {
                    // A failed request also releases the paging guard, so the next
                    // viewingItemAtIndex call can retry.
                    loadingNextPage = false
                    _isLoading.postValue(false)
                    Log.d(
                        this.javaClass.name,
                        "Exception occurred loading linkedItems versions data: ${result.exception}"
                    )
                }
            }
        }
    }

    /**
     * Builds one link per non-null array entry, keeping the array order. Absent fields take the
     * org.json opt defaults: an empty string, 0 or false.
     */
    private fun readVersionLinks(linkList: JSONArray): ArrayList<BoardGameVersionLink> {
        val versionLinks = arrayListOf<BoardGameVersionLink>()

        for (i in 0 until linkList.length()) {
            if (linkList.isNull(i)) continue

            linkList.getJSONObject(i).let {
                val direction = it.optString("direction")
                val href = it.optString("href")
                val itemState = it.optString("itemstate")
                val linkId = it.optInt("linkid")
                val linkType = it.optString("linktype")
                val name = it.optString("name")
                val objectId = it.optInt("objectid")
                val objectType = it.optString("objecttype")
                val primaryLink = it.optBoolean("primarylink")

                val artist = BoardGameVersionLink(
                    direction = direction,
                    href = href,
                    itemState = itemState,
                    linkId = linkId,
                    linkType = linkType,
                    name = name,
                    objectId = objectId,
                    objectType = objectType,
                    primaryLink = primaryLink
                )
                versionLinks += artist
            }
        }
        return versionLinks
    }
}
