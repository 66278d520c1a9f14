/*
 * Loads and pages the thread listing of one forum, or of the all-forums, bookmarks or guilds
 * pseudo-forums, and exposes it through LiveData for a paged view. The init block seeds the forum
 * info, the sort and page 1, and can start loadForumInfo and the first loadDetails right away.
 * setSortType, setPageId and reloadData all end in loadDetails, which builds the request URL and
 * parses pagination and threads on the IO dispatcher. It then posts threads, counts and the end
 * page from the main dispatcher. Page state (loadedPageId, highestLoadedPageId, endPage,
 * loadCount) is shared across these calls, so results of earlier loads shape later URLs and
 * counts.
 */
package com.bellefen.app.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.data.ForumThread
import com.bellefen.app.data.ForumThreadLastPost
import com.bellefen.app.data.PathItem
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import com.bellefen.app.util.stringToBggObjectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max

/**
 * Holds the forum listing state for one screen; loadDataImmediately false defers the first thread
 * request until loadData is called.
 */
class ForumModel(
        val forumInfoArg: ForumInfo,
        private var sortType: ForumSort? = null,
        val pinsOnTopForActiveSort: Boolean = false,
        val loadDataImmediately: Boolean = true
) : ViewModel() {
    private val _forumInfo = MutableLiveData<ForumInfo>()
    val forumInfo: LiveData<ForumInfo> = _forumInfo

    private val _threads = MutableLiveData<List<ForumThread>>()
    val threads: LiveData<List<ForumThread>> = _threads

    private val _threadCount = MutableLiveData<Int>()
    val threadCount: LiveData<Int> = _threadCount

    private val _pageId = MutableLiveData<Int>()
    val pageId: LiveData<Int> = _pageId

    private val _busy = MutableLiveData<Boolean>()
    val busy: LiveData<Boolean> = _busy

    private val _initialLoadDone = MutableLiveData<Boolean>()
    val initialLoadDone: LiveData<Boolean> = _initialLoadDone

    val fieldPageModel = FieldPageModel()
    /**
     * Set by loadData so that only its first call issues a request; reloadData and setPageId
     * bypass it.
     */
    private var dataLoaded = false
    /**
     * Page most recently requested, set when the request starts rather than when it succeeds.
     */
    private var loadedPageId = 0
    /**
     * Largest page that loaded successfully; used to estimate counts and to recover when a page
     * past the end comes back empty.
     */
    private var highestLoadedPageId = 0
    var lastKnownPage: Int? = null
    var endPage: Int? = null

    fun sortType(): ForumSort? = sortType

    val subscriptionState: MutableLiveData<SubscriptionState> = MutableLiveData<SubscriptionState>()

    /**
     * Page size sent as perPage; replaced by the server's perPage value whenever a response gives
     * a nonzero one.
     */
    private var loadCount: Int = 50

    init {
        this._forumInfo.value = forumInfoArg
        if (this.sortType == null) {
            // The stored name must match a ForumSort constant exactly, since valueOf throws
            // otherwise.
            this.sortType = ForumSort.valueOf(Preferences.getSharedPreferenceString("lastForumSort", "active"))
        }
        this._pageId.value = 1
        this._initialLoadDone.value = false

        // Only a null description triggers the separate forum info request.
        if (forumInfoArg.description == null) loadForumInfo()

        if (this.loadDataImmediately) loadData()
    }

    fun setSortType(sortType: ForumSort) {
        this.sortType = sortType
        // The new sort is applied and the list reloaded from page 1 before the choice is saved as
        // the default for later models.
        reloadData()

        Preferences.setSharedPreferenceString("lastForumSort", sortType.name)
    }

    fun setPageId(pageId: Int) {
        _pageId.postValue(pageId)

        // Skips the request when this page is already the last one asked for, so reposting the
        // current page costs nothing.
        if (pageId != loadedPageId) loadDetails(pageId)
    }

    fun loadData() {
        if (this.dataLoaded) return

        this.dataLoaded = true

        loadDetails()
    }

    fun reloadData(forceRefresh: Boolean = false) {
        // Always returns to page 1; forceRefresh is handed to loadJson for that first page only.
        _pageId.postValue(1)
        loadDetails(forceRefresh = forceRefresh)
    }

    /**
     * The thread count for display in the view model
     */
    fun minimumThreadCount(): Int {
        // A known total wins; otherwise the count is estimated from full earlier pages plus the
        // current list, e.g. highest page 3, loadCount 50 and 20 threads gives 2 * 50 + 20 = 120.
        if (threadCount.value != null) return threadCount.value ?: 0
        else if (highestLoadedPageId == 1) {
            return threads.value?.size ?: 0
        } else {
            return (highestLoadedPageId - 1) * loadCount + (threads.value?.size ?: 0)
        }
    }

    fun getPagerIds(): List<Int> {
        // Falls back to page 1 when no page is posted yet; endPage may still be null while the
        // last page is unknown.
        return fieldPageModel.getPagerIds(pageId.value ?: 1, endPage)
    }

    private fun loadForumInfo() {
        if (forumInfo.value == null) {
            return
        }

        val fInfo = forumInfo.value!!

        // The response is turned into a ForumInfo by ForumsModel.readForumInfo, keeping the object
        // id and type of the current info.
        val detailUrlString = "https://api.geekdo.com/api/uforums/${fInfo.forumId}?partial=listing"

        viewModelScope.launch(Dispatchers.IO) {
            when (val jsonResult = loadJson(detailUrlString)) {
                is JsonResult.Success -> {
                    _forumInfo.postValue(ForumsModel.readForumInfo(
                            jsonResult.data, fInfo.objectId, fInfo.objectType))
                }
                is JsonResult.Error -> {
                    Log.d(this.javaClass.name, "Exception occurred loading uforum data: ${jsonResult.exception}")
                }
            }
        }
    }

    /**
     * @param pageId Indicates the page Id to load.
     */
    private fun loadDetails(pageId: Int = 1, forceRefresh: Boolean = false) {
        // No request is made without forum info to build the query from.
        if (forumInfo.value == null) {
            return
        }

        loadedPageId = pageId

        // Busy is cleared at the end of a successful parse or on an error result.
        _busy.postValue(true)

        val fInfo = forumInfo.value!!

        // Top and hot both request "hot"; active requests the pinned variant when pins are wanted
        // on top; every other sort, including null, falls to "recent".
        val sort = when {
            (sortType == ForumSort.top) or (sortType == ForumSort.hot) -> "hot"
            sortType == ForumSort.active -> if (pinsOnTopForActiveSort) "activepinned" else "active"
            else -> "recent"
        }

        // Only hot adds the two-day interval, which is all that separates it from top.
        val interval = if (sortType == ForumSort.hot) "&interval=twodays" else ""

        // Bookmarks and guilds are per-user lists, so only those queries ask loadJson to
        // authorize.
        var doAuthorize = false

        val forumQuery = when {
            // The all-forums id queries by associated item instead of by one forum id.
            fInfo.forumId == FORUM_ID_ALL_FORUMS -> {
                val oId = fInfo.objectId
                val oType = fInfo.objectType
                "&assocItemType=" + oType.queryString() + "&assocItemId=" + oId
            }
            fInfo.forumId == FORUM_ID_BOOKMARKS -> {
                doAuthorize = true
                "&bookmarks=1"
            }
            fInfo.forumId == FORUM_ID_GUILDS -> {
                doAuthorize = true
                "&myguilds=1"
            }
            else -> "&forumuid=" + fInfo.forumId
        }

        // For example forum 123, page 2, active sort without pins and loadCount 50 yield
        // "...partial=listing&forumuid=123&pageid=2&sort=active&perPage=50".
        val detailUrlString = "https://api.geekdo.com/api/threads?partial=listing$forumQuery" + "&pageid=" + pageId + "&sort=" + sort + interval + "&perPage=" + loadCount

        viewModelScope.launch(Dispatchers.IO) {
            when (val jsonResult = loadJson(detailUrlString, doAuthorize, forceRefresh)) {
                is JsonResult.Success -> {
                    val data = jsonResult.data
                    val pagination = data.optJSONObject("pagination")
                    if (pagination == null) {
                        Log.d(this.javaClass.name, "Pagination not found in detail response")
                        return@launch
                    }
                    // Null when the response has no total, in which case the end page may still be
                    // inferred below from a short page.
                    var count = intOpt(pagination, "total")
                    var newLoadCount = pagination.optInt("perPage")
                    var endPage: Int? = null
                    // A missing perPage reads as 0, which leaves loadCount unchanged and skips the
                    // division; otherwise endPage rounds up, e.g. total 123 and perPage 50 give 2
                    // + 1 = 3.
                    if (newLoadCount != 0) {
                        loadCount = newLoadCount
                        if (count != null) endPage = count / newLoadCount + (if (count % newLoadCount == 0) 0 else 1)
                    }

                    // A missing data array leaves an empty list rather than failing the load.
                    val threadListArray = data.optJSONArray("data")
                    var threadList = ArrayList<ForumThread>()
                    if (threadListArray != null) {
                        threadList = readThreadList(threadListArray)
                    }

                    var newForumDescription: String? = null
                    // The description is filled from the listing only when the stored one is
                    // empty.
                    if (fInfo.description == "") {
                        val forumListArray = data.optJSONArray("forums")
                        if (forumListArray != null) {
                            for (i in 0 until forumListArray.length()) {
                                if (!forumListArray.isNull(i)) {
                                    val jForum = forumListArray.optJSONObject(i)

                                    if (jForum != null) {
                                        if (jForum.optInt("forumid") == fInfo.forumId) {
                                            newForumDescription = jForum.optString("description")
                                        }
                                        // only the first forum entry is checked
                                        break
                                    }
                                }
                            }
                        }
                    }

                    // if there are no threads, probably pageId hit an endpage overflow. If so, go back to highestLoadedPage
                    if ((threadList.isEmpty()) and (endPage == null) and (initialLoadDone.value == true) and (pageId > 1)) {
                        withContext(Dispatchers.Main) {
                            // Only when the empty page directly follows the highest loaded one is
                            // that page taken as the last, with a count estimate such as 4 * 50 =
                            // 200 for page 4 and loadCount 50.
                            if (pageId == highestLoadedPageId + 1) {
                                // as last page is unknown a weird situation can show in UI.
                                // Rather, jump directly to last page
                                endPage = highestLoadedPageId
                                _threadCount.postValue(endPage!! * loadCount)
                            }
                            // Both the posted page and the follow-up request fall back to the
                            // highest loaded page when no end page was set.
                            _pageId.postValue(endPage ?: highestLoadedPageId)
                            // The follow-up load fetches that page with the default forceRefresh.
                            loadDetails(endPage ?: highestLoadedPageId)
                        }
                        // Nothing from the empty page is posted; the follow-up load replaces it.
                        return@launch
                    }

                    // if the thread list is smaller than loadCount and no end page is known yet,
                    // indicate this page as the final page
                    if ((threadList.size < loadCount) and (endPage == null)) {
                        // For example page 3 with 12 threads and loadCount 50 gives endPage 3 and
                        // count 12 + 2 * 50 = 112.
                        endPage = pageId
                        count = threadList.size
                        if (pageId != 1) {
                            count += (pageId - 1) * loadCount
                        }
                    }

                    withContext(Dispatchers.Main) {
                        // Only successful pages raise the high mark, so a failed request does not
                        // shift later estimates.
                        highestLoadedPageId = max(pageId, highestLoadedPageId)
                        _threads.postValue(threadList)
                        if (endPage != null) {
                            // A known end page is never cleared by a later page whose end is
                            // unknown.
                            this@ForumModel.endPage = endPage
                        }
                        // When count stayed null the previous thread count remains in place.
                        count?.let { _threadCount.postValue(count) }

                        if (newForumDescription != null) {
                            val fi = forumInfo.value
                            if (fi != null) {
                                // The shared ForumInfo object is changed in place and then
                                // reposted so observers see the new description.
                                fi.description = newForumDescription
                                _forumInfo.postValue(fi)
                            }
                        }
                        // After the first success, an empty later page triggers the overflow
                        // recovery above instead of being shown.
                        _initialLoadDone.postValue(true)
                        _busy.postValue(false)
                    }
                }
                is JsonResult.Error -> {
                    Log.d(this.javaClass.name, "Exception occurred loading threads data: ${jsonResult.exception}")
                    _busy.postValue(false)
                }
            }
        }
    }

    /**
     * Entries that are not JSON objects, or that readForumThread rejects, are dropped without a
     * placeholder.
     */
    private fun readThreadList(threadList: JSONArray): ArrayList<ForumThread> {
        val result = ArrayList<ForumThread>()

        for (i in 0 until threadList.length()) {
            val tObj = threadList.optJSONObject(i)
            if (tObj != null) {
                val forumThread = readForumThread(tObj)
                if (forumThread != null) {
                    result.add(forumThread)
                }
            }
        }
        return result
    }

    companion object {
        /**
         * Forum ids of zero or below are not real forums: 0 lists all forums of an object, -1 the
         * bookmarks and -2 the guilds, each mapped to its own query in loadDetails.
         */
        val FORUM_ID_ALL_FORUMS : Int = 0

        val FORUM_ID_BOOKMARKS : Int = -1
        val FORUM_ID_GUILDS : Int = -2

        /**
         * Builds one thread from a listing entry; only a missing id rejects it, and every nested
         * object is optional with defaults of 0, empty text or null.
         */
        fun readForumThread(threadDict: JSONObject): ForumThread? {
            val threadId : Int = intOpt(threadDict, "id") ?: return null

            val parentObj = threadDict.optJSONObject("parent")
            var parentForumId = 0
            var parentForumName = ""
            if (parentObj != null) {
                parentForumId = parentObj.optInt("id")
                parentForumName = parentObj.optString("name")
                val parentForumHref = parentObj.optString("href")
            }

            var assocItemId = 0
            // "thing" is kept only when assocItem is absent; a present object without type gives
            // the empty string from optString.
            var assocItemType = "thing"
            var assocItemName : String? = null
            var assocItemHref : String? = null

            val assocItemObj = threadDict.optJSONObject("assocItem")
            if (assocItemObj != null) {
                assocItemId = assocItemObj.optInt("id")
                assocItemType = assocItemObj.optString("type")
                assocItemName = assocItemObj.optString("name")
                assocItemHref = assocItemObj.optString("href")
            }

            var thumbs = 0
            val reactionsObj = threadDict.optJSONObject("reactions")
            if (reactionsObj != null) {
                thumbs = reactionsObj.optInt("thumbs")
            }

            var creatorId = 0
            var creatorName = ""
            var creatorNameWithAt = ""
            var creatorAvatar : String? = null

            val creatorObj = threadDict.optJSONObject("creator")
            if (creatorObj != null) {
                creatorId = creatorObj.optInt("id")
                creatorName = creatorObj.optString("name")

                val crDescriptors = creatorObj.optJSONArray("descriptors")
                if (crDescriptors != null) {
                    for (i in 0 until crDescriptors.length()) {
                        if (!crDescriptors.isNull(i)) {
                            val jProp = crDescriptors.optJSONObject(i)
                            if (jProp != null) {
                                // The loop keeps scanning, so the last descriptor named
                                // userNameWithAt wins.
                                if (jProp.optString("name") == "userNameWithAt") {
                                    creatorNameWithAt = jProp.optString("displayValue")
                                }
                            }
                        }
                    }
                }

                val creatorImgs = creatorObj.optJSONObject("imageSets")
                if (creatorImgs != null) {
                    val avatarObj = creatorImgs.optJSONObject("square100")
                    if (avatarObj != null) {
                        // The creator avatar is read only from the square100 image set.
                        creatorAvatar = stringOpt(avatarObj, "src")
                    }
                }
            }

            val postDate = threadDict.optString("postdate")
            val numReplies = threadDict.optInt("numreplies")
            val topic = threadDict.optString("name")
            val locked = threadDict.optBoolean("locked")
            val pinned = threadDict.optBoolean("pinned")
            val moved = threadDict.optBoolean("moved")

            val forumThread =
                    ForumThread(0L, parentForumId, threadId, numReplies, thumbs, assocItemId, assocItemType, postDate, null,
                            parentForumName, topic, creatorId, creatorName, creatorNameWithAt, creatorAvatar, locked, pinned, moved, null,
                            null, null, null)
            // objectName stays null when there is no associated item.
            forumThread.objectName = assocItemName

            // optString never returns null, so path items are built exactly when an assocItem
            // object exists.
            if (assocItemName != null) {
                val assocItem = PathItem(assocItemName, assocItemHref, assocItemId, assocItemType, null)

                // An associated id of 0 is mapped to id 1 with the region type; any other id keeps
                // its value and its type is converted from the type string.
                val id = if (assocItemId == 0) 1 else assocItemId
                val geekItemType = if (assocItemId == 0) BggObjectType.region else stringToBggObjectType(assocItemType)

                val currentForum = ForumInfo(0, parentForumName, id, geekItemType,
                        parentForumId, "", null, 0,
                        null, ArrayList(), "",
                        true, 0, null, false)

                // The path runs from the associated item to a forum entry whose ForumInfo is built
                // from the parent forum's id and name.
                val currentForumItem = PathItem(parentForumName, null, parentForumId, "uforum", currentForum)

                forumThread.pathItems = listOf(assocItem, currentForumItem)
            }

            val lastPost = threadDict.optJSONObject("lastPost")
            if (lastPost != null) {
                val authorObj = lastPost.optJSONObject("author")

                var authorId : Int? = null
                var authorName = ""
                var authorNameWithAt = ""
                var authorAvatar : String? = null

                if (authorObj != null) {
                    val authorDescriptors = authorObj.optJSONArray("descriptors")
                    if (authorDescriptors != null) {
                        for (i in 0 until authorDescriptors.length()) {
                            if (!authorDescriptors.isNull(i)) {
                                val jProp = authorDescriptors.optJSONObject(i)
                                if (jProp != null) {
                                    if (jProp.optString("name") == "userNameWithAt") {
                                        authorNameWithAt = jProp.optString("displayValue")
                                    }
                                }
                            }
                        }
                    }
                    // optInt yields 0 for a missing id, so authorId is non-null whenever the
                    // author object exists and a last post is attached only in that case.
                    authorId = authorObj.optInt("id")
                    authorName = authorObj.optString("name")
                    val imgset = authorObj.optJSONObject("imageSets")
                    if (imgset != null) {
                        val avatarObj = imgset.optJSONObject("square100")
                        if (avatarObj != null) {
                            authorAvatar = stringOpt(avatarObj, "src")
                        }
                    }
                }

                if (authorId != null) {
                    val postURL = lastPost.optString("href")
                    val postTopic = lastPost.optString("name")
                    val postDateLast = lastPost.optString("postdate")
                    val lastForumThreadDetail =
                            ForumThreadLastPost(postURL, postTopic, postDateLast, authorName, authorId, authorNameWithAt, authorAvatar)
                    forumThread.lastPost = lastForumThreadDetail
                }
            }

            // the subject can contain 'و' where a comma should be shown
            if (forumThread.subject.contains("و")) {
                Log.d("ForumModel", "Replacing 'و' with: ',' for correct rendering")
                forumThread.subject = forumThread.subject.replace("و", ",")
            }

            return forumThread
        }
    }
}
