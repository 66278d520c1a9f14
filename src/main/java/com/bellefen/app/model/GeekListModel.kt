/*
 * Holds the state of one geeklist screen: the list's header, the current page of its items, an
 * optional full item list that can be re-sorted, and the user's hidden and reported item ids, all
 * published as LiveData. Each load method builds an API URL and launches its fetch on the IO
 * dispatcher in viewModelScope. Creation either loads the list directly or first resolves the list
 * id from a list item id. To open on a focused item, the page holding it is looked up first and
 * only then loaded. Child models for users, article bodies, comment threads and images are created
 * on demand and cached by id.
 */
package com.bellefen.app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.AppUser
import com.bellefen.app.data.GeekListBody
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.data.GeekListSaleItem
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.PathItem
import com.bellefen.app.data.Thing
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.Utility
import com.bellefen.app.util.floatOpt
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.stringOpt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.Collator
import java.util.Date

/**
 * A geekListId of 0 means the list is unknown; init then resolves it from focusListItemId before
 * any list request is made.
 */
class GeekListModel(var geekListId: Int, var focusListItemId: Int? = null, focusArticleId: Int? = null) : ViewModel() {
    /**
     * Opens the model from a list item alone by passing 0 as the list id, which sends init down
     * the lookup path.
     */
    constructor(listItemId: Int, focusArticleId: Int? = null) : this(0, listItemId, focusArticleId)
    companion object {
        // Fetches a single list item in the caller's scope rather than a model's, so it can be
        // used without a GeekListModel; the callback receives the parsed item or null.
        fun loadListItem(coroutineScope: CoroutineScope, listItemId: Int, callback: (GeekListItem?) -> Unit) {
            val url = "https://api.geekdo.com/api/listitems/$listItemId"
            coroutineScope.launch(Dispatchers.IO) { this.loadListItem(url, callback) }
        }

        // Returns null when the JSON has no "item" object or Thing.loadThing yields nothing, so
        // callers never get an item without its thing. Missing keys read through optInt, optString
        // and optBoolean become 0, "" and false.
        fun readGeekListItem(glItemDict: JSONObject): GeekListItem? {
            val thingDict = glItemDict.optJSONObject("item")
            val thing = if (thingDict != null) {
                Thing.loadThing(thingDict)
            } else {
                null
            }
            if (thing == null) return null
            val itemId: Int = glItemDict.optInt("id")
            val postDate = glItemDict.optString("postdate")
            val editDate = glItemDict.optString("editdate")
            val body = glItemDict.optString("body")
            val bodyXml = glItemDict.optString("bodyXml")
            val creatorId = glItemDict.optInt("author")
            // Position, event flag and reply count are not read from the JSON; position stays
            // null, so the creatorsOrder sort treats such items as position 0.
            val position: Int? = null
            val diffDict: JSONObject? = null
            val href = glItemDict.optString("href")
            val itemThumbs: String? = null
            val hasEvent = false
            val replyCount = 0
            val imageId = glItemDict.intOpt("imageid")
            val imageOverridden = glItemDict.optBoolean("imageOverridden")
            val dieRollResultsCount = glItemDict.optInt("rollsCount")
            val dieRollEnabled = glItemDict.optBoolean("rollsEnabled")
            val dieRollResultsFullyLoaded = false
            val dieRollImage: String? = null

            val listItem = GeekListItem(
                    0,
                    position,
                    itemId,
                    thing,
                    postDate,
                    editDate,
                    body,
                    bodyXml,
                    creatorId,
                    href,
                    hasEvent = hasEvent,
                    commentEventCount = replyCount,
                    imageId = imageId,
                    imageOverriden = imageOverridden,
                    rollsCount = dieRollResultsCount,
                    rollsEnabled = dieRollEnabled)

            val linkedImageDict: JSONObject? = glItemDict.optJSONObject("linkedImage")
            if (linkedImageDict != null) {
                listItem.linkedImageAlt = linkedImageDict.stringOpt("alt")
                listItem.linkedImageHref = linkedImageDict.stringOpt("href")
                val imageDict = linkedImageDict.optJSONObject("image")
                if (imageDict != null) {
                    // Takes the "src@2x" image when that lookup gives a value and falls back to
                    // "src" otherwise.
                    listItem.linkedImageSrc = imageDict.stringOpt("src@2x") ?: imageDict.stringOpt("src")
                }
            }

            val statsDict = glItemDict.optJSONObject("stats")
            if (statsDict != null) {
                listItem.statsRank = statsDict.intOpt("rank")
                listItem.statsAverage = statsDict.floatOpt("average")
            }

            // saleItems is assigned only when the "saleitems" array exists; otherwise the item
            // keeps whatever GeekListItem sets by default.
            val saleItemsDict = glItemDict.optJSONArray("saleitems")
            if (saleItemsDict != null) {
                val saleItems = mutableListOf<GeekListSaleItem>()
                val numItems = saleItemsDict.length()
                for (j in 0 until numItems) {
                    // JSON null entries are skipped, since getJSONObject would throw on them.
                    if (!saleItemsDict.isNull(j)) {
                        val saleItemDict = saleItemsDict.getJSONObject(j)
                        val type = saleItemDict.optString("type")
                        val id = saleItemDict.optInt("id")
                        val price = saleItemDict.optString("price")
                        val currency = saleItemDict.optString("currency")
                        val saleItemHref = saleItemDict.optString("href")
                        val saleItem = GeekListSaleItem(type, id, price, currency, saleItemHref)
                        saleItems.add(saleItem)
                    }
                }
                listItem.saleItems = saleItems
            }
            return listItem
        }
    }

