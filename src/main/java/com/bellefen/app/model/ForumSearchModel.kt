/*
 * Runs a forum search screen. It holds the query text, scope, sort, format, forum filter and an
 * optional author, turns them into a JSON search request, and publishes paging state and parsed
 * articles through LiveData. Every search goes through loadDetails, which does nothing while there
 * is neither a query nor a selected author. searchButtonAction, reload and the scope and sort
 * setters reset paging to page 1 first, while the page methods only move within the known page
 * count. Each response, or an empty list after a failure, is pushed into the shared
 * forumThreadModel. Author lookup runs on its own path: searchUser delays typing with a timer and
 * doSearchUser fills searchUserResults.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.BGGSearchResult
import com.bellefen.app.data.ForumArticle
import com.bellefen.app.data.ForumSearchFormat
import com.bellefen.app.data.ForumSearchScope
import com.bellefen.app.data.ForumSearchSort
import com.bellefen.app.data.SearchType
import com.bellefen.app.data.Thing
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Utility
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask

/**
 * objectType and objectId name the parent object the search is limited to and are sent as the
 * request's "parent". A non-null searchString starts a search at once from init.
 */
class ForumSearchModel(
    var objectType: String = "regions",
    var objectId: Int = 1,
    searchString: String? = null
) : ViewModel() {
    /**
     * This is true from the start of a request until its response or failure has been handled.
     */
    private val _isLoadingData = MutableLiveData<Boolean>()
    val isLoadingData: LiveData<Boolean>
        get() = _isLoadingData

    /**
     * The current page is 1-based. It only changes to the requested page after a successful parse,
     * so while a page loads it still shows the previous one.
     */
    private val _curPage = MutableLiveData(1)
    val curPage: LiveData<Int>
        get() = _curPage
    /**
     * This stays unset until the first reset or response, so loadPage reads it as 0 and refuses
     * every page until then.
     */
    private val _pageCount = MutableLiveData<Int>()
    val pageCount: LiveData<Int>
        get() = _pageCount

    /**
     * When the id list is non-empty, each id is sent as a string in "forumuids" to narrow the
     * search. The names list is not read here.
     */
    var searchInForumIds: List<Int> = emptyList()
    var searchInForumNames: List<String> = emptyList()

    /**
     * These are author suggestions. They are cleared when a user is picked or the query gets too
     * short.
     */
    private val _searchUserResults = MutableLiveData<List<BGGSearchResult>>()
    val searchUserResults: LiveData<List<BGGSearchResult>>
        get() = _searchUserResults

    /**
     * When set, its objectId is sent as "author", and the search can run even with an empty query.
     */
    private val _selectedUser = MutableLiveData<BGGSearchResult>()
    val selectedUser: LiveData<BGGSearchResult>
        get() = _selectedUser

    var selectedSearchScope: ForumSearchScope = ForumSearchScope.all
    var selectedSearchSort: ForumSearchSort = ForumSearchSort.newest
    var selectedSearchFormat: ForumSearchFormat = ForumSearchFormat.excerpt

    /**
     * While this is empty and no user is selected, every load is skipped.
     */
    var searchString: String = ""
    var searchAuthor: String = ""

    /**
     * This is the pending delay timer. It is replaced on each call, so only the last query typed
     * within 500 ms triggers a lookup.
     */
    private var searchTimer: Timer? = null

    /**
     * This flag lets loadData start at most one search until searchButtonAction clears it.
     */
    private var dataLoaded = false
    /**
     * It starts out with an empty list, page 1, and perPage and total of 0, the same values used
     * to clear it later. objectId and objectType are passed as they are at construction, so later
     * changes to those vars do not reach it.
     */
    val forumThreadModel: ForumThreadModel = ForumThreadModel(objectId, objectType, emptyList(), 1, 0, 0)

    /**
     * The constructor parameter hides the property, so the value is copied with this. before
     * loadData checks it.
     */
    init {
        if (searchString != null) {
            this.searchString = searchString
            loadData()
        }
    }

    /**
     * Scope and sort change which results match and in what order, so both start again from page 1
     * through reload.
     */
    fun setSearchScope(scope: ForumSearchScope) {
        selectedSearchScope = scope
        reload()
    }

    fun setSearchSort(sort: ForumSearchSort) {
        selectedSearchSort = sort
        reload()
    }

    /**
     * Format only changes how articles come back, so the current page is fetched again instead of
     * going back to page 1.
     */
    fun setSearchFormat(format: ForumSearchFormat) {
        selectedSearchFormat = format
        loadDetails(curPage.value ?: 1)
    }

    /**
     * value is set on the spot so that reload below already sees the new user when it checks
     * selectedUser.value. The typed author text and the suggestion list are cleared as well.
     */
    fun setSelectedUser(selectedUser: BGGSearchResult?) {
        searchAuthor = ""
        _selectedUser.value = selectedUser
        _selectedUser.postValue(selectedUser)
        _searchUserResults.postValue(emptyList())
        reload()
    }

    /**
     * Paging and the shown articles are cleared so old results don't stay on screen during the new
     * load. Clearing dataLoaded lets loadData run again.
     */
    fun searchButtonAction(query: String) {
        Utility.addRecentSearch(query, "forumSearches")
        _curPage.postValue(1)
        _pageCount.postValue(1)
        dataLoaded = false
        forumThreadModel.updateSearchResultArticles(emptyList(), 1, 0, 0)
        searchString = query
        loadData()
    }

    /**
     * Paging and articles are cleared even when nothing will be loaded. So removing the user with
     * an empty query leaves an empty result list.
     */
    fun reload() {
        _pageCount.postValue(1)
        _curPage.postValue(1)
        forumThreadModel.updateSearchResultArticles(emptyList(), 1, 0, 0)
        if (searchString.isEmpty() and (selectedUser.value == null)) return
        loadDetails(1)
    }

    /**
     * Only the first call that has a query or user loads anything. Later calls do nothing until
     * searchButtonAction clears dataLoaded.
     */
    fun loadData() {
        if (!dataLoaded and (searchString.isNotEmpty() or (selectedUser.value != null))) {
            dataLoaded = true
            loadDetails()
        }
    }

    /**
     * This accepts pages 1 to pageCount and ignores the page already shown. For example, with
     * pageCount 5 and curPage 2, loadPage(5) loads, while loadPage(2) and loadPage(6) do nothing.
     */
    fun loadPage(pageId: Int) {
        if ((pageId > 0) and (pageId <= (pageCount.value ?: 0))) {
            if (curPage.value?.equals(pageId) != true) {
                loadDetails(pageId)
            }
        }
    }

    /**
     * With no page count known, the defaults 1 < 0 fail, so nothing loads.
     */
    fun loadNextPage() {
        if ((curPage.value ?: 1) < (pageCount.value ?: 0)) {
            loadDetails((curPage.value ?: 0) + 1)
        }
    }

    /**
     * It only moves back from above page 1. For example, curPage 3 loads page 2.
     */
    fun loadPrevPage() {
        if ((curPage.value ?: 1) > 1) {
            loadDetails((curPage.value ?: 2) - 1)
        }
    }

    /**
     * The request body is built on the calling thread before the coroutine starts, so it holds the
     * settings as they were at call time. Only the network call and parsing run on the IO
     * dispatcher.
     */
    private fun loadDetails(pageId: Int = 1) {
        if (searchString.isEmpty() and (selectedUser.value == null)) return

        _isLoadingData.postValue(true)

        // Create JSON Object
        val jsonPostDate = JSONObject()
        // The id is sent as a string, not a number.
        val objectRef = JSONObject()
        objectRef.put("type", objectType)
        objectRef.put("id", "$objectId")
        jsonPostDate.put("parent", objectRef)
        jsonPostDate.put("searchTerm", searchString)
        jsonPostDate.put("pageid", pageId)
        jsonPostDate.put("format", selectedSearchFormat.name)
        jsonPostDate.put("sort", selectedSearchSort.name)
        jsonPostDate.put("searchField", selectedSearchScope.name)

        // author is only added when a user is selected. Otherwise the search is by text alone.
        if (selectedUser.value != null) {
            jsonPostDate.put("author", selectedUser.value!!.objectId)
        }

        if (searchInForumIds.isNotEmpty()) {
            val forumUids = JSONArray()
            forumUids.apply {
                // Each forum id is added as its string form.
                for (idx in 0 until searchInForumIds.size) {
                    put("${searchInForumIds[idx]}")
                }
            }
            jsonPostDate.put("forumuids", forumUids)
        }

        // Results are published with postValue, which works from any thread, so the callback does
        // not need to be on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val postData = jsonPostDate.toString()
            val requestHeaderParams = mapOf(
                "origin" to "https://www.bellefen.com"
            )
            // The search is POSTed as JSON. Only a non-null response with no error message is
            // parsed, and anything else takes the reset branch.
            Utility.doHttpRequest(
                urlString = "https://api.geekdo.com/api/articles/search",
                method = "POST",
                contentType = "application/json",
                postData = postData,
                requestHeaders = requestHeaderParams,
                acceptType = "application/json, text/plain, */*"
            ) { _, _, response, errorMessage ->
                if (response != null && errorMessage == null) {
                    try {
                        // Parse data
                        val json = JSONObject(response)
                        // If pagination is missing, these defaults give one page with perPage and
                        // total of 0.
                        var perPage = 0
                        var total = 0
                        var pages = 1
                        val pagination = json.optJSONObject("pagination")
                        if (pagination != null) {
                            perPage = pagination.optInt("perPage")
                            total = pagination.optInt("total")
                            if ((perPage > 0) and (total > 0)) {
                                // This rounds up when dividing. With total 45 and perPage 20 it
                                // gives 2 + 1 = 3 pages, and with total 40 it gives exactly 2.
                                pages = total / perPage + if (total % perPage > 0) 1 else 0
                            }
                        }

                        val articleList = mutableListOf<ForumArticle>()
                        val itemAr = json.optJSONArray("items")
                        if (itemAr != null) {
                            for (idx in 0 until itemAr.length()) {
                                // Null entries and items that are not objects are skipped. Missing
                                // fields fall back to the opt defaults of 0, false or an empty
                                // string.
                                if (!itemAr.isNull(idx)) {
                                    val articleDict = itemAr.optJSONObject(idx)
                                    if (articleDict != null) {
                                        val articleItemId = articleDict.optInt("id")
                                        val articleAuthor = articleDict.optInt("author")
                                        val articleBody = articleDict.optString("body")
                                        val articleBodyXml = articleDict.optString("bodyXml")
                                        val articleCollapsed = articleDict.optBoolean("collapsed")
                                        val articleEditdate = articleDict.optString("editdate")
                                        val articleFirstPost = articleDict.optBoolean("firstPost")
                                        val articlePostDate = articleDict.optString("postdate")
                                        val articleRollsCount = articleDict.optInt("rollsCount")
                                        val articleRollsEnabled = articleDict.optBoolean("rollsEnabled")
                                        val articleType = articleDict.optString("type")
                                        val articleHref = articleDict.optString("href")
                                        val articleTitle = articleDict.optString("name")
                                        val articleItem = ForumArticle(
                                            articleId = articleItemId,
                                            author = articleAuthor,
                                            body = articleBody,
                                            bodyXml = articleBodyXml,
                                            collapsed = articleCollapsed,
                                            editDate = articleEditdate,
                                            firstPost = articleFirstPost,
                                            postDate = articlePostDate,
                                            rollsCount = articleRollsCount,
                                            rollsEnabled = articleRollsEnabled,
                                            type = articleType,
                                            href = articleHref,
                                            name = articleTitle
                                        )
                                        // Parse Admin Status (Stub and Visibility)
                                        val adminStatus = articleDict.optJSONObject("adminStatus")
                                        // When adminStatus is absent, the article's stub and
                                        // visibility fields are left as they are.
                                        if (adminStatus != null) {
                                            articleItem.adminStub = adminStatus.optString("stub")
                                            articleItem.adminVisiblity = adminStatus.optString("visibility")
                                        }
                                        // Parse thread details
                                        val threadDict = articleDict.optJSONObject("thread")
                                        if (threadDict != null) {
                                            // The nested thread object is handed to
                                            // Thing.loadThing as is.
                                            articleItem.thread = Thing.loadThing(threadDict)
                                        }
                                        articleList.add(articleItem)
                                    }
                                }
                            }
                        }

                        // Update article in UI
                        _curPage.postValue(pageId)
                        // The page count is taken anew from each response, so if the total changes
                        // between pages, paging is resized.
                        _pageCount.postValue(pages)
                        // The parsed articles are handed over with the page number, perPage and
                        // total, so the thread model can place them.
                        forumThreadModel.updateSearchResultArticles(articleList, pageId, perPage, total)
                        _isLoadingData.postValue(false)
                    } catch (e: Exception) {
                        // Any parse exception resets things the same way as a failed request: one
                        // page, page 1, an empty list and loading turned off.
                        Log.d("ForumSearchModel", "Error occurred on search result processing: $e")
                        _pageCount.postValue(1)
                        _curPage.postValue(1)
                        forumThreadModel.updateSearchResultArticles(emptyList(), 1, 0, 0)
                        _isLoadingData.postValue(false)
                    }
                } else {
                    // A failed or empty response also resets paging and articles, so the screen
                    // never keeps results from an earlier search.
                    Log.d("ForumSearchModel", "Error occurred on search: ${errorMessage ?: "Unknown error'"}")
                    _pageCount.postValue(1)
                    _curPage.postValue(1)
                    forumThreadModel.updateSearchResultArticles(emptyList(), 1, 0, 0)
                    _isLoadingData.postValue(false)
                }
            }
        }
    }

    /**
     * Queries shorter than two characters cancel any pending lookup and clear the suggestions. The
     * default argument is the current searchAuthor text.
     */
    fun searchUser(query: String = searchAuthor) {
        if (query.length < 2) {
            searchTimer?.cancel()
            _searchUserResults.postValue(emptyList())
            return
        }

        searchTimer?.cancel()
        // A new Timer is made on each call after the old one is cancelled. Its task runs on the
        // timer's own thread and just starts doSearchUser.
        searchTimer = Timer()
        searchTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    doSearchUser(query)
                }
            },
            500
        )
    }

    /**
     * This asks for up to 50 matching users, with the query URL-encoded as UTF-8, on the IO
     * dispatcher.
     */
    private fun doSearchUser(newSearchString: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val url = "https://bellefen.com/search/user?nosession=1&showcount=50&q=" +
                    URLEncoder.encode(newSearchString, "utf-8")
            when (val response = loadJson(url)) {
                is JsonResult.Success -> {
                    val searchResult = mutableListOf<BGGSearchResult>()
                    val jsonResponse = response.data as JSONObject
                    val jsonResponseItems = jsonResponse.optJSONArray("items")
                    if (jsonResponseItems != null) {
                        (0 until jsonResponseItems.length()).forEach { idx ->
                            if (!jsonResponseItems.isNull(idx)) {
                                val item = jsonResponseItems.getJSONObject(idx)
                                // Each result is built from objectid, objecttype, name and
                                // username, plus constant values, a value of idx * 100 (0, 100,
                                // 200 and so on) and SearchType.user.
                                val userInfo = BGGSearchResult(
                                    0L,
                                    item.optInt("objectid"),
                                    item.optString("objecttype"),
                                    item.optString("name"),
                                    "user",
                                    0,
                                    0,
                                    idx * 100,
                                    true,
                                    SearchType.user,
                                    arrayListOf(),
                                    item.optString("username")
                                )
                                searchResult.add(userInfo)
                            }
                        }
                    }
                    // The suggestions are replaced even by an empty list. On an error the previous
                    // suggestions stay.
                    _searchUserResults.postValue(searchResult)
                }
                is JsonResult.Error -> {
                    // A failed user lookup is only logged. isLoadingData is not touched, since
                    // this path never sets it.
                    Log.d(javaClass.name, "Error loading user data : ${response.exception}")
                }

            }
        }
    }
}