    /**
     * Read by getStateFor; while it is null no item is reported as unread.
     */
    internal var lastViewDate: Date? = null
    var isDeleted: Boolean = false

    internal val _geekListBody = MutableLiveData<GeekListBody>()
    val geekListBody: LiveData<GeekListBody>
        get() = _geekListBody

    internal val _geekListItems = MutableLiveData<List<GeekListItem>>()
    val geekListItems: LiveData<List<GeekListItem>>
        get() = _geekListItems

    /**
     * Page accumulator for the all-items load; cleared whenever that load restarts at page 1.
     */
    internal val allGeekListItemsInternal = mutableListOf<GeekListItem>()

    internal val _allGeekListItems = MutableLiveData<List<GeekListItem>>()
    val allGeekListItems: LiveData<List<GeekListItem>>
        get() = _allGeekListItems

    /**
     * Page numbers are 1-based and start at 1.
     */
    private val _pageId = MutableLiveData(1)
    val pageId: LiveData<Int>
        get() = _pageId

    internal val _resultCount = MutableLiveData<Int>()
    val resultCount: LiveData<Int>
        get() = _resultCount

    internal val _pageCount = MutableLiveData<Int>()
    val pageCount: LiveData<Int>
        get() = _pageCount

    /**
     * Set to true before every fetch; loadAllItems refuses to start while it is true.
     */
    internal val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    internal val _notAllowed = MutableLiveData(false)
    val notAllowed: LiveData<Boolean>
        get() = _notAllowed

    val _listReported = MutableLiveData(false)
    val listReported: LiveData<Boolean>
        get() = _listReported

    /**
     * Item ids the user has reported or hidden; isVisible needs an id to be absent from both sets.
     */
    internal val _myReportedItems = MutableLiveData<Set<Int>>(emptySet())
    val myReportedItems: LiveData<Set<Int>>
        get() = _myReportedItems

    internal val _myHiddenItems = MutableLiveData<Set<Int>>(emptySet())
    val myHiddenItems: LiveData<Set<Int>>
        get() = _myHiddenItems

    internal val _commentEventCount = MutableLiveData<Int>()
    val commentEventCount: LiveData<Int>
        get() = _commentEventCount

    private val _selectedItemsSort = MutableLiveData<GeekListItemsSort>()
    val selectedItemsSort: LiveData<GeekListItemsSort>
        get() = _selectedItemsSort

    val subscriptionState = MutableLiveData<SubscriptionState>()
    val bookmarkState = MutableLiveData<Boolean>()

    /**
     * Child model caches, keyed by user id or list item id, that live as long as this ViewModel.
     */
    private var cachedUserModels = hashMapOf<Int, UserModel>()
    private var geekListUserModel: UserModel? = null
    private var cachedArticleParserModels = hashMapOf<Int, ArticleParserModel>()
    private var geeklistArticleParserModel: ArticleParserModel? = null
    private var forumThreadModels = hashMapOf<Int, ForumThreadModel>()
    private var loadedImageLiveDatas = hashMapOf<Int, MutableLiveData<LoadedImage>>()
    var showCommentsForItemId: Int? = null
    /**
     * Comment thread model for the list itself, created once in init and reused by
     * forumThreadModelForComments.
     */
    val forumThreadModel: ForumThreadModel
    init {
        // Comments open on the focused item when the list id is unknown or both an item and an
        // article are given. For example, GeekListModel(0, 42) sets showCommentsForItemId to 42,
        // while GeekListModel(7, 42, null) leaves it null.
        val hasForcedFocusView = geekListId == 0 || (focusListItemId != null && focusArticleId != null)
        showCommentsForItemId = if (hasForcedFocusView) focusListItemId else null

        forumThreadModel = ForumThreadModel(
                null,
                null,
                null,
                null,
                null,
                geekListId,
                "geeklists",
                null,
        null,
                focusArticleId,
                geekListId != 0 && showCommentsForItemId == null,
                null, null, null, null)

        // When the list id is 0, the list-level thread model was built with object id 0. It is
        // pointed at the real id and loaded only inside the callback.
        if (geekListId == 0) {
            // Only the list item is known; look up its list before loading
            loadListItemInfo(focusListItemId) { id ->
                geekListId = id
                forumThreadModel.objectId = id
                forumThreadModel.loadData()
                // geekListId must be assigned before this call because every list URL embeds it.
                loadGeekList(focusArticleId)
            }
        } else {
            loadGeekList(focusArticleId)
        }
    }

    /**
     * Searches only the currently loaded page, not allGeekListItems, so an item on another page
     * yields null.
     */
    fun listItem(forId: Int): GeekListItem? {
        return geekListItems.value?.find { it.itemId == forId }
    }

    fun loadAllItems() {
        // Starts only when nothing is loading and the full list is empty, so repeated calls after
        // a successful load do nothing. The loading flag is shared with page loads, so a page
        // fetch in progress also blocks it.
        if (loading.value != true && (allGeekListItems.value?.size ?: 0) <= 0) {
            loadAllGeekListItems()
        }
    }
    fun sortAllItems(sort: GeekListItemsSort) {
        // The chosen sort is published even when no items are loaded yet.
        _selectedItemsSort.postValue(sort)
        val geekListItems = allGeekListItems.value ?: return
        // Collator gives a locale-aware name comparison instead of raw character order.
        val collator = Collator.getInstance()
        val sortedGeekListItems =  geekListItems.sortedWith { o1, o2 ->
            when (sort) {
                GeekListItemsSort.creatorsOrder -> (o1.position ?: 0).compareTo(o2.position ?: 0)
                GeekListItemsSort.alphabetical -> collator.compare(o1.thing.name, o2.thing.name)
                // A rank of 0 or null counts as Int.MAX_VALUE, so unranked items sort last. For
                // example, ranks 5, 0, null, 2 order as 2, 5, then the two unranked items in their
                // prior order, because sortedWith is stable.
                GeekListItemsSort.overallRank -> (if ((o1.statsRank ?: Int.MAX_VALUE) == 0) Int.MAX_VALUE else (o1.statsRank ?: Int.MAX_VALUE)).compareTo(
                        if ((o2.statsRank ?: Int.MAX_VALUE) == 0) Int.MAX_VALUE else (o2.statsRank ?: Int.MAX_VALUE)
                )
                // Operands are swapped for descending order; a missing average counts as 0f and
                // lands after rated items.
                GeekListItemsSort.averageRating -> (o2.statsAverage ?: 0f).compareTo(o1.statsAverage ?: 0f)
                // postDate strings are compared as text; recentlyAdded swaps the operands for
                // descending order.
                GeekListItemsSort.recentlyAdded -> o2.postDate.compareTo(o1.postDate)
                GeekListItemsSort.oldestFirst -> o1.postDate.compareTo(o2.postDate)
            }
        }
        _allGeekListItems.postValue(sortedGeekListItems)
    }

    /**
     * Header info is always fetched. The current page is fetched at once only when there is no
     * focus item and no focus article. With a focus item, the listpage endpoint first finds the
     * page that holds it, and that page is posted and loaded. With only a focus article, this
     * method loads no item page.
     */
    fun loadGeekList(focusArticleId: Int? = null) {
        loadGeekListInfo()
        if (focusListItemId == null && focusArticleId == null) {
            loadGeekListItems()
        }

        focusListItemId?.let { itemId ->
            getPage(itemId) {
                _pageId.postValue(it)
                loadGeekListItems(it)
            }
        }
    }

    /**
     * loading is raised before the page lookup, so it stays true across both requests until the
     * item fetch finishes.
     */
    fun jumpTo(itemId: Int) {
        focusListItemId = itemId
        _loading.postValue(true)
        getPage(itemId) {
            _pageId.postValue(it)
            loadGeekListItems(it)
        }
    }

    // MARK: - Loading

    fun loadListItemInfo(listItemId: Int?, callback: (Int) -> Unit) {
        // A null id returns without ever invoking the callback.
        if (listItemId == null) return
        val url = "https://api.geekdo.com/api/listitems/$listItemId"
        viewModelScope.launch(Dispatchers.IO) { loadListItemInfo(this, url, callback) }
    }

    /**
     * As with loadListItemInfo, a null item id skips the request and the callback.
     */
    private fun getPage(forItem: Int?, callback: (Int) -> Unit) {
        if (forItem == null) return
        val url = "https://api.geekdo.com/api/listitems/$forItem/listpage"
        viewModelScope.launch(Dispatchers.IO) { getPage(url, callback) }
    }

    /**
     * The focused item gets focus, or focusEvent when it has an event. Other items report event
     * first, then unread when their edit date, or post date if the edit date is empty, parses to a
     * time after lastViewDate. An unparsable date yields normal.
     */
    fun getStateFor(listItem: GeekListItem): ForumArticleState {
        val focusId = focusListItemId
        if (focusId == null || focusId != listItem.itemId) {
            if (listItem.hasEvent) {
                return ForumArticleState.event
            } else {
                val lastView = lastViewDate ?: return ForumArticleState.normal
                val dateString = if (listItem.editDate.isNotEmpty()) listItem.editDate else listItem.postDate
                val date = Utility.parseTimestampString(dateString)
                return if (date?.after(lastView) == true) {
                    ForumArticleState.unread
                } else {
                    ForumArticleState.normal
                }
            }
        }
        return if (listItem.hasEvent) ForumArticleState.focusEvent else ForumArticleState.focus
    }

    /**
     * With an item selected for comments, a new item thread model is built on every call and
     * inherits the list model's focusArticleId. Its breadcrumb path is set only when that item is
     * on the current page and the header has loaded. Without a selection, the shared list-level
     * model is returned, with a one-entry path once the header is known.
     */
    fun forumThreadModelForComments(): ForumThreadModel {
        showCommentsForItemId?.let { forId ->
            val forumThreadModel = ForumThreadModel(
                    null,
                    null,
                    null,
                    null,
                    null,
                    forId,
                    "listitems",
                    geekListId,
            null,
                    forumThreadModel.focusArticleId,
                    true,
                    null, null, null, null)

            val selectedListItem = listItem(forId)
            if (selectedListItem != null) {
                val listBody = geekListBody.value
                if (listBody != null) {
                    val glProxyUrl = "https://bellefen.com/geeklist/$geekListId"
                    val glUrl = "https://bellefen.com/geeklist/$geekListId?itemid=$forId"
                    val textGeekList = PathItem(listBody.name, glProxyUrl, geekListId, "geeklist")
                    val textItem = PathItem(selectedListItem.thing.name, glUrl, forId, "listitem")
                    forumThreadModel.updatePathItems(listOf(textGeekList, textItem))
                }
            }
            return forumThreadModel
        } ?: run {
            val listBody = geekListBody.value
            if (listBody != null) {
                val glProxyUrl = "https://bellefen.com/geeklist/$geekListId"
                val textGeekList = PathItem(listBody.name, glProxyUrl, geekListId, "geeklist")
                forumThreadModel.updatePathItems(listOf(textGeekList))
            }
            return forumThreadModel
        }
    }

    /**
     * Created on the first call after the header has loaded and kept afterwards; before that it
     * returns null.
     */
    fun geekListUserModel(): UserModel? {
        if (geekListUserModel == null) {
            val userId = geekListBody.value?.creatorId
            if (userId != null) {
                geekListUserModel = UserModel(userId)
            }
        }
        return geekListUserModel
    }

    /**
     * Like geekListUserModel, this returns null until the header's bodyXml is available, then
     * keeps the first parser built.
     */
    fun geekListArticleParserModel(): ArticleParserModel? {
        if (geeklistArticleParserModel == null) {
            val xml = geekListBody.value?.bodyXml
            if (xml != null) {
                geeklistArticleParserModel = ArticleParserModel(xml, geekListUrl())
            }
        }
        return geeklistArticleParserModel
    }

    /**
     * One UserModel per user id, created on first request.
     */
    fun userModelForId(userId: Int): UserModel {
        var existing = cachedUserModels[userId]
        if (existing == null) {
            existing = UserModel(userId)
            cachedUserModels[userId] = existing
        }
        return existing
    }

    /**
     * Cached by item id, so a later change to the item's bodyXml does not rebuild the parser.
     */
    fun articleParserModelFor(geekListItem: GeekListItem): ArticleParserModel {
        var existing = cachedArticleParserModels[geekListItem.itemId]
        if (existing == null) {
            existing = ArticleParserModel(geekListItem.bodyXml, itemUrl(geekListItem))
            cachedArticleParserModels[geekListItem.itemId] = existing
        }
        return existing
    }

    /**
     * One thread model per item id; loadReactionsTips runs only when the model is first created.
     */
    fun forumThreadModelFor(geekListItem: GeekListItem): ForumThreadModel {
        var existing = forumThreadModels[geekListItem.itemId]
        if (existing == null) {
            existing = ForumThreadModel(
                    null,
                    null,
                    null,
                    null,
                    null,
                    geekListItem.itemId,
                    "listitems",
                    null,
            null,
                    null,
                    false,
                    null, null, null, null)
            forumThreadModels[geekListItem.itemId] = existing
            existing.loadReactionsTips(false)
        }
        return existing
    }

    /**
     * Reuses the cached LiveData only when its current linkedId equals the item's imageId, or its
     * itemId when imageId is null. Otherwise, including when the value or linkedId is null, it
     * installs a fresh LiveData seeded with linkedImageSrc. For example, item 10 with imageId 99
     * and a cached linkedId of 10 gets a new LiveData.
     */
    fun loadedImageModelFor(geekListItem: GeekListItem): MutableLiveData<LoadedImage> {
        var liveData = loadedImageLiveDatas[geekListItem.itemId]
        liveData?.value?.linkedId?.let {
            val neededId = (geekListItem.imageId ?: geekListItem.itemId).toLong()
            if (it != neededId) {
                liveData = null
            }
        } ?: run {
            liveData = null
        }
        if (liveData == null) {
            val linkedImg = LoadedImage(geekListItem.linkedImageSrc, (geekListItem.imageId ?: geekListItem.itemId).toLong())
            liveData = MutableLiveData(linkedImg)
            loadedImageLiveDatas[geekListItem.itemId] = liveData!!
        }
        return liveData!!
    }

    private fun loadGeekListInfo() {
        val url = "https://api.geekdo.com/api/geeklists/$geekListId"
        viewModelScope.launch(Dispatchers.IO) { loadGeekListInfo(url, this@GeekListModel) }
    }

    /**
     * An unknown page count counts as 0 and blocks paging. The new page is passed explicitly
     * because postValue updates pageId only later on the main thread.
     */
    fun loadNextPage() {
        if ((pageId.value ?: 1) < (pageCount.value ?: 0)) {
            focusListItemId = null
            val newPage = (pageId.value ?: 0) + 1
            _pageId.postValue(newPage)
            loadGeekListItems(newPage)
        }
    }

    /**
     * Paging backwards drops the focused item, as moving forwards does.
     */
    fun loadPrevPage() {
        if ((pageId.value ?: 1) > 1) {
            focusListItemId = null
            val newPage = (pageId.value ?: 2) - 1
            _pageId.postValue(newPage)
            loadGeekListItems(newPage)
        }
    }

    /**
     * Accepts only pages 1 through pageCount. Asking for the current page is a no-op unless
     * reloadAndKeepFocus is set, which also keeps focusListItemId.
     */
    fun loadPage(newPageId: Int, reloadAndKeepFocus: Boolean = false) {
        if (newPageId > 0 && newPageId <= (pageCount.value ?: 0)) {
            if (!reloadAndKeepFocus && newPageId == (pageId.value ?: 1)) return

            if (!reloadAndKeepFocus) {
                focusListItemId = null
            }
            _pageId.postValue(newPageId)
            loadGeekListItems(newPageId)
        }
    }

    internal fun loadAllGeekListItems(pageId: Int = 1) {
        _loading.postValue(true)
        // Page 1 resets both the accumulator and the published full list before the fetch; later
        // pages append to the accumulator.
        if (pageId == 1) {
            allGeekListItemsInternal.clear()
            _allGeekListItems.postValue(listOf())
        }
        val url = "https://api.geekdo.com/api/listitems?listid=$geekListId&page=$pageId"
        viewModelScope.launch(Dispatchers.IO) { loadAllGeekListItems(url, this@GeekListModel, pageId) }
    }

    /**
     * The default reads _pageId.value at call time, which may not yet reflect a pending postValue;
     * callers that have just posted a page pass it explicitly.
     */
    fun loadGeekListItems(pageId: Int? = _pageId.value) {
        _loading.postValue(true)
        val url = "https://api.geekdo.com/api/listitems?listid=$geekListId&page=$pageId"
        viewModelScope.launch(Dispatchers.IO) { this@GeekListModel.loadGeekListItems(this, url) }
    }

    /**
     * Null until the header has loaded; href is appended to the site host.
     */
    fun geekListUrl(): String? = geekListBody.value?.let { "https://bellefen.com" + it.href }

    fun itemUrl(forItem: GeekListItem): String = "https://bellefen.com" + forItem.href

    /**
     * When no user is logged in, done runs at once so callers continue without reactions. List
     * reactions are always requested, and item ids are appended when given; items 3 and 8 add
     * "&listitems=3,8".
     */
    internal fun updateReactionsByUser(items: List<GeekListItem>, done: () -> Unit) {
        if (AppUser.shared.loggedIn() != true || AppUser.shared.userId == null) {
            done()
            return
        }
        val userId = AppUser.shared.userId
        var url = "https://api.geekdo.com/api/users/$userId/reactions?geeklists=$geekListId"
        if (items.isNotEmpty()) {
            val itemIds = items.map { it.itemId.toString() }.joinToString(",")
            url += "&listitems=$itemIds"
        }
        viewModelScope.launch(Dispatchers.IO) { updateReactionsByUser(this, url, items, done) }
    }

    /**
     * Returns without calling back when logged out or when both flags are null. It targets the
     * item when itemId is given, otherwise the list, and sends only the flags that are non-null.
     * For example, report=true alone sends {"hide_violation":true}.
     */
    fun reportListOrItem(itemId: Int? = null, report: Boolean? = null, hide: Boolean? = null, callback: (Boolean, String?) -> Unit) {
        if (AppUser.shared.loggedIn() != true || AppUser.shared.userId == null) return
        if (report == null && hide == null) return
        val listOrItem = if (itemId != null) "listitems/$itemId" else "geeklists/$geekListId"
        val url = "https://api.geekdo.com/api/users/${AppUser.shared.userId}/reactions/$listOrItem"
        val params = JSONObject()
        if (report != null) {
            params.put("hide_violation", report)
        }
        if (hide != null) {
            params.put("hide_personal", hide)
        }
        viewModelScope.launch(Dispatchers.IO) { reportListOrItem(url, "PATCH", params, callback) }
    }

    fun isVisible(forItemId: Int): Boolean {
        return !isHidden(forItemId) && !isReported(forItemId)
    }

    fun isHidden(forItemId: Int): Boolean {
        return myHiddenItems.value?.contains(forItemId) ?: false
    }

    fun isReported(forItemId: Int): Boolean {
        return myReportedItems.value?.contains(forItemId) ?: false
    }

    /**
     * Works on a copy and posts a new set so observers see a changed value; reading myHiddenItems
     * right after this still returns the old set until the post is applied.
     */
    fun setHidden(value: Boolean, forItemId: Int) {
        val current = myHiddenItems.value?.toMutableSet() ?: mutableSetOf()
        if (value) {
            current.add(forItemId)
        } else {
            current.remove(forItemId)
        }
        _myHiddenItems.postValue(current)
    }

    /**
     * Mirrors setHidden for reported ids.
     */
    fun setReported(value: Boolean, forItemId: Int) {
        val current = myReportedItems.value?.toMutableSet() ?: mutableSetOf()
        if (value) {
            current.add(forItemId)
        } else {
            current.remove(forItemId)
        }
        _myReportedItems.postValue(current)
    }
}
